/*
 * Makes one binder call to the billing service on a worker thread and returns the reply Bundle,
 * which may be null. The parcel holds the API version, the package name, the product type, the
 * token, a null string and then the extras bundle. The RequestCallback given to the constructor is
 * not kept.
 */
package app.billing2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.A0_2;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.y0_2;

import signals.RequestCallback;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final BillingConnection client;
    public final int apiVersion;
    public final String skuType;
    public final String token;
    public final Bundle extras;

    public ServiceCallTask(BillingConnection client,
                           int apiVersion,
                           String skuType,
                           String token,
                           RequestCallback cb,
                           Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.skuType = skuType;
        this.token = token;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingConnection connection = this.client;
        int version = this.apiVersion;
        String type = this.skuType;
        String purchaseToken = this.token;
        Bundle extras = this.extras;
        A0_2 service = connection.service;
        String packageName = connection.context.getPackageName();
        y0_2 stub = (y0_2) service;
        Parcel request = stub.T();
        request.writeInt(version);
        request.writeString(packageName);
        request.writeString(type);
        request.writeString(purchaseToken);
        request.writeString(null);
        int parcelFlag = B0_2.a;
        // The 1 marks the extras bundle as non-null ahead of its contents, so extras must not be
        // null.
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        Parcel reply = stub.a0(request, 8);
        Bundle bundle = (Bundle) B0_2.a(reply, Bundle.CREATOR);
        // The reply parcel is recycled only after the bundle has been read from it.
        reply.recycle();
        return bundle;
    }
}
