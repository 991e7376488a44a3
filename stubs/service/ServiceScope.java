// Stand-in for Play-services measurement's component scope (not served).
package service;

import android.content.Context;

public interface ServiceScope {
    Context getContext();

    time.Clock getClock();

    EventLogger getLogger();

    common.CommonSettings getDefaults();

    TaskScheduler getScheduler();
}
