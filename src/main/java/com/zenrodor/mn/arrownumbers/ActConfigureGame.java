/*
 * Lets the user pick a board size from 2x2 to 8x8 and returns it to the caller. Seven radio
 * buttons are kept in one list and made mutually exclusive by hand. The stored "DefaultGameSize"
 * value picks the initial button, and start sends the size back in the "size" extra and stores it
 * as the new default.
 */
package com.zenrodor.mn.arrownumbers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.google.android.gms.internal.ads.es0;

import app.base.BaseActivity;
import util.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public class ActConfigureGame extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * List position i stands for size i + 2, which both the initial selection and the stored
     * default rely on.
     */
    public final ArrayList radioButtons = new ArrayList();
    public RadioButton selectedRadio;

    public Button startButton;

    public Button cancelButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuregame);

        AppDatabase.initialize(getApplicationContext());

        radioButtons.add(findViewById(R.id.rd2x2));
        radioButtons.add(findViewById(R.id.rd3x3));
        radioButtons.add(findViewById(R.id.rd4x4));
        radioButtons.add(findViewById(R.id.rd5x5));
        radioButtons.add(findViewById(R.id.rd6x6));
        radioButtons.add(findViewById(R.id.rd7x7));
        radioButtons.add(findViewById(R.id.rd8x8));

        startButton = findViewById(R.id.cmdStart);
        cancelButton = findViewById(R.id.cmdCancel);

        int i = 0;
        // Example: a stored 4 checks the fifth button, rd6x6. If no index matches, nothing is
        // checked and selectedRadio stays null.
        int rd = es0.getInt(this, "DefaultGameSize");

        Iterator it = radioButtons.iterator();
        RadioButton itm;
        while (it.hasNext()) {
            itm = (RadioButton) it.next();
            if (rd == i) {
                itm.setChecked(true);
                selectedRadio = (RadioButton) radioButtons.get(i);
            }
            i = i + 1;
            // Each button gets its listener after any setChecked call on it, so the initial check
            // fires no onCheckedChanged and selectedRadio is set directly above.
            itm.setOnCheckedChangeListener(this);
        }

        startButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cmdCancel:
                this.finish();
                break;
            case R.id.cmdStart:
                Intent i = new Intent();
                int iSize = 0;

                int rd = selectedRadio.getId();
                switch (rd) {
                    case R.id.rd2x2:
                        iSize = 2;
                        break;
                    case R.id.rd3x3:
                        iSize = 3;
                        break;
                    case R.id.rd4x4:
                        iSize = 4;
                        break;
                    case R.id.rd5x5:
                        iSize = 5;
                        break;
                    case R.id.rd6x6:
                        iSize = 6;
                        break;
                    case R.id.rd7x7:
                        iSize = 7;
                        break;
                    case R.id.rd8x8:
                        iSize = 8;
                        break;
                    default:
                        iSize = 0;
                        break;
                }

                i.putExtra("size", iSize);
                // iSize - 2 is stored so it matches the list index read in onCreate: choosing 7x7
                // sends size 7 and stores 5.
                es0.putInt(iSize - 2, this, "DefaultGameSize");

                // Cancel finishes with no data, so callers tell the two apart by the data intent,
                // not the code.
                this.setResult(RESULT_CANCELED, i);
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other buttons calls this method again with isChecked false, which the
        // guard ignores, so the loop does not recurse.
        if (isChecked && buttonView instanceof RadioButton) {
            Iterator it = radioButtons.iterator();
            RadioButton itm;
            while (it.hasNext()) {
                itm = (RadioButton) it.next();
                // Buttons are compared by id, so every other button in the list is cleared and the
                // checked one becomes selectedRadio.
                if (itm.getId() != buttonView.getId()) {
                    itm.setChecked(false);
                } else {
                    selectedRadio = itm;
                }

            }
        }

    }

}
