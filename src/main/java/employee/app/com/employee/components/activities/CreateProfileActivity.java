/*
 * Sign-up screen that checks mobile, name, email and city with the base activity's validators,
 * requires the terms and captcha boxes, then opens LoginActivity and closes itself. Category
 * choice runs in a dialog whose SPCategoryAdapter reports picks and removals back through the
 * Callback methods into selectedCategories. Both checkboxes are image views whose flags flip,
 * along with their drawables, on each tap.
 */
package employee.app.com.employee.components.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.components.adapters.SPCategoryAdapter;
import employee.app.com.employee.utitlity.Log;

import java.util.ArrayList;

public class CreateProfileActivity extends BaseActivity implements SPCategoryAdapter.Callback, View.OnClickListener {

    /**
     * Captcha flag starts false, so creating a profile needs at least one tap on the captcha box.
     */
    public boolean checkFlagCaptcha = false;
    /**
     * Category names picked in the dialog; cleared when the dialog is closed.
     */
    private final ArrayList<String> selectedCategories = new ArrayList<>();
    TextView createProfile, tvSelectCategory;
    ImageView termsCheck;
    AutoCompleteTextView reg_mobile, full_name, email, city;
    ArrayList<String> categories;
    private ImageView captchaCheck;
    private TextView captchaOverlay;
    /**
     * Terms flag starts true; each tap on termsCheck flips it.
     */
    private boolean checkFlag = true;
    private TextInputLayout signup_mobile_overlay, signup_full_name_overlay, signup_email_overlay, signup_city_overlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_profile);

        createProfile = findViewById(R.id.create_profile_button);
        createProfile.setOnClickListener(this);

        signup_mobile_overlay = findViewById(R.id.signup_mobile_overlay);
        signup_full_name_overlay = findViewById(R.id.signup_full_name_overlay);
        signup_email_overlay = findViewById(R.id.signup_email_overlay);
        signup_city_overlay = findViewById(R.id.signup_city_overlay);

        captchaCheck = findViewById(R.id.check_box_captcha);
        captchaOverlay = findViewById(R.id.captcha);

        captchaCheck.setOnClickListener(this);
        termsCheck = findViewById(R.id.check_box);
        termsCheck.setOnClickListener(this);
        reg_mobile = findViewById(R.id.reg_mobile);
        full_name = findViewById(R.id.full_name);
        email = findViewById(R.id.email);
        city = findViewById(R.id.city);

        // Fixed category names; adapter positions index into this list in selectedCategoryDetail.
        categories = new ArrayList<>();
        categories.add("Facial");
        categories.add("Bleach");
        categories.add("Mani-Pedi");
        categories.add("Body Massage");
        categories.add("Body Polishing");
        categories.add("Hair Spa");
        categories.add("Hair Color");

        tvSelectCategory = findViewById(R.id.select_category);
        tvSelectCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategoryDialog();
            }
        });
    }

    private void attemptLogin() {

        String regMobile = reg_mobile.getText().toString();
        String fullname = full_name.getText().toString();
        String uEmail = email.getText().toString();
        String reg_city = city.getText().toString();

        // Checks run in screen order and stop at the first failure; each validator is given the
        // layout that shows its error.
        if (!validateMobile(reg_mobile, signup_mobile_overlay)) {
            return;
        } else if (!validateUsername(full_name, signup_full_name_overlay, getString(R.string.error_invalid_username))) {
            return;
        } else if (!validateEmail(email, signup_email_overlay)) {
            return;
        } else if (!validateUsername(city, signup_city_overlay, getString(R.string.error_invalid_city_name))) {
            return;
        }

        // Check for terms and conditions
        if (!checkFlag) {
            Toast.makeText(this, getString(R.string.message_termscondtion), Toast.LENGTH_SHORT).show();
            return;
        }

        // The captcha is checked last, only after terms pass.
        if (!validateCaptchaChecked(captchaOverlay, checkFlagCaptcha)) {
            return;
        }

        registerButician();

    }

    private void openCategoryDialog() {
        // The dialog can't be cancelled by back or outside taps, so the close icon is its only
        // exit.
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.list_category_recycler);

        RecyclerView rv = dialog.findViewById(R.id.category_recycler);
        SPCategoryAdapter adapter = new SPCategoryAdapter(categories, this);
        rv.setAdapter(adapter);
        rv.setFocusable(true);

        ImageView iv_close = dialog.findViewById(R.id.close_dialog);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing logs the picked categories and clears them, so picks are not kept after
                // the dialog goes.
                if (selectedCategories.size() > 0) {
                    for (String data : selectedCategories) {
                        Log.debug("apicat+ " + data);
                    }
                    selectedCategories.clear();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void registerButician() {
        // Opens the login screen and finishes this one; no form data is passed along.
        Intent i = new Intent(CreateProfileActivity.this, LoginActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void removeCategoryItem(String category) {
        if (selectedCategories.size() > 0) {
            for (int i = 0; i < selectedCategories.size(); i++) {
                if (selectedCategories.get(i).equalsIgnoreCase(category)) {
                    selectedCategories.remove(i);
                    i--;
                }
            }
        }
    }

    @Override
    public void selectedCategoryDetail(int position, String item) {
        // Takes the name from categories by position rather than from item; repeated picks add
        // duplicates.
        selectedCategories.add(categories.get(position));
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        // Checking the captcha also calls validateCaptchaChecked with true so its overlay is
        // evaluated at once; unchecking leaves the overlay as it is.
        if (view == captchaCheck) {
            if (checkFlagCaptcha) {
                captchaCheck.setImageResource(R.drawable.checkbox_unchecked);
                checkFlagCaptcha = false;
            } else {
                captchaCheck.setImageResource(R.drawable.checkbox_checked);
                checkFlagCaptcha = true;
                validateCaptchaChecked(captchaOverlay, true);
            }
        } else if (view == termsCheck) {
            if (checkFlag) {
                termsCheck.setImageResource(R.drawable.checkbox_unchecked);
                checkFlag = false;

            } else {
                termsCheck.setImageResource(R.drawable.checkbox_checked);
                checkFlag = true;
            }
        } else if (view == createProfile) {
            // Create profile runs the full validation chain in attemptLogin.
            attemptLogin();
        }
    }
}
