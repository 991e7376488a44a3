// Stand-in for Glide's MultiModelLoaderFactory under its obfuscated name: hands on to the real one it wraps.
package h2;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class x {
    public final MultiModelLoaderFactory factory;

    public x(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public <M, D> ModelLoader<M, D> b(Class<M> model, Class<D> data) {
        return factory.build(model, data);
    }
}
