// Stand-in for androidx.activity's ReportFullyDrawnExecutorImpl under an obfuscated name (not in the served activity 1.2.4).
package androidx.activity;

public class j_2 {
    public Runnable i;
}
