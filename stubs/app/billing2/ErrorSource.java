// Stand-in for a Mobile Ads internal error holder (not served): just the description.
package app.billing2;

public class ErrorSource {
    public final String description;

    public ErrorSource(String description) {
        this.description = description;
    }
}
