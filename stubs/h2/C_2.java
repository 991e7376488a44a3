// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under its obfuscated name.
package h2;

import android.net.Uri;

public interface C_2 {
    com.bumptech.glide.load.data.e p(Uri uri);
}
