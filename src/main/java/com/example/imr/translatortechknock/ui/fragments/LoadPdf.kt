/*
 * MainFragment extension that extracts a PDF's text on an IO thread while a non-cancelable
 * progress dialog blocks input. It then either opens TextExtractorActivity with the text stored in
 * MainActivity.extractedPdfText or shows an error toast.
 */
package com.example.imr.translatortechknock.ui.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.activities.TextExtractorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainFragment.loadPdf(pdfPath: String) {
    val pd = ProgressDialog(requireContext())
    pd.setMessage(requireContext().resources.getString(R.string.loading_please_wait))
    pd.setCancelable(false)
    pd.setCanceledOnTouchOutside(false)
    pd.show()

    // Only extraction runs on Dispatchers.IO, and execution resumes on the caller's dispatcher for
    // the dialog and view work.
    val result = withContext(Dispatchers.IO) {
        extractTextFromPdf(pdfPath)
    }
    // The extracted text is handed over to TextExtractorActivity through MainActivity
    MainActivity.extractedPdfText = result
    // A null result, which extractTextFromPdf returns on any exception, leads to the toast branch.
    if (MainActivity.extractedPdfText != null) {
        pd.dismiss()
        prefUtils.apply {
            // Stores false under the session key before tvFreTrail is hidden and the extractor
            // opens.
            editor.putBoolean(session, false).apply()
        }
        tvFreTrail.visibility = View.GONE
        startActivity(
            Intent(requireContext(), TextExtractorActivity::class.java)
        )
    } else {
        pd.dismiss()
        Toast.makeText(
            requireContext(), requireContext().resources.getString(R.string.something_went_wrong),
            Toast.LENGTH_LONG
        ).show()
    }
}
