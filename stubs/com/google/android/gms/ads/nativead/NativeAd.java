// Stand-in for Google Mobile Ads' NativeAd (not served): a placeholder ad with fixed texts, no icon and no video.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

/**
 * It carries the short member names the decompiled app code calls
 * (a.t() headline, a.q() call to action, a.H() price, a.z() store, a.n() advertiser, b() body,
 * field c icon, c() media content, a() destroy).
 */
public class NativeAd {
    public final Assets a;
    public Image c;
    private final Media media = new Media();
    private boolean destroyed;

    public NativeAd(String headline, String body, String callToAction, String price, String store,
                    String advertiser, Image icon) {
        this.a = new Assets(headline, body, callToAction, price, store, advertiser);
        this.c = icon;
    }

    public static NativeAd placeholder() {
        return new NativeAd("Test Ad", "Placeholder native ad", "Open", null, null, "Google", null);
    }

    public String b() { return a.body; }

    public Media c() { return media; }

    public void a() { destroy(); }

    public void destroy() { destroyed = true; }

    public boolean isDestroyed() { return destroyed; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        public Drawable p;

        public Image(Drawable drawable) { this.p = drawable; }
    }

    public static final class Assets {
        final String headline, body, callToAction, price, store, advertiser;

        Assets(String headline, String body, String callToAction, String price, String store, String advertiser) {
            this.headline = headline;
            this.body = body;
            this.callToAction = callToAction;
            this.price = price;
            this.store = store;
            this.advertiser = advertiser;
        }

        public String t() { return headline; }

        public String q() { return callToAction; }

        public String H() { return price; }

        public String z() { return store; }

        public String n() { return advertiser; }
    }

    public static final class Media implements MediaContent {
        private final VideoController videoController = new VideoController();
        private final Delegate delegate = new Delegate();

        @Override
        public VideoController getVideoController() { return videoController; }

        public Delegate getMediaContentDelegate() { return delegate; }

        /** The SDK's media binder; d() is its video binder, null for no video. */
        public static final class Delegate {
            public Object d() { return null; }
        }
    }
}
