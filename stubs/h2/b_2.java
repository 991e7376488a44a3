// Stand-in for Glide's AssetUriLoader / ResourceLoader under their obfuscated name: loader is the real Glide loader
// built from its arguments.
package h2;

import android.content.res.AssetManager;
import android.content.res.Resources;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;

public class b_2 implements r_2 {
    public final Object source;
    public final Object factory;
    public final ModelLoader<?, ?> loader;

    public b_2(AssetManager assetManager, int kind, Object factory) {
        this.source = assetManager;
        this.factory = factory;
        this.loader = new AssetUriLoader<Object>(assetManager, (manager, path) -> (DataFetcher<Object>) ((a_2) factory).w(manager, path));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public b_2(Resources resources, ModelLoader<?, ?> loader) {
        this.source = resources;
        this.factory = loader;
        this.loader = new ResourceLoader(resources, loader);
    }
}
