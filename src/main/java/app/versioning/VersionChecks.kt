package app.versioning

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object VersionChecks {

    init {
        // Queried on API 30 and newer; results unused.
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (sdk >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S)
        }
        if (sdk >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (sdk >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
        }
    }

    fun isAtLeastAndroidS() = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> true
        // On preview builds the codenames are compared by letter: "Tiramisu" becomes "TIRAMISU",
        // which is at least "S", so the result is true.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> isCodenameAtLeast(
            VERSION_CODENAME_S,
            Build.VERSION.CODENAME
        )
        else -> false
    }

    fun isAtLeastAndroidVanillaIceCream() = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> true
        // On API 34 a codename "VanillaIceCream" is equal after uppercasing, so the result is
        // true.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> isCodenameAtLeast(
            VERSION_CODENAME_VANILLA_ICE_CREAM,
            Build.VERSION.CODENAME
        )
        else -> false
    }

    private const val VERSION_CODENAME_S = "S"
    private const val VERSION_CODENAME_VANILLA_ICE_CREAM = "VanillaIceCream"
    /**
     * Returns whether the development codename is at least as new as a named VERSION_CODENAME.
     */
    fun isCodenameAtLeast(minimumCodename: String, codename: String): Boolean {
        // If there was no codename, it's definitely older.
        if ("REL" == codename) {
            // Release builds never pass the codename check.
            return false
        }
        // Try to make a selection by comparing codename.
        return codename.uppercase(Locale.ROOT).compareTo(minimumCodename.uppercase(Locale.ROOT)) >= 0
    }


}
