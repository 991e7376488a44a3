// Stand-in for Glide's AssetUriLoader / ResourceLoader under their obfuscated name: holds its arguments.
package h2;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class b_2 implements r_2 {
    public final Object source;
    public final Object factory;

    public b_2(AssetManager assetManager, int kind, Object factory) {
        this.source = assetManager;
        this.factory = factory;
    }

    public b_2(Resources resources, r_2 loader) {
        this.source = resources;
        this.factory = loader;
    }
}
