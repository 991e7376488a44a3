// Stand-in for Glide's GifHeaderParser under its obfuscated name (b = raw data, c = header).
package a2;

public class c_2 {
    public Object b;
    public Object c;
}
