// Stand-in for a Glide ModelLoader under an obfuscated name: R8-merged loaders that hold a kind index and the data opener they read through (as FileLoader, ByteArrayLoader and DataUrlLoader do).
package handlers;

public class IndexedHandler implements ValueHandler {
    public final int index;
    public final HandlerSource source;

    public IndexedHandler(int index, HandlerSource source) {
        this.index = index;
        this.source = source;
    }
}
