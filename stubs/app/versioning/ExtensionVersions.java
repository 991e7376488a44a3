// Stand-in for androidx.core's call to android.os.ext.SdkExtensions under a renamed name (API 30+ only).
package app.versioning;

import android.os.ext.SdkExtensions;

public final class ExtensionVersions {
    /** The version of the given SDK extension on this device. */
    public static int get(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
