// Stand-in for Firebase components' Event (Firebase not served).
package app.events;

public class Event {
}
