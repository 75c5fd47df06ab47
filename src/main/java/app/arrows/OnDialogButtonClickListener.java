/*
 * Reacts to a dialog button according to the action code it was built with, and the target must be
 * of the type that code expects. Code 0 restarts the game in a GameActivity and code 1 stores the
 * pressed button in an AtomicInteger. Code 2 runs a DialogAction, and any other code opens a help
 * page with a DialogHost's context.
 */
package app.arrows;

import android.content.DialogInterface;
import android.net.Uri;

import com.zenrodor.mn.arrownumbers.GameActivity;

import adtools.AdUtils;
import adtools.DialogAction;
import adtools.DialogHost;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnDialogButtonClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int action;

    public OnDialogButtonClickListener(int actionCode, Object context) {
        this.action = actionCode;
        this.target = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                GameActivity activity = (GameActivity) target;
                ArrowPuzzleView view = activity.gameView;
                // ready is false while the board is reset and set true again once it is rebuilt,
                // before invalidate redraws it.
                view.ready = false;
                // After a finished game the stage grows tenfold, up to 1000: there every board's
                // bonus (at most 640) is already 0, and growing on would wrap the int to 0.
                if (view.gameFinished && view.stage < 1000) {
                    view.stage *= 10;
                }
                view.reset();
                // The timer restarts only after reset, so the reset time is not counted in the new
                // game.
                view.startTimeMillis = System.currentTimeMillis();

                view.ready = true;
                view.invalidate();
                break;

            case 1:
                ((AtomicInteger) target).set(which);
                break;

            case 2:
                ((DialogAction) target).perform();
                break;

            default:
                AdUtils.openUri(((DialogHost) target).context, Uri
                        .parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
        }
    }
}
