// Stand-in for CameraX's FutureChain (CameraX not served).
package chain;

public class ChainedFuture implements futures.ResultFuture {
}
