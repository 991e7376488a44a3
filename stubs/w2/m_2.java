// Stand-in for Glide's Util under its obfuscated name.
package w2;

public final class m_2 {
    public static Object a;
}
