/*
 * Hosts a four-page tabbed screen made of a ViewPager and a tab layout. createContentView inflates
 * the binding, which must exist before initListeners, initContent or onResume touch it. initViews
 * must also fill the fragment list before initContent hands it to the pager adapter. Selecting a
 * page updates the toolbar title and the tab borders, and on two of the pages it shows an
 * interstitial ad. The ll view is shown only while offline, and this is checked on resume and
 * after a retry click.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ads2.AdManager
import app.sound.ui.TabPagerAdapter
import app.ui.sound.BaseActivity
import com.jakewharton.rxbinding4.view.clicks
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import com.privomex.sound.pranks.hilarious.effects.utils.AppUtil
import app.ui.binding.TabsBinding as ActivityMainBinding
import app.category.CategoryFragment
import app.category.FavoriteFragment
import app.category.RankFragment
import app.category.TapeFragment
import com.privomex.sound.pranks.hilarious.effects.utils.ResourceUtil as StringResolver
import java.util.concurrent.TimeUnit

class NewMainAct : BaseActivity() {
    lateinit var binding: ActivityMainBinding

    // Toolbar titles, one per page
    private val titles = listOf(
        StringResolver.getString(R.string.title_home),
        StringResolver.getString(R.string.title_tape),
        StringResolver.getString(R.string.title_rank),
        StringResolver.getString(R.string.title_favorite))

    /**
     * Tab labels, indexed by page position like titles and fragments, so all three lists need the
     * same length of four.
     */
    private val tabTitles = listOf(
        StringResolver.getString(R.string.drawer_home),
        StringResolver.getString(R.string.dialog_tape_title),
        StringResolver.getString(R.string.dialog_rank_title),
        StringResolver.getString(R.string.menu_favorite))

    /**
     * The add order in initViews sets page order: 0 category, 1 tape, 2 rank, 3 favorite.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Requests three ad placements by key; of these, only inst_into_play2 is shown from this
     * class.
     */
    override fun initData() {
        AdManager.getInstance().loadAd(this, "inst_exit_sounds_list")
        AdManager.getInstance().loadAd(this, "inst_into_play")
        AdManager.getInstance().loadAd(this, "inst_into_play2")
    }

    override fun initViews() {
        fragments.add(CategoryFragment())
        fragments.add(TapeFragment())
        fragments.add(RankFragment())
        fragments.add(FavoriteFragment())

    }

    override fun initListeners() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The position runs from 0 to 3, so it indexes titles directly.
                binding.toolbarBinding.t1.text = titles[position]
                // The active border moves to the selected page's tab
                for (i in 0 until binding.tabLayout.tabCount) binding.tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.tabItemBg)
                    ?.setBackgroundResource(if (i == position) R.drawable.border_tab_active else R.drawable.border_tab_inactive)
                // Positions 1 and 2 are the tape and rank pages. Swiping from page 0 to page 1
                // shows the ad, but going back from 1 to 0 does not.
                if (position == 1 || position == 2) {
                    AdManager.getInstance().showAd(this@NewMainAct, "inst_into_play2")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })

        // Retry clicks are throttled to one per second
        binding.noResult.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            // The retry view is hidden and the spinner shown for two seconds; then both are
            // restored and the network is checked again.
            binding.noResult.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE

            Handler().postDelayed({
                binding.noResult.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                // Uses the same rule as onResume: ll is visible only while there is no connection.
                if (AppUtil.isNetworkConnected(this)) {
                    binding.ll.visibility = View.GONE
                } else {
                    binding.ll.visibility = View.VISIBLE
                }
            }, 2000L)
        }
    }

    override fun createContentView(): View? {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initContent() {
        // setupWithViewPager creates one tab per adapter page, taking its label from the titles
        // passed here.
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, tabTitles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.run {
            val tabIcons = listOf(R.drawable.ic_tab_home, R.drawable.ic_tab_vip, R.drawable.ic_tab_fav, R.drawable.ic_tab_setting)
            // tabCount equals the four pages, so i stays inside both tabTitles and tabIcons.
            for (i in 0 until tabCount) {
                getTabAt(i)?.let {
                    it.setCustomView(R.layout.item_tabs)
                    if (it.customView != null) {
                        it.customView!!.findViewById<TextView>(R.id.tvTabName).text = tabTitles[i]
                        var imgTab: ImageView = it.customView!!.findViewById(R.id.imgTab)
                        // If the icon fails to load, the tab is left without an image instead of
                        // crashing.
                        val drawable = try { AppCompatResources.getDrawable(MyApp.getInstance(), tabIcons[i]) } catch (e: java.lang.Exception) { null }
                        imgTab.setImageDrawable(drawable)

                        var tabItemBg: LinearLayout = it.customView!!.findViewById(R.id.tabItemBg)
                        // The first tab starts active to match the initial page 0, so the borders
                        // are right before any page change.
                        if (i == 0) {
                            tabItemBg.setBackgroundResource(R.drawable.border_tab_active)
                        }else {
                            tabItemBg.setBackgroundResource(R.drawable.border_tab_inactive)
                        }
                    }
                }
            }
        }
        binding.viewPager.setCurrentItem(0, false)
        binding.toolbarBinding.t1.text = tabTitles[0]
        binding.toolbarBinding.t1.text = titles[0]

        // Logged each time initContent runs.
        AnalysisUtil.logEvent(this, "app_in")
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the check every time the screen returns to the foreground, so ll follows
        // connectivity changes made while away.
        if (AppUtil.isNetworkConnected(this)) {
            binding.ll.visibility = View.GONE
        } else {
            binding.ll.visibility = View.VISIBLE
        }
    }

}
