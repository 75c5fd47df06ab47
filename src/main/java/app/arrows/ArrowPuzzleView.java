/*
 * Runs an arrow-number puzzle on a gridSize-by-gridSize board. The board is ringed by one strip of
 * edge-arrow slots on each side, and a block of direction cells sits below it. shuffleTiles picks
 * an inward direction for every edge slot and has flipTiles walk that ray, calling increment() on
 * each tile it crosses. The first onDraw does all setup, because computeLayout needs the measured
 * view size, then it paints tiles, cells, arrows, grid lines and the end-of-game overlay.
 * startGame rebuilds a round, and touches go to a GestureDetector bound to this view.
 */
package app.arrows;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.d_2;

import com.zenrodor.mn.arrownumbers.R;
import com.google.android.gms.internal.ads.es0;

import util.AppDatabase;
import board.ArrowCell;
import board.ArrowGeometry;
import drawables.DrawableLoader;
import model.Level;
import model.Tile;
import data.ProgressStore;

import java.util.ArrayList;
import java.util.Random;

/**
 * Layout sizes, arrow geometry and tiles are public fields that the layout, shuffle and draw
 * methods rewrite in place. Pixel sizes are kept as floats and truncated to int when Rects are
 * built.
 */
public final class ArrowPuzzleView extends View {
    /**
     * Half the base width of an edge arrow's head; computeLayout sets it to cellPitch / 6.
     */
    public float arrowHalfWidth;
    /**
     * Head height of an edge arrow, and also its shaft length; computeLayout sets it to cellPitch
     * / 3.
     */
    public float arrowLength;
    /**
     * Side of one board square in pixels, also used for the edge strips; computeLayout caps it at
     * 150.
     */
    public float cellPitch;
    /**
     * Side of one direction cell: es0.dpToPx(50) in the 3x3 layout, or a ninth of the smaller view
     * dimension in the compact row.
     */
    public float cellSize;
    /**
     * Shown on the end-of-game overlay through es0.formatDuration; reset() sets it back to 0.
     */
    public int elapsedMillis;
    /**
     * Covers the board and its edge strips, 2 px wider on every side; the end-of-game overlay is
     * filled into it.
     */
    public Rect gameOverRect;
    /**
     * Left x and top y of the direction-cell block.
     */
    public float gridLeft;
    /**
     * Left x of the whole board including the left edge strip, chosen so the board is centred
     * horizontally.
     */
    public float gridOffsetX;
    public float gridTop;
    public Paint gridPaint;
    public int smallTextSize;
    public int largeTextSize;
    public Paint arrowShaftPaint;
    public Paint arrowHeadPaint;
    public Paint arrowOutlinePaint;
    public Paint smallTextPaint;
    public Paint largeTextPaint;
    public Paint selectionPaint;
    public Paint cellPaint;
    public Paint cellAltPaint;
    public Paint overlayPaint;
    public Paint messagePaint;
    public Paint highlightPaint;
    public long startTimeMillis;

    /**
     * True when the direction cells are laid out as one row of nine instead of a 3x3 block.
     */
    public boolean compactLayout;

    public Level currentLevel;
    public boolean levelUp;
    public boolean gameFinished;
    public boolean newRecord;
    public boolean nightMode;
    /**
     * Score read from ProgressStore.getScore() in the constructor; the overlay shows it plus
     * bonusScore.
     */
    public int baseScore;

    /**
     * Direction code that shuffleTiles picked for each edge slot, indexed by column for top and
     * bottom and by row for left and right.
     */
    public final int[] topEdges;
    public final int[] bottomEdges;
    public final int[] leftEdges;
    public final int[] rightEdges;
    /**
     * One ArrowCell per edge slot, with side codes 0 left, 1 top, 2 bottom and 3 right.
     */
    public final ArrowCell[] topArrows;
    public final ArrowCell[] bottomArrows;
    public final ArrowCell[] leftArrows;
    public final ArrowCell[] rightArrows;
    /**
     * Nine direction cells: entries 0 to 7 carry the direction equal to their index, and entry 8
     * gets no arrow.
     */
    public final ArrowCell[] cells;
    /**
     * Per-cell state set by updateCellStates and read by onDraw to choose a fill.
     */
    public final byte[] cellStates;
    /**
     * Screen rectangle of each board square, indexed [row][col], filled by layoutArrows.
     */
    public final Rect[][] cellRects;
    public final Tile[][] tiles;
    /**
     * Ten slots filled by addHighlightedCell; only the first highlightedCount are drawn.
     */
    public final ArrowCell[] highlightedCells;

    public final Random random;
    public final ProgressStore progressStore;
    public final GestureDetector gestureDetector;
    /**
     * Pixels between the view top and the top edge strip.
     */
    public final float padding = 10.0f;
    /**
     * Still 8 when the constructor allocates tiles, because field initializers run before the
     * constructor body assigns n.
     */
    public int gridSize = 8;
    public int boardWidth = 0;
    public float smallArrowLength;
    public float smallArrowHalfWidth;
    /**
     * A value of -1 means no square is selected; highlights are drawn only when both coordinates
     * are set.
     */
    public int selectedRow = -1;
    public int selectedCol = -1;
    /**
     * needsInit makes the first onDraw do setup; while ready is false, onDraw draws nothing.
     */
    public boolean needsInit = true;
    public boolean ready = false;
    public Rect selectionRect = null;
    public Rect hoverRect = null;
    /**
     * Edge arrow whose side and index decide which direction cells updateCellStates marks as
     * usable; null means none.
     */
    public ArrowCell selectedCell = null;
    public int highlightedCount = 0;
    public int bonusScore = 0;
    public int stage = 1;

