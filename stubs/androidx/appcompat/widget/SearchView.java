// Stand-in for AppCompat's SearchView, on the framework's (its OnQueryTextListener included).
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }
}
