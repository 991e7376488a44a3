// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (not in the served emoji2 1.0.0).
package androidx.emoji2.text;

public interface n_2 {
    /** The callback's result once processing ends. */
    Object e();

    /** Called for each emoji found in [start, end); false stops the processing. */
    boolean h(CharSequence charSequence, int start, int end, u_2 metadata);
}
