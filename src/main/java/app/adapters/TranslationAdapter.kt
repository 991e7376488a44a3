/*
 * Serves one of two row kinds, fixed by the constructor used: language rows from AppLanguageModel
 * entries, or numbered translation rows from CharSequence entries. The mode field drives both view
 * creation and binding, so items must match it, or a cast fails at bind time. In dictionary mode
 * the adapter also owns a TextToSpeech engine set to US English, which ItemClickListener reads
 * through speech when a speak icon is tapped. The listeners also use the activity field to copy
 * text and start activities.
 */
package app.adapters

import android.app.Activity
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ContextClickListener
import app.click.TtsInitListener
import app.lang.model.AppLanguageModel
import app.translation.host.HostActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.imr.translatortechknock.R
import java.util.Locale

/**
 * Adapter for providing translation item as well as language item
 */
class TranslationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is cast unchecked to ArrayList<Any>, so its entries must be AppLanguageModel or
     * binding throws ClassCastException.
     */
    constructor(activity: Activity, languageList: ArrayList<out Any>) {
        this.mode = MODE_LANGUAGE
        this.activity = activity
        items = languageList as ArrayList<Any>
    }

    constructor(activity: HostActivity, dictionaryList: ArrayList<Any>) {
        this.mode = MODE_DICTIONARY
        this.activity = activity
        items = dictionaryList
        // The engine is created here, before any row is bound, and its language is set right away
        // rather than in the init listener.
        speech = TextToSpeech(activity, TtsInitListener(2))
        speech?.language = Locale.US
    }

    val items: ArrayList<Any>
    val activity: Activity
    private val mode: Int

    /**
     * Stays null in language mode.
     */
    var speech: TextToSpeech? = null

    /** Language mode: called with the picked language's code. */
    var selectionCallback: ((String) -> Unit)? = null

    /**
     * viewType is ignored; every row of one adapter gets the same layout, chosen by mode.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view: View

        return when (mode) {
            MODE_LANGUAGE -> {
                val inflater = LayoutInflater.from(parent.context)
                view = inflater.inflate(R.layout.item_language, parent, false)
                LanguageViewHolder(view)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                view = inflater.inflate(R.layout.item_translation, parent, false)
                DictionaryViewHolder(view)
            }
        }

    }

    /**
     * Both branches return the list size.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            MODE_LANGUAGE -> {
                items.count()
            }
            else -> {
                items.count()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (mode) {
            MODE_LANGUAGE -> {

                val localHolder = holder as LanguageViewHolder
                val item = items[position] as AppLanguageModel
                localHolder.nameText.text = item.language

                Glide.with(activity)
                    .load(item.flagImage)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(localHolder.flagImage)

                // Selected rows get the dark background and white text, and the others get the
                // light background and dark text. Both are set on every bind so a reused row does
                // not keep a previous row's colors.
                if (item.selected) {
                    localHolder.rowLayout.background = activity.getDrawable(R.drawable.resource_bg_dark)
                    localHolder.nameText.setTextColor(activity.getColor(R.color.text_white))
                } else {
                    localHolder.rowLayout.background = activity.getDrawable(R.drawable.resource_bg_light)
                    localHolder.nameText.setTextColor(activity.getColor(R.color.text_dark))
                }

                // A new listener is made on each bind so it carries this row's item.
                localHolder.rowLayout.setOnClickListener(ContextClickListener(this, 1, item))

            }

            else -> {

                val localHolder = holder as DictionaryViewHolder
                // Rows are numbered from 1, so position 0 shows the translation string followed by
                // " 1:".
                val indexText = "${activity.resources.getString(R.string.translation)} ${position + 1}:"
                localHolder.indexText.text = indexText

                val content = items[position] as CharSequence
                localHolder.contentText.text = content

                // Only the last row hides its divider: with 3 items, positions 0 and 1 show it and
                // position 2 hides it.
                localHolder.divider.visibility = if (position < (items.count() - 1)) View.VISIBLE else View.GONE

                // These listeners hold the holder, not the text, so a tap acts on whatever the row
                // currently shows.
                localHolder.speakIcon.setOnClickListener(ItemClickListener(localHolder, this, ItemClickListener.CLICK_TYPE_SPEAK))
                // The two-argument constructor gives copy mode.
                localHolder.copyIcon.setOnClickListener(ItemClickListener(this, localHolder))
                localHolder.translateButton.setOnClickListener(ItemClickListener(localHolder, this, ItemClickListener.CLICK_TYPE_TRANSLATE))

            }
        }

    }

    /**
     * Private, so callers pick the mode only through the constructor they use.
     */
    companion object {
        private const val MODE_LANGUAGE = 0
        private const val MODE_DICTIONARY = 1
    }

}
