// Stand-in for dotsindicator's DotsIndicatorAttacher under an obfuscated name (not in the served dotsindicator 4.2).
package com.tbuonomo.viewpagerdotsindicator.attacher;

import app.widget.PagerController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class a_2 {
    public abstract PagerController a(Object attachable, Object adapter);

    public abstract Object b(Object attachable);

    public abstract void c(Object attachable, Object adapter, Function0<Unit> onChanged);
}
