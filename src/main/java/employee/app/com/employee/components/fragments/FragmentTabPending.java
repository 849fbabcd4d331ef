/*
 * Shows a passbook transaction list for the seller id stored in preferences, in one of two modes
 * picked in onViewCreated from the "status_screen" preference: a pending-balance list fetched with
 * code 3 and no filters, or a monthly list fetched with code 1 for the current month and year.
 * Month, year and type spinners let the user ask for another period, and onClick checks all three
 * before it sends a filtered request. The type choices come from a separate type-list request.
 * Each request goes through callApiByGet, and onApiResult routes each reply by its path, fills
 * objectappointment and hands it to the adapter, which onViewCreated builds before the first
 * transaction request.
 */
package employee.app.com.employee.components.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.PassbookAdapter;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.ConsentFormApiModel;
import employee.app.com.employee.service.model.ObjectlistPassbook;
import employee.app.com.employee.service.model.PassbookModel;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.viewmodel.CreationExtras;

public class FragmentTabPending extends BaseFragment implements View.OnClickListener {

    /**
     * Hidden in pending mode, and shown in monthly mode and after any pull-to-refresh.
     */
    LinearLayout filterCard;
    private String spId;
    private ErrorHandler errorHandler;
    private NetworkRequest requestClass;
    /**
     * months holds the current month as 1 to 12; it is set once in onViewCreated and reused with
     * yearsss by every refresh.
     */
    private int type, months;
    private RecyclerView recyclerView;
    private PassbookAdapter passbookAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * One backing list reused across replies: onApiResult clears it, refills it and passes it to
     * the adapter.
     */
    private List<ObjectlistPassbook> objectappointment;

    /**
     * Passed to PassbookAdapter to pick its mode: monthly mode uses TYPE_PENDING, pending mode
     * uses TYPE_PENDING_BALANCE.
     */
    public static final int TYPE_PENDING = 1;
    public static final int TYPE_PENDING_BALANCE = 3;
    private SwipeRefreshLayout vSwipeReferesh;
    Spinner spinner_month, spinner_year, spinner_type;
    private TextView btnSubmit;
    /**
     * Key of the chosen type, or "" when the placeholder is chosen or the lookup fails; onClick
     * sends it as typecode.
     */
    private String typeList;
    private String typeCode;
    private String year;
    private String month;

    private int mMonth;
    private int mYear;
    private int yearsss;

    List<String> textKeyDataList = new ArrayList<String>();
    /**
     * Index 0 is a placeholder, so a spinner position equals the calendar month, e.g. position 3
     * is "Mar" and is sent as month 3.
     */
    static final String[] Months = new String[]{"Month", "Jan", "Feb", "Mar", "Apr",
            "May", "June", "July", "Aug", "Sept", "Oct", "Nov", "Dec"};
    /**
     * "Year" at index 0, then one string per year up to the current one; filled in onViewCreated
     * and shared by the year spinner, so a position indexes straight into it.
     */
    ArrayList<String> years = new ArrayList<String>();

    /**
     * Sends code=1 with an empty typecode, e.g. month 3 gives "...&month=3&year=<year>&typecode="
     * with nothing after the last "=".
     */
    private void getPassbook(boolean onLoader, int month, int year) {
        String queryString = "?spId=" + spId + "&code=1" + "&month=" + month + "&year=" + year + "&typecode=";
        callApiByGet("/sp/passbook/transactions", queryString, onLoader);
    }

    /**
     * Same request as getPassbook, but typeCode is appended exactly as given; onClick passes
     * typeList.
     */
    private void getPassbookList(boolean onLoader, int month, int year, String typeCode) {
        String queryString = "?spId=" + spId + "&code=1" + "&month=" + month + "&year=" + year + "&typecode=" + typeCode;
        callApiByGet("/sp/passbook/transactions", queryString, onLoader);
    }

    /**
     * code=3 with no period or type filter; used only in pending mode and shown with the loader
     * when onLoader is true.
     */
    private void getPassbookPending(boolean onLoader) {
        String queryString = "?spId=" + spId + "&code=3";
        callApiByGet("/sp/passbook/transactions", queryString, onLoader);
    }

    /**
     * Sends no query and shows the loader; the reply goes to the type-list branch of onApiResult,
     * which rebuilds spinner_type.
     */
    private void getTypeList() {
        callApiByGet("/sp/passbook/type-list", "", true);
    }

