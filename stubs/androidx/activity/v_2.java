// Stand-in for androidx.activity's OnBackPressedDispatcher state under an obfuscated name (not in the served activity 1.2.4).
package androidx.activity;

public class v_2 {
    public Object e_2;
    public boolean g;

    public void d(boolean enabled) {
    }
}
