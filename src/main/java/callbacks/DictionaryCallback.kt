/*
 * Turns a dictionary lookup into the owning fragment's definition list, or into a message when
 * there is none, always working on the main thread. Both the answer and the network failure pass
 * through onMainThread; showResponse flattens entries, meanings and definitions into
 * fragment.items and then either shows them through a TranslationAdapter or falls back to
 * showError. The owner must be a TranslateFragment that is still added. The billing methods use
 * neither the owner nor the views.
 */
package callbacks

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import app.adapters.TranslationAdapter
import app.translation.host.HostActivity
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.utils.dictionary.DictionaryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import translator.TranslateFragment

/**
 * Kind 6 (owner: TranslateFragment): the dictionary API answer. It fills the fragment's list with
 * the definitions, or shows why there are none. Kind 2 (owner: MainActivity): the billing client's
 * connection state, only logged.
 */
class DictionaryCallback(private val kind: Int, private val owner: Any) :
    Callback<List<DictionaryResponse>>, BillingClientStateListener {

    override fun onResponse(call: Call<List<DictionaryResponse>>, response: Response<List<DictionaryResponse>>) =
        onMainThread { showResponse(response) }

    /**
     * Reached when no HTTP answer arrived at all, so the message is always the network error.
     */
    override fun onFailure(call: Call<List<DictionaryResponse>>, t: Throwable) = onMainThread {
        val fragment = owner as TranslateFragment
        // A detached fragment is skipped, because getString and requireContext in showError need
        // an attached fragment.
        if (fragment.isAdded) {
            fragment.progressBar.visibility = View.GONE
            showError(fragment, R.string.network_error)
        }
    }

    /** Views are touched on the main thread only: a callback on another thread is posted there. */
    private fun onMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    private fun showResponse(response: Response<List<DictionaryResponse>>) {
        val fragment = owner as TranslateFragment
        if (!fragment.isAdded) return
        fragment.progressBar.visibility = View.GONE
        // A non-2xx answer is treated as an empty body, so the same empty check below chooses the
        // message.
        val entries = if (response.isSuccessful) response.body().orEmpty() else emptyList()
        // Clearing first makes a new lookup replace the old rows instead of appending to them.
        fragment.items.clear()
        for (entry in entries) {
            for (meaning in entry.meanings.orEmpty()) {
                for (definition in meaning.definitions.orEmpty()) {
                    val text = definition.definition ?: continue
                    // Example: partOfSpeech "noun" and definition "a greeting" give "(noun) a
                    // greeting"; a definition whose text is null adds no row.
                    fragment.items.add(if (meaning.partOfSpeech.isNullOrEmpty()) text else "(${meaning.partOfSpeech}) $text")
                }
            }
        }
        if (fragment.items.isEmpty()) {
            // A successful answer or a 404 with no rows means the word has no definitions
            // (no_item_found). Any other code, such as 500, reads as network_error.
            showError(fragment, if (response.isSuccessful || response.code() == 404) R.string.no_item_found else R.string.network_error)
            return
        }
        // entries cannot be empty here, since items came from it. The header is the first entry's
        // word and phonetic joined by two spaces, with null parts dropped.
        val first = entries.first()
        fragment.resultView.text = listOfNotNull(first.word, first.phonetic).joinToString("  ")
        fragment.outputLayout.visibility = View.VISIBLE
        fragment.recyclerView.visibility = View.VISIBLE
        // A new adapter is built on each answer; the hosting activity must be a HostActivity or
        // the cast throws.
        fragment.recyclerView.adapter = TranslationAdapter(fragment.requireActivity() as HostActivity, fragment.items)
    }

    private fun showError(fragment: TranslateFragment, message: Int) {
        val text = fragment.getString(message)
        fragment.resultView.text = text
        fragment.outputLayout.visibility = View.VISIBLE
        fragment.recyclerView.visibility = View.GONE
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The kind is logged so the two billing messages can be told apart.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d("Billing", "setup finished ($kind): ${billingResult.responseCode}")
    }

    override fun onBillingServiceDisconnected() {
        Log.d("Billing", "service disconnected ($kind)")
    }
}
