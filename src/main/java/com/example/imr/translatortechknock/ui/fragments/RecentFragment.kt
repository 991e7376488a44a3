/*
 * Rebuilds the history list from the "HISTORY" JSON pref on every resume, so changes made
 * elsewhere show up on return. The JSON objects become RecentModel rows, are reversed to newest
 * first, and are handed to a HistoryAdapter. showList switches between the list and the empty
 * text, both on the first load and when the adapter reports that its last row was removed. The
 * favourites layout is reused, with its clear button and ad container hidden.
 */
package com.example.imr.translatortechknock.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.HistoryAdapter
import app.billing.BaseFragment
import app.lang.model.RecentModel
import com.example.imr.translatortechknock.R
import org.json.JSONArray

/**
 * The main screen's "recent" page: the translation history ("HISTORY", the list the history screen
 * shows), newest first, with the row icon removing an entry. Reloaded on each resume.
 */
class RecentFragment : BaseFragment() {

    private lateinit var tvNoItemFound: TextView
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_favorite, container, false)
        tvNoItemFound = v.findViewById(R.id.tvNoItemFound)
        recyclerView = v.findViewById(R.id.rv_history)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        v.findViewById<View>(R.id.btn_clear_favorite).visibility = View.GONE
        v.findViewById<View>(R.id.native_ad_container).visibility = View.GONE
        // The title view is looked up as nullable, so a layout without it is left alone.
        v.findViewById<TextView?>(R.id.tv_all_languages)?.setText(R.string.recent)
        return v
    }

    override fun onResume() {
        super.onResume()
        val items = ArrayList<RecentModel>()
        try {
            // A missing or empty pref becomes "[]", so a first run yields an empty list rather
            // than a parse error.
            val array = JSONArray(getSharePrefs().preferences.getString("HISTORY", "").orEmpty().ifEmpty { "[]" })
            for (i in 0 until array.length()) {
                val o = array.getJSONObject(i)
                items.add(RecentModel(o.getString("sourceLang"), o.getString("targetLang"), o.getString("text"), o.getString("translatedText")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // History is stored oldest first. Reversing puts the newest on top, and IconClickListener
        // reverses back when it saves.
        items.reverse()
        val adapter = HistoryAdapter(requireContext(), items, false)
        // Fired when the row icon removes the last entry, switching to the empty view.
        adapter.listener = { showList(false) }
        recyclerView.adapter = adapter
        showList(items.isNotEmpty())
    }

    private fun showList(hasItems: Boolean) {
        tvNoItemFound.visibility = if (hasItems) View.GONE else View.VISIBLE
        recyclerView.visibility = if (hasItems) View.VISIBLE else View.GONE
    }
}
