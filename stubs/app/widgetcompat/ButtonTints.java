// Stand-in for AndroidX's CompoundButtonCompat: the button's tint.
package app.widgetcompat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class ButtonTints {
    public static ColorStateList get(CompoundButton button) {
        return button.getButtonTintList();
    }
}
