/*
 * Lets Html parsing turn a custom "tab" tag into a tab character, appended on the opening tag
 * only.
 */
package app.arrows;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class TabTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("tab") && opening) output.append("\t");
    }

}
