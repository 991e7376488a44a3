package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionConfig {
	
	public final boolean dataCollectionEnabled;
	
    public DataCollectionConfig(Context context, String id) {
        Context deviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
        SharedPreferences sharedPreferences = deviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:" + id, 0);
        boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
        boolean _dataCollectionEnabled = true;
        if (contains) {
            _dataCollectionEnabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = deviceProtectedStorageContext.getPackageManager();
                if (packageManager != null) {
                    String packageName = deviceProtectedStorageContext.getPackageName();
                    // 128: include the manifest meta-data
                    ApplicationInfo app_meta_data = packageManager.getApplicationInfo(packageName, 128);
                    if (app_meta_data != null) {
                        BaseBundle bundle = app_meta_data.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
							_dataCollectionEnabled = app_meta_data.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
				_dataCollectionEnabled = true;
			}
        }
        this.dataCollectionEnabled = _dataCollectionEnabled;
    }
}
