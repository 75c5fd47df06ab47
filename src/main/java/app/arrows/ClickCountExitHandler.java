package app.arrows;

import android.os.Build;

import com.zenrodor.mn.arrownumbers.MainActivity;
import com.google.android.gms.internal.ads.es0;

import events.ExitListener;

public final class ClickCountExitHandler extends ExitListener {

    public final MainActivity activity;

    public ClickCountExitHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        // The count is kept in the preferences and goes up by one on each exit. MainActivity sets
        // it back to 0 when it starts with ads on.
        int curCount = es0.getInt(activity.getApplicationContext(),
                "CountClicks");
        curCount++;
        es0.putInt(curCount,
                activity.getApplicationContext(), "CountClicks");

        // The fourth exit is the first to reach the limit, and every later exit does too.
        if (curCount >= 4) {
            es0.U(activity.getApplicationContext());
            // finishAndRemoveTask needs API 21; older versions end the whole process instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.finishAndRemoveTask();
            } else {
                System.exit(0);
            }
        }
    }
}
