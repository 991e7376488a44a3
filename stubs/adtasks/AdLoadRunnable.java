// Stand-in for the Mobile Ads SDK's background load task (renamed, not served): loads the request on the given loader.
package adtasks;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public class AdLoadRunnable implements Runnable {
    private final AdLoader loader;
    private final int kind;
    private final AdRequest request;

    public AdLoadRunnable(AdLoader loader, int kind, AdRequest request) {
        this.loader = loader;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        loader.loadAd(request);
    }
}
