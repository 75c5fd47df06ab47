/*
 * About screen that shows the installed version name and offers three buttons. OK and back close
 * it. Visit store opens the developer page in the store app and falls back to the web page, while
 * rate opens this app's store listing. If either cannot be opened, a toast is shown.
 */
package com.zenrodor.mn.arrownumbers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;

public class ActAbout extends BaseActivity implements View.OnClickListener {

    public Button visitStoreButton;

    public Button rateButton;

    public Button okButton;

    public TextView versionLabel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        final TextView innerText = findViewById(R.id.lblText);
        versionLabel = findViewById(R.id.lblVersion);
        final TextView txtRate = findViewById(R.id.lblTextRate);

        rateButton = findViewById(R.id.cmdRateIt);
        visitStoreButton = findViewById(R.id.cmdVisitStore);
        okButton = findViewById(R.id.cmdOK);

        PackageManager manager = this.getPackageManager();
        // If the package lookup fails, the stack trace is printed and the version label keeps its
        // layout text.
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionLabel.setText(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        visitStoreButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cmdOK:
                this.finish();
                break;
            case R.id.cmdVisitStore:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // flag records whether some activity accepted the intent. The same intent is
                // reused for the web fallback, with only its data replaced.
                boolean flag = false;

                intent.setData(Uri.parse("market://dev?id=" + this.getString(R.string.strLinkAppStoreCompany)));
                try {
                    this.startActivity(intent);
                    flag = true;
                } catch(ActivityNotFoundException ignored) {}

                if (!flag) {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=" + this.getString(R.string.strLinkAppStoreCompany)));
                    try {
                        this.startActivity(intent);
                        flag = true;
                    } catch(ActivityNotFoundException ignored) {}

                    // The toast appears only when neither the store app nor any browser could
                    // handle the link.
                    if (!flag) {
                        Toast.makeText(this, this.getString(R.string.strTextRateFail), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.cmdRateIt:
                // Unlike visit store, there is no web fallback here: without a store app the toast
                // is shown at once.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent it0 = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    this.startActivity(it0);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, this.getString(R.string.strTextRateFail), Toast.LENGTH_LONG).show();
                }

            // Rate falls through into default, which only breaks, so nothing more runs.
            default:
                break;
        }
    }
}
