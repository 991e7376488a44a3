// Stand-in for Glide's StreamAssetPathFetcher under an obfuscated name: holds its arguments.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 implements e {
    public final AssetManager assetManager;
    public final String path;

    public k_2(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
    }
}
