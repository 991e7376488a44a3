// Stand-in for AndroidX core's ViewCompat (onApplyWindowInsets) under its obfuscated name.
package E0;

import android.view.View;

public final class U_2 {
    public static Object a;

    public static s0_2 i(View view, s0_2 insets) {
        return insets;
    }
}
