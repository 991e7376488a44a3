// Stand-in for the Mobile Ads SDK's background executor holder (renamed, not served).
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdExecutor {
    public static final Executor backgroundExecutor = Executors.newCachedThreadPool();
}
