/*
 * A TraceSpan whose close, record, update and finish do nothing; INSTANCE shares one such span
 * under a fixed tag.
 */
package app.translate;

public final class NoOpSpan extends TraceSpan {
    public static final NoOpSpan INSTANCE = new NoOpSpan("unusedTag");

    public NoOpSpan(String tag) {
        super(tag);
    }

    @Override
    public void close() {}

    @Override
    public void record(final long offset) {
    }

    @Override
    public void update(final long offset) {
    }

    @Override
    public void finish() {
    }
}
