// Stand-in for a minified class of the Google Mobile Ads SDK: a loaded native ad.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class jj0 {
    public sg h;
    public zh i;
    public List<?> j;
    public androidx.activity.result.e_2 k;
}
