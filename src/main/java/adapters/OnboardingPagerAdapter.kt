package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ads.nativead.AdConfig
import com.example.imr.translatortechknock.ui.activities.OnBoardingActivity
import com.example.imr.translatortechknock.ui.fragments.OnboardingPageFragment

/**
 * The onboarding pages: three intro pages, with a full-screen native ad page after the first
 * (AdConfig.showFullScreenOb1Ad) and after the second (AdConfig.showFullScreenOb2Ad). The last index (4, 3 or 2)
 * is the one the Next button and OnboardingStepListener treat as the end.
 */
class OnboardingPagerAdapter(activity: OnBoardingActivity, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages: List<Int> = buildList {
        add(0)
        if (AdConfig.showFullScreenOb1Ad) add(OnboardingPageFragment.AD_FIRST)
        add(1)
        if (AdConfig.showFullScreenOb2Ad) add(OnboardingPageFragment.AD_SECOND)
        add(2)
    }

    override fun getCount() = pages.size

    override fun getItem(position: Int): Fragment = OnboardingPageFragment.newInstance(pages[position])
}
