package app.sound.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(
    private val fm: FragmentManager,
    val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    /**
     * Each call clears every page's tagged fragment that is not one of this adapter's pages (those
     * the fragment manager restored after the activity was recreated) before adding the requested
     * one.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val transaction = fm.beginTransaction()
        // Remove fragments still registered under the pager's tags before re-adding
        for (i in 0 until count) {
            val id = getItemId(i)
            // This is the tag format FragmentPagerAdapter gives the fragments it adds itself.
            val tag = "android:switcher:${container.id}:$id"
            fm.findFragmentByTag(tag)?.takeIf { it !in fragments }?.let { transaction.remove(it) }
        }

        // It is added under its page's tag, so a restored copy is found and removed above.
        transaction.add(container.id, fragments[position], "android:switcher:${container.id}:${getItemId(position)}")
            .attach(fragments[position])
            .commitAllowingStateLoss()
        return fragments[position]
    }
}
