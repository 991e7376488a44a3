/*
 * Builds each onboarding page in code from a page number, which newInstance stores in the
 * arguments. AD_FIRST and AD_SECOND get an empty frame that NativeAdHelper fills with the matching
 * ad id and show flag. Any other number gets a centred title. The fragment must be created through
 * newInstance, because requireArguments throws when no arguments are set.
 */
package com.example.imr.translatortechknock.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ads.nativead.AdConfig
import app.ads.nativead.NativeAdHelper
import com.example.imr.translatortechknock.R

/**
 * One onboarding page: intro page 0-2 (a title naming what the app does), or a full-screen native
 * ad page (AD_FIRST / AD_SECOND, ad ids nativeFullScreenOb1Id / Ob2Id).
 */
class OnboardingPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = requireArguments().getInt(ARG_PAGE)
        val frame = FrameLayout(requireContext())
        if (page == AD_FIRST || page == AD_SECOND) {
            val adId = if (page == AD_FIRST) AdConfig.nativeFullScreenOb1Id else AdConfig.nativeFullScreenOb2Id
            NativeAdHelper.loadNativeAd(
                requireActivity(), frame, R.layout.ad_native_small, R.layout.ad_native_small_mediun, adId,
                if (page == AD_FIRST) AdConfig.showFullScreenOb1Ad else AdConfig.showFullScreenOb2Ad
            )
        } else {
            val title = TextView(requireContext())
            title.gravity = Gravity.CENTER
            title.textSize = 24f
            // Out-of-range numbers are clamped, so page 5 shows the last title and -1 shows the
            // first.
            title.setText(TITLES[page.coerceIn(0, TITLES.size - 1)])
            frame.addView(title, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return frame
    }

    companion object {
        private const val ARG_PAGE = "page"
        /**
         * 10 and 11 lie outside the title indices 0-2, so an ad page never shows a title.
         */
        const val AD_FIRST = 10
        const val AD_SECOND = 11
        private val TITLES = intArrayOf(R.string.translate, R.string.speak, R.string.capture)

        fun newInstance(page: Int) = OnboardingPageFragment().apply {
            arguments = Bundle().apply { putInt(ARG_PAGE, page) }
        }
    }
}
