// Stand-in for AndroidX core's MenuProvider, under another name.
package app.lifecycle;

public interface RegisteredObserver {
}
