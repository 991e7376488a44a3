// Stand-in for AppCompat's AlertDialog.Builder with its AlertController.AlertParams exposed (the served class keeps them private).
package app.alert;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

public class AlertBuilder {
    public final Context context;
    public final Params params = new Params();

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public static class Params {
        public boolean cancelable = true;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setCancelable(params.cancelable)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
