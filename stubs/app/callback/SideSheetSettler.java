// Stand-in for Material's SideSheetBehavior.StateSettlingTracker (not in the served Material 1.4.0).
package app.callback;

public class SideSheetSettler {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
