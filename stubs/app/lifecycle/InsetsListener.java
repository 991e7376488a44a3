// Stand-in for AndroidX core's OnApplyWindowInsetsListener under another name.
package app.lifecycle;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot applyInsets(View view, InsetsSnapshot insets);
}
