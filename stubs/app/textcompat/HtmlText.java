// Stand-in for AndroidX's HtmlCompat.
package app.textcompat;

import android.text.Html;
import android.text.Spanned;

/**
 * Always legacy mode, no image getter.
 */
public final class HtmlText {
    public static Spanned fromHtml(String source, Html.TagHandler tagHandler) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, null, tagHandler);
    }
}
