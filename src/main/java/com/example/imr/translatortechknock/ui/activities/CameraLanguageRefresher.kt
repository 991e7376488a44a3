/*
 * When invoked, it rereads CAMERA_LANG into the camera screen's label, falling back to "English"
 * just as onCreate does.
 */
package com.example.imr.translatortechknock.ui.activities

class CameraLanguageRefresher(val activity: CameraActivity) : () -> Unit {
    override fun invoke() {
        activity.tvCameraLanguage.text = activity.languagePrefs.prefs.getString(
            "CAMERA_LANG",
            "English"
        )
    }
}
