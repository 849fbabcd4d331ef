/*
 * Lists passbook transactions fetched with request code 2 (TYPE_CANCELED) for one month and year,
 * with month, year and transaction-type spinners that narrow the list. onViewCreated reads the
 * seller id from preferences and builds the spinners and list. It then sends the type-list request
 * and a load for the current month and year. Every server reply comes back through onApiResult,
 * which either refills the shared list and adapter, or fills the type spinner whose selection
 * stores a type key in typeList. onClick checks all three spinners and reloads with the chosen
 * filters, while pull-to-refresh resets them and reloads the current month with no type filter.
 */
package employee.app.com.employee.components.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

public class FragmentTabCancelled extends BaseFragment implements View.OnClickListener {
    /**
     * Sent as the code query parameter of every transactions request and also given to the
     * adapter, so this fragment only ever asks for this one code.
     */
    public static final int TYPE_CANCELED = 2;
    Spinner spinner_month, spinner_year,spinner_type;
    /**
     * Index 0 is a placeholder, so each month's spinner position equals its 1-based month number;
     * for example "Mar" sits at position 3 and is sent as month=3.
     */
    static final String[] Months = new String[]{"Month", "Jan", "Feb", "Mar",
            "Apr", "May", "June", "July", "Aug", "Sept", "Oct", "Nov", "Dec"};
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private NetworkRequest requestClass;
    private int type;
    private SwipeRefreshLayout vSwipeReferesh;
    private ErrorHandler errorHandler;
    private String spId;
    private PassbookAdapter passbookAdapter;
    private List<ObjectlistPassbook> objectappointment;
    private TextView btnSubmit;
    private int mYear;
    private String month;
    private String year;
    /**
     * Year spinner entries, filled in onViewCreated: "Year" at position 0, then every year from
     * 2016 through the current one.
     */
    ArrayList<String> years = new ArrayList<String>();
    private int mMonth;
    List<String> textKeyDataList =new ArrayList<>();
    private String typeCode;
    /**
     * Key of the chosen transaction type; null until the type spinner first reports a selection,
     * and empty when that selection is the placeholder.
     */
    private String typeList;
    /**
     * The current year and the 1-based current month, captured once in onViewCreated and reused by
     * the first load and by every pull-to-refresh.
     */
    private int yearsss;
    private int months;


    /**
     * Hands view-model factories an empty extras set instead of the default one.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_passbook;
    }

    public void setType(int type) {
        this.type = type;
    }

    // The default load never filters by type code.
    private void getPassbook(boolean flag,int months, int years, String typeCode) {
        // For month 5 the query ends with &month=5&year= followed by the year and then &typecode=,
        // with nothing after typecode.
        callApiByGet("/sp/passbook/transactions", "?spId=" + spId + "&code="+TYPE_CANCELED+"&month=" + months + "&year=" + years + "&typecode=", flag);

    }

    /**
     * Builds the same query as getPassbook, but the type key follows typecode=, so a chosen key X
     * ends the query with typecode=X.
     */
    private void getPassbookList(boolean flag,int months, int years, String typeCode) {
        callApiByGet("/sp/passbook/transactions", "?spId=" + spId + "&code="+TYPE_CANCELED+"&month=" + months + "&year=" + years + "&typecode=" + typeCode, flag);

    }

    /**
     * The reply is handled in the type-list branch of onApiResult, which fills spinner_type.
     */
    private void getTypeList() {
        callApiByGet("/sp/passbook/type-list", "", true);
    }

