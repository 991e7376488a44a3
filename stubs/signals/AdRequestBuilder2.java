// Stand-in for the Mobile Ads SDK's internal AdRequest builder state (renamed, not served): test devices and network extras.
package signals;

import android.os.Bundle;
import java.util.HashSet;
import java.util.Set;

public class AdRequestBuilder2 {
    public final HashSet<String> deviceIds = new HashSet<>();
    public final Bundle adapterExtras = new Bundle();

    /** The same set under the name other decompiled code uses. */
    public Set<String> getTestDevices() {
        return deviceIds;
    }
}
