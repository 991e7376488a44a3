// Stand-in for Material's MaterialColors under another name: hands on to the served MaterialColors.
package app.ads.nativead;

import android.view.View;
import com.google.android.material.color.MaterialColors;

public final class ThemeColors {
    public static int resolveColor(int attr, View view) {
        return MaterialColors.getColor(view, attr);
    }

    public static int layerColor(int background, float alpha, int overlay) {
        return MaterialColors.layer(background, overlay, alpha);
    }
}
