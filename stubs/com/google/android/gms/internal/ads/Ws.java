// Stand-in for the Mobile Ads SDK's request status tracker (obfuscated, not served).
package com.google.android.gms.internal.ads;

public class Ws {
    public String description;
    public Boolean success;
    public Throwable error;

    public void v(String description) { this.description = description; }

    public void N(boolean success) { this.success = success; }

    public void c(Throwable error) { this.error = error; }
}
