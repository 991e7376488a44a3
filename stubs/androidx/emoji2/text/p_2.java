// Stand-in for emoji2's FontRequestMetadataLoader state under an obfuscated name (private in the served emoji2 1.0.0).
package androidx.emoji2.text;

import android.content.Context;
import androidx.core.provider.FontsContractCompat;

public class p_2 {
    public static abstract class Callback {
        public abstract void onLoaded(Object metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }

    public final Object r = new Object();
    public Callback B;
    public Context a;

    public FontsContractCompat.FontInfo d() {
        return null;
    }

    public void a() {
    }
}
