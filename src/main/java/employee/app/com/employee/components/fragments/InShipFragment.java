/*
 * Requests the seller's appointments by posting the stored seller id with status 2, and posts
 * feedback on an order to a second endpoint. A first page is requested from onViewCreated, and
 * again from setUserVisibleHint when the tab becomes visible. Pull-to-refresh and a successful
 * feedback reply both request from the start, while an endless scroll listener asks for more pages
 * while eof is false. Appointment requests pass through callWebService, whose serverCall flag lets
 * only one be outstanding until onApiResult reopens it. The host must implement
 * OnListInShipFragmentInteractionListener, and onAttach stores the context that initializeValues
 * later uses to build the network helpers.
 */
package employee.app.com.employee.components.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.MyAppointmentAdapter;
import employee.app.com.employee.components.other.EndlessRecyclerOnScrollListener;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.model.ObjectlistFragments;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import androidx.lifecycle.viewmodel.CreationExtras;

public class InShipFragment extends BaseFragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read from the arguments in onCreate; stays 1 when there are none.
     */
    private int mColumnCount = 1;
    private OnListInShipFragmentInteractionListener mListener;
    private Context mContext;
    private ErrorHandler errorHandler;
    private NetworkRequest requestClass;
    private RecyclerView recyclerView;
    private TextView noProduct;
    private List<ObjectlistFragments> objectappointment;
    private MyAppointmentAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts false, so both onViewCreated and setUserVisibleHint may request the first page.
     */
    private boolean isLoaded = false;
    private int selectedPage;
    private int startValue = 0;
    /**
     * While true, onLoadMore requests nothing; every request with formSize 0 resets it to false.
     */
    private boolean eof = false;
    private EndlessRecyclerOnScrollListener recyclerOnScrollListener;
    private int flagDate = 0;

    public InShipFragment() {
    }

    /**
     * Puts the column count into the arguments, where onCreate reads it back after the fragment is
     * recreated.
     */
    public static InShipFragment newInstance(int columnCount) {
        InShipFragment fragment = new InShipFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Allows only one appointments request at a time. It is set back to true when onApiResult
     * reaches the appointments branch or handles an error; until then, later list requests are dropped.
     */
    protected Boolean serverCall = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the views are found, because it creates the list and the request helper that
        // the first request uses.
        initializeValues(view);

        try {
            swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
            recyclerView = view.findViewById(R.id.list);
            noProduct = view.findViewById(R.id.noProduct);
            // The layout manager has to exist before setUpListener hands it to the scroll
            // listener.
            layoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        } catch (Exception e) {
        }

        if (!isLoaded) {
            generateReqParams(startValue);
        }

        setUpListener();

        // Passing 0 clears the list and starts again from the beginning.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                generateReqParams(0);
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() != null && isVisibleToUser && !isLoaded) {
            generateReqParams(startValue);
        }
    }

    private void initializeValues(View view) {
        try {
            errorHandler = new ErrorHandler(mContext, null);
            requestClass = new NetworkRequest(this, mContext);
            objectappointment = new ArrayList<>();
        } catch (Exception e) {
        }
    }

    private void setUpListener() {
        try {
            // The old listener is removed so that only one is ever attached; a fresh instance
            // replaces it.
            if (recyclerOnScrollListener != null) {
                recyclerView.removeOnScrollListener(recyclerOnScrollListener);
            }
            recyclerOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int current_page, int pageTotal) {
                    // pageTotal is nonzero here, so generateReqParams keeps the current list
                    // instead of clearing it.
                    if (!eof)
                        generateReqParams(pageTotal);
                }
            };
            recyclerView.addOnScrollListener(recyclerOnScrollListener);
        } catch (Exception e) {
        }
    }

    /**
     * Uses the object map so that rating can stay an int. It is not gated by serverCall, so it can
     * run alongside an appointments request; the reply goes to the feedback branch.
     */
    public void feedbackAppointment(String orderId, int rating, String comment, String suggestion) {
        try {
            String URL = WebAPIConstants.getBaseUrl() + "/job/beautician/feedback";
            HashMap<String, Object> params = BaseParams.getBasicReqParamsObjectMap(mContext);
            String userId = PreferenceHandler.readString(mContext, "sellerId", "");
            params.put("user_id", userId);
            params.put("order_id", orderId);
            params.put("rating", rating);
            params.put("comment", comment);
            params.put("suggestion", suggestion);
            callWebServices(URL, params, "/job/beautician/feedback", true, "true");
        } catch (Exception e) {
        }
    }

    /**
     * formSize is only compared with zero and is not added to the request. Zero clears the list,
     * rebuilds the scroll listener and resets eof.
     */
    public void generateReqParams(int formSize) {
        try {
            String URL = WebAPIConstants.getBaseUrl() + "/userapi/myappointments";
            HashMap<String, String> params = BaseParams.getBasicReqParams(getActivity());
            String userId = PreferenceHandler.readString(mContext, "sellerId", "");
            params.put("userId", userId);
            params.put("status", "2");

            if (formSize == 0) {
                // A nested try, so a failure while clearing does not skip the eof reset and the
                // request.
                try {
                    if (objectappointment != null)
                        objectappointment.clear();
                    adapter.notifyDataSetChanged();
                    setUpListener();
                } catch (Exception e) {
                }
                eof = false;
            }
            showLoader(true);
            callWebService(URL, params, "/userapi/myappointments", false, "true");
        } catch (Exception e) {
        }
    }

    private void callWebService(String serviceURL, HashMap<String, String> params, String apiName, Boolean showDialog, String isCancelable) {
        // The gate closes before the request is sent; while it is closed, later calls return
        // without sending anything.
        if (serverCall) {
            serverCall = false;
            try {
                // Creates the helper on first use if initializeValues did not; both branches send
                // the same request.
                if (requestClass == null) {
                    requestClass = new NetworkRequest(this, mContext);
                    requestClass.makePostRequest(serviceURL, showDialog, params, apiName, isCancelable);
                } else {
                    requestClass.makePostRequest(serviceURL, showDialog, params, apiName, isCancelable);
                }
            } catch (Exception e) {
            }

        }
    }

    private void callWebServices(String serviceURL, HashMap<String, Object> params, String apiName, Boolean showDialog, String isCancelable) {
        // Not gated, unlike callWebService.
        try {
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, mContext);
                requestClass.makePostRequestObjetMap(serviceURL, showDialog, params, apiName, isCancelable);
            } else {
                requestClass.makePostRequestObjetMap(serviceURL, showDialog, params, apiName, isCancelable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns a day, abbreviated month, comma and four-digit year into year-month-day joined by
     * dashes. The month name is parsed in the default locale, and null comes back when parsing
     * fails.
     */
    public String getMonthDateYear(String date) {
        DateFormat inputFormat = new SimpleDateFormat("dd MMM,yyyy");
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        String outputDateStr = null;
        try {
            outputDateStr = outputFormat.format(inputFormat.parse(date));
        } catch (Exception e) {
        }
        return outputDateStr;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_new_order;
    }

    public void noData() {
        // Does nothing when the layout has no noProduct view.
        if (noProduct != null) {
            noProduct.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onApiResult(String message, String responseType) {


        try {
            // When the error handler takes the reply, the gate reopens and the loader and refresh
            // spinner stop, so the next request can go out.
            if (errorHandler.handleErrorIfCan(responseType)) {
                serverCall = true;
                showLoader(false);
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                return;
            }
        } catch (Exception e) {
        }


        try {
            if (responseType.equalsIgnoreCase("/userapi/myappointments")) {
                try {
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);
                } catch (Exception e) {
                }

                showLoader(false);
                // Reopens the gate so that refresh and scrolling can request again.
                serverCall = true;
                Gson gson1 = new Gson();
            } else if (responseType.equalsIgnoreCase("/job/beautician/feedback")) {
                if (message != null) {
                    // A message that is not JSON throws here and is swallowed by the outer catch.
                    // optString gives "" for a missing key, so a reply with no status takes the
                    // else branch.
                    JSONObject obj = new JSONObject(message);
                    String statusCode = obj.optString("status_code");
                    String status = obj.optString("status");
                    String msg = obj.optString("message");
                    if (status.equalsIgnoreCase("success")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage(msg);
                        // The dialog can't be cancelled, so only the positive button closes it,
                        // and that button reloads the list from the start.
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                generateReqParams(0);
                            }
                        });
                        builder.show();
                    } else {
                        CommonUtility.showAlertDialog(mContext, msg);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof OnListInShipFragmentInteractionListener) {
            mListener = (OnListInShipFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the reference to the host once the fragment leaves it.
        mListener = null;
    }

    /**
     * Implemented by the host activity to receive an item from this list.
     */
    public interface OnListInShipFragmentInteractionListener {
        void onListInShipFragmentInteraction(Object item);
    }
}
