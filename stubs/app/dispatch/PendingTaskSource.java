// Stand-in for an unidentified library task source merged into TaskDispatcher (type 0); a marker only.
package app.dispatch;

public interface PendingTaskSource {
}
