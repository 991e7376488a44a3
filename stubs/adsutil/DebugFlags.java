// Stand-in for a Mobile Ads internal debug flag (not served): off.
package adsutil;

public final class DebugFlags {
    public static final Object ENABLED = Boolean.FALSE;
}
