// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under its obfuscated name.
package h2;

import android.content.res.AssetManager;

public interface a_2 {
    com.bumptech.glide.load.data.e w(AssetManager assetManager, String fileName);
}
