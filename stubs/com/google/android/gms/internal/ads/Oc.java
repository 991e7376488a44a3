// Stand-in for an R8-merged class under a Mobile Ads name (not served): emoji2's MetadataRepo (constructor; repo =
// the MetadataRepo built from the typeface and metadata list) and ViewPager2's accessibility provider (r = the ViewPager2).
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;
import java.lang.reflect.Constructor;

public class Oc {
    public Object r;
    public Object repo;

    public Oc(Typeface typeface, Object metadataList) throws Exception {
        Constructor<?> create = Class.forName("androidx.emoji2.text.MetadataRepo")
                .getDeclaredConstructor(Typeface.class, Class.forName("androidx.emoji2.text.flatbuffer.MetadataList"));
        create.setAccessible(true);
        repo = create.newInstance(typeface, metadataList);
    }
}
