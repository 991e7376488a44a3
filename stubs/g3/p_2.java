// Stand-in for the Mobile Ads SDK's ping registry under its obfuscated name (not served).
package g3;

public class p_2 {
    public static final p_2 f = new p_2();
    public Object a;
    public final Target d = new Target();

    public static final class Target {
        public String a;
    }
}
