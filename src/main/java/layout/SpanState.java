/*
 * Holds a mutable mode with two int values, built directly or from a SpanSource. fromState picks
 * the mode from the source's flags and always calls the four-argument constructor with order 2,
 * which swaps its value arguments.
 */
package layout;

import model.SpanSource;

public final class SpanState {
    public int mode;
    public int first;
    public int second;

    public SpanState() {
        this.mode = 0;
        this.first = 0;
        this.second = 0;
    }

    public SpanState(int mode, int first, int second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    // Argument order 3 assigns value1 to first and value2 to second; any other order swaps them.
    public SpanState(int mode, int value1, int value2, int order) {
        if (order != 3) {
            this.mode = mode;
            this.second = value1;
            this.first = value2;
            return;
        }
        this.mode = mode;
        this.first = value1;
        this.second = value2;
    }

    // Ignores its argument; all fields keep their default of zero.
    public SpanState(int unused) {}

    public static SpanState fromState(SpanSource state) {
        // Flags are checked in priority order, so mode three wins over two, and two over zero,
        // when several are set.
        if (state.forcesModeThree) {
            return new SpanState(3, 0, 0, 2);
        }
        if (state.forcesModeTwo) {
            return new SpanState(2, 0, 0, 2);
        }
        if (state.forcesModeZero) {
            return new SpanState(0, 0, 0, 2);
        }
        // The swap in order 2 puts state.firstValue back into first and state.secondValue into
        // second.
        return new SpanState(1, state.secondValue, state.firstValue, 2);
    }

    public final boolean isModeThree() {
        return mode == 3;
    }
}
