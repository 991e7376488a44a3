// Stand-in for AndroidX core's OnApplyWindowInsetsListener under its obfuscated name.
package E0;

import android.view.View;

public interface x {
    s0_2 f(View view, s0_2 insets);
}
