// Stand-in for a Crashlytics settings failure listener (Firebase not served).
package app.scheduling;

public interface ScheduleCallback {
    void onSettingsFailure(Exception e);
}
