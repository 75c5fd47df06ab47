package com.zenrodor.mn.arrownumbers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.g01;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.arrows.ArrowPuzzleView;
import board.ArrowCell;
import util.AppDatabase;

/** What the screen tests share: fresh static state, drawing, touches and a solved board. */
final class TestSupport {
    /** Forgets the process-wide state that one test leaves for the next. */
    static void reset() {
        AppDatabase.database = null;
        g01.interstitial = null;
        g01.adScreen = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work that another thread hands back. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Opens the game screen for the size and draws it once, which lays out and shuffles the board. */
    static GameActivity startGame(int size) {
        GameActivity game = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("size", size)).setup().get();
        draw(game.gameView);
        return game;
    }

    static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** A finger down and up on the middle of the rectangle, then the wait that confirms a single tap. */
    static void tap(View view, Rect rect) {
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** The direction that the shuffle chose for the edge arrow. */
    static int answer(ArrowPuzzleView view, ArrowCell cell) {
        int[] edges = cell.side == 0 ? view.leftEdges : cell.side == 1 ? view.topEdges
                : cell.side == 2 ? view.bottomEdges : view.rightEdges;
        return edges[cell.index];
    }

    /** Selects the edge arrow and taps the picker cell of the direction. */
    static void setArrow(ArrowPuzzleView view, ArrowCell cell, int direction) {
        tap(view, cell.bounds);
        for (ArrowCell choice : view.cells) {
            if (choice.direction == direction) {
                tap(view, choice.bounds);
                return;
            }
        }
    }

    /** Plays the shuffled solution by touches: every edge arrow gets the direction chosen for it. */
    static void solve(ArrowPuzzleView view) {
        for (ArrowCell[] edge : new ArrowCell[][]{view.topArrows, view.rightArrows, view.bottomArrows, view.leftArrows}) {
            for (int i = 0; i < view.gridSize; i++) {
                setArrow(view, edge[i], answer(view, edge[i]));
            }
        }
    }
}
