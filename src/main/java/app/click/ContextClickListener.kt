/*
 * Handles a view click by running one of four actions, chosen by the kind fixed at construction:
 * saving a camera capture to a new file, marking one translation language as selected, passing a
 * chosen language on, or opening the languages dialog and dismissing another dialog. host and arg
 * are untyped and cast only inside the chosen branch. A mismatched pairing therefore fails with
 * ClassCastException when the click happens, not when the listener is built.
 */
package app.click

import android.app.Dialog
import android.os.Environment
import android.view.View

import com.example.imr.translatortechknock.ui.activities.CameraActivity
import com.example.imr.translatortechknock.ui.dialogs.LanguagesDialog
import com.example.imr.translatortechknock.ui.fragments.MainFragment
import com.google.android.gms.internal.measurement.M1_2

import app.adapters.LanguageAdapter
import app.adapters.TranslationAdapter
import androidx.core.content.ContextCompat
import app.lang.model.AppLanguageModel
import app.lang.model.LanguagesModel

import java.io.File

import androidx.camera.core.ImageCapture

/**
 * host and arg must match the types cast in the branch for kind. Any kind above 2 takes the last branch.
 */
class ContextClickListener(private val host: Any, private val kind: Int, private val arg: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> run {
                val activity = host as CameraActivity
                val imageCapture = arg as ImageCapture
                // The capture file goes in the app-specific external pictures directory, named
                // after the epoch milliseconds at the time of the click.
                val file = File(
                    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "${System.currentTimeMillis()}.jpg"
                )
                val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
                // The main executor makes the capture callback run on the UI thread.
                val executor = ContextCompat.getMainExecutor(activity)
                imageCapture.takePicture(outputOptions, executor, M1_2(file, 7, activity))
            }
            1 -> run {
                val adapter = host as TranslationAdapter
                val languageModel = arg as AppLanguageModel
                // Every item is cleared before the tapped one is set, so only one entry stays
                // selected. The cast throws if the adapter holds anything other than
                // AppLanguageModel.
                adapter.items.forEach { (it as AppLanguageModel).selected = false }
                languageModel.selected = true
                // The selection callback is optional and skipped when null. The list is redrawn in
                // either case so the selection marks update.
                adapter.selectionCallback?.invoke(languageModel.localCode)
                adapter.notifyDataSetChanged()
            }
            2 -> run {
                val adapter = host as LanguageAdapter
                val currentItem = arg as LanguagesModel
                // Here the listener is required: a null selectionListener throws
                // NullPointerException on click.
                adapter.selectionListener!!.invoke(currentItem)
            }
            else -> run {
                val fragment = host as MainFragment
                val dialog = arg as Dialog
                LanguagesDialog(fragment.requireActivity())
                dialog.dismiss()
            }
        }
    }
}
