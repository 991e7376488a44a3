// Stand-in for emoji2's FontRequestMetadataLoader state under an obfuscated name (private in the served emoji2 1.0.0).
package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Holds a font request and a loader callback; a only clears that callback under the lock, unlike
 * emoji2's cleanUp, which also unregisters its observer and releases its handler and executor.
 */
public class p_2 {
    public static abstract class Callback {
        public abstract void onLoaded(Object metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }

    public final Object r = new Object();
    public Callback B;
    public Context a;
    public FontRequest request;
    public FontRequestEmojiCompatConfig.FontProviderHelper helper = new FontRequestEmojiCompatConfig.FontProviderHelper();

    /** retrieveFontInfo: the first font the provider gives for the request. */
    public FontsContractCompat.FontInfo d() {
        final FontsContractCompat.FontFamilyResult result;
        try {
            result = helper.fetchFonts(a, request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        final FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** cleanUp: the callback is dropped. */
    public void a() {
        synchronized (r) {
            B = null;
        }
    }
}
