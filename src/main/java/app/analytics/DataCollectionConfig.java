/*
 * Decides once, at construction, whether data collection is on for the given id, and keeps the
 * answer in a final field. A value saved in that id's preferences takes priority. Without one, the
 * app manifest's metadata key of the same name is used. If neither exists, or the package lookup
 * fails, the result is true.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionConfig {
	
	public final boolean dataCollectionEnabled;
	
    public DataCollectionConfig(Context context, String id) {
        // Device-protected storage can be read before the user unlocks the device, so the setting
        // is available during direct boot.
        Context deviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
        // The file name includes the id, so each id keeps its own setting.
        SharedPreferences sharedPreferences = deviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:" + id, Context.MODE_PRIVATE);
        boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
        // Default kept when neither the preference nor the metadata key is present.
        boolean enabled = true;
        if (contains) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = deviceProtectedStorageContext.getPackageManager();
                if (packageManager != null) {
                    String packageName = deviceProtectedStorageContext.getPackageName();
                    // GET_META_DATA is required, or metaData comes back null and the manifest
                    // value is never seen.
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                    if (appInfo != null) {
                        BaseBundle bundle = appInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
							enabled = appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
				// If the app's own package cannot be found, collection stays enabled, the same as
				// when nothing is configured.
				enabled = true;
			}
        }
        this.dataCollectionEnabled = enabled;
    }
}
