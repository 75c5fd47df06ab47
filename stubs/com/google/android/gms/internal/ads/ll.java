// Stand-in for a minified interface of the Google Mobile Ads SDK: the remote mediation listener.
package com.google.android.gms.internal.ads;

public interface ll {
    /** Loaded. */
    void G();

    /** Closed. */
    void b();

    /** Opened. */
    void n();

    /** Clicked. */
    void p();

    /** Impression. */
    void o();

    /** App event. */
    void Y2(String name, String data);

    /** Failed to load, with the error code. */
    void u(int code);
}
