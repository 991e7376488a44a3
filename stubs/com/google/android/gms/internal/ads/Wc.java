// Stand-in for the Mobile Ads SDK's query-info callback binder (obfuscated, not served).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public class Wc {
    public void B(String error) throws RemoteException {}

    public void M1(String queryInfo, String query, Bundle extras) throws RemoteException {}
}
