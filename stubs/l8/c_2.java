// Stand-in for an unidentified obfuscated library class (not served): holds its argument.
package l8;

public class c_2 {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }
}
