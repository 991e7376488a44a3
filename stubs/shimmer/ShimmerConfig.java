// Stand-in for Shimmer 0.5.0's Shimmer fields (package-private in the served AAR), with the library's defaults.
package shimmer;

public class ShimmerConfig {
    public final int[] colors = new int[4];
    public final float[] positions = new float[4];
    public int direction = 0;
    public int highlightColor = 0xFFFFFFFF;
    public int baseColor = 0x4CFFFFFF;
    public int shape = 0;
    public int width;
    public int height;
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public float intensity = 0f;
    public float dropoff = 0.5f;
    public float tilt = 20f;
    public boolean clipToChildren = true;
    public boolean autoStart = true;
    public int repeatCount = -1;
    public int repeatMode = 1;
    public long duration = 1000L;
    public long repeatDelay;
}