    /**
     * Builds only size-independent state, because getWidth() and getHeight() are 0 before the view
     * is laid out. Geometry, paints and tiles wait for the first onDraw.
     */
    public ArrowPuzzleView(Context context, int n) {
        super(context);
        // These arrays have eight slots, and cellRects is 8x8, whatever n is.
        this.topEdges = new int[8];
        this.bottomEdges = new int[8];
        this.leftEdges = new int[8];
        this.rightEdges = new int[8];
        this.topArrows = new ArrowCell[8];
        this.bottomArrows = new ArrowCell[8];
        this.leftArrows = new ArrowCell[8];
        this.rightArrows = new ArrowCell[8];
        this.cells = new ArrowCell[9];
        this.cellStates = new byte[9];
        this.compactLayout = false;
        this.cellRects = new Rect[8][8];
        // gridSize is still 8 here, so tiles is always 8 by 8.
        this.tiles = new Tile[this.gridSize][this.gridSize];
        this.gameFinished = false;
        this.random = new Random();
        this.highlightedCells = new ArrowCell[10];
        this.newRecord = false;
        this.nightMode = false;
        this.baseScore = 0;
        this.currentLevel = null;
        this.levelUp = false;
        this.gridSize = n;
        // The listener gets this view, so gestures can read and change the public fields.
        this.gestureDetector = new GestureDetector(getContext(), new BoardGestureListener(this));
        this.progressStore = new ProgressStore(27, null);
        AppDatabase.initialize(getContext().getApplicationContext());
        int score = ProgressStore.getScore();
        this.baseScore = score;
        // Level.levels is a shared static list, filled only once when it is still empty.
        ArrayList<?> levels = Level.levels;
        if (levels.isEmpty()) {
            Level.loadLevels();
        }
        // The current level is the last one whose required score has been reached.
        Level currentLevel = null;
        // Reads up to 23 entries and stops at the first whose minScore exceeds the score, so it
        // relies on ascending minScore. Example: minScores 0, 50, 120 and score 80 keep the 50
        // level. A score below the first minScore leaves currentLevel null.
        for (int i = 0; i < 23; i++) {
            Level level = (Level) levels.get(i);
            if (score < level.minScore) {
                break;
            }
            currentLevel = level;
        }
        this.currentLevel = currentLevel;
    }

    /**
     * Lays out an arrow pointing up from the cell centre; drawArrow later rotates the canvas to
     * the wanted direction, so all directions share this shape. Example: centre (100,200), length
     * 20, halfWidth 10 gives tip (100,180) and base corners (90,200) and (110,200).
     */
    public static void buildArrow(ArrowCell arrowCell, float length, float halfWidth) {
        ArrowGeometry arrowGeometry = arrowCell.geometry;
        Rect rect = arrowCell.bounds;
        int centerX = rect.centerX();
        int centerY = rect.centerY();
        arrowGeometry.tipX = centerX;
        arrowGeometry.tipY = centerY - ((int) length);
        // The half width and the tip offset are truncated to whole pixels, so a halfWidth of 17.8
        // gives corners 17 px from centre.
        int hw = (int) halfWidth;
        arrowGeometry.leftX = centerX - hw;
        arrowGeometry.leftY = centerY;
        arrowGeometry.rightX = centerX + hw;
        arrowGeometry.rightY = centerY;
        Path path = new Path();
        arrowGeometry.path = path;
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(arrowGeometry.tipX, arrowGeometry.tipY);
        path.lineTo(arrowGeometry.leftX, arrowGeometry.leftY);
        path.lineTo(arrowGeometry.rightX, arrowGeometry.rightY);
        path.close();
        // drawArrow reads this as the shaft length, drawn downward from the centre opposite the
        // head.
        arrowCell.length = length;
    }

    /**
     * Reads cellPitch, gridOffsetX, padding and the arrow sizes, so computeLayout must run first.
     */
    public final void layoutArrows() {
        ArrowCell[] arrowCellArr = this.leftArrows;
        ArrowCell[] arrowCellArr2 = this.bottomArrows;
        ArrowCell[] arrowCellArr3 = this.rightArrows;
        ArrowCell[] arrowCellArr4 = this.topArrows;
        // Rows start one pitch below padding so row 0 sits under the top edge strip.
        float f = this.cellPitch + this.padding;
        for (int i = 0; i < this.gridSize; i++) {
            float f2 = this.gridOffsetX;
            float f3 = this.cellPitch;
            // Columns start one pitch right of gridOffsetX, leaving room for the left strip.
            // Example: pitch 107, offset 5 and padding 10 give cellRects[0][0] =
            // (112,117,219,224).
            float f4 = f2 + f3;
            float f5 = f3 + f;
            for (int i2 = 0; i2 < this.gridSize; i2++) {
                this.cellRects[i][i2] = new Rect((int) f4, (int) f, (int) (this.cellPitch + f4), (int) f5);
                f4 += this.cellPitch;
            }
            f += this.cellPitch;
        }
        // Edge arrows: side 1 along the top row, 3 down the right column, 2 along the bottom row, 0 down the left column.
        try {
            float f6 = this.gridOffsetX;
            float f7 = this.cellPitch;
            float f8 = this.padding;
            float f9 = f6 + f7;
            // The top strip runs from y = padding to padding + pitch.
            float f10 = f7 + f8;
            for (int i3 = 0; i3 < this.gridSize; i3++) {
                arrowCellArr4[i3] = new ArrowCell(1, i3, new Rect((int) f9, (int) f8, (int) (this.cellPitch + f9), (int) f10));
                buildArrow(arrowCellArr4[i3], this.arrowLength, this.arrowHalfWidth);
                f9 += this.cellPitch;
            }
            // After the top loop, f9 is the x just past the last board column, so the right strip
            // starts there and runs down from one pitch below padding.
            float f11 = f8 + this.cellPitch;
            float f12 = this.cellPitch + f9;
            for (int i4 = 0; i4 < this.gridSize; i4++) {
                float f13 = this.cellPitch;
                arrowCellArr3[i4] = new ArrowCell(3, i4, new Rect((int) f9, (int) f11, (int) f12, (int) (f13 + f11)));
                buildArrow(arrowCellArr3[i4], this.arrowLength, this.arrowHalfWidth);
                f11 += this.cellPitch;
            }
            // After the right loop, f11 is the y just below the last board row, which is the top
            // of the bottom strip; f14 is its bottom.
            float f14 = f11 + this.cellPitch;
            float f15 = this.gridOffsetX;
            float f16 = this.cellPitch + f15;
            for (int i5 = 0; i5 < this.gridSize; i5++) {
                float f17 = this.cellPitch;
                arrowCellArr2[i5] = new ArrowCell(2, i5, new Rect((int) f16, (int) f11, (int) (f17 + f16), (int) f14));
                buildArrow(arrowCellArr2[i5], this.arrowLength, this.arrowHalfWidth);
                f16 += this.cellPitch;
            }
            // The left strip spans x from gridOffsetX to gridOffsetX + pitch, with rows aligned to
            // the board rows.
            float f18 = this.cellPitch;
            float f19 = this.padding + f18;
            float f20 = this.gridOffsetX;
            float f21 = f18 + f20;
            for (int i6 = 0; i6 < this.gridSize; i6++) {
                float f22 = this.cellPitch;
                arrowCellArr[i6] = new ArrowCell(0, i6, new Rect((int) f20, (int) f19, (int) f21, (int) (f22 + f19)));
                buildArrow(arrowCellArr[i6], this.arrowLength, this.arrowHalfWidth);
                f19 += this.cellPitch;
            }
        } catch (Exception e) {
            d_2.w(e, "ERROR");
        }
    }

