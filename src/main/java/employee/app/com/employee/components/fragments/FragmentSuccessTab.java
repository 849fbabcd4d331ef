/*
 * Lists a seller's passbook entries for a chosen month, year and transaction type, with
 * pull-to-refresh. onViewCreated wires the views and builds the year list. It then requests the
 * type list from "/sp/passbook/type-list" and the current month's passbook from "/sp/passbook",
 * and fills the month and year spinners. onApiResult tells the two responses apart by endpoint.
 * The type response fills the type spinner and the key list that maps spinner positions to type
 * codes, and the passbook response refreshes the adapter and the no-data state. onClick reads the
 * three spinners and requests the filtered passbook, while a refresh resets the spinners and
 * reloads the month and year captured at start-up.
 */
package employee.app.com.employee.components.fragments;

import android.graphics.Color;
import android.os.Bundle;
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
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.viewmodel.CreationExtras;

public class FragmentSuccessTab extends BaseFragment implements View.OnClickListener {
    Spinner spinner_month,spinner_year;
    Spinner spinner_type;
    /**
     * Index 0 is a placeholder, so each month's position equals its calendar number, Jan at 1
     * through Dec at 12, which onClick sends directly.
     */
    static final String[] Months = new String[]{
            "Month", "Jan","Feb","Mar","Apr", "May", "June",
            "July","Aug", "Sept","Oct","Nov","Dec"};
    /**
     * Mode flag passed to PassbookAdapter when it is created.
     */
    public final static int TYPE_SUCCESS = 1;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private int type;
    private NetworkRequest requestClass;
    private PassbookAdapter passbookAdapter;
    private List<ObjectlistPassbook> objectappointment;
    private String spId;
    private ErrorHandler errorHandler;
    private SwipeRefreshLayout vSwipeReferesh;
    /**
     * Month and year captured when the view is created; used by the first load and by every
     * pull-to-refresh, and not changed by onClick.
     */
    private int months;
    private int yearsss;
    private int mMonth;
    private int mYear;
    private int yearCurrent;
    private String month;
    private String year;
    private TextView btnSubmit;
    private String typeCode;
    List<String> textKeyDataList = new ArrayList<>();
    private String Key;
    /**
     * Type codes from the type-list response in spinner order without the placeholder, so spinner
     * position p maps to textKey index p - 1.
     */
    List<String> textKey=new ArrayList<>();
    public List<String> hashMapTypeList =new ArrayList<>();
    /**
     * Type code chosen in the type spinner: null until the spinner's listener first runs, and ""
     * when the placeholder is selected.
     */
    private String typeList;
    /**
     * "Year" placeholder followed by each year from 2016 through the current one, rebuilt in
     * onViewCreated.
     */
    ArrayList<String> years = new ArrayList<>();