    /**
     * Single callback for every request this fragment sends, told apart by url; the swipe
     * indicator is stopped before the early return so a failed refresh does not keep spinning.
     */
    @Override
    public void onApiResult(String response, String url) {
        if (getErrorHandler().handleErrorIfCan(url)) {
            vSwipeReferesh.setRefreshing(false);
            return;
        }
        // Replies from the plain passbook path and the transactions path are parsed the same way
        // into the shared list.
        if (url.equalsIgnoreCase("/sp/passbook") || url.equalsIgnoreCase("/sp/passbook/transactions")) {
            try {
                if (vSwipeReferesh.isRefreshing()) {
                    vSwipeReferesh.setRefreshing(false);
                }
            } catch (Exception e) {
            }
            try {
                // Cleared first so objectappointment holds only this reply's rows; if parsing
                // throws, the catch shows the list as empty.
                objectappointment.clear();
                PassbookModel passbookModelList = new Gson().fromJson(response, PassbookModel.class);
                // A null status throws here and is logged by the catch below, like any parse
                // failure, which then shows the empty list.
                if (passbookModelList != null && passbookModelList.getStatus().equalsIgnoreCase("success")) {
                    List<ObjectlistPassbook> objectlistPassbooks = passbookModelList.getObjectlist();
                    if (objectlistPassbooks != null) {
                        objectappointment.addAll(objectlistPassbooks);
                    }
                    passbookAdapter.update(objectappointment);

                    // The empty state follows whether this reply brought any rows.
                    if (objectappointment.isEmpty()) {
                        noDataFound(true);
                    } else {
                        noDataFound(false);

                    }

                }

            } catch (Exception ex) {
                employee.app.com.employee.utitlity.Log.exception(ex);
                passbookAdapter.update(objectappointment);
                noDataFound(objectappointment.isEmpty());
            }
        } else if(url.equalsIgnoreCase("/sp/passbook/type-list")) {
            // A reply that is not JSON, or is empty, leaves the type spinner as it was.
            try {
            // The reply carries a status and a map whose values are shown in the spinner and whose
            // keys are sent as typecode.
            ConsentFormApiModel mchDetail = new Gson().fromJson(response, ConsentFormApiModel.class);


            Map map;
            if ("success".equalsIgnoreCase(mchDetail.getStatus())) {
                final HashMap<String, String> hashMap = mchDetail.getModelList();
                map = hashMap;
                final Iterator iterator = hashMap.entrySet().iterator();
                // listData and textKey are filled in the same pass over the map, so the value at
                // spinner position p pairs with the key at textKey index p - 1; with entries
                // {A=Cash, B=Card} in that iteration order, picking Card at position 2 gives key
                // B.
                List listData = new ArrayList<>();
                final List textKey = new ArrayList<>();
                listData.add("Select Type");
                textKey.clear();
                while (iterator.hasNext()) {

                    final Map.Entry pair = (Map.Entry) iterator.next();

                    String value = String.valueOf(pair.getValue());
                    String key = String.valueOf(pair.getKey());
                    Log.e("value", value);
                    listData.add(value);
                    textKey.add(key);
                }

                // When the map is empty the spinner keeps whatever adapter it had before.
                if (map.size() != 0) {
                    try {
                        final ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listData);
                        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        ArrayAdapter<String> weekAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listData);
                        spinner_type.setAdapter(weekAdapter);
                        // Each selection recolours the closed spinner's text white and updates
                        // typeList; every new type list replaces this listener.
                        spinner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                try {
                                    ((TextView) spinner_type.getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                                    ((TextView) spinner_type.getChildAt(0)).setTextSize(14);
                                    // Reset before the lookup, so choosing the placeholder leaves
                                    // typeList empty instead of keeping the previous key.
                                    typeList="";


                                    try {
                                        // Position 0 is the "Select Type" placeholder and has no key.
                                        typeList = (String) textKey.get(position - 1);
                                    }catch (IndexOutOfBoundsException ex){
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

            }
            } catch (NullPointerException | JsonParseException e) {
            }
        }

    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorHandler = new ErrorHandler(getContext(), null);
        requestClass = new NetworkRequest(this, getContext());
        // Seller id sent as spId on each transactions request; it is an empty string when nothing
        // is stored.
        spId = PreferenceHandler.readString(getContext(), "sellerId", "");

        objectappointment = new ArrayList<>();
        vSwipeReferesh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        years.clear();
        years.add("Year");
        // Position p ends up holding year 2015 + p, so position 1 is 2016.
        for (int i = 2016; i <= year; i++) {
            years.add(Integer.toString(i));
        }
        Calendar c = Calendar.getInstance();
        yearsss = c.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 gives the 1-based month that the Months array and
        // the query use; January is 0 and becomes 1.
        months = c.get(Calendar.MONTH) + 1;

        vSwipeReferesh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // The spinners go back to their placeholders because the reload below always
                    // uses the current month and year, not the last submitted filter.
                    spinner_month.setSelection(0);
                    spinner_type.setSelection(0);
                    spinner_year.setSelection(0);
                    getPassbook (false,months,yearsss,typeList);
                } catch (Exception e) {
                }
            }
        });

        try {
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
            // The adapter is built with the same code that the requests send.
            passbookAdapter = new PassbookAdapter(TYPE_CANCELED);
            recyclerView.setAdapter(passbookAdapter);
            // The spinners are looked up here, before yearAndMonthSpinner below attaches their
            // adapters.
            spinner_month=(Spinner) view.findViewById(R.id.spinner_month);
            spinner_year=(Spinner) view.findViewById(R.id.spinner_year);
            spinner_type=(Spinner) view.findViewById(R.id.spinnerType);
            btnSubmit = (TextView) view.findViewById(R.id.btnSubmit);
            btnSubmit.setOnClickListener(this);

        } catch (Exception ex) {
            employee.app.com.employee.utitlity.Log.exception(ex);
        }
        // The type list is requested first; the initial load passes typeList while it is still
        // null, and getPassbook leaves it out of the query.
        getTypeList();
        getPassbook(true ,months,yearsss,typeList);
        yearAndMonthSpinner();

    }
    /**
     * Fills the year spinner from years and the month spinner from Months; their listeners only
     * restyle the selected text, so picking a month or year loads nothing until Submit.
     */
    private void yearAndMonthSpinner() {
        ArrayAdapter<String> weekAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, years);
        spinner_year.setAdapter(weekAdapter);
        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getChildAt(0) is the closed spinner's visible item; if it is not laid out yet
                // the call yields null and the resulting NullPointerException is caught.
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

        ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, Months);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        spinner_month.setAdapter(aa);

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


    /**
     * Only the Submit button is handled; other clicks do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // The checks run in the order month, year, type and stop at the first placeholder
                // with one toast; the type check uses <= 0 because the position is -1 when the
                // type spinner has no items.
                if (spinner_month.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Select Month",
                            Toast.LENGTH_SHORT).show();
                }else if (spinner_year.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Select Year",
                            Toast.LENGTH_SHORT).show();
                }else if (spinner_type.getSelectedItemPosition() <= 0) {
                    Toast.makeText(getActivity(), "Select Type",
                            Toast.LENGTH_SHORT).show();
                } else {
                    List<String> textKeyDataList = new ArrayList<>();
                    // The month position is also its number, so "Sept" at position 9 is sent as
                    // month=9.
                    month = String.valueOf(spinner_month.getSelectedItemPosition());
                    // The year text is taken from years at the same position, so position 2 gives
                    // 2017; position 0 was rejected above, so parseInt gets a number.
                    year = years.get(spinner_year.getSelectedItemPosition());

                    mYear = Integer.parseInt(year);
                    try {


                      // Unlike the refresh path, this request sends typeList as the typecode.
                      getPassbookList(true, Integer.parseInt(month), mYear, typeList);
                    } catch (Exception e) {
                        Log.e("TAG", "onClick: " + (e));
                        e.printStackTrace();
                    }
                }
        }
    }
}
