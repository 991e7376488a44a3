// Stand-in for AndroidX browser's ICustomTabsService proxy under its obfuscated name.
package b;

import android.os.IBinder;

public class b_2 {
    public IBinder a;
}
