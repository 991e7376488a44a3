// Stand-in for Glide's ModelLoader under its obfuscated name: a marker; its implementations are or hold real Glide loaders.
package h2;

public interface r_2 {
}
