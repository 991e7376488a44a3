// Stand-in for lifecycle-process' ProcessLifecycleOwner state under an obfuscated name (private in the served 2.3.1).
package androidx.lifecycle;

public class G_2 {
    public static class Registry {
        public void d(Lifecycle.Event event) {
        }
    }

    public int i;
    public int a;
    public boolean p;
    public boolean r;
    public Registry y = new Registry();
}
