/*
 * Shows the game rules from the strRule string, rendered as HTML with TabTagHandler as the tag
 * handler; OK and back both close the screen.
 */
package com.zenrodor.mn.arrownumbers;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.arrows.TabTagHandler;
import app.base.BaseActivity;
import util.AppDatabase;
import app.textcompat.HtmlText;

public class ActRules extends BaseActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);

        AppDatabase.initialize(this.getApplicationContext());

        final TextView lblRulesView = findViewById(R.id.lblRulesView);
        final Button cmdOK = findViewById(R.id.cmdOK);

        String srcText = this.getString(R.string.strRule);

        // From API 24 HtmlText.fromHtml is used. Older versions call Html.fromHtml with no image
        // getter, so the same tag handler applies either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lblRulesView.setText(HtmlText.fromHtml(srcText, new TabTagHandler()));
        } else {
            lblRulesView.setText(Html.fromHtml(srcText, null, new TabTagHandler()));
        }

        cmdOK.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cmdOK:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
