/*
 * Lists the entries returned by the wallet transaction request for type TYPE_PENDING (1). The
 * request is made as soon as the view is created. A non-null reply turns off the swipe indicator
 * and replaces the list contents. Pulling to refresh makes the host activity reload the wallet
 * amount for the seller id in preferences, and then the same request runs again. The list and
 * refresh views are set in onViewCreated before either getPendingData or the refresh listener uses
 * them.
 */
package employee.app.com.employee.components.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import employee.app.com.employee.R
import employee.app.com.employee.apiPresenter.ApiCallBack
import employee.app.com.employee.apiPresenter.ApiManger
import employee.app.com.employee.apiPresenter.ApiResponseListener
import employee.app.com.employee.components.activities.KitWalletPassbookActivity
import employee.app.com.employee.components.activities.PassbookWalletAdapter
import employee.app.com.employee.components.model.SpKitWalletPassbook
import employee.app.com.employee.components.model.SpTransctionModel
import employee.app.com.employee.core.Core
import employee.app.com.employee.utitlity.CommonUtility
import employee.app.com.employee.utitlity.PreferenceHandler

class FragmentPendingKitTabWallet : BaseFragment() {
    var passbookAdapter: PassbookWalletAdapter? = null
    var recyclerView: RecyclerView? = null
    private var vSwipeReferesh: SwipeRefreshLayout? = null

    /**
     * Sent as the type argument of getTranstionWallet; the cancel tab sends 2 to the same call
     * instead.
     */
    val TYPE_PENDING: Int = 1


    override fun getFragmentLayout(): Int {
        return R.layout.fragment_kitwallet_passbook
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rvList)
        vSwipeReferesh = view.findViewById(R.id.swipeRefresh)
        getPendingData()

        // The host must be a KitWalletPassbookActivity. A failed cast or a thrown seller id read
        // is caught silently, and getPendingData is then skipped.
        vSwipeReferesh!!.setOnRefreshListener {
            try {
                (activity as KitWalletPassbookActivity).getKitWalletAmount(
                    PreferenceHandler.readString(
                        Core.getAppContext(), "sellerId", ""
                    )!!
                )
                getPendingData()
            } catch (e: Exception) {
            }
        }
    }

    private fun getPendingData() {
        // Offline, no request is sent and the list keeps whatever it showed before.
        if (CommonUtility.isOnline(activity)!!) {
            ApiManger(activity).getTranstionWallet(
                ApiCallBack<SpTransctionModel>(object :
                    ApiResponseListener<SpTransctionModel>() {
                    override fun onApiSuccess(
                        hitApi: SpTransctionModel?,
                        message: String?
                    ) {
                        if (hitApi != null) {
                            try {
                                // The indicator is turned off only on a non-null response and only
                                // when isRefreshing is true.
                                if (vSwipeReferesh!!.isRefreshing) {
                                    vSwipeReferesh!!.setRefreshing(false)
                                }
                            } catch (e: Exception) {
                            }

                            try {
                                // hitApi.getObject() may be null; setAdapter then receives null
                                // and shows the empty state.
                                setAdapter(hitApi.getObject()?.spKitWalletPassbooks)
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // Neither callback touches the views, so on error the list and indicator stay
                    // as they were.
                    override fun onApiError(error: String, api: String) {

                    }

                    override fun onApiFailure(message: String, api: String) {

                    }
                }, "", activity), TYPE_PENDING)

        }
    }

    /**
     * Replaces adapter and layout manager on each call. For example, an empty list gives an empty
     * adapter, hides the list and calls noDataFound(true). Two entries make the list visible and
     * call noDataFound(false).
     */
    private fun setAdapter(it: List<SpKitWalletPassbook>?) {
        // If the fragment has no context the adapter is null, and the list is given no adapter.
        passbookAdapter =
            context?.let { it1 -> PassbookWalletAdapter(it1, it.orEmpty()) }
        recyclerView!!.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView!!.adapter = passbookAdapter
        if (!it.isNullOrEmpty()) {
            recyclerView!!.visibility = View.VISIBLE
            noDataFound(false)
        } else {
            recyclerView!!.visibility = View.GONE
            noDataFound(true)
        }
    }
}
