// Stand-in for Material's R.styleable: the radio button's attributes (0 buttonTint, 1 useMaterialThemeColors).
package app.styleable;

import com.zenrodor.mn.arrownumbers.R;

public final class Styleables {
    public static final int[] radioButtonAttrs = R.styleable.MaterialRadioButton;
}
