/*
 * Runs a refer-a-friend form in which the submit button stays disabled and grey until both the
 * name and the mobile number pass validation. The activity is the text watcher for both fields, so
 * every edit runs manageSubmit, which flips the button through enableSubmit. A click posts name,
 * mobile and the stored seller id under the tag "Sp-Refer-A-Friend". onApiResult parses the reply
 * and shows its message in a dialog, and the screen closes only on a success status.
 */
package employee.app.com.employee.components.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import employee.app.com.employee.R;
import employee.app.com.employee.utitlity.AppDialog;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.HashMap;

import org.json.JSONObject;

public class ReferAFriendActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Both fields share this activity as their watcher, so an edit in either one re-checks both.
     */
    private TextInputEditText vName, vMobile;
    private TextView vSubmit;
    private String mSpId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_afriend);
        try {
            final Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle);
            setSupportActionBar(toolbar);

        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.md_nav_back);
        // The stored seller id, read once here, is sent as "spid". It falls back to an empty
        // string when the preference is missing.
        mSpId = PreferenceHandler.readString(this, "sellerId", "");

        vName = findViewById(R.id.name);
        vMobile = findViewById(R.id.mobile);
        vSubmit = findViewById(R.id.refer_now);
        // This disables and greys the button before any listener is attached, so it cannot be
        // tapped on an empty form.
        enableSubmit(false);
        vSubmit.setOnClickListener(this);
        vName.addTextChangedListener(this);
        vMobile.addTextChangedListener(this);
        hideKeyBoard();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyBoard();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.refer_now) {
            HashMap<String, String> params = new HashMap<>();
            params.put("name", vName.getText().toString());
            params.put("mobile", vMobile.getText().toString());
            params.put("spid", mSpId);
            // The tag passed here is the one onApiResult compares against to pick up this reply.
            callApiByPost("Sp-Refer-A-Friend", params);
        }
    }

    @Override
    public void onApiResult(final String response, String tag) {
        super.onApiResult(response, tag);
        // Errors that the shared handler recognises for this tag end the method here, so no dialog
        // is shown for them.
        if (getErrorHandler().handleErrorIfCan(tag)) {
            return;
        }
        if (tag.equalsIgnoreCase("Sp-Refer-A-Friend")) {
            try {
                JSONObject jsonObject = new JSONObject(response);

                // optString gives an empty string for a missing key, so a reply without status is
                // treated as not successful.
                final String status = jsonObject.optString("status");
                final String message = jsonObject.optString("message");
                Log.error("API::Sp-Refer-A-Friendstatus: " + status + " message");
                CommonUtility.getAppDialog(this, message).setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickOk() {
                        super.onClickOk();
                        // The screen closes only when the status equals "success" in any letter
                        // case. For any other status the dialog is dismissed and the user stays on
                        // the form.
                        if ("success".equalsIgnoreCase(status)) {
                            ReferAFriendActivity.this.finish();
                        }
                    }
                }).show();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    public void hideKeyBoard() {
        try {
            // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard from opening on its own when the
            // window gains focus. It is set again in onResume so it also applies when the screen
            // comes back.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {

        }
    }

    private void enableSubmit(boolean isEnable) {
        // The method returns early when the button is already in the requested state, so repeated
        // calls on each keystroke do not reset the background.
        if (isEnable) {
            if (vSubmit.isEnabled()) {
                return;
            }
        } else {
            if (!vSubmit.isEnabled()) {
                return;
            }

        }
        vSubmit.setEnabled(isEnable);
        vSubmit.setClickable(isEnable);
        if (!isEnable)
            vSubmit.setBackground(getResources().getDrawable(R.drawable.background_curve_button_grey));
        else
            vSubmit.setBackground(getResources().getDrawable(R.drawable.background_curve_button));


    }


    // Name: at least 2 chars, letters and spaces only; mobile: 10 digits, not starting with 0
    private void manageSubmit() {
        String name = vName.getText().toString();
        // setText fires onTextChanged again, so manageSubmit re-enters with the trimmed text; this
        // pass then stops and leaves the result to that call.
        if (name.startsWith(" ")) {
            vName.setText(name.trim());
            return;
        }
        // The length check runs after leading spaces are removed, so trailing spaces still count:
        // "A " has length 2 and passes, because it is a letter followed by a space.
        if (name.length() < 2) {
            enableSubmit(false);
            return;
        } else {
            boolean isDigit = false;
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                // isDigit is set for any character that is neither a letter nor a space character,
                // so punctuation trips it as well as digits. For example "Ann-Marie" is rejected
                // at the hyphen.
                if (Character.isLetter(c) || Character.isSpaceChar(c)) {

                } else {
                    isDigit = true;
                    break;
                }
            }
            if (isDigit) {
                vName.setError(getString(R.string.name_cant_contain_digit_or_special_char));
                enableSubmit(false);
                return;
            }


        }
        // Exactly ten characters are required before the pattern check runs. For example
        // "0123456789" has the right length but fails at the leading-zero test.
        if (vMobile.getText().length() != 10) {
            enableSubmit(false);
            return;
        } else {
            if (Patterns.PHONE.matcher(vMobile.getText().toString()).matches() && !vMobile.getText().toString().startsWith("0")) {
            } else {
                vMobile.setError(getString(R.string.input_valid_mobile_number));
                enableSubmit(false);
                return;
            }
        }

        enableSubmit(true);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The form is validated on every character change rather than on submit, so the button
        // always reflects the current text.
        manageSubmit();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
