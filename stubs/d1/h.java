// Stand-in for the Mobile Ads SDK's ping reporter wrapper under its obfuscated name (not served).
package d1;

public class h {
    public final Object reporter;

    public h(Object reporter) {
        this.reporter = reporter;
    }
}
