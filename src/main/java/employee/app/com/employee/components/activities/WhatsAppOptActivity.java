/*
 * Shows a switch for the user's WhatsApp opt-in setting, backed by two API calls. On creation it
 * fetches the current value and sets the switch; after that, each toggle by the user sends an
 * update request. The checked-change listener is removed while the fetched value is applied, so
 * only user toggles trigger updates. A progress bar is shown when a request starts and is hidden
 * by the callbacks. When the device is offline, no request is made.
 */
package employee.app.com.employee.components.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.model.whatsappDetail.WhatsAppOptDetail;
import employee.app.com.employee.databinding.ActivityWhatsappOptBinding;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.utitlity.CommonUtility;

public class WhatsAppOptActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    Context context;
    WhatsAppOptActivity activity;
    ActivityWhatsappOptBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives typed access to the switch and the progress bar that both API calls
        // update.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_whatsapp_opt);
        context = this;
        activity = this;
        // Toolbar setup errors are only printed, and setUpActionBar still runs afterwards.
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            toolbar.setTitle("Whatsapp Opt");
            setSupportActionBar(toolbar);
        }catch (Exception e){
            e.printStackTrace();
        }
        setUpActionBar();
        setListner();
    }

    /**
     * The fetch is asynchronous, so the listener attached here is active before the response
     * arrives; a toggle made in that window already sends an update.
     */
    private void setListner(){
        getWhatsAppOptDetails();
        binding.mySwitchwhatsapp.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }



    public void getWhatsAppOptDetails(){
        // When offline nothing happens: no progress bar is shown and the switch keeps its layout
        // default.
        if(CommonUtility.isOnline(context)) {
            ApiManger apiManger = new ApiManger(context);
            binding.progressBar.setVisibility(View.VISIBLE);
            apiManger.getWhatsAppOpt(new ApiCallBack(new ApiResponseListener<WhatsAppOptDetail>() {
                @Override
                public void onApiSuccess(WhatsAppOptDetail loginResponse, String message) {
                    try {
                        // A null status or object throws here, and the catch only prints the
                        // exception.
                        if (loginResponse.getStatus().equals("success")) {
                            binding.progressBar.setVisibility(View.GONE);
                            // The listener is removed before setChecked so that applying the
                            // server's value does not fire onCheckedChanged and send it straight
                            // back; it is reattached after the value is set.
                            binding.mySwitchwhatsapp.setOnCheckedChangeListener(null);
                            if (loginResponse.getObject().isWhatsAppOptIn()) {
                                binding.mySwitchwhatsapp.setChecked(true);
                            } else {
                                binding.mySwitchwhatsapp.setChecked(false);
                            }
                            binding.mySwitchwhatsapp.setOnCheckedChangeListener(WhatsAppOptActivity.this);
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

                @Override
                public void onApiError(String errorCode, String strErrorString) {
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onApiFailure(String failureCode, String failureString) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }, "", context));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b){
            setWhatsAppOpt();
        }else {
            setWhatsAppOpt();
        }
    }

    /**
     * Posts an empty JSON object through ApiManger.setWhatsAppOpt. On a "success" status it shows
     * the server's message in a toast; on any other status or callback it just hides the progress
     * bar. Offline, the switch keeps its new position and no request is sent.
     */
    public void setWhatsAppOpt(){
        if(CommonUtility.isOnline(context)) {
            ApiManger apiManger = new ApiManger(context);
            binding.progressBar.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            apiManger.setWhatsAppOpt(new ApiCallBack(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiSuccess(ApiResponse loginResponse, String message) {
                    try {
                        if (loginResponse.getStatus().equals("success")) {
                            binding.progressBar.setVisibility(View.GONE);
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of passing null to makeText.
                            Toast.makeText(context, "" + loginResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

                @Override
                public void onApiError(String errorCode, String strErrorString) {
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onApiFailure(String failureCode, String failureString) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }, "", context), jsonObject);
        }
    }



}
