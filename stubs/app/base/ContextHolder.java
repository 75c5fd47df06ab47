// Stand-in for a minified helper that holds a context, tagged with the kind it was made for.
package app.base;

import android.content.Context;

public class ContextHolder {
    public final int kind;
    public final Context context;

    public ContextHolder(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}