    /**
     * Builds the nine direction cells from gridLeft, gridTop and cellSize. The non-compact branch
     * uses a 3x3 block.
     */
    public final void layoutCells() {
        int i;
        // One row: cells 0 to 7 take directions 0 to 7 from left to right, and cells[8] takes the
        // ninth square at the right end.
        if (this.compactLayout) {
            float f = this.gridTop;
            float f2 = this.gridLeft;
            float f3 = this.cellSize + f;
            i = 0;
            for (int i2 = 0; i2 < 8; i2++) {
                float f4 = this.cellSize;
                ArrowCell arrowCell = new ArrowCell(new Rect((int) f2, (int) f, (int) (f2 + f4), (int) f3));
                this.cells[i] = arrowCell;
                arrowCell.direction = i;
                buildArrow(arrowCell, this.smallArrowLength, this.smallArrowHalfWidth);
                f2 += this.cellSize;
                i++;
            }
            float f5 = this.cellSize;
            // cells[8] gets no buildArrow, and onDraw draws arrows only for cells 0 to 7.
            this.cells[8] = new ArrowCell(new Rect((int) f2, (int) f, (int) (f5 + f2), (int) f3));
        } else {
            float f6 = this.gridTop;
            i = 0;
            // Fills the 3x3 block in row-major order, skipping the centre. The top row gets
            // directions 0, 1, 2, the middle row 3 and 4, and the bottom row 5, 6, 7. With
            // drawArrow's rotations each arrow points at the centre.
            for (int i3 = 0; i3 < 3; i3++) {
                float f7 = this.gridLeft;
                float f8 = this.cellSize;
                float f9 = f6 + f8;
                for (int i4 = 0; i4 < 3; i4++) {
                    if (i3 == 1 && i4 == 1) {
                        // The centre square becomes cells[8] with no direction and no arrow
                        // geometry.
                        this.cells[8] = new ArrowCell(new Rect((int) f7, (int) f6, (int) (f8 + f7), (int) f9));
                    } else {
                        float f10 = this.cellSize;
                        ArrowCell arrowCell2 = new ArrowCell(new Rect((int) f7, (int) f6, (int) (f7 + f10), (int) f9));
                        this.cells[i] = arrowCell2;
                        arrowCell2.direction = i;
                        buildArrow(arrowCell2, this.smallArrowLength, this.smallArrowHalfWidth);
                        i++;
                    }
                    f7 += this.cellSize;
                }
                f6 += this.cellSize;
            }
        }
    }

    /**
     * save() and restore() confine the rotation to this one arrow, so the canvas is unrotated for
     * the next draw.
     */
    public final void drawArrow(Canvas canvas, ArrowCell arrowCell) {
        canvas.save();
        int centerX = arrowCell.bounds.centerX();
        int centerY = arrowCell.bounds.centerY();
        int i = arrowCell.direction;
        // Clockwise degrees from the up-pointing shape: 0 down-right 135, 1 down 180, 2 down-left
        // 225, 3 right 90, 4 left 270, 5 up-right 45, 7 up-left 315. Code 6, and any other value,
        // is up at 0.
        canvas.rotate(i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 7 ? 0 : 315 : 45 : 270 : 90 : 225 : 180 : 135, centerX, centerY);
        // The shaft runs from the centre away from the head, so the tail follows the same
        // rotation.
        canvas.drawLine(centerX, centerY, centerX, centerY + arrowCell.length, this.arrowShaftPaint);
        ArrowGeometry arrowGeometry = arrowCell.geometry;
        // The three outline strokes are drawn under the filled head path.
        canvas.drawLine(arrowGeometry.tipX, arrowGeometry.tipY, arrowGeometry.leftX, arrowGeometry.leftY, this.arrowOutlinePaint);
        canvas.drawLine(arrowGeometry.leftX, arrowGeometry.leftY, arrowGeometry.rightX, arrowGeometry.rightY, this.arrowOutlinePaint);
        canvas.drawLine(arrowGeometry.rightX, arrowGeometry.rightY, arrowGeometry.tipX, arrowGeometry.tipY, this.arrowOutlinePaint);
        canvas.drawPath(arrowGeometry.path, this.arrowHeadPaint);
        canvas.restore();
    }

