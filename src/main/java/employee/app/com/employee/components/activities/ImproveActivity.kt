/*
 * Shows a screen with a tabbed ViewPager whose pages come from the three RewardsCategory items
 * built in getCategories. onCreate inflates the layout, links the TabLayout to the pager and then
 * sets a FinePagerAdapter over those categories, so the number of tabs and their titles follow the
 * adapter. The first page inflates the rating layout and every later page inflates the business
 * layout. The screen is reported to Analytics as "IMPROVE".
 */
package employee.app.com.employee.components.activities

import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import employee.app.com.employee.R
import employee.app.com.employee.analytics.Analytics
import employee.app.com.employee.service.model.RewardsCategory

import java.util.ArrayList

class ImproveActivity : BaseActivity() {
    private var mContext: Context? = null

    /**
     * Builds one category per loop pass, three in all. Index 0 gets the escalations title and
     * index 1 the audit title. Index 2 matches no branch of the when, so no title is set and it
     * keeps whatever RewardsCategory holds by default.
     */
    fun getCategories(): ArrayList<RewardsCategory> {
        val categories: ArrayList<RewardsCategory> = ArrayList<RewardsCategory>()
        for (i in 0..2) {
            val rewardsCategory = RewardsCategory()
            when (i) {
                0 -> rewardsCategory.setTitle(this@ImproveActivity.getString(R.string.escalations))
                1 -> rewardsCategory.setTitle(getString(R.string.audit))
            }
            categories.add(rewardsCategory)
        }
        return categories
    }

    /**
     * Only forwards to the superclass; all screen setup is in the single-argument onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acitivity_improve)
        mContext = this
        setUpActionBar()
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        // Linking before the adapter exists works because the TabLayout rebuilds its tabs from the
        // pager's adapter when it is set below.
        tabLayout.setupWithViewPager(viewPager)

        var pagerAdapter: FinePagerAdapter? = null
        val categories: ArrayList<RewardsCategory>? = getCategories()

        pagerAdapter = categories?.let { FinePagerAdapter(it) }
        viewPager.setAdapter(pagerAdapter)

        Analytics.getInstance().trackScreen("IMPROVE")
    }

    class FinePagerAdapter(categories: ArrayList<RewardsCategory>) : androidx.viewpager.widget.PagerAdapter() {
        private val categories: ArrayList<RewardsCategory>

        init {
            this.categories = categories
        }

        override fun getCount(): Int {
            return categories.size
        }

        /**
         * Position alone picks the layout, so with three categories page 0 uses the rating layout
         * and pages 1 and 2 both use the business layout. The inflated view is added to the
         * container and returned as the page's key object.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val view: View
            if (position == 0) {
                view = LayoutInflater.from(container.context).inflate(R.layout.layout_rating, container, false)
            } else {
                view = LayoutInflater.from(container.context).inflate(R.layout.layout_bussiness, container, false)
            }
            container.addView(view)

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }

        /**
         * Identity comparison works because instantiateItem returns the page view itself as its
         * key.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return categories[position].getTitle()
        }


    }

}
