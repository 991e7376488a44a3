// Stand-in for an unidentified library work item (not served).
package app.work;

public interface DeferredWork {
    void execute();
}
