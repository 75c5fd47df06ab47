package model;

import com.zenrodor.mn.arrownumbers.R;

import java.util.ArrayList;

/** A level of the player's progress, reached once the score is at least minScore. */
public class Level {
    public static final ArrayList levels = new ArrayList();

    public static final int[] icons = {R.drawable.level01, R.drawable.level02, R.drawable.level03,
            R.drawable.level04, R.drawable.level05, R.drawable.level06, R.drawable.level07, R.drawable.level08,
            R.drawable.level09, R.drawable.level10, R.drawable.level11, R.drawable.level12, R.drawable.level13,
            R.drawable.level14, R.drawable.level15, R.drawable.level16, R.drawable.level17, R.drawable.level18,
            R.drawable.level19, R.drawable.level20, R.drawable.level21, R.drawable.level22, R.drawable.level23};

    /** 1-based: the level's position in the list plus one. */
    public int id;
    public String name;
    public int minScore;
    public int iconRes;

    /** Fills the list once with the 23 levels, each needing more score than the one before. */
    public static synchronized void loadLevels() {
        if (!levels.isEmpty()) {
            return;
        }
        for (int i = 1; i <= icons.length; i++) {
            Level level = new Level();
            level.id = i;
            level.name = "Level " + i;
            level.minScore = 50 * i * i;
            level.iconRes = icons[i - 1];
            levels.add(level);
        }
    }

    public static ArrayList<Level> getLevels() {
        if (levels.isEmpty()) {
            loadLevels();
        }
        return levels;
    }
}
