// Stand-in for the Mobile Ads SDK's ping sender under its obfuscated name (not served): sends nothing.
package k3;

import android.content.Context;
import android.os.Bundle;

public class d_2 {
    public static void m(Context context, String target, Bundle bundle, Object reporter) {
    }
}
