// Stand-in for a minified class of the Google Mobile Ads SDK: a native custom-template ad.
package com.google.android.gms.internal.ads;

public final class eh {
}
