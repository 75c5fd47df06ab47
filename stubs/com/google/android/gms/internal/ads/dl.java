// Stand-in for a minified class of the Google Mobile Ads SDK: the mediation adapter source.
package com.google.android.gms.internal.ads;

public final class dl {
}
