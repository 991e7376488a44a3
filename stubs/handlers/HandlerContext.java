// Stand-in for Glide's MultiModelLoaderFactory under an obfuscated name.
package handlers;

public class HandlerContext {
}
