// Stand-in for Google Mobile Ads' AdActivity (not served): the ad's own screen; here only a type to test against.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
