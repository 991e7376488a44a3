// Stand-in for Google Mobile Ads' AdSize (obfuscated, not served).
package Z2;

import com.google.android.gms.ads.AdSize;

public class f_2 extends AdSize {
    /** The invalid size the SDK gives when the screen size is unknown. */
    public static final f_2 k = new f_2(0, 0);
    /** Marks an anchored adaptive size. */
    public boolean d;

    public f_2(int width, int height) {
        super(width, height);
    }
}
