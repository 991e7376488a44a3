// Stand-in for AndroidX core's ViewCompat.getRootWindowInsets under its obfuscated name: no root insets known.
package E0;

import android.view.View;

public final class L_2 {
    public static s0_2 a(View view) {
        return null;
    }
}
