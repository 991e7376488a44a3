// Stand-in for Glide's ModelLoaderFactory under its obfuscated name.
package h2;

public interface s_2 {
    r_2 s(x factory);
}
