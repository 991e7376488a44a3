// Stand-in for Lottie's Keyframe (Lottie not served).
package animation;

public class AnimationFrame {
    public boolean isConstant() {
        return false;
    }
}
