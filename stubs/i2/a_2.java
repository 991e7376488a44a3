// Stand-in for Glide's HttpGlideUrlLoader under its obfuscated name: the real loader, with a model cache of the held
// cache's size (cache is the merged ModelCache holder, whose value holds the LRU).
package i2;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

public class a_2 extends HttpGlideUrlLoader implements h2.r_2 {
    public final Object cache;

    public a_2(Object cache) {
        super(new ModelCache<>(((h2.o_2) ((app.core.MultiHolder) cache).value).size));
        this.cache = cache;
    }
}
