// Stand-in for an androidx.activity internal under an obfuscated name (not in the served activity 1.2.4).
package androidx.activity;

public class n_2 {
    public static void b(n_2 target) {
    }
}
