/*
 * Shows the kit wallet passbook: a toolbar, three tabs (SUCCESS, PENDING, CANCEL) kept in step
 * with a ViewPager backed by KitWalletPassbookAdapter, and a header showing the wallet amount, the
 * pending amount and the kit mode. After the views are wired, onCreate reads the seller id from
 * preferences and calls getKitWalletAmount, whose success callback fills the header. strText and
 * spannableStringBuilder are lateinit and are set only inside that callback, just before
 * showSmallSizeText reads them, so that helper must not run any earlier.
 */
package employee.app.com.employee.components.activities

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import employee.app.com.employee.R
import employee.app.com.employee.analytics.Analytics
import employee.app.com.employee.apiPresenter.ApiCallBack
import employee.app.com.employee.apiPresenter.ApiManger
import employee.app.com.employee.apiPresenter.ApiResponseListener
import employee.app.com.employee.components.adapters.KitWalletPassbookAdapter
import employee.app.com.employee.components.model.SpTransctionModel
import employee.app.com.employee.core.Core
import employee.app.com.employee.utitlity.CommonUtility
import employee.app.com.employee.utitlity.PreferenceHandler

class KitWalletPassbookActivity : BaseActivity() {
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var kitWalletPassbookAdapter: KitWalletPassbookAdapter? = null
    private var mContext: Context? = null
    private var tvKitAmount: TextView? = null
    private var tvPendingKitAmount: TextView? = null
    private lateinit var strText: String
    lateinit var spannableStringBuilder: SpannableStringBuilder
    private var tvKitMode: TextView? =null

    // Shows the given part of strText at a smaller size.
    private fun showSmallSizeText(valueWithSmallUnit: String) {
        // The span starts at the first occurrence of the argument in strText. Here the argument is
        // strText itself, so the span runs from 0 to its full length; for example, "(X)" gets the
        // range 0 to 3 at 70% size. An argument that does not occur in strText gives an index of
        // -1, and setSpan throws.
        spannableStringBuilder.setSpan(
            RelativeSizeSpan(0.7f), strText.indexOf(valueWithSmallUnit),
            strText.indexOf(valueWithSmallUnit) + valueWithSmallUnit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acitivity_kitwallet_passbook)
        mContext = this
        // Toolbar setup is wrapped so that a failure is only printed and the rest of onCreate
        // still runs.
        try {
            var toolbar : Toolbar = this.findViewById(R.id.toolbar)
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle)
            setSupportActionBar(toolbar);
            toolbar.setTitle("SP Kit Wallet Passbook")
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }


        setUpActionBar()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.md_nav_back)
        Analytics.getInstance().trackScreen("KIT_WALLET_PASSBOOK")
        tabLayout=findViewById<View>(R.id.tabLayout) as TabLayout
        tvKitMode=findViewById<TextView>(R.id.tvCash)
        tvKitAmount=findViewById<TextView>(R.id.tvKitAmount)
        tvPendingKitAmount=findViewById<TextView>(R.id.tvPendingKitAmount)
        viewPager=findViewById<View>(R.id.viewPager) as ViewPager
        tabLayout?.addTab(tabLayout!!.newTab().setText("SUCCESS"))
        tabLayout?.addTab(tabLayout!!.newTab().setText("PENDING"))
        tabLayout?.addTab(tabLayout!!.newTab().setText("CANCEL"))
        tabLayout?.setTabGravity(TabLayout.GRAVITY_FILL)

        // The page count comes from the three tabs added just above, so the tabs must be added
        // before this line.
        val adapter: KitWalletPassbookAdapter = KitWalletPassbookAdapter(supportFragmentManager, tabLayout!!.tabCount)
        kitWalletPassbookAdapter = adapter
        viewPager?.adapter=adapter
        // Two listeners keep both sides in step: swiping to a page selects its tab, and tapping a
        // tab moves the pager to that position.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The seller id is read through the application context and passed unchanged to the
        // request.
        val mSpId = PreferenceHandler.readString(Core.getAppContext(), "sellerId", "")
        getKitWalletAmount(mSpId)
    }

    fun getKitWalletAmount( mSpId: String ) {
        // Nothing is requested when offline, and error and failure responses are ignored, so in
        // those cases the header keeps its current text.
        if (CommonUtility.isOnline(this)) {
            ApiManger(this).getKitWalletAMount(
                ApiCallBack(object : ApiResponseListener<SpTransctionModel?>() {
                    override fun onApiSuccess(model: SpTransctionModel?, apiName: String?) {
                        if (model != null) {
                            try {
                                if (tvKitAmount != null)
                                    // Amounts are shown as the rupee sign, the value and "/-"; for
                                    // example, 500 becomes "₹500/-". A null object or value is
                                    // concatenated as the text "null".
                                    tvKitAmount!!.setText("\u20B9" + model.getObject()?.kitWltAmt +"/-")
                                tvPendingKitAmount!!.setText("\u20B9" + model.getObject()?.kitWltPendingAmt +"/-")
                                // kitMode!! throws when the mode is missing. The empty catch below
                                // swallows that and any later exception, leaving the kit mode view
                                // unchanged while the amounts set above stay in place.
                                strText = "(" + model.getObject()?.kitMode!! + ")"
                                spannableStringBuilder = SpannableStringBuilder(strText)
                                showSmallSizeText(strText)
                                if (tvKitMode != null)
                                    tvKitMode!!.setText(spannableStringBuilder);
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    }

                    override fun onApiError(responses: String, apiName: String) {}
                    override fun onApiFailure(failureMessage: String, apiName: String) {}
                }, "", this)!!, mSpId
            )
        }
    }
}
