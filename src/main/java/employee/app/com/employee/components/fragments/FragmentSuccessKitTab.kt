/*
 * Lists the entries returned by the kit passbook request for the seller id stored in preferences.
 * The seller id is read when the view is created, and the first request is sent with it. A
 * non-null reply stops the swipe indicator and rebuilds the list. A pull to refresh asks the host
 * activity to reload the wallet amount, then reads the seller id again and repeats the request.
 * Both views are looked up before the first request or any refresh touches them.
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

class FragmentSuccessKitTab : BaseFragment() {
    var passbookAdapter: PassbookWalletAdapter? = null
    var  recyclerView: RecyclerView? = null
    private var vSwipeReferesh: SwipeRefreshLayout? = null

    val TYPE_SUCCESS: Int = 3



    override fun getFragmentLayout(): Int {
        return R.layout.fragment_kitwallet_passbook
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rvList)
        vSwipeReferesh = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The !! throws if readString returns null, and in that case no request is made.
        val sellerId = PreferenceHandler.readString(Core.getAppContext(), "sellerId","")
        getKitPassbook(sellerId!!)

        // The host is cast to KitWalletPassbookActivity. Any exception from the cast or from the
        // preference reads is caught and dropped, and the reload is skipped.
        vSwipeReferesh!!.setOnRefreshListener {
            try {
                (activity as KitWalletPassbookActivity).getKitWalletAmount(PreferenceHandler.readString(
                    Core.getAppContext(), "sellerId","")!!)

                // The id is read again on every refresh, so a newly stored seller id takes effect.
                val sellerId = PreferenceHandler.readString(Core.getAppContext(), "sellerId","")
                getKitPassbook(sellerId!!)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Unlike the other two tabs, this uses getKitPassbook keyed by seller id rather than
     * getTranstionWallet keyed by a type number.
     */
    private fun getKitPassbook( sellerId: String) {
        // When offline no call is made and the list is left unchanged.
        if (CommonUtility.isOnline(activity)!!) {
            ApiManger(activity).getKitPassbook(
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
                                // A null getObject() passes null on, which setAdapter treats as no
                                // entries.
                                setAdapter(hitApi.getObject()?.spKitWalletPassbooks)
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // Both failure paths leave the views untouched.
                    override fun onApiError(error: String, api: String) {

                    }

                    override fun onApiFailure(message: String, api: String) {

                    }
                }, "", activity), sellerId)

        }
    }

    /**
     * Rebuilds adapter and layout manager on each reply. A null list becomes an empty adapter
     * through orEmpty, the list is set to GONE and noDataFound(true) is called. Five entries show
     * the list and call noDataFound(false).
     */
    private fun setAdapter(it: List<SpKitWalletPassbook>?) {
        // With no attached context the adapter is null, and the list ends up with no adapter.
        passbookAdapter =
            context?.let { it1 -> PassbookWalletAdapter(it1, it.orEmpty()) }

        recyclerView!!.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)


        recyclerView!!.adapter = passbookAdapter
        if (!it.isNullOrEmpty()) {
            recyclerView!!.visibility = View.VISIBLE
            noDataFound(false)
        }else{
            recyclerView!!.visibility = View.GONE
            noDataFound(true)
        }
    }
}
