// Stand-in for a Firebase result type (not served); a marker only.
package app.results;

public interface ResultPayload {
}
