// Stand-in for the Google Mobile Ads SDK's banner view: no ad is fetched. A click on the banner
// tells the listener that the user leaves the app, as the SDK does when an ad is opened.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import adkit.AdLoadRequest;
import events.ExitListener;

public class AdView extends View implements View.OnClickListener {
    public AdLoadRequest request;
    public ExitListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onExit();
        }
    }

    /** Requests a banner. */
    public void loadAd(AdLoadRequest request) {
        this.request = request;
    }

    public void setAdListener(ExitListener listener) {
        this.listener = listener;
    }
}
