// Stand-in for a Firebase encoded event type (not served); a marker only.
package app.reports;

public interface EventPayload {
}
