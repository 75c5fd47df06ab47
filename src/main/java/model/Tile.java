package model;

/**
 * One board tile: count is the number of solution arrows crossing it, remaining that count less
 * the placed arrows crossing it. state is 0 while remaining is not 0, and 1 when the tile is done.
 */
public class Tile {
    public int count;
    public int remaining;
    public int state = 1;

    /** Counts one more solution arrow; remaining is set from count once all are counted. */
    public void increment() {
        count++;
        state = 0;
    }

    public void applyFlip() {
        remaining--;
        state = remaining == 0 ? 1 : 0;
    }

    public void undoFlip() {
        remaining++;
        state = remaining == 0 ? 1 : 0;
    }
}