    /**
     * Creates a fresh Tile for every square, then picks one inward direction per edge slot and has
     * flipTiles mark its ray. Example: gridSize 8, top slot 3 picking 0 (down-right) increments
     * (0,4), (1,5), (2,6), (3,7).
     */
    public final void shuffleTiles() {
        // Scratch list of candidate directions. For the first and last slot only two entries are
        // filled and the pick is below 2, so a leftover third entry is never read.
        int[] iArr = new int[8];
        for (int i4 = 0; i4 < this.gridSize; i4++) {
            for (int i5 = 0; i5 < this.gridSize; i5++) {
                this.tiles[i4][i5] = new Tile();
            }
        }
        // Each edge gets a random direction out of those that point into the board.
        for (int i6 = 0; i6 < this.gridSize; i6++) {
            int pick;
            // Bottom slots choose from 6 up, 5 up-right and 7 up-left. Column 0 drops 7 and the
            // last column drops 5, because those diagonals would cross no tile.
            iArr[0] = 6;
            if (i6 == 0) {
                iArr[1] = 5;
                pick = this.random.nextInt(2);
            } else if (i6 != this.gridSize - 1) {
                iArr[1] = 5;
                iArr[2] = 7;
                pick = this.random.nextInt(3);
            } else {
                iArr[1] = 7;
                pick = this.random.nextInt(2);
            }
            // The same pick is used for the ray and for the stored edge direction, so bottomEdges
            // matches the counts.
            flipTiles(iArr[pick], 2, i6);
            this.bottomEdges[i6] = iArr[pick];
        }
        for (int i9 = 0; i9 < this.gridSize; i9++) {
            int pick;
            // Top slots choose from 1 down, 0 down-right and 2 down-left. Column 0 drops 2 and the
            // last column drops 0.
            iArr[0] = 1;
            if (i9 == 0) {
                iArr[1] = 0;
                pick = this.random.nextInt(2);
            } else if (i9 != this.gridSize - 1) {
                iArr[1] = 0;
                iArr[2] = 2;
                pick = this.random.nextInt(3);
            } else {
                iArr[1] = 2;
                pick = this.random.nextInt(2);
            }
            flipTiles(iArr[pick], 1, i9);
            this.topEdges[i9] = iArr[pick];
        }
        for (int i12 = 0; i12 < this.gridSize; i12++) {
            int pick;
            // Left slots choose from 3 right, 0 down-right and 5 up-right. Row 0 drops 5 and the
            // last row drops 0.
            iArr[0] = 3;
            if (i12 == 0) {
                iArr[1] = 0;
                pick = this.random.nextInt(2);
            } else if (i12 != this.gridSize - 1) {
                iArr[1] = 0;
                iArr[2] = 5;
                pick = this.random.nextInt(3);
            } else {
                iArr[1] = 5;
                pick = this.random.nextInt(2);
            }
            flipTiles(iArr[pick], 0, i12);
            this.leftEdges[i12] = iArr[pick];
        }
        for (int i15 = 0; i15 < this.gridSize; i15++) {
            int pick;
            // Right slots choose from 4 left, 2 down-left and 7 up-left. Row 0 drops 7 and the
            // last row drops 2.
            iArr[0] = 4;
            if (i15 == 0) {
                iArr[1] = 2;
                pick = this.random.nextInt(2);
            } else if (i15 != this.gridSize - 1) {
                iArr[1] = 2;
                iArr[2] = 7;
                pick = this.random.nextInt(3);
            } else {
                iArr[1] = 7;
                pick = this.random.nextInt(2);
            }
            flipTiles(iArr[pick], 3, i15);
            this.rightEdges[i15] = iArr[pick];
        }
        // Once every ray is counted, each tile's remaining starts equal to its count.
        for (int i17 = 0; i17 < this.gridSize; i17++) {
            for (int i18 = 0; i18 < this.gridSize; i18++) {
                Tile tile = this.tiles[i17][i18];
                tile.remaining = tile.count;
            }
        }
    }

    /**
     * Clears the selection, the highlights and the timer value, hides every edge arrow and
     * restores each tile's remaining. It dereferences the edge ArrowCells and tiles, so
     * layoutArrows and shuffleTiles must have run, as the first onDraw does.
     */
    public final void reset() {
        this.elapsedMillis = 0;
        this.newRecord = false;
        this.gameFinished = false;
        this.selectionRect = null;
        this.hoverRect = null;
        this.selectedCell = null;
        this.selectedRow = -1;
        this.selectedCol = -1;
        for (int i = 0; i < this.gridSize; i++) {
            // A direction of -1 makes onDraw skip that edge arrow.
            this.topArrows[i].direction = -1;
            this.bottomArrows[i].direction = -1;
            this.leftArrows[i].direction = -1;
            this.rightArrows[i].direction = -1;
            for (int i2 = 0; i2 < this.gridSize; i2++) {
                Tile tile = this.tiles[i][i2];
                tile.remaining = tile.count;
                // A tile that no ray crosses starts with state 1, and every other tile with 0.
                tile.state = tile.count == 0 ? 1 : 0;
            }
        }
        // selectedCell was just set to null, so this sets every cell state to 0.
        updateCellStates();
        this.highlightedCount = 0;
    }

    /**
     * Any exception is passed to d_2.w with "ERROR", which can leave ready false so nothing is
     * drawn.
     */
    public final void startGame(int n) {
        try {
            // With ready false, a redraw during the rebuild returns before drawing.
            this.ready = false;
            this.stage = 1;
            reset();
            // Layout and edge arrows are rebuilt only when the size changes; otherwise the
            // existing geometry is reused.
            if (this.gridSize != n) {
                this.gridSize = n;
                computeLayout();
                layoutArrows();
                layoutCells();
            }
            // Every call draws a new random puzzle, even when the size is unchanged.
            shuffleTiles();
            this.startTimeMillis = System.currentTimeMillis();
            this.ready = true;
            invalidate();
        } catch (Exception e) {
            d_2.w(e, "ERROR");
        }
    }

