/*
 * Subclasses must implement setActive and reset; onStateChanged defaults to doing nothing.
 */
package app.translate;

public abstract class Controller {

    public void onStateChanged(boolean on) {}

    public abstract void setActive(boolean active);

    public abstract void reset();
}
