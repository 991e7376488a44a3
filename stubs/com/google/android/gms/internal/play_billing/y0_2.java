// Stand-in for Play Billing's obfuscated IInAppBillingService proxy (not served): plain Binder transactions.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class y0_2 implements A0_2 {
    private final IBinder remote;

    public y0_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Obtains a request Parcel that already carries the service's interface token. */
    public final Parcel T() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
        return data;
    }

    /** Sends the request with the given transaction code and returns the reply; the request is recycled. */
    public final Parcel a0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
