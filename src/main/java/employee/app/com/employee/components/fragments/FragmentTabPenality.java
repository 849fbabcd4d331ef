/*
 * Lists penalty records from /sp/fine for one month and year, with month and year spinners and the
 * type filter row hidden. onViewCreated builds the year list and sends a load for the current
 * month and year. It then sets up the spinners, the refresh listener and the list. The reply comes
 * back through onApiResult, which refills the shared list and adapter and switches the empty state
 * on or off. Submit checks month and year and reloads with the chosen pair, while pull-to-refresh
 * resets both spinners and reloads the current month.
 */
package employee.app.com.employee.components.fragments;

import android.graphics.Color;
import android.os.Bundle;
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

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.PassBookPenaltyAdapter;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.model.ObjectlistPassBookPenalty;
import employee.app.com.employee.service.model.PenaltyModel;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

public class FragmentTabPenality extends BaseFragment implements View.OnClickListener {
    Spinner spinner_month, spinner_year;
    /**
     * Index 0 is a placeholder, so a month's spinner position is its 1-based number; for example
     * "June" sits at position 6.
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
    private PassBookPenaltyAdapter passBookPenaltyAdapter;
    private List<ObjectlistPassBookPenalty> objectlistPassBookPenalties;
    TextView btnSubmit;

    private int mYear;
    private String month;
    private String year;
    LinearLayout llType;
    Spinner spinner_type;
    /**
     * Year spinner entries: "Year" at position 0, then 2016 through the current year, so position
     * p holds year 2015 + p.
     */
    ArrayList<String> years = new ArrayList<String>();
    /**
     * The 1-based current month, set once in onViewCreated and reused by every refresh together
     * with yearsss.
     */
    private int months;
    private String typeCode;
    private int yearsss;
    TextView tvType;
    private int mMonth;
    List<String> textKeyDataList =new ArrayList<>();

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



    /**
     * The query holds only month and year, so month 6 gives ?month=6&year= followed by the year;
     * the reply is handled in onApiResult.
     */
    public void getSpPenalty(int months,int years){
        callApiByGet("/sp/fine", "?month=" + months + "&year=" + years, true);

    }

    /**
     * Single callback for this fragment's requests; on an error that the handler takes, the
     * refresh indicator is stopped, and the null check covers a vSwipeReferesh that has not been
     * found yet.
     */
    @Override
    public void onApiResult(String response, String url) {
        if (getErrorHandler().handleErrorIfCan(url)) {
            if (vSwipeReferesh != null && vSwipeReferesh.isRefreshing()) {
                vSwipeReferesh.setRefreshing(false);
            }
            return;
        }
        // Only /sp/fine replies are parsed; any other url is ignored.
        if (url.equalsIgnoreCase("/sp/fine")) {
            try {
                if (vSwipeReferesh.isRefreshing()) {
                    vSwipeReferesh.setRefreshing(false);
                }
            } catch (Exception e) {
            }
            try {
                // Cleared first so the list holds only this reply's rows; if parsing throws, the
                // catch shows the list as empty.
                objectlistPassBookPenalties.clear();
                PenaltyModel penaltyModelList = new Gson().fromJson(response, PenaltyModel.class);
                // A null status throws here; the catch below logs it and shows the empty list.
                if (penaltyModelList != null && penaltyModelList.getStatus().equalsIgnoreCase("success")) {
                    List<ObjectlistPassBookPenalty> objectlistPassBookPenaltiesList = penaltyModelList.getObjectlist();
                    if (objectlistPassBookPenaltiesList != null) {
                        objectlistPassBookPenalties.addAll(objectlistPassBookPenaltiesList);
                    }
                    passBookPenaltyAdapter.update(objectlistPassBookPenalties);
                    // The empty state follows whether this reply brought any rows.
                    if (objectlistPassBookPenalties.isEmpty()) {
                        noDataFound(true);
                    } else {
                        noDataFound(false);

                    }

                }
            } catch (Exception e) {
                Log.exception(e);
                passBookPenaltyAdapter.update(objectlistPassBookPenalties);
                noDataFound(objectlistPassBookPenalties.isEmpty());
            }
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorHandler = new ErrorHandler(getContext(), null);
        requestClass = new NetworkRequest(this, getContext());
        spId = PreferenceHandler.readString(getContext(), "sellerId", "");

        objectlistPassBookPenalties = new ArrayList<>();
        vSwipeReferesh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        spinner_month=(Spinner) view.findViewById(R.id.spinner_month);
        spinner_year=(Spinner) view.findViewById(R.id.spinner_year);
        spinner_type=(Spinner) view.findViewById(R.id.spinnerType);
        tvType=(TextView) view.findViewById(R.id.tvType);
        btnSubmit = (TextView) view.findViewById(R.id.btnSubmit);
        llType=(LinearLayout) view.findViewById(R.id.llType);
        // Penalties have no type filter.
        tvType.setVisibility(View.GONE);
        llType.setVisibility(View.GONE);

        btnSubmit.setOnClickListener(this);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        years.clear();
        years.add("Year");
        // Position 1 holds 2016 and each later position the next year, up to the current one.
        for (int i = 2016; i <= year; i++) {
            years.add(Integer.toString(i));
        }
        Calendar c = Calendar.getInstance();
        yearsss = c.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so January becomes 1 here, matching the Months positions.
        months = c.get(Calendar.MONTH) + 1;
         // Loads the current month and year straight away, while the spinners still show their
         // placeholders.
         getSpPenalty(months,yearsss);

        yearAndMonthSpinner();
        vSwipeReferesh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // The spinners go back to their placeholders because the reload uses the
                    // current month and year, not the last submitted pair.
                    spinner_month.setSelection(0);
                    spinner_year.setSelection(0);

                    getSpPenalty(months,yearsss);
                } catch (Exception e) {
                }
            }
        });

        try {
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
            // The adapter receives rows only through the update calls in onApiResult.
            passBookPenaltyAdapter = new PassBookPenaltyAdapter();
            recyclerView.setAdapter(passBookPenaltyAdapter);

        } catch (Exception ex) {
            Log.exception(ex);
        }


    }

    /**
     * Fills the year and month spinners; their listeners only restyle the selected text, so
     * picking a value loads nothing until Submit.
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

    @Override
    public void onClick(View v) {
        // Only the Submit button is handled; other clicks do nothing.
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Month is checked first, then year, and the first placeholder shows a toast;
                // there is no type check because the type row is hidden.
                if (spinner_month.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Select Month",
                            Toast.LENGTH_SHORT).show();
                }else if (spinner_year.getSelectedItemPosition() == 0) {
                    Toast.makeText(getActivity(), "Select Year",
                            Toast.LENGTH_SHORT).show();
                } else {
                    List<String> textKeyDataList = new ArrayList<>();
                    // The month position is its number, so "Oct" at position 10 is sent as
                    // month=10.
                    month = String.valueOf(spinner_month.getSelectedItemPosition());
                    // The year text is taken at the same position; position 0 was rejected above,
                    // so parseInt gets a real year.
                    year = years.get(spinner_year.getSelectedItemPosition());

                    mYear = Integer.parseInt(year);
                    try {

                        // Any exception from this request is logged, and the list stays as it was.
                        getSpPenalty(Integer.parseInt(month), mYear);
                    } catch (Exception e) {
                        android.util.Log.e("TAG", "onClick: " + (e));
                        e.printStackTrace();
                    }
                }
        }
    }
}