    // 0: nothing selected, 1: direction usable from the selected edge arrow, 2: direction not usable.
    public final void updateCellStates() {
        // With nothing selected, all nine entries become 0, so onDraw leaves every direction cell
        // unfilled.
        if (this.selectedCell == null) {
            for (int i = 0; i <= 8; i++) {
                this.cellStates[i] = 0;
            }
            return;
        }
        // A direction gets 1 exactly when shuffleTiles could have picked it for the selected slot,
        // including the same first and last-slot exclusions. Example: top slot 0 marks directions
        // 0 and 1 with 1, and direction 2 with 2 because index is 0. A direction outside -1 to 7
        // leaves its entry unchanged.
        for (int i2 = 0; i2 < 9; i2++) {
            switch (this.cells[i2].direction) {
                // A cell whose direction is -1 is always marked 1.
                case -1:
                    this.cellStates[i2] = 1;
                    break;
                case 0:
                    // Down-right is usable from a left slot or a top slot, except the last one on
                    // either side.
                    if (this.selectedCell.side != 0 || this.selectedCell.index >= this.gridSize - 1) {
                        if (this.selectedCell.side != 1 || this.selectedCell.index >= this.gridSize - 1) {
                            this.cellStates[i2] = 2;
                            break;
                        } else {
                            this.cellStates[i2] = 1;
                            break;
                        }
                    } else {
                        this.cellStates[i2] = 1;
                        break;
                    }
                case 1:
                    if (this.selectedCell.side != 1) {
                        this.cellStates[i2] = 2;
                        break;
                    } else {
                        this.cellStates[i2] = 1;
                        break;
                    }
                case 2:
                    // Down-left is usable from a right slot that is not the last, or from a top
                    // slot that is not the first.
                    if (this.selectedCell.side != 3 || this.selectedCell.index >= this.gridSize - 1) {
                        if (this.selectedCell.side != 1 || this.selectedCell.index <= 0) {
                            this.cellStates[i2] = 2;
                            break;
                        } else {
                            this.cellStates[i2] = 1;
                            break;
                        }
                    } else {
                        this.cellStates[i2] = 1;
                        break;
                    }
                case 3:
                    if (this.selectedCell.side != 0) {
                        this.cellStates[i2] = 2;
                        break;
                    } else {
                        this.cellStates[i2] = 1;
                        break;
                    }
                case 4:
                    if (this.selectedCell.side != 3) {
                        this.cellStates[i2] = 2;
                        break;
                    } else {
                        this.cellStates[i2] = 1;
                        break;
                    }
                case 5:
                    // Up-right is usable from a left slot that is not the first, or from a bottom
                    // slot that is not the last.
                    if (this.selectedCell.side != 0 || this.selectedCell.index <= 0) {
                        if (this.selectedCell.side != 2 || this.selectedCell.index >= this.gridSize - 1) {
                            this.cellStates[i2] = 2;
                            break;
                        } else {
                            this.cellStates[i2] = 1;
                            break;
                        }
                    } else {
                        this.cellStates[i2] = 1;
                        break;
                    }
                case 6:
                    if (this.selectedCell.side != 2) {
                        this.cellStates[i2] = 2;
                        break;
                    } else {
                        this.cellStates[i2] = 1;
                        break;
                    }
                case 7:
                    // Up-left is usable from a right slot or a bottom slot, except the first on
                    // either side.
                    if (this.selectedCell.side != 3 || this.selectedCell.index <= 0) {
                        if (this.selectedCell.side != 2 || this.selectedCell.index <= 0) {
                            this.cellStates[i2] = 2;
                            break;
                        } else {
                            this.cellStates[i2] = 1;
                            break;
                        }
                    } else {
                        this.cellStates[i2] = 1;
                        break;
                    }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Setup waits for the first draw because computeLayout needs a measured width and height.
        if (this.needsInit) {
            // Seeded with the clock so each launch shuffles differently.
            this.random.setSeed(System.currentTimeMillis());
            computeLayout();
            AppDatabase.initialize(getContext().getApplicationContext());
            // Night mode comes from the "NightMode" boolean in the preference file named by
            // strPrefFile, and defaults to false.
            this.nightMode = getContext().getSharedPreferences(getContext().getString(R.string.strPrefFile), Context.MODE_PRIVATE).getBoolean("NightMode", false);
            this.gridPaint = new Paint();
            this.gridPaint.setStrokeWidth(2.0f);
            this.smallTextPaint = new Paint();
            this.smallTextPaint.setTextSize(this.smallTextSize);
            this.largeTextPaint = new Paint();
            this.largeTextPaint.setTextSize(this.largeTextSize);
            this.largeTextPaint.setFakeBoldText(true);
            this.arrowHeadPaint = new Paint();
            this.arrowHeadPaint.setAntiAlias(true);
            this.arrowHeadPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            this.arrowHeadPaint.setDither(true);
            this.arrowHeadPaint.setStrokeJoin(Paint.Join.ROUND);
            this.arrowHeadPaint.setStrokeCap(Paint.Cap.ROUND);
            this.arrowHeadPaint.setStrokeWidth(3.0f);
            this.arrowOutlinePaint = new Paint();
            this.arrowOutlinePaint.setAntiAlias(true);
            this.arrowOutlinePaint.setStrokeWidth(3.0f);
            this.arrowShaftPaint = new Paint();
            this.arrowShaftPaint.setStrokeWidth(6.0f);
            this.selectionPaint = new Paint();
            this.cellPaint = new Paint();
            this.cellAltPaint = new Paint();
            this.overlayPaint = new Paint();
            this.messagePaint = new Paint();
            // Scaled pixels, so the message size follows the user's font scale.
            this.messagePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, getResources().getDisplayMetrics()));
            this.messagePaint.setFakeBoldText(true);
            this.highlightPaint = new Paint();
            // applyTheme colours the paints created above, so it must come after them.
            applyTheme();
            // These use the sizes computeLayout just set, so the order matters.
            layoutArrows();
            layoutCells();
            shuffleTiles();
            updateCellStates();
            this.ready = true;
            this.startTimeMillis = System.currentTimeMillis();
            this.needsInit = false;
        }
        // Skips drawing while startGame is rebuilding, or after it has failed.
        if (!this.ready) {
            return;
        }
        if (this.nightMode) {
            setBackgroundColor(Color.BLACK);
        } else {
            setBackgroundColor(Color.WHITE);
        }
        // Squares with remaining 0 get cellPaint, negative values get cellAltPaint, and positive
        // values stay unfilled.
        for (int i = 0; i < this.gridSize; i++) {
            for (int i2 = 0; i2 < this.gridSize; i2++) {
                int i3 = this.tiles[i][i2].remaining;
                if (i3 == 0) {
                    canvas.drawRect(this.cellRects[i][i2], this.cellPaint);
                } else if (i3 < 0) {
                    canvas.drawRect(this.cellRects[i][i2], this.cellAltPaint);
                }
            }
        }
        // State 1 gets cellPaint, state 2 gets cellAltPaint, and state 0 stays unfilled.
        for (int i4 = 0; i4 <= 8; i4++) {
            byte b = this.cellStates[i4];
            if (b != 1) {
                if (b == 2) {
                    canvas.drawRect(this.cells[i4].bounds, this.cellAltPaint);
                }
            } else {
                canvas.drawRect(this.cells[i4].bounds, this.cellPaint);
            }
        }
        if (this.selectionRect != null) {
            canvas.drawRect(this.selectionRect, this.selectionPaint);
        }
        if (this.hoverRect != null) {
            canvas.drawRect(this.hoverRect, this.selectionPaint);
        }
        // Highlights are drawn only while a board square is selected.
        if (this.selectedRow != -1 && this.selectedCol != -1) {
            for (int i5 = 0; i5 < this.highlightedCount; i5++) {
                canvas.drawRect(this.highlightedCells[i5].bounds, this.highlightPaint);
            }
        }
        for (int i6 = 0; i6 < this.gridSize; i6++) {
            if (this.topArrows[i6].direction != -1) {
                drawArrow(canvas, this.topArrows[i6]);
            }
        }
        for (int i7 = 0; i7 < this.gridSize; i7++) {
            if (this.leftArrows[i7].direction != -1) {
                drawArrow(canvas, this.leftArrows[i7]);
            }
        }
        for (int i8 = 0; i8 < this.gridSize; i8++) {
            if (this.bottomArrows[i8].direction != -1) {
                drawArrow(canvas, this.bottomArrows[i8]);
            }
        }
        for (int i9 = 0; i9 < this.gridSize; i9++) {
            if (this.rightArrows[i9].direction != -1) {
                drawArrow(canvas, this.rightArrows[i9]);
            }
        }
        // Only cells 0 to 7 carry arrow geometry, so cells[8] is never drawn.
        for (int i10 = 0; i10 < 8; i10++) {
            drawArrow(canvas, this.cells[i10]);
        }
        // Grid lines; the outermost lines leave out the corner cells.
        float f = this.cellPitch * (this.gridSize + 2);
        float f2 = this.gridOffsetX;
        // Runs gridSize + 3 times. For gridSize 8 that is 11 vertical lines spaced a pitch apart,
        // spanning the board and both strips; the two outer lines are one pitch shorter at each
        // end.
        for (int i11 = -1; i11 <= this.gridSize + 1; i11++) {
            if (i11 == -1 || i11 == this.gridSize + 1) {
                canvas.drawLine(f2, this.padding + this.cellPitch, f2, (this.padding + f) - this.cellPitch, this.gridPaint);
            } else {
                canvas.drawLine(f2, this.padding, f2, this.padding + f, this.gridPaint);
            }
            f2 += this.cellPitch;
        }
        float f3 = this.padding;
        for (int i12 = -1; i12 <= this.gridSize + 1; i12++) {
            if (i12 == -1 || i12 == this.gridSize + 1) {
                canvas.drawLine(this.gridOffsetX + this.cellPitch, f3, (this.gridOffsetX + f) - this.cellPitch, f3, this.gridPaint);
            } else {
                canvas.drawLine(this.gridOffsetX, f3, this.gridOffsetX + f, f3, this.gridPaint);
            }
            f3 += this.cellPitch;
        }
        // Compact mode draws 10 vertical and 2 horizontal lines around the row of nine; otherwise
        // 4 of each frame the 3x3 block.
        if (this.compactLayout) {
            float f9 = this.cellSize * 9.0f;
            float f10 = this.gridLeft;
            for (int i12 = 0; i12 <= 9; i12++) {
                float f11 = this.gridTop;
                canvas.drawLine(f10, f11, f10, f11 + this.cellSize, this.gridPaint);
                f10 += this.cellSize;
            }
            float f12 = this.gridTop;
            for (int i13 = 0; i13 <= 1; i13++) {
                float f13 = this.gridLeft;
                canvas.drawLine(f13, f12, f13 + f9, f12, this.gridPaint);
                f12 += this.cellSize;
            }
        } else {
            float f14 = this.cellSize * 3.0f;
            float f15 = this.gridLeft;
            for (int i14 = 0; i14 <= 3; i14++) {
                float f16 = this.gridTop;
                canvas.drawLine(f15, f16, f15, f16 + f14, this.gridPaint);
                f15 += this.cellSize;
            }
            float f17 = this.gridTop;
            for (int i15 = 0; i15 <= 3; i15++) {
                float f18 = this.gridLeft;
                canvas.drawLine(f18, f17, f18 + f14, f17, this.gridPaint);
                f17 += this.cellSize;
            }
        }
        // Each square shows count small near its top-left corner and remaining larger, roughly
        // centred.
        int countX = es0.dpToPx(1);
        int remainingX = es0.dpToPx(3) + ((int) ((this.cellPitch - this.smallTextSize) / 2.0d));
        int i16 = this.smallTextSize;
        // Baseline of remaining, measured from the square's top. Example: pitch 107 and
        // smallTextSize 34 give (107 + 34) / 2 = 70.
        int i17 = (int) ((this.cellPitch + i16) / 2.0d);
        float f19 = this.padding + this.cellPitch;
        for (int i18 = 0; i18 < this.gridSize; i18++) {
            float f20 = this.cellPitch + this.gridOffsetX;
            for (int i19 = 0; i19 < this.gridSize; i19++) {
                canvas.drawText(String.valueOf(this.tiles[i18][i19].count), countX + f20, i16 + f19, this.smallTextPaint);
                canvas.drawText(String.valueOf(this.tiles[i18][i19].remaining), remainingX + f20, i17 + f19, this.largeTextPaint);
                f20 += this.cellPitch;
            }
            f19 += this.cellPitch;
        }
        if (this.gameFinished) {
            canvas.drawRect(this.gameOverRect, this.overlayPaint);
            String string = getContext().getString(R.string.strGameFinished);
            Rect rect = new Rect();
            this.messagePaint.getTextBounds(string, 0, string.length(), rect);
            // The first line starts near the top when levelUp leaves room for the icon, four text
            // heights above centre for a new record, or centred otherwise.
            int centerY = this.levelUp ? this.gameOverRect.top + rect.height() : this.newRecord ? this.gameOverRect.centerY() - (rect.height() * 4) : this.gameOverRect.centerY() - (rect.height() / 2);
            canvas.drawText(string, (getWidth() / 2) - (rect.width() / 2), centerY, this.messagePaint);
            // Later lines go down in fixed pixel steps: 40 for duration, 60 and then 20 around the
            // record line, 40 for scores and 30 before the icon.
            int i20 = centerY + 40;
            String str = getContext().getString(R.string.strDuration) + " " + es0.formatDuration(this.elapsedMillis);
            this.messagePaint.getTextBounds(str, 0, str.length(), rect);
            canvas.drawText(str, (getWidth() / 2) - (rect.width() / 2), i20, this.messagePaint);
            if (this.newRecord) {
                i20 += 60;
                String str2 = "!!! " + getContext().getString(R.string.strNewRecord) + " !!!";
                rect = new Rect();
                this.messagePaint.getTextBounds(str2, 0, str2.length(), rect);
                canvas.drawText(str2, (getWidth() / 2) - (rect.width() / 2), i20, this.messagePaint);
                i20 += 20;
            }
            i20 += 40;
            // Shows baseScore, bonusScore and their sum, for example 120 + 15 = 135.
            String str3 = getContext().getString(R.string.strScores) + " " + this.baseScore + " + " + this.bonusScore + " = " + (this.baseScore + this.bonusScore);
            this.messagePaint.getTextBounds(str3, 0, str3.length(), rect);
            canvas.drawText(str3, (getWidth() / 2) - (rect.width() / 2), i20, this.messagePaint);
            if (this.levelUp) {
                int i21 = i20 + 30;
                int iconSize = es0.dpToPx(140);
                int width = (getWidth() / 2) - (iconSize / 2);
                // This uses currentLevel, so levelUp needs a non-null level.
                Drawable drawable = DrawableLoader.getDrawable(getContext(), this.currentLevel.iconRes);
                drawable.setBounds(width, i21, width + iconSize, i21 + iconSize);
                drawable.draw(canvas);
                Rect rect2 = new Rect();
                String str4 = getContext().getString(R.string.strNewLevel) + " " + this.currentLevel.minScore;
                this.messagePaint.getTextBounds(str4, 0, str4.length(), rect2);
                // The caption sits one text height plus 10 px below the icon's bottom.
                canvas.drawText(str4, (getWidth() / 2) - (rect2.width() / 2), rect2.height() + iconSize + 10 + i21, this.messagePaint);
            }
        }
    }

