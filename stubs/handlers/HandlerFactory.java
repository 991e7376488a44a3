// Stand-in for Glide's ModelLoaderFactory under an obfuscated name.
package handlers;

public interface HandlerFactory {
    ValueHandler createHandler(com.bumptech.glide.load.model.MultiModelLoaderFactory context);
}
