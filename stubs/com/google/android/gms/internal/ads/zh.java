// Stand-in for a minified interface of the Google Mobile Ads SDK: a native ad's remote assets.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import dynamic.WrappedObject;

public interface zh {
    String r() throws RemoteException;

    String q() throws RemoteException;

    String n() throws RemoteException;

    String j() throws RemoteException;

    /** Star rating, -1 when there is none. */
    double e() throws RemoteException;

    String B() throws RemoteException;

    String t() throws RemoteException;

    WrappedObject m() throws RemoteException;

    /** Video controller, or null. */
    Object f() throws RemoteException;
}
