// Stand-in for a minified interface of the Google Mobile Ads SDK: the remote mediation listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ll {
    /** Loaded. */
    void G() throws RemoteException;

    /** Closed. */
    void b() throws RemoteException;

    /** Opened. */
    void n() throws RemoteException;

    /** Clicked. */
    void p() throws RemoteException;

    /** Impression. */
    void o() throws RemoteException;

    /** App event. */
    void Y2(String name, String data) throws RemoteException;

    /** Failed to load, with the error code. */
    void u(int code) throws RemoteException;
}
