// Stand-in for AndroidX browser's CustomTabsCallback binder under its obfuscated name.
package p;

import android.os.Binder;

public class c_2 extends Binder {
}
