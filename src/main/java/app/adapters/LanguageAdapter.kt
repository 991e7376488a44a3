/*
 * Lists languages by name with an icon tinted to each language's colour, and shows a right-hand
 * mark on the currently chosen language. It narrows the list by a case-insensitive name substring.
 * The two flags decide what counts as chosen: the camera flag reads the stored "CAMERA_LANG"
 * value, and otherwise mIsSource picks between languagePrefs.E() and languagePrefs.H(). Row taps
 * go to ContextClickListener with mode 2 and the row's item, and filtering swaps itemsList for a
 * new list and redraws every row.
 */
package app.adapters

import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.ContextClickListener
import app.lang.model.LanguagesModel
import com.example.imr.translatortechknock.R
import com.google.android.gms.internal.measurement.M1_2
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class LanguageAdapter(
    private var itemsList: ArrayList<LanguagesModel>,
    private val languagePrefs: M1_2,
    private val mIsSource: Boolean,
    private val mIsCameraLang:Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectionListener: ((selectedLang: LanguagesModel) -> Unit?)? = null

    /** The full list, kept apart from the shown one so that filtering never loses entries. */
    private val allLanguages = ArrayList(itemsList)

    /** Shows the languages whose name contains text (all of them for an empty text). */
    fun filterLanguages(text: String) = filter(text, allLanguages)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PhraseViewHolder(inflater.inflate(R.layout.item_languages, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val phraseHolder = holder as PhraseViewHolder
        val item = itemsList[position]
        val langText = item.name

        phraseHolder.textView.text = langText
        phraseHolder.imageView.apply {
            imageTintList
            // Color.parseColor throws IllegalArgumentException when nationalColor is not a colour
            // string it can parse.
            setColorFilter(Color.parseColor(item.nationalColor))
        }

        // Selection is matched on the display name; for example, a camera list with nothing stored
        // marks the row named "English".
        val isSelected = if (mIsCameraLang) {
            (languagePrefs.i as SharedPreferences).getString("CAMERA_LANG", "English") == langText
        } else {
            if (mIsSource) languagePrefs.E() == langText else languagePrefs.H() == langText
        }

        // Both states are set because recycled rows keep the visibility of whatever item they
        // showed before.
        phraseHolder.ivRight.visibility = if (isSelected) View.VISIBLE else View.GONE

        phraseHolder.root.setOnClickListener(
            ContextClickListener(
                this, 2, item
            )
        )
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * originalList must not be the object itemsList points to, since clear() empties it before it
     * is read. The first call also empties the list passed to the constructor, because itemsList
     * still is that list.
     */
    fun filter(query: String, originalList: ArrayList<LanguagesModel>) {
        itemsList.clear()
        // An empty query shows a copy of the whole original list, so a later clear() leaves the
        // caller's list whole.
        if (query.isEmpty()) {
            itemsList = ArrayList(originalList)
            notifyDataSetChanged()
        } else {
            val matches = ArrayList<LanguagesModel>()
            // Trimming runs after the empty check, so a query of only spaces becomes "" and
            // matches every name; " Fr" becomes "fr" and matches both "French" and "Afrikaans".
            val normalizedQuery = query.lowercase(Locale.getDefault()).trim()
            for (lang in originalList) {
                if (lang.name.lowercase(Locale.getDefault()).contains(normalizedQuery)) {
                    matches.add(lang)
                }
            }
            itemsList.clear()
            itemsList = matches
            notifyDataSetChanged()
        }
    }

}
