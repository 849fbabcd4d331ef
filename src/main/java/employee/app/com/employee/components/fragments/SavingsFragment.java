/*
 * Shows the user's savings wallet as two lists, the saving amounts to choose from and the debit
 * options, and posts the chosen amount when the user submits. onViewCreated binds the views and
 * calls getWaletAmount at once and again on each pull-to-refresh. Each successful fetch switches
 * between the no-data and data layouts, preselects the option equal to the saved amount, and
 * rebuilds both adapters. mSelectedAmount is shared by the preselection loop, the adapter's click
 * callback and the submit button, which passes it to saveAmonut only when the checkbox is ticked.
 * The isDisabled flag comes from the response and makes submit open a dialog instead of posting.
 */
package employee.app.com.employee.components.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.adapters.SavingAmountAdapter;
import employee.app.com.employee.components.adapters.SavingsAdapter;
import employee.app.com.employee.components.interfaces.SavingClickListner;
import employee.app.com.employee.reponse.ApiResponse;
import employee.app.com.employee.service.model.SavingModel.SavingsWalletResponse;
import employee.app.com.employee.utitlity.CommonUtility;

public class SavingsFragment extends BaseFragment {

    /**
     * Returns a fragment with no arguments bundle; all content is loaded from the network after
     * the view is created.
     */
    public static SavingsFragment newInstance(int index) {

        SavingsFragment fragment = new SavingsFragment();
        return fragment;
    }
    /**
     * Set in onAttach and used for the adapters, toasts, alerts and the ApiManger in saveAmonut.
     */
    private Context mContext;
    private RadioButton lastCheckedRB = null;
    private SwipeRefreshLayout vSwipeReferesh;
    LinearLayout layoutNoData;
    RelativeLayout llData;
    Button btnSubmit;
    CheckBox checkbox;
    /**
     * The amount string posted on submit; it stays null until an option matches the saved amount
     * or the user clicks one.
     */
    String mSelectedAmount;
    /**
     * position is the index handed to SavingsAdapter as the initial selection and selected is that
     * option parsed as an int. When no option matches, both keep their earlier values, which are 0
     * on the first load.
     */
    public int  selected, position;
    RecyclerView rcView,rvDebitAmount;
    SavingsAdapter savingsAdapter;
    /**
     * Copied from getSpSavingWalletDisable on each successful fetch and read by the submit click
     * handler.
     */
    private boolean isDisabled;
    SavingAmountAdapter savingAmountAdapter;

