package employee.app.com.employee.components.custom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import employee.app.com.employee.service.api.network.NetworkRequest;
import com.google.android.material.textfield.TextInputEditText;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.activities.MessagePagerAdapter;
import employee.app.com.employee.components.interfaces.ClickListner;
import employee.app.com.employee.components.model.AnniversaryModel;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.reponse.messageResponse.MessageResponse;
import employee.app.com.employee.reponse.messageResponse.MessageResponseList;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.MultipartRequestVolley;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageDialogList extends android.app.Dialog implements View.OnClickListener {


    private List<MessageResponseList> messageResponseLists;
    private ViewPager viewPager;
    private MessagePagerAdapter mAdapter;
    private ProgressBar progressBar;
    public Dialog dialogRateCompany;
    public AppCompatImageView vClose;
    public Button btnRateNow;
    public Dialog birthdayDialog;
    public RatingBar ratingBar;
    public TextInputEditText etSuggetion;
    public TextInputEditText etConcern;
    public ProgressBar progressbar;


    public MessageDialogList(Context context) {
        super(context, R.style.healthDialog);

        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        viewPager = findViewById(R.id.viewpagerhome);
        progressBar = findViewById(R.id.progressBar);
        mAdapter = getAdapter();


        if (context != null) {
            setMessageUnread(context);
        }
    }

    private MessagePagerAdapter getAdapter() {
        MessagePagerAdapter pagerAdapter = new MessagePagerAdapter(getContext(), new ClickListner() {

            @Override
            public List<MessageResponseList> getItems() {
                return getMessageResponseLists();
            }

            @Override
            public void onclick(MessageResponseList item, int position, View view) {
                getMessageResponseLists().remove(position);
                mAdapter = getAdapter();
                viewPager.setAdapter(mAdapter);
                if (getMessageResponseLists().size() == 0) {
                    updateMessgae(item.getId());
                    dismiss();
                } else {
                    if (!getMessageResponseLists().isEmpty() && getMessageResponseLists().size() == position) {
                        updateMessgae(item.getId());
                        viewPager.setCurrentItem(position, true);
                    } else {
                        updateMessgae(item.getId());
                        viewPager.setCurrentItem(position, true);
                    }

                }


            }


        });
        return pagerAdapter;
    }

    public void setMessageUnread(Context context) {

        if (CommonUtility.isOnline(context)) {
            ApiManger manger = new ApiManger(context);
            progressBar.setVisibility(View.VISIBLE);
            manger.getMessagedUnread(new ApiCallBack<MessageResponse>(new ApiResponseListener<MessageResponse>() {

                @Override
                public void onApiSuccess(MessageResponse response, String tag) {
                    progressBar.setVisibility(View.GONE);
                    try {
                        if (!response.getObject().isEmpty() || response.getObject().size() != 0) {
                            try {
                                getMessageResponseLists().clear();
                                getMessageResponseLists().addAll(response.getObject());
                                viewPager.setPageMargin(20);
                                viewPager.setAdapter(getAdapter());
                                Log.e("TAG", "MessageDialogList: " + response.getObject().size());
                            } catch (NullPointerException e) {

                            }
                        } else if (response.getObject().isEmpty() || response.getObject().size() == 0) {
                            dismiss();
                            getRateCompanyDetails();

                        }
                        Log.e("TAG", "MessageDialogList: " + response.getObject().size());
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onApiError(String errorCode, String errorMessage) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onApiFailure(String failureCode, String failureMessage) {
                    progressBar.setVisibility(View.GONE);
                }
            }, "", context));
        }
    }

    public List<MessageResponseList> getMessageResponseLists() {
        if (messageResponseLists == null)
            messageResponseLists = new ArrayList<>();
        return messageResponseLists;
    }

    public void getRateCompanyDetails() {
        if (CommonUtility.isOnline(getContext())) {
            ApiManger apiManger = new ApiManger(getContext());
            apiManger.getRateToCompany(new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {

                @Override
                public void onApiSuccess(ApiResponse response, String tag) {
                    try {
                        if (response.getObject()) {
                            showRateCompanyDialog();
                            getBirthdayPopup();
                        } else {
                            getBirthdayPopup();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onApiError(String errorCode, String errorMessage) {
                }

                @Override
                public void onApiFailure(String failureCode, String failureMessage) {
                }
            }, "", getContext()));

        }

    }

    public void getBirthdayPopup() {
        if (CommonUtility.isOnline(getContext())) {
            ApiManger manger = new ApiManger(getContext());
            manger.getBirthday(new ApiCallBack<AnniversaryModel>(new ApiResponseListener<AnniversaryModel>() {

                @Override
                public void onApiSuccess(AnniversaryModel response, String tag) {
                    try {
                        if ((response.getObject() != null || !response.getObject().equals(""))) {
                            if (response.getObject().getVisible()) {
                                showBithDayPopupDialog("BIRTHDAY", response.getObject().getShowDate(), "");
                            } else {

                                getAnniversaryPopup();
                            }
                        }
                    } catch (Exception e) {
                    }


                }


                @Override
                public void onApiError(String errorCode, String errorMessage) {
                }

                @Override
                public void onApiFailure(String failureCode, String failureMessage) {
                }
            }, "", getContext()));

        }
    }

    private void getAnniversaryPopup() {
        if (CommonUtility.isOnline(getContext())) {
            ApiManger manger = new ApiManger(getContext());
            manger.getAnniversary(new ApiCallBack<AnniversaryModel>(new ApiResponseListener<AnniversaryModel>() {

                @Override
                public void onApiSuccess(AnniversaryModel response, String tag) {
                    try {
                        if ((response.getObject() != null || !response.getObject().equals("")) && response.getObject().getVisible()) {
                            showBithDayPopupDialog("ANNIVERSARY", response.getObject().getShowDate(), response.getObject().getYears());
                        }

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onApiError(String errorCode, String errorMessage) {
                }

                @Override
                public void onApiFailure(String failureCode, String failureMessage) {
                }
            }, "", getContext()));
        }
    }


    @Override
    public void onClick(View v) {
    }

    private void showBithDayPopupDialog(String types, String showDate, String years) {
        birthdayDialog = new Dialog(getContext());
        birthdayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        birthdayDialog.setCancelable(false);
        birthdayDialog.setContentView(R.layout.dialog_anniversary);
        birthdayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView vCloseDialog = birthdayDialog.findViewById(R.id.close);
        TextView textViewMessage = birthdayDialog.findViewById(R.id.tvMessage);
        TextView tvDate = birthdayDialog.findViewById(R.id.tvDate);
        TextView tvName = birthdayDialog.findViewById(R.id.tvName);
        TextView tvAnniversary = birthdayDialog.findViewById(R.id.tvAnniversary);
        if (types.equalsIgnoreCase("BIRTHDAY")) {

            textViewMessage.setText(R.string.yes_madam_aapko_aapke_nbirthday_ki_badhai_deta_hai);
            tvAnniversary.setText(R.string.happy_birthday);
            tvDate.setText(showDate);
            tvName.setText(PreferenceHandler.readString(getContext(), "sellerName", ""));
            vCloseDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthdayDialog.dismiss();
                    readBirthdayPopNotification();
                }
            });
        }
        if (types.equalsIgnoreCase("ANNIVERSARY")) {


            textViewMessage.setText("Yes Madam aapko badhai \ndeta hai, company main\n" + years + " saal poora karne ke liye.");
            tvAnniversary.setText(R.string.happy_work_nanniversary);
            tvDate.setText(showDate);
            tvName.setText(PreferenceHandler.readString(getContext(), "sellerName", ""));
            vCloseDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    readWorkAnniversaryPopNotification();
                }
            });
        }

        birthdayDialog.show();
    }

    private void showRateCompanyDialog() {
        dialogRateCompany = new Dialog(getContext());
        dialogRateCompany.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRateCompany.setCancelable(false);
        dialogRateCompany.setContentView(R.layout.diloag_rate_company);
        dialogRateCompany.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        vClose = dialogRateCompany.findViewById(R.id.vClose);
        btnRateNow = dialogRateCompany.findViewById(R.id.btnRateNow);
        ratingBar = dialogRateCompany.findViewById(R.id.ratingBar);
        etConcern = dialogRateCompany.findViewById(R.id.etConcern);
        etSuggetion = dialogRateCompany.findViewById(R.id.etSuggetion);
        progressbar = dialogRateCompany.findViewById(R.id.progressbar);
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogRateCompany.dismiss();

            }
        });
        btnRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int rating = (int) ratingBar.getRating();
                if (ratingBar.getRating() == 0) {
                    Toast.makeText(getContext(), R.string.please_select_stars_to_rate_us, Toast.LENGTH_SHORT).show();
                } else {
                    rateToCompany(rating);

                }
            }
        });

        dialogRateCompany.show();
    }

    private void rateToCompany(int rating) {
        progressbar.setVisibility(View.VISIBLE);
        String finalUrl = WebAPIConstants.getBaseUrl() + "/rate-to-company";

        MultipartRequestVolley volley = new MultipartRequestVolley(Request.Method.POST, finalUrl, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    progressbar.setVisibility(View.GONE);
                    JSONObject jsonObject = new JSONObject(response + "");
                    String status = jsonObject.optString("status");
                    String object = jsonObject.optString("message");
                    if (status.equalsIgnoreCase("SUCCESS")) {
                        progressbar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), object + "", Toast.LENGTH_SHORT).show();
                        dialogRateCompany.dismiss();

                    } else {
                        progressbar.setVisibility(View.GONE);

                        showAlertDialError(getContext(), object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    progressbar.setVisibility(View.GONE);
                    showAlertDialError(getContext(), getContext().getString(R.string.Error));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        try {
            progressbar.setVisibility(View.VISIBLE);
            if (etConcern.getText() != null) {
                volley.addFormPart("complaint", etConcern.getText().toString());
            }
            if (etSuggetion.getText() != null) {
                volley.addFormPart("suggesstion", etSuggetion.getText().toString());
            }
            volley.addFormPart("rating", String.valueOf(rating));
            RequestQueue requestQueue = NetworkRequest.queue(getContext());
            requestQueue.add(volley);
        } catch (Exception e) {
        }

    }

    public void showAlertDialError(Context activity, String msg) {
        AlertDialog.Builder builder1;

        builder1 = new AlertDialog.Builder(activity);

        builder1.setMessage(msg);
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).setIcon(R.mipmap.ic_launcher);

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    private void readBirthdayPopNotification() {
        if (CommonUtility.isOnline(getContext())) {
            ApiManger apiManger = new ApiManger(getContext());
            apiManger.readBirthdayPopNotification(new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {

                @Override
                public void onApiSuccess(ApiResponse response, String tag) {
                    try {

                        if (response.getStatus().equalsIgnoreCase("success")) {
                            getAnniversaryPopup();
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onApiError(String errorCode, String errorMessage) {
                }

                @Override
                public void onApiFailure(String failureCode, String failureMessage) {
                }
            }, "", getContext()));
        }
    }

    private void readWorkAnniversaryPopNotification() {

        if (CommonUtility.isOnline(getContext())) {
            ApiManger apiManger = new ApiManger(getContext());
            apiManger.readWorkAnniversaryPopNotification(new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {

                @Override
                public void onApiSuccess(ApiResponse response, String tag) {
                    try {

                        if (response.getStatus().equalsIgnoreCase("success")) {
                            birthdayDialog.dismiss();

                        } else {
                            birthdayDialog.dismiss();
                        }

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onApiError(String errorCode, String errorMessage) {
                }

                @Override
                public void onApiFailure(String failureCode, String failureMessage) {
                }
            }, "", getContext()));
        }
    }

    private void updateMessgae(int id) {
        if (CommonUtility.isOnline(getContext())) {
            ApiManger manngModel = new ApiManger(getContext());
            progressBar.setVisibility(View.VISIBLE);
            manngModel.updateStatus(new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {

                @Override
                public void onApiSuccess(ApiResponse response, String tag) {
                    if (response != null) {
                        progressBar.setVisibility(View.GONE);
                        if (getMessageResponseLists().size() == 0) {
                            getRateCompanyDetails();
                        }

                    }

                }

                @Override
                public void onApiError(String errorCode, String errorMessage) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onApiFailure(String failureCode, String failureMessage) {
                    progressBar.setVisibility(View.GONE);

                }
            }, "", getContext()), id);
        }

    }


}
