// Stand-in for Play-services Tasks' Task (not served): a finished task holding one result.
package app.core;

public class AdCallbacks {
    public final Object result;

    public AdCallbacks(Object result) {
        this.result = result;
    }
}
