// Stand-in for an unidentified library handler (not served): holds its index and source.
package handlers;

public class IndexedHandler implements ValueHandler {
    public final int index;
    public final HandlerSource source;

    public IndexedHandler(int index, HandlerSource source) {
        this.index = index;
        this.source = source;
    }
}
