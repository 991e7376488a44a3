// Stand-in for AndroidX core's AccessibilityViewCommand under its obfuscated name.
package F0;

import android.view.View;

public interface q_2 {
    boolean n(View view);
}
