/*
 * Supplies the pages of the kit wallet passbook pager: each position maps to a fresh fragment, and
 * the page count is whatever tabCount the caller passes in.
 */
package employee.app.com.employee.components.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import employee.app.com.employee.components.fragments.FragmentCancelKitTab
import employee.app.com.employee.components.fragments.FragmentPendingKitTabWallet
import employee.app.com.employee.components.fragments.FragmentSuccessKitTab

class KitWalletPassbookAdapter(fm: FragmentManager, var tabCount: Int): FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return tabCount
    }

    /**
     * Only positions 0 to 2 have their own fragment; any higher position gets an empty Fragment,
     * so a tabCount above 3 adds blank pages.
     */
    override fun getItem(position: Int): Fragment {
        return when(position){
            0 -> FragmentSuccessKitTab()
            1 -> FragmentPendingKitTabWallet()
            2 -> FragmentCancelKitTab()
            else -> Fragment ()


        }


    }

    /**
     * Titles are one-based, so position 0 reads "Tab 1".
     */
    override fun getPageTitle(position: Int): CharSequence = "Tab ${position + 1}"
}
