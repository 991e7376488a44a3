// Stand-in for the Mobile Ads SDK's background executor (obfuscated, not served): runs a task at once.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Rw implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
