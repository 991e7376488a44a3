// Stand-in for Glide's StreamLocalUriFetcher under an obfuscated name (the merged class's kind 1): the real fetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 extends StreamLocalUriFetcher implements e {
    public a_2(ContentResolver resolver, Uri uri, int kind) {
        super(resolver, uri);
    }
}
