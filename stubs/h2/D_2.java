// Stand-in for Glide's UriLoader under its obfuscated name: the real loader, building fetchers through its factory.
package h2;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;

public class D_2 extends UriLoader<Object> implements r_2 {
    public final Object factory;

    public D_2(Object factory) {
        super(uri -> (DataFetcher<Object>) ((C_2) factory).p(uri));
        this.factory = factory;
    }
}
