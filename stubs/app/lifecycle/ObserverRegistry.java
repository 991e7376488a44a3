// Stand-in for AndroidX core's MenuHostHelper (removeMenuProvider), under another name.
package app.lifecycle;

public interface ObserverRegistry {
    void remove(RegisteredObserver observer);
}
