package app.ui

import android.view.View
import app.ads.nativead.AdConfig
import app.pager.PageChangeListener
import app.widget.ScrollListener
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.activities.OnBoardingActivity

// The step label is the Next button and the frame is the native ad container.
private val OnBoardingActivity.tvOnBoardingStep get() = btnNext
private val OnBoardingActivity.framelayout get() = nativeAdContainer

/**
 * Kind 0 only forwards scrolls to the activity. Other kinds only react to page selection by
 * updating the step label and frame of OnBoardingActivity.
 */
class OnboardingStepListener(
    @JvmField val kind: Int,
    @JvmField val activity: Any?
) : PageChangeListener {

    // Page change listener that updates the step label and frame for each onboarding page.

    // No-op handlers, never called.
    private fun ignoreScroll(f: Float, i: Int) {}

    private fun ignoreSelection(i: Int) {}

    override fun onPageScrolled(
        f: Float,
        i: Int
    ) {
        when (kind) {
            0 -> (activity as ScrollListener).onScrolled(f, i)
            else -> return
        }
    }

    override fun onPageSelected(
        idx: Int
    ) {
        when (kind) {
            0 -> return
            else -> {
                // Both flags are read on every selection, so a change shows up on the next page
                // change.
                val hasFirstAdPage = AdConfig.showFullScreenOb1Ad
                val hasSecondAdPage = AdConfig.showFullScreenOb2Ad
                val activity = activity as OnBoardingActivity

                // Each branch first makes both views visible so hidden state from the previous
                // page does not carry over. A hidden label uses GONE, while the frame uses
                // INVISIBLE and keeps its layout space. Indexes above 4 leave the views untouched.
                when (idx) {
                    0 -> {
                        // Show the step label and the frame
                        activity.tvOnBoardingStep.visibility = View.VISIBLE
                        activity.framelayout.visibility = View.VISIBLE
                        // Page 0 always shows "next", whatever the flags are.
                        activity.tvOnBoardingStep.setText(activity.getString(R.string.next))
                    }

                    1 -> {
                        // Show the step label and the frame
                        activity.tvOnBoardingStep.visibility = View.VISIBLE
                        activity.framelayout.visibility = View.VISIBLE
                        // While hidden, the label keeps the text set by the previous page.
                        if (hasFirstAdPage) {
                            // Hide the step label and the frame when the first flag is set
                            activity.tvOnBoardingStep.visibility = View.GONE
                            activity.framelayout.visibility = View.INVISIBLE
                        } else {
                            activity.tvOnBoardingStep.setText(activity.getString(R.string.skip))
                        }
                    }

                    2 -> {
                        // Show the step label and the frame, then adjust by the two flags
                        activity.tvOnBoardingStep.visibility = View.VISIBLE
                        activity.framelayout.visibility = View.VISIBLE
                        // Page 2 shows "start" only when neither flag is set. It shows "skip"
                        // whenever the first flag is set, and it is hidden when only the second
                        // flag is set.
                        if (hasFirstAdPage && !hasSecondAdPage) {
                            // Only the first flag is set
                            activity.tvOnBoardingStep.setText(activity.getString(R.string.skip))
                        } else if (!hasFirstAdPage && hasSecondAdPage) {
                            // Hide the step label and the frame if only the second flag is set
                            activity.tvOnBoardingStep.visibility = View.GONE
                            activity.framelayout.visibility = View.INVISIBLE
                        } else if (hasFirstAdPage && hasSecondAdPage) {
                            // Both flags are set
                            activity.tvOnBoardingStep.setText(activity.getString(R.string.skip))
                        } else {
                            activity.tvOnBoardingStep.setText(activity.getString(R.string.start))
                        }
                    }

                    3 -> {
                        // Show the step label and the frame
                        activity.tvOnBoardingStep.visibility = View.VISIBLE
                        activity.framelayout.visibility = View.VISIBLE
                        // Page 3 is hidden only when both flags are set. Otherwise it shows
                        // "start".
                        if (hasFirstAdPage && hasSecondAdPage) {
                            // Hide the step label and the frame if both flags are set
                            activity.tvOnBoardingStep.visibility = View.GONE
                            activity.framelayout.visibility = View.INVISIBLE
                        } else {
                            activity.tvOnBoardingStep.setText(activity.getString(R.string.start))
                        }
                    }

                    4 -> {
                        // Show the step label and the frame
                        activity.tvOnBoardingStep.visibility = View.VISIBLE
                        activity.framelayout.visibility = View.VISIBLE
                        // The last page always shows "start".
                        activity.tvOnBoardingStep.setText(activity.getString(R.string.start))
                    }
                }
            }
        }
    }
}
