/*
 * Lets the user request leave on individual days chosen from a calendar. Tapping a day toggles it
 * in selectedDates, stored as a dd-MM-yyyy string. Submit opens a reason dialog. Confirming the
 * reason stores it in purpose and posts the joined dates to the check path. That reply either
 * shows a two-button confirmation whose positive button posts the same dates to the apply path, or
 * only shows the message. A success reply from the apply path closes the screen after the user
 * taps the positive button. selectedDates and purpose are shared by the dialog, the check step and
 * the apply step.
 */
package employee.app.com.employee.components.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import com.applandeo.materialcalendarview.EventDay;

import org.json.JSONObject;

import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

public class LeaveApplyActivityOld extends BaseActivity {

    Context mContext;
    private ErrorHandler errorHandler;
    EditText editTextDescription;
    NetworkRequest requestClass;
    /**
     * Holds each selected day once, in tap order. A second tap on the same day removes it.
     */
    ArrayList<String> selectedDates=new ArrayList<>();
    /**
     * Set by validateDate so that submitLeave, which runs later from a dialog callback, sends the
     * same reason.
     */
    String purpose="";

    /**
     * Posts only when CommonUtility reports a connection; otherwise it shows a connection alert
     * and sends nothing. The NetworkRequest is created on first use and reused for later calls.
     * The request tag is the path string that onApiResult compares against.
     */
    public void callWebService(boolean isProgressRequired, String url, HashMap<String, String> params, String requestTag) {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (CommonUtility.isNetworkAvailable(mContext)) {
            try {
                if (requestClass == null) {
                    requestClass = new NetworkRequest(this, this);
                    requestClass.makePostRequest(url,isProgressRequired, params, requestTag,"false");
                }
                else {
                    requestClass.makePostRequest(url,isProgressRequired, params, requestTag,"false");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CommonUtility.showAlertDialog(mContext, getString(R.string.please_check_connection));
        }
    }

    @Override
    public void onApiResult(String response, String apiPath) {
        // This runs outside the try, so the handler sees every reply before any JSON parsing.
        if (errorHandler.handleErrorIfCan(apiPath)) return;

        try {
            if (apiPath.equalsIgnoreCase("/sp/calender/check")) {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                String status_code = jsonObject.optString("status_code");
                String message = jsonObject.optString("message");
                // optString returns an empty string for missing keys, so a reply without status
                // falls through to the message alert.
                if (status.equalsIgnoreCase("success")) {
                    JSONObject data = jsonObject.optJSONObject("object");
                    String msg = data.optString("message");
                    // Confirmation is asked only when the nested object's status is false or
                    // absent. A true status only shows the nested message, and no apply call
                    // follows.
                    if (!data.optBoolean("status",false)) {
                       final  AppDialog appDialog = CommonUtility.getAppDialog(this, msg);
                        appDialog.setTitle(getString(R.string.leave_confirmation));
                        // Two buttons let the user decline; only the positive button continues to
                        // submitLeave.
                        appDialog.setNoOfBtn(2);
                        appDialog.setCallback(new AppDialog.Callback() {
                            @Override
                            public void onClickPositive() {
                                super.onClickPositive();
                                submitLeave();
                            }
                        }).show();

                    } else {
                        showAlertDialog(mContext, msg);
                    }

                } else {
                    showAlertDialog(mContext, message);
                }
            }

            else if (apiPath.equalsIgnoreCase("/sp/calender/apply")) {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");
                String status_code = jsonObject.optString("status_code");
                String message = jsonObject.optString("message");
                if (status.equalsIgnoreCase("success")) {
                    // The screen closes only after the user taps the positive button on the
                    // success dialog.
                    CommonUtility.getAppDialog(this, message).setCallback(new AppDialog.Callback() {
                        @Override
                        public void onClickPositive() {
                            super.onClickPositive();
                            finish();
                        }
                    }).show();
                } else {
                    showAlertDialog(mContext, message);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        mContext=this;
        errorHandler = new ErrorHandler(LeaveApplyActivityOld.this, null);
        setUpActionBar();
        editTextDescription = findViewById(R.id.editTextDescription);
        CalendarView vCalendar = findViewById(R.id.calendar_view);
        // Only the minimum date is applied to the calendar, which blocks days before today.
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, 1);
        Date mMaxDate=new Date();
        Calendar calendar = Calendar.getInstance();
        vCalendar.setMinimumDate(calendar);
        try {
            // setDate can throw OutOfDateRangeException when the date falls outside the calendar's
            // allowed range; it is printed and the calendar keeps its own default.
            vCalendar.setDate(calendar);
        } catch (OutOfDateRangeException e) {
            e.printStackTrace();
        }

        vCalendar.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                Date date = eventDay.getCalendar().getTime();
                // Date.toString produces the "EEE MMM dd HH:mm:ss zzz yyyy" form that
                // parseDateToddMMyyyy expects, which gives a day-level key so taps at different
                // times of one day match.
                String parsedDate=parseDateToddMMyyyy(date.toString());
                if(selectedDates.contains(parsedDate)){
                    selectedDates.remove(parsedDate);
                }else{
                    selectedDates.add(parsedDate);
                }
            }
        });

        Button submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The reason dialog opens only when at least one tapped day is selected.
                if(!selectedDates.isEmpty()){

                    showReasonDialog();

                    }else{
                    Toast.makeText(getApplicationContext(), R.string.please_select_date,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem item = menu.findItem(R.id.action_settings);
        item.setTitle(R.string.all_leaves);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId()== R.id.action_settings)
        {

            startActivity(new Intent(LeaveApplyActivityOld.this, LeavesActivity.class));
            return  true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Parses the English Date.toString form and returns the day as dd-MM-yyyy. On a parse error
     * the trace is printed and null is returned.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "EEE MMM dd HH:mm:ss zzz yyyy";
        String outputPattern = "dd-MM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Builds a title-less dialog that can be cancelled by back or an outside touch. The reason
     * typed there starts the check request.
     */
    public void showReasonDialog() {
        try {
            final Dialog reasonDialog = new Dialog(mContext, R.style.ConfirmDialog);
            reasonDialog.setCancelable(true);
            reasonDialog.setCanceledOnTouchOutside(true);
            reasonDialog.getWindow().setGravity(Gravity.CENTER);
            reasonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            reasonDialog.setContentView(R.layout.dialog_leave);
            TextView complainBtn = (TextView) reasonDialog.findViewById(R.id.rateusButton);
            TextView noThanksButton = (TextView) reasonDialog.findViewById(R.id.noThanksButton);
            final TextView descriptionView = (TextView) reasonDialog.findViewById(R.id.editTextDescription);
            final TextView suggestionView = (TextView) reasonDialog.findViewById(R.id.editTextSuggestion);

            noThanksButton.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    if (reasonDialog != null)
                        reasonDialog.dismiss();
                }
            });
            complainBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank or whitespace-only reason shows a toast and leaves the dialog open.
                    // Otherwise the dialog closes and the untrimmed text is passed on.
                    if (descriptionView.getText().toString().trim().length() == 0)
                        Toast.makeText(mContext, R.string.please_mention_the_reason,Toast.LENGTH_LONG).show();
                    else {
                        if (reasonDialog != null)
                            reasonDialog.dismiss();

                        String description = descriptionView.getText().toString();
                        validateDate(description);
                    }
                }
            });
            reasonDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the apply request with the same joined dates and stored purpose used by the preceding
     * check. Any exception while building it is dropped with no message.
     */
    public void submitLeave(  ){
        try {
            String baseUrl = WebAPIConstants.getBaseUrl();
            String URL = baseUrl+"/sp/calender/apply";
            HashMap<String, String> params = BaseParams.getBasicReqParams(LeaveApplyActivityOld.this);
            StringBuilder stringBuilder=new StringBuilder();
            // Each date gets a trailing comma, and the last one is then removed, so entries A and
            // B become "A,B". An empty list gives an empty string.
            for(String dates:selectedDates){
                stringBuilder.append(dates+",");
            }
            if (stringBuilder.length() > 0)
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);

            params.put("date", stringBuilder.toString());
            params.put("purpose", purpose);
            // The seller id is read at send time from preferences and defaults to an empty string.
            params.put("spid", PreferenceHandler.readString(mContext, "sellerId", ""));

            callWebService(true, URL, params, "/sp/calender/apply");
        } catch (Exception e) {}
    }
    public void validateDate( String description) {
        try {
            // The reason is stored before the request is built, so a later submitLeave sends it
            // even though this method only passes it to the check call.
            this.purpose=description;
            String baseUrl = WebAPIConstants.getBaseUrl();
            String URL = baseUrl+"/sp/calender/check";
            HashMap<String, String> params = BaseParams.getBasicReqParams(LeaveApplyActivityOld.this);
            StringBuilder stringBuilder=new StringBuilder();
            for(String dates:selectedDates){
                stringBuilder.append(dates+",");
            }
            if (stringBuilder.length() > 0)
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            params.put("date", stringBuilder.toString());
            params.put("purpose", description);
            params.put("spid", PreferenceHandler.readString(mContext, "sellerId", ""));

            // Shows progress while the check runs; the reply is handled in the
            // "/sp/calender/check" branch of onApiResult.
            callWebService(true, URL, params, "/sp/calender/check");
        } catch (Exception e) {}
    }

}