    /**
     * Does nothing, not even a message, when offline. On success it hides the loader, unticks the
     * checkbox, redraws the saving list and shows a confirmation alert. Failure and error only
     * hide the loader.
     */
    private void saveAmonut(String amount) {
        if (CommonUtility.isOnline(mContext)) {
            ApiManger mApiManger = new ApiManger(mContext);
            showLoader(true);

            mApiManger.saveAmonut(new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {
                @Override
                public void onApiSuccess(ApiResponse result, String apiName) {
                    try {
                        showLoader(false);
                        // The submit handler requires a ticked checkbox, so unticking it forces
                        // the user to confirm again before the next submission.
                        checkbox.setChecked(false);
                        if (savingsAdapter != null) {
                            // Only redraws the existing rows with the adapter's current data; no
                            // new fetch is made.
                            savingsAdapter.notifyDataSetChanged();
                        }
                        CommonUtility.showAlertDialog(mContext, "Successfully saved.");
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void onApiFailure(String error, String apiName) {
                    showLoader(false);
                }

                @Override
                public void onApiError(String error, String apiName) {
                    showLoader(false);
                }
            }, "", mContext), amount);
        }
    }

    @Override
    public int getFragmentLayout() {

        return R.layout.fragment_savings;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Fetches the wallet state and rebuilds both lists on every call, including pull-to-refresh.
     * When offline only the refresh indicator is cleared. It is cleared on success, failure and
     * error too.
     */
    public void getWaletAmount() {
        if (CommonUtility.isOnline(getContext())) {
            ApiManger mApiManger = new ApiManger(getContext());
            showLoader(true);

            mApiManger.getSavingWalletAmt(new ApiCallBack<SavingsWalletResponse>(new ApiResponseListener<SavingsWalletResponse>() {
                @Override
                public void onApiSuccess(SavingsWalletResponse result, String apiName) {
                    try {
                        showLoader(false);
                        // Logs the disable flag, or null when the response carries no object.
                        Log.e("TAG++++", "onApiSuccess: " + (result.getObject() != null ? result.getObject().getSpSavingWalletDisable() : null));
                        // A null object shows the no-data layout, stops the spinner and returns
                        // before the lists are touched, so any earlier adapters stay attached but
                        // hidden.
                        if (result.getObject() != null) {
                            layoutNoData.setVisibility(View.GONE);
                            llData.setVisibility(View.VISIBLE);
                        } else {
                            layoutNoData.setVisibility(View.VISIBLE);
                            llData.setVisibility(View.GONE);
                            vSwipeReferesh.setRefreshing(false);
                            return;
                        }
                        // Preselect the option matching the currently saved amount
                        for ( int i= 0; i< result.getObject().getSavingAmountOption().size(); i++) {
                            if(result.getObject().getSavingAmountOption().get(i).equalsIgnoreCase(result.getObject().getSelectedSavingAmount())) {
                                // Example: options ["100","500"] with saved "500" give i=1,
                                // selected=500, position=1 and mSelectedAmount="500". A
                                // non-numeric option throws here, and the catch below skips the
                                // rest of this callback.
                                selected = Integer.parseInt(result.getObject().getSavingAmountOption().get(i));
                                position = i;
                                mSelectedAmount = result.getObject().getSavingAmountOption().get(i);
                                // Stops at the first case-insensitive match, so a duplicate option
                                // later in the list is never chosen.
                                break;
                            }



                        }

                        // Rebuilt from the response on every fetch; no selection state is carried
                        // over from the previous adapter.
                        savingAmountAdapter = new SavingAmountAdapter(mContext, result.getObject().getSavingAmountDebitOption());
                        LinearLayoutManager Manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                        rvDebitAmount.setLayoutManager(Manager);
                        rvDebitAmount.setAdapter(savingAmountAdapter);


                        isDisabled = result.getObject().getSpSavingWalletDisable();

                        // When disabled, the button only turns grey and the checkbox is disabled.
                        // The button still receives clicks, and the click handler routes them to
                        // openDialog.
                        if(result.getObject().getSpSavingWalletDisable()) {
                            btnSubmit.setBackground(getResources().getDrawable(R.drawable.background_curve_button_grey ));
                            checkbox.setEnabled(false);
                        }
                        else {
                            btnSubmit.setBackground(getResources().getDrawable(R.drawable.background_curve_button ));
                            checkbox.setEnabled(true);
                        }

                        // mSelectedAmount is set from the preselected option above and updated
                        // by this click listener.
                        savingsAdapter = new SavingsAdapter(mContext, position,
                                result.getObject().getSpSavingWalletDisable(), result.getObject().getSavingAmountOption(), new SavingClickListner() {

                            @Override
                            public void onclick(String mamont) {
                                mSelectedAmount = mamont;
                            }
                        });
                        LinearLayoutManager savingsManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                        rcView.setLayoutManager(savingsManager);
                        rcView.setItemAnimator(new DefaultItemAnimator());
                        rcView.setAdapter(savingsAdapter);
                        // On the success path the spinner is cleared only here, after both lists
                        // are rebuilt.
                        vSwipeReferesh.setRefreshing(false);

                    } catch (Exception ignored) {

                    }
                }

                // Failure and error leave the current lists and layout visibility unchanged.
                @Override
                public void onApiFailure(String error, String apiName) {
                    showLoader(false);
                    vSwipeReferesh.setRefreshing(false);
                }

                @Override
                public void onApiError(String error, String apiName) {
                    showLoader(false);
                    vSwipeReferesh.setRefreshing(false);
                }
            }, "", getContext()));
        } else if (vSwipeReferesh != null) {
            vSwipeReferesh.setRefreshing(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // The views must be bound before getWaletAmount runs, because its callbacks write to
            // these fields.
            layoutNoData = view.findViewById(R.id.layoutNoData);
            llData = view.findViewById(R.id.llData);
            rcView = view.findViewById(R.id.listSavings);
            vSwipeReferesh = view.findViewById(R.id.swipeRefresh);
            btnSubmit = view.findViewById(R.id.btnSubmit);
            checkbox = view.findViewById(R.id.checkbox);

            rvDebitAmount = view.findViewById(R.id.listDebitOption);

            getWaletAmount();
            vSwipeReferesh.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            getWaletAmount();
                            // The checkbox is unticked at once, before the refreshed data arrives.
                            checkbox.setChecked(false);

                        }
                    }
            );

            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The disabled check comes first, so the dialog is shown whether or not the
                    // checkbox is ticked.
                    if(isDisabled) {
                        openDialog();
                    }
                    else if(checkbox.isChecked()) {
                        saveAmonut(mSelectedAmount);
                    } else {
                        Toast.makeText(mContext, "Please select discretion.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        getActivity();
    }


    /**
     * Shows a title-less message dialog that cannot be cancelled by back or outside taps; only its
     * OK button dismisses it. The transparent window background lets the layout's own shape show.
     */
    public void openDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_message_wallet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnOk = dialog.findViewById(R.id.btnOk);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
