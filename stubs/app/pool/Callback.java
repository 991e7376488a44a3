// Stand-in for AndroidX core's Consumer as FontRequestWorker uses it, under another name.
package app.pool;

public interface Callback {
    void deliver(Object o);
}
