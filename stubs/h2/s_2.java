// Stand-in for Glide's ModelLoaderFactory under its obfuscated name (the served one is generic, with teardown).
package h2;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface s_2 {
    ModelLoader<?, ?> s(MultiModelLoaderFactory factory);
}