    /**
     * Must run after years is filled, because the year adapter is built on that list. The
     * listeners only restyle the shown item; the chosen values are read later, in onClick.
     */
    private void yearAndMonthSpinner() {
        ArrayAdapter adapterYear =
                new ArrayAdapter(FragmentTabPending.this.getActivity(), android.R.layout.simple_spinner_item, years);
        spinner_year.setAdapter(adapterYear);
        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getChildAt(0) is the view of the selected item and can be null before layout,
                // which the catch absorbs.
                try {
                    ((TextView) spinner_year.getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    ((TextView) spinner_year.getChildAt(0)).setTextSize(14);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayAdapter adapterMonth =
                new ArrayAdapter(FragmentTabPending.this.getActivity(), android.R.layout.simple_spinner_item, Months);
        adapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_month.setAdapter(adapterMonth);

        spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    ((TextView) spinner_month.getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    ((TextView) spinner_month.getChildAt(0)).setTextSize(14);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_passbook;
    }

    @Override
    public void onApiResult(String message, String responseType) {
        // On a reply the error handler takes, the refresh spinner is stopped so pull-to-refresh
        // can run again.
        if (getErrorHandler().handleErrorIfCan(responseType)) {
            vSwipeReferesh.setRefreshing(false);
            return;
        }

        // Both paths are parsed as the same PassbookModel reply.
        if (responseType.equalsIgnoreCase("/sp/passbook") || responseType.equalsIgnoreCase("/sp/passbook/transactions")) {
            try {
                if (vSwipeReferesh.isRefreshing()) {
                    vSwipeReferesh.setRefreshing(false);
                }
            } catch (Exception e) {
            }
            try {
                // The list is emptied before parsing. If the status is not "success" the adapter
                // and the no-data state are left untouched; if parsing throws, the empty list is
                // shown.
                objectappointment.clear();
                PassbookModel passbook = new Gson().fromJson(message, PassbookModel.class);
                // A null status makes this throw, which leads to the catch path below.
                if (passbook != null && passbook.getStatus().equalsIgnoreCase("success")) {
                    List<ObjectlistPassbook> objectlist = passbook.getObjectlist();
                    if (objectlist != null) {
                        objectappointment.addAll(objectlist);
                    }
                    passbookAdapter.update(objectappointment);
                    if (objectappointment.isEmpty()) {
                        noDataFound(true);
                    } else {
                        noDataFound(false);
                    }
                }
            } catch (Exception e) {
                employee.app.com.employee.utitlity.Log.exception(e);
                passbookAdapter.update(objectappointment);
                noDataFound(objectappointment.isEmpty());
            }
        } else if (responseType.equalsIgnoreCase("/sp/passbook/type-list")) {
            // A reply that is not JSON, or is empty, leaves the type spinner as it was.
            try {
            ConsentFormApiModel data = new Gson().fromJson(message, ConsentFormApiModel.class);
            if ("success".equalsIgnoreCase(data.getStatus())) {
                HashMap<String, String> values = data.getModelList();

                //prepare key and values lists
                Iterator iterator = values.entrySet().iterator();
                List<String> list = new ArrayList<String>();
                List<String> textKey = new ArrayList<String>();
                String textValue, textKeyData;

                list.add("Select Type");
                textKey.clear();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    textValue = String.valueOf(entry.getValue());
                    textKeyData = String.valueOf(entry.getKey());
                    Log.e("value", textValue);
                    list.add(textValue);
                    textKey.add(textKeyData);
                }

                final int size = values.size();
                try {
                    ArrayAdapter adapter
                            = new ArrayAdapter(FragmentTabPending.this.getActivity(), android.R.layout.simple_spinner_item, list);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ArrayAdapter adapterType
                            = new ArrayAdapter(FragmentTabPending.this.getActivity(), android.R.layout.simple_spinner_item, list);
                    spinner_type.setAdapter(adapterType);

                    spinner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            try {
                                ((TextView) spinner_type.getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                                ((TextView) spinner_type.getChildAt(0)).setTextSize(14);
                                // Cleared first, so a failed lookup leaves no key from an earlier
                                // choice behind.
                                typeList = "";
                                try {
                                    // position 0 is the "Select Type" placeholder, which has no key
                                    typeList = textKey.get(position - 1);
                                } catch (IndexOutOfBoundsException exception) {

                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } catch (NullPointerException e) {

                }
            }
            } catch (NullPointerException | JsonParseException e) {
            }
        }
    }


    @Override
    public void onClick(View v) {

        // Checked in order month, year, type; the first one failing shows a toast and no request
        // is sent.
        if (v.getId() == R.id.btnSubmit) {
            if (spinner_month.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Select Month", Toast.LENGTH_SHORT).show();
            } else if (spinner_year.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Select Year", Toast.LENGTH_SHORT).show();
            } else if (spinner_type.getSelectedItemPosition() <= 0) {
                Toast.makeText(getActivity(), "Select Type", Toast.LENGTH_SHORT).show();
            } else {
                List<ObjectlistPassbook> adaptermongth = new ArrayList<>();
                // The month position becomes a string and is parsed back, e.g. position 3 gives
                // "3" and then 3.
                month = String.valueOf(spinner_month.getSelectedItemPosition());
                // Valid because the same years list backs the year spinner, so the positions
                // match.
                year = years.get(spinner_year.getSelectedItemPosition());
                mYear = Integer.parseInt(year);
                try {
                    getPassbookList(true, Integer.parseInt(month), mYear, typeList);
                } catch (Exception e) {
                    Log.e("TAG", "onClick: " + e);
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handlers are set up before any request is sent.
        errorHandler = new ErrorHandler(getContext(), null);
        requestClass = new NetworkRequest(this, getContext());
        // Read from the "sellerId" preference with "" as default and embedded in every transaction
        // query.
        spId = PreferenceHandler.readString(getContext(), "sellerId", "");

        objectappointment = new ArrayList<>();
        vSwipeReferesh = view.findViewById(R.id.swipeRefresh);
        recyclerView = view.findViewById(R.id.list);
        filterCard = view.findViewById(R.id.filterCard);

        spinner_month = view.findViewById(R.id.spinner_month);
        spinner_year = view.findViewById(R.id.spinner_year);
        spinner_type = view.findViewById(R.id.spinnerType);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        int year1 = Calendar.getInstance().get(Calendar.YEAR);
        // years is a field kept with the fragment, so it is cleared to avoid duplicate entries
        // when the view is created again.
        years.clear();
        years.add("Year");
        for (int i = 2016; i <= year1; i++) {
            years.add(Integer.toString(i));
        }

        Calendar calendar = Calendar.getInstance();
        yearsss = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March gives 2 and then 3, which matches the month
        // spinner positions and the month sent to the API.
        months = calendar.get(Calendar.MONTH) + 1;
        yearAndMonthSpinner();
        getTypeList();

        String appointmentType = PreferenceHandler.readString(Core.getAppContext(), "status_screen", "");
        // Picks the mode. The adapter is set on the list before the first request, because
        // onApiResult updates it.
        if (appointmentType.equalsIgnoreCase("Pending")) {
            try {
                layoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
                passbookAdapter = new PassbookAdapter(TYPE_PENDING_BALANCE);
                recyclerView.setAdapter(passbookAdapter);
                filterCard.setVisibility(View.GONE);
                getPassbookPending(true);
                vSwipeReferesh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            // Clearing the preference sends the next onViewCreated down the
                            // monthly branch. This refresh already loads the current month with
                            // code 1, while the adapter keeps the balance mode.
                            PreferenceHandler.writeString(getActivity(), "status_screen", "");
                            filterCard.setVisibility(View.VISIBLE);
                            // The spinners go back to their placeholders, so onClick needs fresh
                            // choices; the current month and year load regardless.
                            spinner_month.setSelection(0);
                            spinner_type.setSelection(0);
                            spinner_year.setSelection(0);
                            getPassbook(false, months, yearsss);
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception e) {
                employee.app.com.employee.utitlity.Log.exception(e);
            }
        } else {
            try {
                layoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
                passbookAdapter = new PassbookAdapter(TYPE_PENDING);
                recyclerView.setAdapter(passbookAdapter);
                filterCard.setVisibility(View.VISIBLE);
                // Loads the current month with no type filter and without the loader.
                getPassbook(false, months, yearsss);
                vSwipeReferesh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        try {
                            filterCard.setVisibility(View.VISIBLE);
                            spinner_month.setSelection(0);
                            spinner_type.setSelection(0);
                            spinner_year.setSelection(0);
                            getPassbook(false, months, yearsss);
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception e) {
                employee.app.com.employee.utitlity.Log.exception(e);
            }
        }
    }


    public void setType(int type) {
        this.type = type;
    }
}
