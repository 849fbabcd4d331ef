/*
 * Provides a shared base for fragments: it inflates the layout a subclass names, looks up optional
 * loader and no-data views, and offers form validators that mark a TextInputLayout. It also sends
 * GET and POST calls through a NetworkRequest built on first use. Results come back to onApiResult
 * because the fragment itself is passed as the listener; the base version only hands the tag to
 * the ErrorHandler, and subclasses override it to parse responses. The request object and the
 * error handler are created together on the first API call and reused afterwards, so
 * getErrorHandler returns null until one of the callApi methods has run.
 */
package employee.app.com.employee.components.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.VolleyResponse;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.Log;

import java.util.HashMap;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class BaseFragment extends Fragment implements VolleyResponse {

  private boolean value;
  /**
   * These are found by id in onViewCreated and stay null when the subclass layout lacks that id,
   * which is why the show methods check for null.
   */
  private LinearLayout layoutNoData;
  private FrameLayout layoutProgressBar;
  private ProgressBar progressBar;
  /**
   * Created on the first callApi call, together with errorHandler, and reused for every later
   * request from this fragment.
   */
  private NetworkRequest requestClass;
  private ErrorHandler errorHandler;

  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  @Nullable
  @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(getFragmentLayout(), container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    progressBar = view.findViewById(R.id.progressBar);
    layoutProgressBar = view.findViewById(R.id.layoutProgressBar);
    layoutNoData = view.findViewById(R.id.layoutNoData);
  }

  /**
   * Default handler: it only passes the tag to the error handler, and subclasses override it to
   * read the response.
   */
  @Override public void onApiResult(String serviceResponse, String serviceTag) {
    errorHandler.handleErrorIfCan(serviceTag);
  }


  @Override public void onDetach() {
    super.onDetach();
  }

  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    return CreationExtras.Empty.INSTANCE;
  }

  public int color(int color) {

    // color is a color resource id; the value is resolved without a theme.
    return getResources().getColor(color);
  }

  /**
   * This is the layout that onCreateView inflates; the loader and no-data helpers act only if it
   * contains the layoutProgressBar and layoutNoData ids.
   */
  public abstract int getFragmentLayout();

  /**
   * True makes the loader overlay visible and false sets it to GONE; nothing happens before
   * onViewCreated or when the layout has no such view.
   */
  public void showLoader(boolean val) {
    value = val;

    try {

      if (layoutProgressBar != null) {
        if (val) {
          layoutProgressBar.setVisibility(View.VISIBLE);
        } else {
          layoutProgressBar.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
    }
  }

  /**
   * This works like showLoader, but for the no-data layout.
   */
  public void noDataFound(boolean isNodatafound) {

    try {
      if (layoutNoData != null) {
        if (isNodatafound) {
          layoutNoData.setVisibility(View.VISIBLE);
        } else {
          layoutNoData.setVisibility(View.GONE);
        }
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Any string containing '@' passes, so "a@" passes and "ab" fails; null input throws.
   */
  public boolean isEmailValid(String email) {
    return email.contains("@");
  }

  /**
   * errorMessage is the message shown on failure. Text that is empty after trimming fails and takes
   * focus, so a caller can stop at the first bad field.
   */
  public boolean validateUsername(EditText editText, TextInputLayout textInputLayout,
      String errorMessage) {
    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
      textInputLayout.setErrorEnabled(true);
      textInputLayout.setError(errorMessage);
      editText.requestFocus();
      return false;
    }else {
      textInputLayout.setErrorEnabled(false);
      textInputLayout.setError(null);
      return true;
    }
  }

  /**
   * Blank input gets the enter-email message, and otherwise input without '@' gets the
   * invalid-email message; on either failure the field takes focus and false is returned, and on
   * success the error is cleared.
   */
  public boolean validateEmail(EditText editText, TextInputLayout textInputLayout) {

    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
      textInputLayout.setErrorEnabled(true);
      textInputLayout.setError(getString(R.string.enter_email_text));
      editText.requestFocus();
      return false;
    } else if (editText.getText().toString().trim().equals("")
        || !editText.getText().toString().trim().equals("") && !isEmailValid(
        editText.getText().toString().trim())) {
      textInputLayout.setErrorEnabled(true);
      textInputLayout.setError(getString(R.string.error_invalid_email));
      editText.requestFocus();
      return false;
    } else {
      textInputLayout.setErrorEnabled(false);
      textInputLayout.setError(null);
      return true;
    }
  }

  /**
   * The checks run in order: blank, fewer than 8 characters after trimming, then a leading '0'.
   * The first two share one message, so "12345" fails on length, while "0123456789" passes the
   * length check and fails with the mobile_error message.
   */
  public boolean validateMobile(EditText editText, TextInputLayout textInputLayout) {
      if(TextUtils.isEmpty(editText.getText().toString().trim())){
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(getString(R.string.error_mobile_invalid));
        editText.requestFocus();
        return false;
      }else if(editText.getText().toString().trim().length()<8){
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(getString(R.string.error_mobile_invalid));
        editText.requestFocus();
        return false;
      }
    else if(editText.getText().toString().trim().startsWith("0")){
      textInputLayout.setErrorEnabled(true);
      textInputLayout.setError(getString(R.string.mobile_error));
      editText.requestFocus();
      return false;
    }else {
        textInputLayout.setErrorEnabled(false);
        textInputLayout.setError(null);
        return true;
      }
  }


  /**
   * The URL is the base URL, then API, then serviceTag, with no separator, so API "Orders" with
   * serviceTag "/view?code=1" gives base + "Orders/view?code=1". API is passed again after the
   * progress flag, and subclass handlers compare the tag they receive with that API name. Progress
   * is shown, and exceptions are logged and dropped.
   */
  public void callApiByGet(String API, String serviceTag) {
    try {
      // getContext() is read here, so the first call has to happen while the fragment is attached.
      if (requestClass == null) {
        requestClass = new NetworkRequest(this, getContext());
        errorHandler = new ErrorHandler(getContext(), null);
      }
      requestClass.makeGetStringRequest(WebAPIConstants.URL + API + serviceTag, true, API, "");
    } catch (Exception e) {
      Log.exception(e);
    }
  }

  /**
   * This is the same as the two-argument version, but the caller can turn off the progress
   * display, as pull-to-refresh does.
   */
  public void callApiByGet(String API, String serviceTag, boolean showProgress) {
    try {
      if (requestClass == null) {
        requestClass = new NetworkRequest(this, getContext());
        errorHandler = new ErrorHandler(getContext(), null);
      }
      requestClass.makeGetStringRequest(WebAPIConstants.URL + API + serviceTag, showProgress, API, "");
    } catch (Exception e) {
      Log.exception(e);
    }
  }

  /**
   * Params are posted to the base URL plus API; unlike the GET methods, there is no suffix
   * argument.
   */
  public void callApiByPost(String API, HashMap<String, ? extends Object> params) {
    try {
      if (requestClass == null) {
        requestClass = new NetworkRequest(this, getContext());
        errorHandler = new ErrorHandler(getContext(), null);
      }
      requestClass.makePostRequestObjetMap(WebAPIConstants.URL + API, true, params, API, "");
    } catch (Exception e) {
      Log.exception(e);
    }
  }
  public void callApiByPost(String API, HashMap<String, ? extends Object> params, boolean showProgress) {
    try {
      if (requestClass == null) {
        requestClass = new NetworkRequest(this, getContext());
        errorHandler = new ErrorHandler(getContext(), null);
      }
      requestClass.makePostRequestObjetMap(WebAPIConstants.URL + API, showProgress, params, API, "");
    } catch (Exception e) {
      Log.exception(e);
    }
  }
  /**
   * Subclasses call this in onApiResult so the shared handler sees error tags first.
   */
  public ErrorHandler getErrorHandler() {
    return errorHandler;
  }
}