    /**
     * Unfiltered request with an empty typecode; seller S1, month 3 and year Y give
     * "?spId=S1&month=3&year=Y&typecode=".
     */
    private void getPassbook(boolean bShowLoader,int months,int yearsss) {
        String param = "?spId=" + spId+"&month="+months+"&year="+yearsss + "&typecode=";
        callApiByGet("/sp/passbook", param, bShowLoader);
    }
    /**
     * Same query as getPassbook with the chosen type code appended after "typecode=".
     */
    private void getPassbookList(boolean bShowLoader,int months,int yearsss ,String typeList) {
        String param = "?spId=" + spId + "&month="+months+"&year="+yearsss + "&typecode="+typeList;
        callApiByGet("/sp/passbook", param, bShowLoader);
    }
    /**
     * Loads the type names and codes that fill the type spinner; onApiResult handles the response
     * under this endpoint.
     */
    private void getTypeList() {
        String param = "";
        callApiByGet("/sp/passbook/type-list", param, true);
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
    public void onApiResult(String apiResponse, String endPoint) {
        // Errors the error handler takes care of stop the refresh spinner and skip parsing for
        // both endpoints.
        if (getErrorHandler().handleErrorIfCan(endPoint)) {
            vSwipeReferesh.setRefreshing(false);
            return;
        }

        if (endPoint.equalsIgnoreCase("/sp/passbook")) {

            try {
                if (vSwipeReferesh.isRefreshing()) {
                    vSwipeReferesh.setRefreshing(false);
                }
            } catch (Exception e) {

            }

            try {
                // Cleared before parsing, so a malformed response throws in fromJson, lands in the
                // catch below and ends with the emptied list and the no-data state.
                objectappointment.clear();
                PassbookModel passbookModel = new Gson().fromJson(apiResponse, PassbookModel.class);

                // A response without a success status leaves the list cleared, but the adapter and
                // the no-data view are not refreshed.
                if (passbookModel != null && passbookModel.getStatus().equalsIgnoreCase("success")) {

                    List<ObjectlistPassbook> listPassbooks = passbookModel.getObjectlist();
                    if (listPassbooks != null) {//case show no data
                        objectappointment.addAll(listPassbooks);
                    }

                    passbookAdapter.update(objectappointment);

                    if (objectappointment.isEmpty()) {
                        noDataFound(true);
                    } else {
                        noDataFound(false);
                    }
                }
            } catch (Exception e) {
                Log.exception(e);
                // Keeps the display in step with the cleared list after any failure above.
                passbookAdapter.update(objectappointment);
                noDataFound(objectappointment.isEmpty());
            }

        }
        else if (endPoint.equalsIgnoreCase("/sp/passbook/type-list")) {

            try {
                // A null body or a null map throws NullPointerException, which the outer catch
                // ignores; a non-success status skips the spinner setup.
                ConsentFormApiModel consentFormApiModel = new Gson().fromJson(apiResponse, ConsentFormApiModel.class);

                if ("success".equalsIgnoreCase(consentFormApiModel.getStatus())){


                    HashMap<String, String> modelList = consentFormApiModel.getModelList();

                    // HashMap iteration order is unspecified, so type names appear in no fixed
                    // order. Names and keys are added in the same pass, which keeps textDataList
                    // index i + 1 and textKey index i on the same type.
                    Iterator iterator = modelList.entrySet().iterator();
                    List<String> textDataList = new ArrayList<>();
                    // Cleared before refilling, so a second type-list response replaces the codes
                    // rather than appending to them.
                    textKey.clear();
                    textDataList.add("Select Type");
                    while (iterator.hasNext()) {
                        Map.Entry pair = (Map.Entry) iterator.next();
                        String textData = String.valueOf(pair.getValue());
                        Key = String.valueOf(pair.getKey());
                        textDataList.add(textData);
                        textKey.add(Key);
                    }
                    // An empty map leaves the type spinner without entries.
                    if(modelList.size() != 0) {

                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, textDataList);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        ArrayAdapter<String> adapter_state = new ArrayAdapter<>(getActivity(),
                                android.R.layout.simple_spinner_item, textDataList);

                        // The spinner gets adapter_state, which has no drop-down layout set.
                        spinner_type.setAdapter(adapter_state);
                        spinner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Restyles the selected view white at size 14. getChildAt(0) can
                                // be null before the spinner lays out its child, and the resulting
                                // NullPointerException is only printed; typeList is then not
                                // updated for that selection.
                                try {
                                    ((TextView) spinner_type.getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                                    ((TextView) spinner_type.getChildAt(0)).setTextSize(14);
                                    typeList = "";
                                    // For position 2 this takes textKey index 1, the second code
                                    // read from the map.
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
                    }
                }

            }catch (NullPointerException | JsonParseException e){

            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorHandler = new ErrorHandler(getContext(), null);
        requestClass = new NetworkRequest(this, getContext());
        // Seller id stored under "sellerId", empty when absent.
        spId = PreferenceHandler.readString(getContext(),"sellerId","");
        objectappointment = new ArrayList<>();

        vSwipeReferesh = view.findViewById(R.id.swipeRefresh);
        recyclerView = view.findViewById(R.id.list);
        spinner_month=(Spinner)view.findViewById(R.id.spinner_month);
        spinner_year=(Spinner)view.findViewById(R.id.spinner_year);
        spinner_type=(Spinner)view.findViewById(R.id.spinnerType);
        btnSubmit=(TextView)view.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        try {

            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
            passbookAdapter = new PassbookAdapter(FragmentSuccessTab.TYPE_SUCCESS);
            recyclerView.setAdapter(passbookAdapter);

        } catch (Exception e) {
            Log.exception(e);
        }


        Calendar calender = Calendar.getInstance();

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int i = 0;
        years.clear();
        years.add("Year");
        // Years run from 2016 up to and including the current year, after the "Year" placeholder
        // at position 0.
        for ( i = 2016; i <= currentYear; i++) {
            years.add(Integer.toString(i));
        }
        int year = calender.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 numbering used by the query
        // and the Months array.
        int month = calender.get(Calendar.MONTH)+1;
        yearsss=year;
        months=month;

        // Both requests go out together, and onApiResult handles them in whichever order they
        // return.
        getTypeList();
        // The first passbook load is unfiltered by type and shows no loader, while the type-list
        // call shows one.
        getPassbook(false,months,yearsss);

        vSwipeReferesh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Resets the spinners to their placeholders, then reloads the month and year
                    // captured at start-up rather than any spinner choice; failures are swallowed.
                    spinner_month.setSelection(0);
                    spinner_type.setSelection(0);
                    spinner_year.setSelection(0);
                    getPassbook(false,months,yearsss);
                } catch (Exception e) {

                }
            }
        });
        // Fills the year and month spinners, whose values are read only when Submit is clicked.
        yearAndMonthSpinner();



    }
    private void yearAndMonthSpinner(){
        ArrayAdapter yearAdaptor =
                new ArrayAdapter(getActivity(),
                        android.R.layout.simple_spinner_item,years);
        spinner_year.setAdapter(yearAdaptor);

        // The year and month listeners only restyle the selected text; onClick reads the chosen
        // values from the spinner positions.
        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {

                    ((TextView) spinner_year.getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    ((TextView) spinner_year.getChildAt(0)).setTextSize(14);
                }
                catch (NullPointerException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter adapter = new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_item, Months);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_month.setAdapter(adapter);

        spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    ((TextView) spinner_month.getChildAt(0)).setTextColor(Color.parseColor("#FFFFFF"));
                    ((TextView) spinner_month.getChildAt(0)).setTextSize(14);
                }
                catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btnSubmit) {

            // Month and year are required, while the type is optional.
            if (spinner_month.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Select Month", Toast.LENGTH_SHORT).show();
            } else if (spinner_year.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), "Select Year", Toast.LENGTH_SHORT).show();
            } else {
                List monthYear = new ArrayList<>();
                // The position doubles as the month number thanks to the placeholder; "Mar" at
                // position 3 becomes month 3.
                month = String.valueOf(spinner_month.getSelectedItemPosition());
                // The year comes from the list entry rather than the position; position 1 gives
                // "2016".
                year = years.get(spinner_year.getSelectedItemPosition());
                mYear = Integer.parseInt(year);
                try {

                    // typeList is still null when no type selection has happened, for example
                    // before the type list loads, and an empty typecode is sent instead.
                    if (typeList == null) {
                        getPassbookList(true ,Integer.parseInt(month),mYear, "");
                    } else  {
                        getPassbookList(true, Integer.parseInt(month), mYear, typeList);
                    }
                } catch (Exception e) {
                    // Any failure while building or sending the request is logged and printed
                    // rather than propagated.
                    android.util.Log.e("TAG", "onClick: " + e );
                    e.printStackTrace();

                }
            }

        }
    }
}
