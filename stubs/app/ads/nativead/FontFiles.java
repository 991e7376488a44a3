// Stand-in for AndroidX core's TypefaceCompatUtil.mmap under another name (restricted in the served core 1.6.0): hands on to it.
package app.ads.nativead;

import android.content.Context;
import android.net.Uri;
import androidx.core.graphics.TypefaceCompatUtil;
import java.nio.ByteBuffer;

public final class FontFiles {
    public static ByteBuffer mmap(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }
}
