// Stand-in for androidx.activity's Api33Impl under an obfuscated name (not in the served activity 1.2.4): no back-invoked dispatcher.
package androidx.activity;

public class h {
    public static final h a = new h();

    public Object a(m_2 activity) {
        return null;
    }
}
