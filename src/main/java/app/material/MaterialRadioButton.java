/*
 * A radio button that can tint its button with a four-state color list built from theme colors.
 * The constructor only records the useMaterialThemeColors flag. The tint itself is applied by
 * setUseMaterialThemeColors, which onAttachedToWindow calls when the flag is on and no tint is set
 * yet. The list is built once and cached in materialTintList.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.theme.ThemeAttributes;
import app.widgetcompat.ButtonTints;

import com.zenrodor.mn.arrownumbers.R;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.g01;
import com.google.android.gms.internal.ads.kv0;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Order matters because a ColorStateList returns the color of the first matching state set.
     * These rows line up index for index with the colors array built below: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked.
     */
    public static final int[][] tintStates = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};

    public ColorStateList materialTintList;

    public boolean useMaterialThemeColors;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors) {
            // API 21 and up read the tint through ButtonTints, and older versions through the
            // support tint. A tint that is already present, such as one from buttonTint, is kept.
            if ((Build.VERSION.SDK_INT >= 21 ? ButtonTints.get(this) : getSupportButtonTintList()) == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built on first use only, and later theme changes do not rebuild it. Each
        // color comes from g01.layer with colorSurface: enabled checked uses colorControlActivated
        // with factor 1.0, and both disabled states use colorOnSurface with factor 0.38.
        if (materialTintList == null) {
            int colorControlActivated = g01.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = g01.getColor(this, R.attr.colorOnSurface);
            int colorSurface = g01.getColor(this, R.attr.colorSurface);
            int[] colors = new int[4];
            colors[0] = g01.layer(1.0f, colorSurface, colorControlActivated);
            colors[1] = g01.layer(0.54f, colorSurface, colorOnSurface);
            colors[2] = g01.layer(0.38f, colorSurface, colorOnSurface);
            colors[3] = g01.layer(0.38f, colorSurface, colorOnSurface);
            materialTintList = new ColorStateList(tintStates, colors);
        }
        return materialTintList;
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(es0.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        // getContext returns the context that was handed to super, so attributes are resolved
        // against that context rather than the raw argument.
        Context themedContext = getContext();
        TypedArray attributes = ThemeAttributes.obtainStyled(themedContext, attributeSet, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // buttonTint sets a tint only when present. useMaterialThemeColors defaults to false.
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            kv0.setButtonTintList(this, g01.getColorStateList(themedContext, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }
        useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        attributes.recycle();
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        useMaterialThemeColors = enabled;
        kv0.setButtonTintList(this, enabled ? getMaterialThemeColorsTintList() : null);
    }
}
