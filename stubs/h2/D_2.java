// Stand-in for Glide's UriLoader under its obfuscated name: holds its fetcher factory.
package h2;

public class D_2 implements r_2 {
    public final Object factory;

    public D_2(Object factory) {
        this.factory = factory;
    }
}
