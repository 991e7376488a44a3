// Stand-in for the Mobile Ads SDK's banner view internals (renamed, not served): the parts the forwarding listener reads.
package signals;

import android.os.RemoteException;

public class B0_2 {
    /** Response-info holder. */
    public final Controller c = new Controller();
    /** Ad manager binder; null until an ad is requested. */
    public Manager i;

    public static class Controller {
        public t0_2 responseInfo;

        public void H(t0_2 info) {
            responseInfo = info;
        }
    }

    public static class Manager {
        public t0_2 m() throws RemoteException {
            return null;
        }
    }
}
