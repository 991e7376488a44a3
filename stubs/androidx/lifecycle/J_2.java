// Stand-in for lifecycle's ReportFragment companion holder (newer lifecycle; the served 2.3.1 has none).
package androidx.lifecycle;

public final class J_2 {
    /** The companion instance; reading it only loads the class. */
    public static final Object i = new Object();
}
