/*
 * Radio button that can tint itself from theme colours. Enabling the flag builds a four-state
 * ColorStateList once, caches it, and applies it as the button tint. Attaching to a window applies
 * it again if the flag is set but no tint is present.
 */
package app.ui.radio;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * ColorStateList uses the first row that matches, and the rows line up with colors[0..3]:
     * enabled checked, enabled unchecked, disabled checked, disabled unchecked.
     */
    public static final int[][] STATE_LIST = new int[][] {
			new int[] {
					android.R.attr.state_enabled,
                    android.R.attr.state_checked
			},
			new int[] {
					android.R.attr.state_enabled,
                    -android.R.attr.state_checked
			},
			new int[] {
					-android.R.attr.state_enabled,
                    android.R.attr.state_checked
			},
			new int[] {
					-android.R.attr.state_enabled,
                    -android.R.attr.state_checked
			}
	};
    /**
     * Built on first use and reused afterwards, so a theme change made later is not picked up.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the theme tint when the flag is set but the button currently has no tint.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean colors) {
        this.useMaterialThemeColors = colors;
        // Turning the flag off removes the tint entirely rather than restoring an earlier one.
        setButtonTintList(colors ? getMaterialThemeColorsTintList() : null);
    }
	
	private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] colors = new int[4];
            int checkedColor = MaterialColors.getColor(this, 2130903292);
            int uncheckedColor = MaterialColors.getColor(this, 2130903311);
            int surfaceColor = MaterialColors.getColor(this, 2130903334);
            // Each colour is a theme colour layered over the surface colour at the given alpha.
            // Disabled checked uses the unchecked colour at 0.38, the same as disabled unchecked.
            colors[0] = MaterialColors.layer(surfaceColor, checkedColor, 1.0f);
            colors[1] = MaterialColors.layer(surfaceColor, uncheckedColor, 0.54f);
            colors[2] = MaterialColors.layer(surfaceColor, uncheckedColor, 0.38f);
            colors[3] = MaterialColors.layer(surfaceColor, uncheckedColor, 0.38f);
            this.tintList = new ColorStateList(STATE_LIST, colors);
        }
        return this.tintList;
    }
}
