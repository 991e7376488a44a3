// The project's R8-merged multi-role class under a Play-services measurement name: kind 5 the language
// preferences, kind 6 the ViewPager2 pager (app.ui.AttacherFactory), kind 7 the camera capture to crop path,
// kind 15 the lifetime plan's purchase launch.
package com.google.android.gms.internal.measurement;

import androidx.viewpager2.widget.ViewPager2;
import app.widget.PagerController;
import app.widget.ScrollListener;

public class M1_2 implements PagerController, com.android.billingclient.api.BillingClientStateListener,
        androidx.camera.core.ImageCapture.OnImageSavedCallback {
    public final int kind;
    public final Object target;

    /** Billing role (kind 15, from app.paywall.PaywallClickListener): the lifetime plan's buy flow. */
    private android.app.Activity billingActivity;

    public M1_2(app.dispatch2.BillingHelper billingHelper, int kind, android.app.Activity activity) {
        this.kind = kind;
        this.target = billingHelper;
        this.billingActivity = activity;
    }

    /** Kind 15: once the store is connected, opens the purchase flow for the lifetime product. */
    @Override
    public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        if (billingResult.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.OK) {
            ((app.dispatch2.BillingHelper) target).launchPurchase(billingActivity, com.android.billingclient.api.BillingClient.SkuType.INAPP);
        }
    }

    @Override
    public void onBillingServiceDisconnected() { }

    public M1_2(ViewPager2 pager, int kind) {
        this.kind = kind;
        this.target = pager;
    }

    // Role kind 5: the app's language preferences, made by the language dialogs and read by
    // LanguageAdapter; it is the project's "Translator" store, prefs.TranslatorPrefs.
    public Object p;
    public Object i;
    private prefs.TranslatorPrefs languagePrefs;

    public M1_2(android.app.Activity activity, int kind) {
        this.kind = kind;
        this.target = activity;
        this.languagePrefs = new prefs.TranslatorPrefs(activity);
        this.p = languagePrefs.getEditor();
        this.i = languagePrefs.getPreferences();
    }

    public String E() { return languagePrefs.getSourceLanguageName(); }
    public String H() { return languagePrefs.getTargetLanguageName(); }
    public void Q(String name) { languagePrefs.setSourceName(name); }
    public void R(String code) { languagePrefs.setSourceCode(code); }
    public void S(String name) { languagePrefs.setTargetName(name); }
    public void T(String code) { languagePrefs.setTargetCode(code); }

    // Role kind 7: ContextClickListener's camera shutter callback: the saved photo becomes the
    // crop screen's image.
    public M1_2(java.io.File file, int kind, com.example.imr.translatortechknock.ui.activities.CameraActivity activity) {
        this.kind = kind;
        this.target = new Object[] {file, activity};
    }

    @Override
    public void onImageSaved(androidx.camera.core.ImageCapture.OutputFileResults results) {
        java.io.File file = (java.io.File) ((Object[]) target)[0];
        com.example.imr.translatortechknock.ui.activities.CameraActivity activity =
                (com.example.imr.translatortechknock.ui.activities.CameraActivity) ((Object[]) target)[1];
        com.example.imr.translatortechknock.ui.activities.CameraActivity.Companion.setCapturedBitmap(
                android.graphics.BitmapFactory.decodeFile(file.getPath()));
        activity.startActivity(new android.content.Intent(activity,
                com.example.imr.translatortechknock.ui.activities.ImageCropActivity.class));
        activity.finish();
    }

    @Override
    public void onError(androidx.camera.core.ImageCaptureException exception) {
        android.util.Log.w("Camera", "capture failed", exception);
    }

    @Override public void setObserver(ScrollListener listener) { }
    @Override public void setPosition(int position) { ((ViewPager2) target).setCurrentItem(position, true); }
    @Override public int getCount() { return ((ViewPager2) target).getAdapter() == null ? 0 : ((ViewPager2) target).getAdapter().getItemCount(); }
    @Override public int getPosition() { return ((ViewPager2) target).getCurrentItem(); }
    @Override public void clear() { }
    @Override public boolean hasItems() { return getCount() > 0; }
}
