// Stand-in for Google Mobile Ads' AdRequest (not served): keeps test devices and network extras only.
package com.google.android.gms.ads;

import signals.AdRequestBuilder2;

public class AdRequest {
    /** The SDK's emulator test-device id, which the Builder adds by itself. */
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    public final AdRequestBuilder2 state;

    protected AdRequest(AdRequestBuilder2 state) {
        this.state = state;
    }

    protected AdRequest(Builder builder) {
        this(builder.state);
    }

    public static class Builder {
        public final AdRequestBuilder2 state = new AdRequestBuilder2();

        public Builder() {
            state.deviceIds.add(DEVICE_ID_EMULATOR);
        }

        /** Older SDKs' call, kept because callers still use it. */
        public Builder addTestDevice(String deviceId) {
            state.deviceIds.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
