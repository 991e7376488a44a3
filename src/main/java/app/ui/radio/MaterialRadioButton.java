package app.ui.radio;

import app.ads.nativead.ThemeColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class MaterialRadioButton extends AppCompatRadioButton {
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
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean colors) {
        this.useMaterialThemeColors = colors;
        setButtonTintList(colors ? getMaterialThemeColorsTintList() : null);
    }
	
	private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] colors = new int[4];
            int checkedColor = ThemeColors.resolveColor(2130903292, this);
            int uncheckedColor = ThemeColors.resolveColor(2130903311, this);
            int surfaceColor = ThemeColors.resolveColor(2130903334, this);
            colors[0] = ThemeColors.layerColor(surfaceColor, 1.0f, checkedColor);
            colors[1] = ThemeColors.layerColor(surfaceColor, 0.54f, uncheckedColor);
            colors[2] = ThemeColors.layerColor(surfaceColor, 0.38f, uncheckedColor);
            colors[3] = ThemeColors.layerColor(surfaceColor, 0.38f, uncheckedColor);
            this.tintList = new ColorStateList(STATE_LIST, colors);
        }
        return this.tintList;
    }
}
