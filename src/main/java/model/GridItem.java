package model;

/** One entry of the achievements grid. */
public class GridItem {
    public final String title;
    public final int imageRes;

    public GridItem(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }
}
