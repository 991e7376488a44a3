// Stand-in for Glide's ModelLoader under its obfuscated name (the real Glide is used by the app itself).
package h2;

public interface r_2 {
}
