// Stand-in for the Mobile Ads SDK's renamed javax.inject-style Provider (not served).
package inject;

public interface Provider<T> {
    T get();
}
