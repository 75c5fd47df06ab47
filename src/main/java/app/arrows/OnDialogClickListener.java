/*
 * Handles a dialog button shown by ActAddRecord. Action 0 moves focus to the name field and, only
 * when the focus request succeeds, forces the soft keyboard to stay visible. Any other action
 * closes the activity.
 */
package app.arrows;

import android.content.DialogInterface;
import android.view.WindowManager.LayoutParams;

import com.zenrodor.mn.arrownumbers.ActAddRecord;

public final class OnDialogClickListener implements DialogInterface.OnClickListener {
    public final ActAddRecord record;
    public final int action;

    public OnDialogClickListener(ActAddRecord parent, int action) {
        this.action = action;
        this.record = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                if (record.nameInput.requestFocus()) {
                    record.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                break;
            default:
                record.finish();
                break;
        }
    }
}
