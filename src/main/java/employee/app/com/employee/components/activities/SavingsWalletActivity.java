/*
 * Shows a savings wallet screen with three tabbed fragments (passbook, savings history, savings)
 * in a ViewPager tied to a tab strip. It also shows a stored security deposit and a wallet balance
 * fetched from the API. onCreate inflates the data-bound layout, wires the listeners, builds the
 * pager and links the tabs, then starts the balance request. The security deposit label is set
 * right away. The balance label is filled later, and only when the call succeeds with a non-null
 * amount.
 */
package employee.app.com.employee.components.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import employee.app.com.employee.R;
import employee.app.com.employee.apiPresenter.ApiCallBack;
import employee.app.com.employee.apiPresenter.ApiManger;
import employee.app.com.employee.apiPresenter.ApiResponseListener;
import employee.app.com.employee.components.adapters.SavingsWalletViewPagerAdapter;
import employee.app.com.employee.components.fragments.SavingsFragment;
import employee.app.com.employee.components.fragments.SavingsHistoryFragment;
import employee.app.com.employee.components.fragments.SavingsPassbookFragment;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.databinding.ActivitySavingWalletBinding;
import employee.app.com.employee.service.model.SavingModel.SavingWalletAmountResponse;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.PreferenceHandler;

public class SavingsWalletActivity extends BaseActivity {
    /**
     * Index of the page last selected, updated by the page-change listener; it starts at 0, the
     * first fragment added (passbook).
     */
    int selectedPage = 0;


    private SavingsWalletViewPagerAdapter savingsWalletViewPagerAdapter;
    ActivitySavingWalletBinding binding;
    /**
     * Read once in onCreate with "" as the default, so a missing key leaves the label showing only
     * the rupee sign.
     */
    String securityDeposit;

    private void setUpListener(){
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only selections update the page index; scroll callbacks are left empty.
                selectedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.ivBackImage.setOnClickListener(v -> finish());

        binding.notifications.setOnClickListener(v -> {
            Intent intent=new Intent(SavingsWalletActivity.this, NotificationsActivity.class);
            startActivity(intent);
        });
    }
    private void setupViewPager(ViewPager viewPager) {
        try{
            savingsWalletViewPagerAdapter = new SavingsWalletViewPagerAdapter(getSupportFragmentManager());
            // Tab order follows the order of addFragment calls, each title taken from a string
            // resource.
            savingsWalletViewPagerAdapter.addFragment(new SavingsPassbookFragment(), getString(R.string.passbook));
            savingsWalletViewPagerAdapter.addFragment(new SavingsHistoryFragment(), getString(R.string.savings_history));
            savingsWalletViewPagerAdapter.addFragment(new SavingsFragment(), getString(R.string.savings));

            viewPager.setAdapter(savingsWalletViewPagerAdapter);
        }catch (Exception e){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saving_wallet);
        securityDeposit = PreferenceHandler.readString(Core.getAppContext(), "security_deposit", "");
        setUpListener();
        setupViewPager(binding.viewPager);
        // Runs after setupViewPager so the tabs are built from the adapter and titles just
        // registered.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The balance request is asynchronous, so the deposit text on the next line appears before
        // the balance arrives.
        getWalletAmount();
        binding.tvSecurityDesposit.setText("₹"+securityDeposit);

    }



    /**
     * Does nothing when offline, leaving the balance label as laid out; API errors and failures
     * are only logged, not shown.
     */
    public void getWalletAmount(){
        if (CommonUtility.isOnline(SavingsWalletActivity.this)) {
            ApiManger apiManger=new ApiManger(SavingsWalletActivity.this);
            apiManger.getWalletAmount(new ApiCallBack<>(new ApiResponseListener<SavingWalletAmountResponse>() {
                @Override
                public void onApiError(String errorMessage, String apiName) {
                    Log.e("TAG", "onApiError: "+errorMessage );
                }

                @Override
                public void onApiFailure(String errorMessage, String apiName) {
                    Log.e("TAG", "onApiError: "+errorMessage );
                }

                @SuppressLint("SuspiciousIndentation")
                @Override
                public void onApiSuccess(SavingWalletAmountResponse response, String apiName) {
                    try {
                        // A null amount leaves the balance label unchanged rather than showing the
                        // rupee sign alone.
                        if(response.getAmount()!=null){
                            binding.walletBalance.setText("₹"+response.getAmount());
                        }
                    }catch (Exception e){}
                }
            },"",SavingsWalletActivity.this));
        }
    }
}
