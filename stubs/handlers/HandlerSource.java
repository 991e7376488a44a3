// Stand-in for the data opener a Glide loader reads through (FileLoader.FileOpener and the like) under an obfuscated name.
package handlers;

public interface HandlerSource {
}
