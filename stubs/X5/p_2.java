// Stand-in for firebase-sessions' SessionDatastore interface (not served).
package X5;

public interface p_2 {
}