    /**
     * Appends without a bounds check. The array has ten slots, so at most ten adds may happen
     * before reset() sets highlightedCount back to 0.
     */
    public final void addHighlightedCell(ArrowCell arrowCell) {
        ArrowCell[] arrowCellArr = this.highlightedCells;
        int i = this.highlightedCount;
        arrowCellArr[i] = arrowCell;
        this.highlightedCount = i + 1;
    }

    /**
     * Example: 1080x1800 with gridSize 8 gives boardWidth 1070 and a pitch of 1070 / 10 = 107.
     * That makes arrows about 35.7 long and 17.8 half-wide, the board 1070 wide, gridOffsetX 5,
     * and the board bottom 10 + 1070 = 1080.
     */
    public final void computeLayout() {
        this.boardWidth = getWidth() - 10;
        int height = getHeight() - 30;
        int i = this.boardWidth;
        if (i >= height) {
            i = height;
        }
        // Divides by gridSize + 2 so the board plus one strip on each side fits the smaller
        // dimension.
        int i2 = (int) (i / (this.gridSize + 2.0d));
        if (i2 > 150) {
            i2 = 150;
        }
        this.cellPitch = i2;
        this.arrowLength = (float) (i2 / 3.0d);
        this.arrowHalfWidth = (float) (i2 / 6.0d);
        float f = (this.gridSize + 2.0f) * i2;
        // Centres the board, strips included, horizontally in the view.
        this.gridOffsetX = (float) ((getWidth() - f) / 2.0d);
        float f2 = this.padding + f;
        // The direction cells start es0.dpToPx(7) below the bottom edge strip.
        this.gridTop = es0.dpToPx(7) + f2;
        float f3 = this.gridTop;
        // Use a single row of direction cells when a 3x3 block doesn't fit below the board.
        boolean z = (es0.dpToPx(50) * 3.0d) + f3 > getHeight() - es0.dpToPx(5);
        this.compactLayout = z;
        if (z) {
            // The row of nine takes a ninth of the smaller dimension per cell, truncated, for
            // example 1070 / 9 = 118.
            this.cellSize = (int) (i / 9.0d);
            this.gridLeft = (float) ((getWidth() / 2.0d) - ((this.cellSize * 9.0f) / 2.0d));
        } else {
            this.cellSize = es0.dpToPx(50);
            this.gridLeft = (float) ((getWidth() / 2.0d) - ((this.cellSize * 3.0f) / 2.0d));
        }
        this.smallArrowLength = (float) (this.cellSize / 3.0d);
        this.smallArrowHalfWidth = (float) (this.cellSize / 6.0d);
        // Scaled-pixel sizes, so the tile numbers follow the user's font scale.
        this.smallTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13.0f, getResources().getDisplayMetrics());
        this.largeTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, getResources().getDisplayMetrics());
        float f4 = this.gridOffsetX;
        // The rectangle spans the board and all four strips, plus 2 px on every side.
        this.gameOverRect = new Rect(((int) f4) - 2, ((int) this.padding) - 2, ((int) (f4 + f)) + 2, ((int) f2) + 2);
    }

    /**
     * Arguments are direction code, edge side and slot index. Each branch handles only a side that
     * shuffleTiles pairs with that direction; any other pair changes nothing. Diagonal loops are
     * bounded by one coordinate and the other stays in range. Example: up-left from right slot 2
     * at size 8 increments (1,7) and then (0,6).
     */
    public final void flipTiles(int i, int i2, int i3) {
        int i4 = this.gridSize;
        Tile[][] tileArr = this.tiles;
        switch (i) {
            // Down-right starts at row 0, column index + 1 from the top, or at row index + 1,
            // column 0 from the left.
            case 0:
                if (i2 == 1) {
                    int row = 0;
                    for (int i5 = i3 + 1; i5 < this.gridSize; i5++) {
                        tileArr[row][i5].increment();
                        row++;
                    }
                    return;
                } else {
                    if (i2 == 0) {
                        int col = 0;
                        for (int i6 = i3 + 1; i6 < this.gridSize; i6++) {
                            tileArr[i6][col].increment();
                            col++;
                        }
                        return;
                    }
                    return;
                }
            // Straight down from a top slot covers the whole column.
            case 1:
                if (i2 == 1) {
                    for (int i7 = 0; i7 < this.gridSize; i7++) {
                        tileArr[i7][i3].increment();
                    }
                    return;
                }
                return;
            // Down-left starts at row 0, column index - 1 from the top, or at row index + 1 in the
            // last column from the right.
            case 2:
                if (i2 == 1) {
                    int row = 0;
                    for (int i8 = i3 - 1; i8 >= 0; i8--) {
                        tileArr[row][i8].increment();
                        row++;
                    }
                    return;
                }
                if (i2 == 3) {
                    int i9 = i4 - 1;
                    for (int i10 = i3 + 1; i10 < this.gridSize; i10++) {
                        tileArr[i10][i9].increment();
                        i9--;
                    }
                    return;
                }
                return;
            // Straight right or straight left covers the whole row of the slot.
            case 3:
                if (i2 == 0) {
                    for (int i11 = 0; i11 < this.gridSize; i11++) {
                        tileArr[i3][i11].increment();
                    }
                    return;
                }
                return;
            case 4:
                if (i2 == 3) {
                    for (int i12 = 0; i12 < this.gridSize; i12++) {
                        tileArr[i3][i12].increment();
                    }
                    return;
                }
                return;
            // Up-right starts in the last row at column index + 1 from the bottom, or at row index
            // - 1, column 0 from the left, with the row decreasing.
            case 5:
                if (i2 == 2) {
                    int i13 = i4 - 1;
                    for (int i14 = i3 + 1; i14 < this.gridSize; i14++) {
                        tileArr[i13][i14].increment();
                        i13--;
                    }
                    return;
                }
                if (i2 == 0) {
                    int col = 0;
                    for (int i15 = i3 - 1; i15 >= 0; i15--) {
                        tileArr[i15][col].increment();
                        col++;
                    }
                    return;
                }
                return;
            // Straight up from a bottom slot covers the whole column.
            case 6:
                if (i2 == 2) {
                    for (int i16 = 0; i16 < this.gridSize; i16++) {
                        tileArr[i16][i3].increment();
                    }
                    return;
                }
                return;
            // Up-left starts in the last row at column index - 1 from the bottom, or at row index
            // - 1 in the last column from the right.
            case 7:
                if (i2 == 2) {
                    int i17 = i4 - 1;
                    for (int i18 = i3 - 1; i18 >= 0; i18--) {
                        tileArr[i17][i18].increment();
                        i17--;
                    }
                    return;
                }
                if (i2 == 3) {
                    int i19 = i4 - 1;
                    for (int i20 = i3 - 1; i20 >= 0; i20--) {
                        tileArr[i20][i19].increment();
                        i19--;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Dereferences every paint, so it must run after onDraw has created them. The overlay and
     * message colours are the same in both modes.
     */
    public final void applyTheme() {
        if (this.nightMode) {
            this.gridPaint.setColor(Color.GRAY);
            this.arrowOutlinePaint.setColor(Color.GRAY);
            this.largeTextPaint.setColor(Color.GRAY);
            this.arrowShaftPaint.setColor(Color.GRAY);
            this.smallTextPaint.setColor(Color.parseColor("#75afff"));
            this.largeTextPaint.setColor(Color.GRAY);
            this.arrowHeadPaint.setColor(Color.parseColor("#001ccc"));
            this.arrowShaftPaint.setColor(Color.GRAY);
            this.selectionPaint.setColor(Color.parseColor("#004b49"));
            this.cellPaint.setColor(Color.parseColor("#064600"));
            this.cellAltPaint.setColor(Color.parseColor("#580400"));
            this.overlayPaint.setColor(Color.parseColor("#bea0b6ff"));
            this.highlightPaint.setColor(Color.DKGRAY);
        } else {
            this.gridPaint.setColor(Color.BLACK);
            this.arrowOutlinePaint.setColor(Color.BLACK);
            this.largeTextPaint.setColor(Color.BLACK);
            this.arrowShaftPaint.setColor(Color.BLACK);
            this.smallTextPaint.setColor(Color.BLUE);
            this.largeTextPaint.setColor(Color.BLACK);
            this.arrowHeadPaint.setColor(Color.BLUE);
            this.arrowShaftPaint.setColor(Color.BLACK);
            this.selectionPaint.setColor(Color.CYAN);
            this.cellPaint.setColor(Color.parseColor("#e2ffdf"));
            this.cellAltPaint.setColor(Color.parseColor("#ffdbd9"));
            this.overlayPaint.setColor(Color.parseColor("#bea0b6ff"));
            this.highlightPaint.setColor(Color.parseColor("#c2f0ff"));
        }
        this.messagePaint.setColor(Color.BLACK);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        this.boardWidth = i - 15;
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        this.gestureDetector.onTouchEvent(motionEvent);
        // Lifting the finger clears the hover rectangle.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && this.hoverRect != null) {
            this.hoverRect = null;
            invalidate();
        }
        return true;
    }
}
