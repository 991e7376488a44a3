// Stand-in for AppCompat's AppCompatDelegateImpl insets state under its obfuscated name (its fields are private in the served AppCompat).
package app.translation.host;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class A_2 {
    public View R;
    public ViewGroup X;
    public Context E;
    public View Z;
    public Rect e2;
    public Rect f2;
    public boolean B1;
}
