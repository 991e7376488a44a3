// Stand-in for AndroidX core's WindowInsetsCompat under another name: no insets.
package app.lifecycle;

import androidx.core.graphics.Insets;

public class InsetsSnapshot {
    public static class Impl {
        public Insets getInsets(int typeMask) {
            return Insets.NONE;
        }
    }

    public static final InsetsSnapshot CONSUMED = new InsetsSnapshot();

    public final Impl impl = new Impl();
}
