// Stand-in for Glide's HttpGlideUrlLoader under its obfuscated name: holds its model cache.
package i2;

public class a_2 implements h2.r_2 {
    public final Object cache;

    public a_2(Object cache) {
        this.cache = cache;
    }
}
