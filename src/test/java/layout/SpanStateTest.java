/*
 * Checks how SpanState.fromState picks its mode from a SpanSource: with no flag set it takes mode
 * 1 and copies both values, and each flag set on top of the earlier ones gives its own mode with
 * zeroed values, so three outranks two and two outranks zero.
 */
package layout;

import static org.junit.Assert.*;

import model.SpanSource;

import org.junit.Test;

public class SpanStateTest {
    static void check(SpanState s, int mode, int first, int second) {
        assertEquals(mode, s.mode);
        assertEquals(first, s.first);
        assertEquals(second, s.second);
    }

    @Test
    public void fromState() {
        SpanSource src = new SpanSource();
        src.firstValue = 7;
        src.secondValue = 9;
        check(SpanState.fromState(src), 1, 7, 9);
        src.forcesModeZero = true;
        check(SpanState.fromState(src), 0, 0, 0);
        src.forcesModeTwo = true;
        check(SpanState.fromState(src), 2, 0, 0);
        src.forcesModeThree = true;
        SpanState s = SpanState.fromState(src);
        check(s, 3, 0, 0);
        assertTrue(s.isModeThree());
    }
}
