package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.imr.translatortechknock.ui.fragments.ConversationFragment
import com.example.imr.translatortechknock.ui.fragments.FavoriteFragment
import com.example.imr.translatortechknock.ui.fragments.MainFragment
import com.example.imr.translatortechknock.ui.fragments.RecentFragment
import translator.TranslateFragment

/**
 * The main screen's pages. The first three follow the bottom navigation items (same indexes):
 * home translator, recent translations, favourites. The conversation and dictionary pages come
 * after them and are reached by swiping on.
 */
class MainPagerAdapter(activity: FragmentActivity) : androidx.viewpager2.adapter.FragmentStateAdapter(activity) {

    override fun getItemCount() = PAGE_COUNT

    override fun createFragment(position: Int): Fragment = when (position) {
        POSITION_Home -> MainFragment()
        POSITION_RECENT -> RecentFragment()
        POSITION_FAVORITE -> FavoriteFragment()
        POSITION_CONVERSATION -> ConversationFragment()
        else -> TranslateFragment()
    }

    companion object {
        const val POSITION_Home = 0
        const val POSITION_RECENT = 1
        const val POSITION_FAVORITE = 2
        const val POSITION_CONVERSATION = 3
        const val PAGE_COUNT = 5
    }
}
