// Stand-in for the Mobile Ads SDK's task-graph stage (obfuscated, not served): a finished future plus chaining.
package com.google.android.gms.internal.ads;

import java.util.function.Function;

public class Os extends uw {
    public final Object stage;

    public Os(uw source, Object stage) {
        super(source.value, source.error);
        this.stage = stage;
    }

    /** Adds a step that maps the value. */
    public Os p(Function<Object, Object> function) {
        return new Os(Ow.b0(this, function, Runnable::run), stage);
    }

    /** Adds a step that returns the next future. */
    public Os r(Function<Object, Object> function) {
        return new Os(Ow.a0(this, function, Runnable::run), stage);
    }

    /** Ends the stage. */
    public Os e() {
        return this;
    }
}
