package app.arrows;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zenrodor.mn.arrownumbers.ActAddRecord;
import com.zenrodor.mn.arrownumbers.GameActivity;

import util.AppDatabase;
import model.GameRecord;
import model.Level;
import model.Tile;
import data.ProgressStore;
import board.ArrowCell;

import java.text.Format;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Turns touches on the puzzle board into selection, highlighting and arrow-direction changes.
 * Cells are hit-tested in a fixed order: top, right, bottom and left arrows, then the grid, then
 * the nine picker cells. The first rectangle that contains the point wins.
 */
public final class BoardGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * The view whose public fields both handlers read and write directly; every handler works on
     * this one instance and calls invalidate on it when the drawn state changes.
     */
    public final ArrowPuzzleView board;

    /**
     * Only stores the view. No touch state is kept in the listener itself, so all selection and
     * highlight data lives on the view between gestures.
     */
    public BoardGestureListener(ArrowPuzzleView arrowPuzzleView) {
        this.board = arrowPuzzleView;
    }

    /**
     * Consumes the context click without changing any board state.
     */
    @Override
    public final boolean onContextClick(MotionEvent motionEvent) {
        super.onContextClick(motionEvent);
        return true;
    }

    /**
     * Runs when each touch starts, before onSingleTapConfirmed for the same touch. It resets the
     * grid selection and the highlight list, then hit-tests in the order given above. Every path
     * returns true, so each touch counts as consumed even when it hits nothing.
     */
    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        super.onDown(motionEvent);
        ArrowPuzzleView view = this.board;
        // Touches that arrive before the view reports ready are ignored before any field is
        // touched.
        if (!view.ready) {
            return true;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // After the puzzle is solved, touches change nothing, so the finished board stays as
        // drawn.
        if (view.gameFinished) {
            return true;
        }
        // -1 in both fields means no grid cell is selected, and a highlightedCount of 0 empties
        // the highlight list. The reset happens before the scan, so a touch on an arrow or a
        // picker cell also clears any earlier grid selection. selectedCell and hoverRect are not
        // cleared here.
        view.selectedRow = -1;
        view.selectedCol = -1;
        view.highlightedCount = 0;
        // A hit on an edge arrow makes that arrow the selected cell. selectionRect is given the
        // arrow's own bounds object, not a copy. updateCellStates runs after selectedCell is set,
        // so it sees the new selection before the redraw.
        for (int i = 0; i < view.gridSize; i++) {
            if (view.topArrows[i].bounds.contains((int) x, (int) y)) {
                ArrowCell arrowCell = view.topArrows[i];
                view.selectionRect = arrowCell.bounds;
                view.selectedCell = arrowCell;
                view.updateCellStates();
                view.invalidate();
                return true;
            }
        }
        // Same handling for the right-hand arrows, reached only when no top arrow contains the
        // point.
        for (int i = 0; i < view.gridSize; i++) {
            if (view.rightArrows[i].bounds.contains((int) x, (int) y)) {
                ArrowCell arrowCell = view.rightArrows[i];
                view.selectionRect = arrowCell.bounds;
                view.selectedCell = arrowCell;
                view.updateCellStates();
                view.invalidate();
                return true;
            }
        }
        // Same handling for the bottom arrows.
        for (int i = 0; i < view.gridSize; i++) {
            if (view.bottomArrows[i].bounds.contains((int) x, (int) y)) {
                ArrowCell arrowCell = view.bottomArrows[i];
                view.selectionRect = arrowCell.bounds;
                view.selectedCell = arrowCell;
                view.updateCellStates();
                view.invalidate();
                return true;
            }
        }
        // Same handling for the left arrows. Once these four loops miss, no edge arrow contains
        // the point.
        for (int i = 0; i < view.gridSize; i++) {
            if (view.leftArrows[i].bounds.contains((int) x, (int) y)) {
                ArrowCell arrowCell = view.leftArrows[i];
                view.selectionRect = arrowCell.bounds;
                view.selectedCell = arrowCell;
                view.updateCellStates();
                view.invalidate();
                return true;
            }
        }
        // The grid scan checks gridSize * gridSize rectangles and stops at the first one that
        // contains the point.
        for (int i = 0; i < view.gridSize; i++) {
            for (int j = 0; j < view.gridSize; j++) {
                if (view.cellRects[i][j].contains((int) x, (int) y)) {
                    // cellRects is indexed [row][column], as layoutArrows builds it: i is the row
                    // and j the column. The arrow arrays below are indexed with the same mapping.
                    view.selectedRow = i;
                    view.selectedCol = j;
                    view.selectionRect = view.cellRects[i][j];
                    // Touching a grid cell drops any selected arrow. A later picker tap then finds
                    // selectedCell null and leaves every arrow and tile unchanged.
                    view.selectedCell = null;
                    view.updateCellStates();
                    // The count is set again after updateCellStates, so the adds below always
                    // start from an empty list, whatever that call leaves behind.
                    view.highlightedCount = 0;
                    // Highlight every arrow whose line passes through the touched cell
                    ArrowCell[] topArrows = view.topArrows;
                    // The column's top and bottom arrows and the row's left and right arrows are
                    // always added, giving four highlights before any diagonal ones.
                    view.addHighlightedCell(topArrows[j]);
                    ArrowCell[] bottomArrows = view.bottomArrows;
                    view.addHighlightedCell(bottomArrows[j]);
                    ArrowCell[] leftArrows = view.leftArrows;
                    view.addHighlightedCell(leftArrows[i]);
                    ArrowCell[] rightArrows = view.rightArrows;
                    view.addHighlightedCell(rightArrows[i]);
                    // Each bound check keeps an arrow index inside 0..gridSize-1. For gridSize 5,
                    // i=1 and j=2: diagonal = 4 reaches topArrows[4] and leftArrows[4].
                    // topAntiDiagonal = 0 reaches topArrows[0]. rightIndex = 5-2+1 = 4 reaches
                    // rightArrows[4]. bottomIndex = 6 and the negative wrapped or anti-diagonal
                    // indexes are skipped.
                    int diagonal = j + i + 1;
                    // The same sum j + i + 1 serves both the top and the left arrows on the
                    // anti-diagonal. It fits only when i + j <= gridSize - 2.
                    if (diagonal <= view.gridSize - 1) {
                        view.addHighlightedCell(topArrows[diagonal]);
                    }
                    // topAntiDiagonal is non-negative only when j > i. For example, size 5, i=1
                    // and j=3 give 1, which reaches topArrows[1].
                    int topAntiDiagonal = j - i - 1;
                    if (topAntiDiagonal >= 0) {
                        view.addHighlightedCell(topArrows[topAntiDiagonal]);
                    }
                    int size = view.gridSize;
                    // bottomIndex stays within the grid only when j < i. For example, size 5, i=3
                    // and j=1 give 3.
                    int bottomIndex = size - i + j;
                    if (bottomIndex <= size - 1) {
                        view.addHighlightedCell(bottomArrows[bottomIndex]);
                    }
                    // bottomWrappedIndex is non-negative only when i+j >= gridSize. For example,
                    // size 5, i=3 and j=4 give 2.
                    int bottomWrappedIndex = j - (view.gridSize - i);
                    if (bottomWrappedIndex >= 0) {
                        view.addHighlightedCell(bottomArrows[bottomWrappedIndex]);
                    }
                    // This reuses the bound test from the top arrow, so each anti-diagonal adds
                    // either both arrows or neither.
                    if (diagonal <= view.gridSize - 1) {
                        view.addHighlightedCell(leftArrows[diagonal]);
                    }
                    // leftAntiDiagonal is non-negative only when i > j. For example, size 5, i=3
                    // and j=1 give 1, which reaches leftArrows[1].
                    int leftAntiDiagonal = i - j - 1;
                    if (leftAntiDiagonal >= 0) {
                        view.addHighlightedCell(leftArrows[leftAntiDiagonal]);
                    }
                    int sizeForRight = view.gridSize;
                    // rightIndex stays within the grid only when i < j. For example, size 5, i=1
                    // and j=3 give 3.
                    int rightIndex = sizeForRight - j + i;
                    if (rightIndex <= sizeForRight - 1) {
                        view.addHighlightedCell(rightArrows[rightIndex]);
                    }
                    // rightWrappedIndex is non-negative only when i + j >= gridSize. For example,
                    // size 5, i=4 and j=3 give 2.
                    int rightWrappedIndex = i - (view.gridSize - j);
                    if (rightWrappedIndex >= 0) {
                        view.addHighlightedCell(rightArrows[rightWrappedIndex]);
                    }
                    // A single redraw covers the new selection rectangle and all highlights added
                    // above.
                    view.invalidate();
                    return true;
                }
            }
        }
        // The picker has exactly nine cells, indexes 0 to 8. Only a cell whose state is 1 gets the
        // hover rectangle. A touch on any other picker cell is consumed with nothing changed and
        // no redraw.
        for (int i = 0; i <= 8; i++) {
            if (view.cells[i].bounds.contains((int) x, (int) y)) {
                if (view.cellStates[i] == 1) {
                    view.hoverRect = view.cells[i].bounds;
                    view.invalidate();
                }
                return true;
            }
        }
        // A touch outside every rectangle keeps the reset fields from above. No redraw is
        // requested on this path.
        return true;
    }

    /**
     * Long presses are passed to the superclass only, so they change no board state.
     */
    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        super.onLongPress(motionEvent);
    }

    /**
     * Runs once the detector has ruled out a double tap. By then onDown for the same touch has
     * already run its reset and selection. This handler repeats the same hit-test order, and only
     * a tap on a picker cell changes arrows, tiles, the score or the level.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        super.onSingleTapConfirmed(motionEvent);
        ArrowPuzzleView view = this.board;
        if (!view.ready) {
            return true;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (view.gameFinished) {
            return true;
        }
        // Unlike onDown, the arrow hits here do not reset selectedRow or selectedCol. onDown for
        // the same touch has already set them to -1.
        for (int i = 0; i < view.gridSize; i++) {
            if (view.topArrows[i].bounds.contains((int) x, (int) y)) {
                ArrowCell arrowCell = view.topArrows[i];
                view.selectionRect = arrowCell.bounds;
                view.selectedCell = arrowCell;
                view.updateCellStates();
                view.invalidate();
                return true;
            }
        }
        for (int i = 0; i < view.gridSize; i++) {
            if (view.rightArrows[i].bounds.contains((int) x, (int) y)) {
                ArrowCell arrowCell = view.rightArrows[i];
                view.selectionRect = arrowCell.bounds;
                view.selectedCell = arrowCell;
                view.updateCellStates();
                view.invalidate();
                return true;
            }
        }
        for (int i = 0; i < view.gridSize; i++) {
            if (view.bottomArrows[i].bounds.contains((int) x, (int) y)) {
                ArrowCell arrowCell = view.bottomArrows[i];
                view.selectionRect = arrowCell.bounds;
                view.selectedCell = arrowCell;
                view.updateCellStates();
                view.invalidate();
                return true;
            }
        }
        for (int i = 0; i < view.gridSize; i++) {
            if (view.leftArrows[i].bounds.contains((int) x, (int) y)) {
                ArrowCell arrowCell = view.leftArrows[i];
                view.selectionRect = arrowCell.bounds;
                view.selectedCell = arrowCell;
                view.updateCellStates();
                view.invalidate();
                return true;
            }
        }
        // A grid hit only sets the row, the column and the rectangle. selectedCell, which onDown
        // cleared, and the highlights that onDown added stay as they are.
        for (int i = 0; i < view.gridSize; i++) {
            for (int j = 0; j < view.gridSize; j++) {
                Rect[][] cellRects = view.cellRects;
                if (cellRects[i][j].contains((int) x, (int) y)) {
                    view.selectedRow = i;
                    view.selectedCol = j;
                    view.selectionRect = cellRects[i][j];
                    view.invalidate();
                    return true;
                }
            }
        }
        // A tap on any picker cell clears the hover rectangle first, so the hover mark set in
        // onDown never outlives the tap.
        for (int i = 0; i <= 8; i++) {
            ArrowCell[] cells = view.cells;
            if (cells[i].bounds.contains((int) x, (int) y)) {
                view.hoverRect = null;
                // Moves happen only for an enabled picker cell (state 1) while an arrow is
                // selected, and only when the picked direction differs from the arrow's current
                // one. Picking the current direction again leaves the tiles alone instead of
                // flipping them twice.
                if (view.cellStates[i] == 1) {
                    ArrowCell selected = view.selectedCell;
                    if (selected != null) {
                        int oldDirection = selected.direction;
                        ArrowCell choice = cells[i];
                        if (oldDirection != choice.direction) {
                            // The selected arrow's index and side, together with a direction, fix
                            // which line of tiles it covers. Only the side and direction pairs
                            // listed in each case move tiles, and every other pair flips nothing.
                            Tile[][] tiles = view.tiles;
                            int index = selected.index;
                            int side = selected.side;
                            // Revert the tiles flipped by the arrow's previous direction
                            if (oldDirection != -1) {
                                // Diagonal lines start one step past index, so the tile in line
                                // with the arrow is skipped. For example, direction 0 from side 1
                                // with index 1 and size 5 visits (0,2), (1,3) and (2,4). With
                                // index 4 the start column is 5, and the loop runs zero times.
                                switch (oldDirection) {
                                    case 0:
                                        if (side == 1) {
                                            int col = index + 1;
                                            int row = 0;
                                            while (col < view.gridSize) {
                                                tiles[row][col].undoFlip();
                                                col++;
                                                row++;
                                            }
                                            break;
                                        }
                                        // Direction 0 from side 0 walks down and to the right from
                                        // row index + 1. For example, index 1 and size 5 visit
                                        // (2,0), (3,1) and (4,2).
                                        if (side == 0) {
                                            int row = index + 1;
                                            int col = 0;
                                            while (row < view.gridSize) {
                                                tiles[row][col].undoFlip();
                                                row++;
                                                col++;
                                            }
                                        }
                                        break;
                                    // Directions 1 and 6 cover the whole column index, from side 1
                                    // and side 2. Directions 3 and 4 cover the whole row index,
                                    // from side 0 and side 3.
                                    case 1:
                                        if (side == 1) {
                                            for (int row = 0; row < view.gridSize; row++) {
                                                tiles[row][index].undoFlip();
                                            }
                                        }
                                        break;
                                    // Direction 2 from side 1 walks down and to the left. For
                                    // example, index 3 and size 5 visit (0,2), (1,1) and (2,0).
                                    // From side 3, index 1 visits (2,4), (3,3) and (4,2).
                                    case 2:
                                        if (side == 1) {
                                            int col = index - 1;
                                            int row = 0;
                                            while (col >= 0) {
                                                tiles[row][col].undoFlip();
                                                col--;
                                                row++;
                                            }
                                            break;
                                        }
                                        if (side == 3) {
                                            int col = view.gridSize - 1;
                                            int row = index + 1;
                                            while (row < view.gridSize) {
                                                tiles[row][col].undoFlip();
                                                row++;
                                                col--;
                                            }
                                        }
                                        break;
                                    case 3:
                                        if (side == 0) {
                                            for (int col = 0; col < view.gridSize; col++) {
                                                tiles[index][col].undoFlip();
                                            }
                                        }
                                        break;
                                    case 4:
                                        if (side == 3) {
                                            for (int col = 0; col < view.gridSize; col++) {
                                                tiles[index][col].undoFlip();
                                            }
                                        }
                                        break;
                                    // Direction 5 walks up and to the right. From side 2 with
                                    // index 1 and size 5 it visits (4,2), (3,3) and (2,4). From
                                    // side 0 with index 3 it visits (2,0), (1,1) and (0,2).
                                    case 5:
                                        if (side == 2) {
                                            int col = index + 1;
                                            int row = view.gridSize - 1;
                                            while (col < view.gridSize) {
                                                tiles[row][col].undoFlip();
                                                col++;
                                                row--;
                                            }
                                            break;
                                        }
                                        if (side == 0) {
                                            int row = index - 1;
                                            int col = 0;
                                            while (row >= 0) {
                                                tiles[row][col].undoFlip();
                                                row--;
                                                col++;
                                            }
                                        }
                                        break;
                                    case 6:
                                        if (side == 2) {
                                            for (int row = 0; row < view.gridSize; row++) {
                                                tiles[row][index].undoFlip();
                                            }
                                        }
                                        break;
                                    // Direction 7 walks up and to the left. From side 2 with index
                                    // 3 and size 5 it visits (4,2), (3,1) and (2,0). From side 3
                                    // with index 3 it visits (2,4), (1,3) and (0,2).
                                    case 7:
                                        if (side == 2) {
                                            int col = index - 1;
                                            int row = view.gridSize - 1;
                                            while (col >= 0) {
                                                tiles[row][col].undoFlip();
                                                col--;
                                                row--;
                                            }
                                            break;
                                        }
                                        if (side == 3) {
                                            int row = index - 1;
                                            int col = view.gridSize - 1;
                                            while (row >= 0) {
                                                tiles[row][col].undoFlip();
                                                row--;
                                                col--;
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // The revert runs before the new direction is applied. A tile on both
                            // the old and the new line therefore gets one undoFlip and then one
                            // applyFlip.
                            int newDirection = choice.direction;
                            selected.direction = newDirection;
                            // Flip the tiles along the arrow's new direction
                            if (newDirection != -1) {
                                // This switch mirrors the revert switch case for case, with
                                // applyFlip in place of undoFlip. Both must be changed together,
                                // or a later change of direction will not undo exactly what was
                                // applied. A picked direction of -1 leaves only the revert in
                                // effect.
                                switch (newDirection) {
                                    case 0:
                                        if (side == 1) {
                                            int col = index + 1;
                                            int row = 0;
                                            while (col < view.gridSize) {
                                                tiles[row][col].applyFlip();
                                                col++;
                                                row++;
                                            }
                                            break;
                                        }
                                        if (side == 0) {
                                            int row = index + 1;
                                            int col = 0;
                                            while (row < view.gridSize) {
                                                tiles[row][col].applyFlip();
                                                row++;
                                                col++;
                                            }
                                        }
                                        break;
                                    case 1:
                                        if (side == 1) {
                                            for (int row = 0; row < view.gridSize; row++) {
                                                tiles[row][index].applyFlip();
                                            }
                                        }
                                        break;
                                    case 2:
                                        if (side == 1) {
                                            int col = index - 1;
                                            int row = 0;
                                            while (col >= 0) {
                                                tiles[row][col].applyFlip();
                                                col--;
                                                row++;
                                            }
                                            break;
                                        }
                                        if (side == 3) {
                                            int col = view.gridSize - 1;
                                            int row = index + 1;
                                            while (row < view.gridSize) {
                                                tiles[row][col].applyFlip();
                                                row++;
                                                col--;
                                            }
                                        }
                                        break;
                                    case 3:
                                        if (side == 0) {
                                            for (int col = 0; col < view.gridSize; col++) {
                                                tiles[index][col].applyFlip();
                                            }
                                        }
                                        break;
                                    case 4:
                                        if (side == 3) {
                                            for (int col = 0; col < view.gridSize; col++) {
                                                tiles[index][col].applyFlip();
                                            }
                                        }
                                        break;
                                    case 5:
                                        if (side == 2) {
                                            int col = index + 1;
                                            int row = view.gridSize - 1;
                                            while (col < view.gridSize) {
                                                tiles[row][col].applyFlip();
                                                col++;
                                                row--;
                                            }
                                            break;
                                        }
                                        if (side == 0) {
                                            int row = index - 1;
                                            int col = 0;
                                            while (row >= 0) {
                                                tiles[row][col].applyFlip();
                                                row--;
                                                col++;
                                            }
                                        }
                                        break;
                                    case 6:
                                        if (side == 2) {
                                            for (int row = 0; row < view.gridSize; row++) {
                                                tiles[row][index].applyFlip();
                                            }
                                        }
                                        break;
                                    case 7:
                                        if (side == 2) {
                                            int col = index - 1;
                                            int row = view.gridSize - 1;
                                            while (col >= 0) {
                                                tiles[row][col].applyFlip();
                                                col--;
                                                row--;
                                            }
                                            break;
                                        }
                                        if (side == 3) {
                                            int row = index - 1;
                                            int col = view.gridSize - 1;
                                            while (row >= 0) {
                                                tiles[row][col].applyFlip();
                                                row--;
                                                col--;
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // The puzzle is solved when every arrow has a direction and no tile is left unflipped
                            boolean solved = true;
                            // The label lets the tile loop stop both loops at the first unflipped
                            // tile. The outer index also serves as the arrow index, because each
                            // side has gridSize arrows. Any arrow still at -1 fails the check at
                            // once.
                            check:
                            for (int row = 0; row < view.gridSize; row++) {
                                if (view.topArrows[row].direction == -1 || view.bottomArrows[row].direction == -1
                                        || view.leftArrows[row].direction == -1 || view.rightArrows[row].direction == -1) {
                                    solved = false;
                                    break;
                                }
                                for (int col = 0; col < view.gridSize; col++) {
                                    if (tiles[row][col].state == 0) {
                                        solved = false;
                                        break check;
                                    }
                                }
                            }
                            if (solved) {
                                // The difference is in milliseconds, matching the Milliseconds
                                // column it is compared with below. The same value is stored in
                                // gameRecord.milliseconds.
                                view.elapsedMillis = (int) (System.currentTimeMillis() - view.startTimeMillis);
                                // The view's context is cast to GameActivity, so the view must be
                                // hosted by that activity for this path.
                                GameActivity gameActivity = (GameActivity) view.getContext();
                                int size = view.gridSize;
                                int elapsed = view.elapsedMillis;
                                // The query counts stored times for the same grid size that are at
                                // most the new time. Zero means the new time beats every stored
                                // one. For example, with stored times 30000 and 45000, a time of
                                // 40000 gives 1 and is not best, while 25000 gives 0 and is best.
                                // Ties count against the new time.
                                Cursor cursor = AppDatabase.database.rawQuery("SELECT COUNT(*) FROM gameRecord WHERE IdSize = "
                                        + size + " AND Milliseconds <= " + elapsed + " ;", null);
                                boolean isBest;
                                // COUNT(*) yields one row, so the else branch is reached only if
                                // the cursor comes back empty. That case is also treated as best.
                                if (cursor.getCount() > 0) {
                                    cursor.moveToFirst();
                                    isBest = cursor.getInt(0) <= 0;
                                } else {
                                    isBest = true;
                                }
                                // The cursor is closed before any activity is started, on both the
                                // best and the not-best path.
                                cursor.close();
                                boolean recordOpened;
                                if (isBest) {
                                    // The record holds the size and time the query used. The date
                                    // is formatted and then parsed back through
                                    // AppDatabase.dateFormat, so it keeps only what that format
                                    // keeps. If parsing fails, this code leaves the date unset.
                                    GameRecord gameRecord = new GameRecord();
                                    gameRecord.gridSize = size;
                                    gameRecord.milliseconds = elapsed;
                                    Date time = Calendar.getInstance().getTime();
                                    try {
                                        Format dateFormat = AppDatabase.dateFormat;
                                        gameRecord.date = (Date) dateFormat.parseObject(dateFormat.format(time));
                                    } catch (ParseException ignored) {
                                    }
                                    // The record travels as the "record" extra, so GameRecord must
                                    // be a type that putExtra accepts. Request code 0 identifies
                                    // the result when GameActivity receives it.
                                    Intent intent = new Intent(gameActivity, ActAddRecord.class);
                                    intent.putExtra("record", gameRecord);
                                    gameActivity.startActivityForResult(intent, 0);
                                    recordOpened = true;
                                } else {
                                    recordOpened = false;
                                }
                                // This listener only ever sets newRecord to true. It is never
                                // reset here.
                                if (recordOpened) {
                                    view.newRecord = true;
                                }
                                // The bonus is gridSize squared times 5. It is doubled for a new
                                // record and then divided by stage using integer division, so
                                // stage must be non-zero. For example, size 5 with a new record
                                // and stage 2 give 125, then 250, then 125.
                                int gridSize = view.gridSize;
                                int bonus = view.bonusScore = gridSize * gridSize * 5;
                                if (view.newRecord) {
                                    view.bonusScore = bonus * 2;
                                }
                                view.bonusScore /= view.stage;
                                // baseScore holds the stored score from before this win. The bonus
                                // is added to it, and the total is saved with the second argument
                                // false.
                                int total = (view.baseScore = ProgressStore.getScore()) + view.bonusScore;
                                ProgressStore.setScore(total, false);
                                view.levelUp = false;
                                // levelId is 0 when there is no current level. In that case
                                // reached starts as null, and a promotion needs at least the first
                                // entry's minScore to be met.
                                Level currentLevel = view.currentLevel;
                                int levelId = 0;
                                if (currentLevel != null) {
                                    levelId = currentLevel.id;
                                }
                                int score = view.baseScore + view.bonusScore;
                                // The level list is loaded on demand when empty, because the
                                // lookups below index into it.
                                ArrayList levels = Level.levels;
                                if (levels.isEmpty()) {
                                    Level.loadLevels();
                                }
                                Level reached;
                                if (levelId > 0) {
                                    // The entry at levelId - 1 is taken as the current level, and
                                    // the walk starts at the entry after it.
                                    reached = (Level) levels.get(levelId - 1);
                                } else {
                                    reached = null;
                                }
                                int levelIndex = levelId;
                                // The walk keeps each entry whose minScore the new score meets and
                                // stops at the first it does not meet, or after the entry at index
                                // 22. The list therefore needs at least 23 entries whenever the
                                // score meets every threshold on the way. For example, with
                                // levelId 2, score 900 and minScores of 500 and 1200 at positions
                                // 2 and 3, reached becomes the entry at position 2.
                                while (levelIndex < 23) {
                                    Level next = (Level) levels.get(levelIndex);
                                    if (score < next.minScore) {
                                        break;
                                    }
                                    levelIndex++;
                                    reached = next;
                                }
                                // The level changes only when the walk reached an entry whose id
                                // differs from the starting one. A score that meets no new
                                // threshold leaves levelUp false.
                                if (reached != null && reached.id != levelId) {
                                    view.levelUp = true;
                                    view.currentLevel = reached;
                                }
                            }
                            // This is assigned only after a direction change. When true, both
                            // handlers ignore every later touch, and when false, play goes on.
                            view.gameFinished = solved;
                        }
                    }
                }
                // Any picker tap redraws, even on a disabled cell, so the hover rectangle cleared
                // above disappears.
                view.invalidate();
                return true;
            }
        }
        // A tap outside every rectangle is consumed with no change and no redraw.
        return true;
    }
}
