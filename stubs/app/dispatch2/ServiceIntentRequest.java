// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (Firebase not served).
package app.dispatch2;

import android.content.Intent;

public class ServiceIntentRequest {
    public static class Completion {
        public boolean complete(Object result) {
            return true;
        }
    }

    public Intent intent;
    public Completion completion = new Completion();
}
