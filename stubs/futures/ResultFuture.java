// Stand-in for Guava's ListenableFuture (not served).
package futures;

public interface ResultFuture {
}
