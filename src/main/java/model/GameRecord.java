package model;

import java.io.Serializable;
import java.util.Date;

/** One best time, passed between the screens as an Intent extra. */
public class GameRecord implements Serializable {
    /** Number of the record within its size, -1 until stored. */
    public int item = -1;
    public int gridSize;
    public int milliseconds;
    public Date date;
    public String name;
    public boolean hasMedal;
}
