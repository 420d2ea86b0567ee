/*
 * Supplies a caller-given list of fragments to ViewPager2. The page count equals the list size,
 * and each position returns the instance at that index.
 */
package ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    
    override fun getItemCount(): Int = fragments.size
    
    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
