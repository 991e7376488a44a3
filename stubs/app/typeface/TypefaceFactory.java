// Stand-in for AndroidX core's TypefaceCompat impl (private in the served core 1.6.0): builds no typeface.
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return null;
    }
}
