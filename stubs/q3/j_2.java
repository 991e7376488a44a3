// Stand-in for a Mobile Ads internal query-info result under its obfuscated name (not served).
package q3;

public class j_2 {
    public String a;
    public String b;
    public android.os.Bundle d;

}
