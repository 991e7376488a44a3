// Stand-in for Play-services measurement's hub (not served).
package service;

import android.content.Context;

public class ServiceHub {
    public ServiceConfig config;
    public SessionStore sessionStore;
    public ServiceUtils utils;
    public TaskScheduler scheduler;
    public Context context;
    public time.Clock clock;
    public EventLogger logger;
    public common.CommonSettings defaults;

    public static void verifyInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void verifyActive(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
