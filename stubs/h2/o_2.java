// Stand-in for the LRU cache inside Glide's ModelCache under its obfuscated name: holds its size only.
package h2;

public class o_2 {
    public final long size;

    public o_2(int kind, long size) {
        this.size = size;
    }
}
