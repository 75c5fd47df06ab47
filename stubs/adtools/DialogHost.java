// Stand-in for the Google Mobile Ads SDK's dialog owner; it keeps the context.
package adtools;

import android.content.Context;

public class DialogHost {
    public final Context context;

    public DialogHost(Context context) {
        this.context = context;
    }
}
