// Stand-in for the Mobile Ads SDK's request-to-parcel converter (renamed, not served): the request is its own parcel here.
package signals;

import android.content.Context;

public class AdRequestConverter {
    public static com.google.android.gms.ads.AdRequest convert(Context context, com.google.android.gms.ads.AdRequest request) {
        return request;
    }
}
