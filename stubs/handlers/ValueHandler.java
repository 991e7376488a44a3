// Stand-in for Glide's ModelLoader under an obfuscated name.
package handlers;

public interface ValueHandler {
}
