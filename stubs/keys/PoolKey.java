// Stand-in for Glide's Poolable key (not served under this name).
package keys;

public interface PoolKey {
}
