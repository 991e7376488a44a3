// Stand-in for dotsindicator's onChanged lambda type, under another name.
package app.functions;

public interface OnChangedAction {
    void onChanged();
}
