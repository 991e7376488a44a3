// Stand-in for AndroidX core's WindowInsetsCompat under its obfuscated name: plain left/top/right/bottom values.
package E0;

public class s0_2 {
    public final int left, top, right, bottom;

    public s0_2(int left, int top, int right, int bottom) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom;
    }

    public int a() { return bottom; }
    public int b() { return left; }
    public int c() { return right; }
    public int d() { return top; }

    public s0_2 f(int l, int t, int r, int b) {
        return new s0_2(l, t, r, b);
    }
}
