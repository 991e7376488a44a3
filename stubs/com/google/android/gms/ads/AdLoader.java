// Stand-in for Google Mobile Ads' AdLoader (not served): no network; a load delivers one placeholder NativeAd on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    public final Context context;
    /** Stands for the SDK's loader binder; the decompiled code calls it directly. */
    public final Delegate delegate;

    AdLoader(Context context, Delegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public void loadAd(AdRequest request) {
        delegate.loadAd(request);
    }

    public static class Delegate {
        NativeAd.OnNativeAdLoadedListener nativeListener;

        public void setNativeAdOptions(Object options) { }

        /** Takes the request in whatever form the caller holds it. */
        public void loadAd(Object request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (nativeListener != null) nativeListener.onNativeAdLoaded(NativeAd.placeholder());
            });
        }
    }

    public static class Builder {
        private final Context context;
        public final Delegate delegate;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.delegate = new Delegate();
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            delegate.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            delegate.setNativeAdOptions(options);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, delegate);
        }
    }
}
