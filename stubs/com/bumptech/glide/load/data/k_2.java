// Stand-in for Glide's StreamAssetPathFetcher under an obfuscated name (the merged class's kind 1): the real fetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 extends StreamAssetPathFetcher implements e {
    public k_2(AssetManager assetManager, String path, int kind) {
        super(assetManager, path);
    }
}
