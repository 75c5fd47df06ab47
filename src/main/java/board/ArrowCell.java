package board;

import android.graphics.Rect;

/** A cell that holds an arrow: an edge arrow of the board (side, index) or a picker cell. */
public class ArrowCell {
    public final Rect bounds;
    public final ArrowGeometry geometry = new ArrowGeometry();
    /** -1 while the cell has no arrow. */
    public int direction = -1;
    public int side;
    public int index;
    public float length;

    public ArrowCell(int side, int index, Rect bounds) {
        this(bounds);
        this.side = side;
        this.index = index;
    }

    public ArrowCell(Rect bounds) {
        this.bounds = bounds;
    }
}
