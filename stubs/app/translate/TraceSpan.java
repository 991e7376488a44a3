// Stand-in for an ML Kit internal timer span (not served): a tag and four hooks.
package app.translate;

import java.io.Closeable;

public abstract class TraceSpan implements Closeable {
    public final String tag;

    public TraceSpan(String tag) {
        this.tag = tag;
    }

    @Override
    public abstract void close();

    public abstract void record(long offset);

    public abstract void update(long offset);

    public abstract void finish();
}
