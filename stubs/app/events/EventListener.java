// Stand-in for Firebase components' EventHandler (Firebase not served).
package app.events;

public interface EventListener {
    void handleEvent(Event event);
}
