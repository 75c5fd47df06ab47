package board;

import android.graphics.Path;

/** The points of an arrow head and the path drawn through them. */
public class ArrowGeometry {
    public int tipX;
    public int tipY;
    public int leftX;
    public int leftY;
    public int rightX;
    public int rightY;
    public Path path;
}
