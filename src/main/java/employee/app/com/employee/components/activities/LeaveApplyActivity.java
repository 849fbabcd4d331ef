/*
 * Lets the user request leave for a date range: pick a leave type from a spinner, start and end
 * dates, and a reason of at least five characters. Leave types load first. The submit button stays
 * hidden until the spinner adapter holds items. Submitting runs two calls in a fixed order: a
 * check call whose reply shows a Yes/No dialog, then the apply call, which runs only if the user
 * taps Yes. Every reply arrives in onApiResult, keyed by the request path. The two date pickers
 * share selectedStartDate and selectedEndDate to bound each other.
 */
package employee.app.com.employee.components.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.Analytics;
import employee.app.com.employee.components.adapters.LeaveTypesAdapter;
import employee.app.com.employee.service.model.LeaveTypeApi;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Dialogs;
import employee.app.com.employee.utitlity.LocaleHelper;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class LeaveApplyActivity extends BaseActivity implements View.OnClickListener {
    Button btnSubmit;
    /**
     * Stays -1 until a submit click reads the selected leave type's code.
     */
    int leaveCode = -1;
    private Spinner vSpinnerLeaveTypes;
    private TextInputEditText vStartDate, vEndDate;
    private LeaveTypesAdapter adapter;
    /**
     * startDate, endDate and reason are copied from the inputs on submit, then reused by both the
     * check and apply requests. mSpId is read from preferences in onCreate.
     */
    private String startDate, endDate, reason, mSpId;
    private View vSubmit;
    private EditText vReason;

    private void getLeaveTypes() {
        // The reply is handled in the "/sp/leave-type" branch of onApiResult, which fills the
        // spinner.
        callApiByGet("/sp/leave-type", "");
    }

    private void manageSubmit() {
        // An empty adapter leaves nothing to choose, so submit is hidden. This runs after both
        // successful and failed type loads.
        if (adapter.isEmpty()) {
            vSubmit.setVisibility(View.GONE);
        } else {
            vSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the same fields as applyForLeave to the check path. Its reply decides whether the user
     * is asked to confirm before the apply call.
     */
    public void CheckSpLeave(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("spid", mSpId);
        params.put("from", startDate);
        params.put("to", endDate);
        params.put("leaveType", leaveCode);
        params.put("purpose", reason);
        callApiByPost("/sp/check-leave", params);
    }

    /**
     * Called only from the Yes button of a check-reply dialog, with the field values captured at
     * submit time.
     */
    public void applyForLeave(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("spid", mSpId);
        params.put("from", startDate);
        params.put("to", endDate);
        params.put("leaveType", leaveCode);
        params.put("purpose", reason);
        callApiByPost("/sp/apply-for-leave", params);
    }
    public void hideKeyBoard(){
        try{
            // Failures are ignored; hiding the keyboard is not required for the screen to work.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }catch (Exception e){

        }
    }

    @Override
    public void onApiResult(String response, String apiPath) {
        try {
            // Errors the handler can deal with for this path stop processing here, before any
            // parsing.
            if (getErrorHandler().handleErrorIfCan(apiPath)) return;
            if (apiPath.equals("/sp/leave-type")) {
                final LeaveTypeApi resp = new Gson().fromJson(response, LeaveTypeApi.class);
                // On failure the server message is shown, and manageSubmit still runs, so submit
                // stays hidden if no types were ever loaded.
                if (resp.getStatus().equals("success")) {
                    adapter.update(resp.getLeaveTypes());
                } else {
                    final AppDialog appDialog = CommonUtility.getAppDialog(LeaveApplyActivity.this, resp.getMessage());
                    appDialog.show();
                }
                manageSubmit();
            } else if (apiPath.equals("/sp/check-leave")) {
                // getString and getInt throw when a key is missing; the outer catch only logs, so
                // no dialog appears.
                final JSONObject jsonObject = new JSONObject(response);
                final String status = jsonObject.getString("status");
                final String message = jsonObject.getString("message");
                final int code = jsonObject.getInt("status_code");

                // A success reply and a "failed" reply with status_code 205 both get the same
                // Yes/No dialog with the server message. Only Yes continues to the apply call.
                if (status.equals("success")) {
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        //Yes button clicked
                                        applyForLeave();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        //No button clicked
                                        break;

                                }
                            }
                        };
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(LeaveApplyActivity.this);
                    builder.setMessage(message).setPositiveButton("Yes", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).show();

                }
                else if (status.equals("failed") && code == 205) {
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    //Yes button clicked
                                    applyForLeave();
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    break;

                            }
                        }
                    };

                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(LeaveApplyActivity.this);
                    builder.setMessage(message).setPositiveButton("Yes", dialogClickListener)
                            .setNegativeButton("No", dialogClickListener).show();

                } else {
                    final AppDialog appDialog = CommonUtility.getAppDialog(LeaveApplyActivity.this, message);
                    appDialog.show();
                }

            }
            else if (apiPath.equals("/sp/apply-for-leave")) {
                final JSONObject jsonObject = new JSONObject(response);
                final String status = jsonObject.getString("status");
                final String message = jsonObject.getString("message");
                final int code = jsonObject.getInt("status_code");

                if (status.equals("success")) {

                    // The inputs are cleared and the leave list opens only after the user taps OK
                    // on the success dialog.
                    CommonUtility.getAppDialog(LeaveApplyActivity.this, message).setCallback(new AppDialog.Callback() {
                        @Override
                        public void onClickOk() {
                            super.onClickOk();
                            vStartDate.setText("");
                            vEndDate.setText("");
                            vReason.setText("");
                            startActivity(new Intent(LeaveApplyActivity.this,LeavesActivity.class));
                        }
                    }).show();

                } else {
                    final AppDialog appDialog = CommonUtility.getAppDialog(LeaveApplyActivity.this, message);
                    appDialog.show();
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }

    }

    @Override
    public void onClick(View view) {
        // Date fields are tapped, not typed, so each tap opens a picker limited by the other
        // field's choice.
        if (view == vStartDate) {
            final DatePickerDialog datePicker = Dialogs.getDatePicker(this, new Dialogs.DatePickerCallback() {
                @Override
                public void onPickDate(String date) {
                    android.util.Log.e("date", date);
                    // The picked value is reformatted by the utility and shown, then parsed back
                    // as dd-MM-yyyy to update selectedStartDate. If that parse fails, the text
                    // changes but the stored date does not.
                    String parsedDate = CommonUtility.parseDateToddMMyyyy(date);
                    vStartDate.setText(parsedDate);
                    DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                    Date dateDay = null;
                    try {
                        dateDay = format.parse(parsedDate);
                        selectedStartDate = dateDay;
                        // An end date earlier than the new start is cleared, so the range never
                        // stays reversed after the start moves.
                        if (selectedEndDate != null && selectedEndDate.before(dateDay)) {
                            selectedEndDate = null;
                            vEndDate.setText("");
                        }
                        System.out.println(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            },selectedStartDate);
            // Start dates run from now to three months ahead. Calendar.add clamps the day, so
            // starting on the 31st gives the last day of a month that has only 30.
            final Date min = new Date();
            datePicker.getDatePicker().setMinDate(min.getTime());
            Calendar c = Calendar.getInstance();
            c.setTime(min);
            c.add(Calendar.MONTH,   3);

            datePicker.getDatePicker().setMaxDate(c.getTimeInMillis());
            datePicker.show();
        } else if (view == vEndDate) {
            final DatePickerDialog datePicker = Dialogs.getDatePicker(this, new Dialogs.DatePickerCallback() {
                @Override
                public void onPickDate(String date) {
                    String parsedDate = CommonUtility.parseDateToddMMyyyy(date);
                    vEndDate.setText(parsedDate);
                    DateFormat format = new SimpleDateFormat("dd-MM-yyyy");

                    Date dateDay = null;
                    try {
                        dateDay = format.parse(parsedDate);
                        selectedEndDate = dateDay;
                        System.out.println(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            },selectedEndDate);
            // With a start chosen, the end picker covers the start date through three months after
            // it. Otherwise it uses the same now-to-three-months window as the start picker.
            if(selectedStartDate!=null) {
                final Date min = new Date();
                datePicker.getDatePicker().setMinDate(selectedStartDate.getTime());
                Calendar c = Calendar.getInstance();
                c.setTime(selectedStartDate);
                c.add(Calendar.MONTH, 3);

                datePicker.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePicker.show();
            }else{
                final Date min = new Date();
                datePicker.getDatePicker().setMinDate(min.getTime());
                Calendar c = Calendar.getInstance();
                c.setTime(min);
                c.add(Calendar.MONTH, 3);

                datePicker.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePicker.show();
            }
        } else if (view == vSubmit) {
            try {
                // An exception here, such as no selected type, ends the submit silently with no
                // message.
                leaveCode = adapter.getItem(vSpinnerLeaveTypes.getSelectedItemPosition()).getCode();
            }catch (Exception e){
                return;
            }

            startDate = vStartDate.getText().toString();
            endDate = vEndDate.getText().toString();
            reason = vReason.getText().toString().trim();
            
            // Checks run in order and only the first failure is shown as a snackbar. The reason is
            // trimmed before the length check, so "sick" (4 characters) is rejected and "fever"
            // (5) passes.
            if (TextUtils.isEmpty(startDate)) {
                Dialogs.showSnack(view, getString(R.string.start_date_required));
                return;
            } else if (TextUtils.isEmpty(endDate)) {Dialogs.showSnack(view, getString(R.string.end_date_required));
                return;
            } else if (TextUtils.isEmpty(reason)) {
                Dialogs.showSnack(view, getString(R.string.reason_required));
                return;
            }else if (reason.length()<5) {
                Dialogs.showSnack(view, getString(R.string.length_reason_5));
                return;
            }

            // Only the check call is made here; the apply call waits for the user's answer to the
            // check reply.
            CheckSpLeave();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_apply);

        setUpActionBar();
        hideKeyBoard();
        Analytics.getInstance().trackScreen("LEAVE_SCREEN");


        // The saved language is re-applied on create: "hi" keeps Hindi, and any other value falls
        // back to English.
        if (LocaleHelper.getLanguage(this).equals("hi")){

            LocaleHelper.setLocale(LeaveApplyActivity.this,"hi");

        }else{
            LocaleHelper.setLocale(LeaveApplyActivity.this,"en");
        }

        vStartDate = findViewById(R.id.start_date);
        vEndDate = findViewById(R.id.end_date);
        vSpinnerLeaveTypes = findViewById(R.id.leave_types);
        vReason = findViewById(R.id.reason);
        vSubmit = findViewById(R.id.submit);
        // The seller id defaults to an empty string when none is stored, and that value is still
        // sent.
        mSpId = PreferenceHandler.readString(this, "sellerId", "");
        adapter = new LeaveTypesAdapter();
        vSpinnerLeaveTypes.setAdapter(adapter);
        // Submit stays hidden until the leave-type reply arrives and manageSubmit decides.
        vSubmit.setVisibility(View.GONE);
        vStartDate.setOnClickListener(LeaveApplyActivity.this);
        vEndDate.setOnClickListener(LeaveApplyActivity.this);
        vSubmit.setOnClickListener(LeaveApplyActivity.this);
        getLeaveTypes();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem item = menu.findItem(R.id.action_settings);
        MenuItem item_wallet = menu.findItem(R.id.action_wallet);
        // The shared home menu is reused: the wallet entry is hidden, and the settings entry is
        // retitled as the all-leaves link.
        item_wallet.setVisible(false);
        item.setTitle(getString(R.string.all_leaves));

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId()== R.id.action_settings)
        {

            startActivity(new Intent(LeaveApplyActivity.this, LeavesActivity.class));
            return  true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The last successfully parsed picker choices. They seed each picker's initial date and bound
     * the end picker's range.
     */
    private Date selectedStartDate=null;
    private Date selectedEndDate=null;

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on resume, so the keyboard stays hidden after returning to the screen.
        hideKeyBoard();

    }
}
