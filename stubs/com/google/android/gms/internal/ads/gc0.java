// Stand-in for a minified class of the Google Mobile Ads SDK: an app-open ad load callback.
package com.google.android.gms.internal.ads;

public class gc0 {
}
