// Stand-in for Play Billing's obfuscated protobuf-lite message builder (not served).
package com.google.android.gms.internal.play_billing;

/** Holds the message being built in i; a() hands it out. */
public final class p_2 {
    public Object i;

    public p_2(Object instance) {
        this.i = instance;
    }

    /** copyOnWrite: the stand-in messages are plain objects owned by this builder, so nothing to copy. */
    public final void c() {
    }

    public final Object a() {
        return i;
    }
}
