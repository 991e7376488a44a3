// Stand-in for Glide's MultiModelLoaderFactory under its obfuscated name: builds nothing.
package h2;

public class x {
    public r_2 b(Class<?> model, Class<?> data) {
        return null;
    }
}
