// Stand-in for emoji2's TypefaceEmojiRasterizer (not in the served emoji2 1.0.0): only its cache bits.
package androidx.emoji2.text;

public class u_2 {
    /** Cached flags: bits 0-1 the glyph state, bit 2 the exclusion mark. */
    public int c;
}
