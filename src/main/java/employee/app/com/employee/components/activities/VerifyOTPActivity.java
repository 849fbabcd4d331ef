/*
 * Runs the screen where the user enters a four-digit code sent to a phone number, verifies it with
 * the server and, on success, stores the returned profile and auth token before moving on. Each of
 * the four single-character fields unlocks and focuses the next, and backspace on an empty field
 * steps back. Codes can also be filled in from SMS: through gotSms, through onOtpReceived, and
 * through a one-second timer that polls the inbox. Every submit goes through checkOTP, whose
 * phoneVerify guard limits it to one verify request at a time. callWebService posts requests, and
 * onApiResult routes each reply by its request-type string.
 */
package employee.app.com.employee.components.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import employee.app.com.employee.R;
import employee.app.com.employee.analytics.moengage.MoEngageTracker;
import employee.app.com.employee.apiPresenter.SavedPrefManager;
import employee.app.com.employee.core.App;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.BaseParams;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.service.storage.preferences.User;
import employee.app.com.employee.utitlity.CommonUtility;
import employee.app.com.employee.utitlity.Log;
import employee.app.com.employee.utitlity.OtpReceivedInterface;
import employee.app.com.employee.utitlity.PreferenceHandler;
import employee.app.com.employee.utitlity.SmsUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Activity that asks the user to enter the OTP received on mobile.
 */
public class VerifyOTPActivity extends BaseActivity implements SmsUpdater, OtpReceivedInterface {

	Context context;
	private LinearLayout screenIndicator;
	String mobile = "";
	String email = "";
	String screen = "";
	private TextView otp_timer_txt;
	private EditText editTextMobileNumber,otpEdit1,otpEdit2,otpEdit3,otpEdit4;
	private TextInputLayout mobile_overlay;
	private TextView submitButton;
	private TextView doneButton;
	private TextView changeMobileNumber;
	private TextView mobileNumber;
	private LinearLayout otpTextLayout;
	private LinearLayout resendOtpLay;
	private TextView otpScreenMsg;
	private TextView otpScreenTitle;
	private String TAG = "ValidateOTPScreen";
	private SeekBar otpTimeOutProgress;
	/**
	 * This screen's own timer; checkOTP and onDestroy cancel it.
	 */
	private CountDownTimer mTimer;
	/**
	 * The number of the next resend, starting at 1. The resend click handler compares it against
	 * retryStr and increments it after each request.
	 */
	private int resendOTPCount = 1;
	private ErrorHandler errorHandler;
	private String mobileOTP = "";
	private String mobileNumberStr;
	private String emailid = "";
	private String emailOTP = "";
	private TextView enter_otp_manual_txt;
	private LinearLayout otp_input_flds_container;
	private LinearLayout submitOtpBtn;
	private String retryStr;
	private String timeOutStr;
	private String manualStr;
	private String source = "";
	/**
	 * Sent as phoneNo by both the verify and the resend requests. The Done button overwrites it
	 * with an edited number, and a successful login passes it on as USER_NAME.
	 */
	private String txtMobileNumber="";
	NetworkRequest requestClass;
	private Boolean isOtpVerified = false;
	/**
	 * Holds the latest four-field concatenation from the text watchers. listenSMS overwrites it
	 * with the first word of a matching SMS.
	 */
	private String otp;
	private ImageView nextImg;
	/**
	 * Set in onclickFunction when the screen is set up. listenSMS ignores any inbox message whose
	 * date is not later than this, so codes already in the inbox are not reused.
	 */
	private long currentTimeInMillis;

	/**
	 * setupUi must run before onclickFunction, which reads the views and creates mTimer. checkOTP
	 * cancels mTimer, so the timer has to exist before any submit path can fire.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_verify_otp);
		context = this;
		errorHandler = new ErrorHandler(this, null);
		setUpActionBar();
		setupUi();
		onclickFunction();
		setUpListener();
	}

	/**
	 * SmsUpdater callback for incoming SMS. The fields are filled on the UI thread because the
	 * messages may arrive off it. Unlike listenSMS, no date check is made here.
	 */
	@Override
	public void gotSms(SmsMessage[] msgs) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				for (SmsMessage smsm : msgs) {
					String Message = smsm.getMessageBody();
					String senderNumber = smsm.getOriginatingAddress().toLowerCase();

					try {
						// The sender address is matched case-insensitively on its ending. The
						// first space-separated word of the body is taken as the code, so "4821 is
						// your OTP" fills 4, 8, 2, 1. Filling the fourth field triggers its
						// watcher, which submits the code.
						if (senderNumber.toLowerCase().endsWith("yesmdm") && Message.contains("is your OTP")) {
							String otpval = Message.split(" ")[0];
							try {
								otpEdit1.setText("" + otpval.charAt(0));
								otpEdit2.setText("" + otpval.charAt(1));
								otpEdit3.setText("" + otpval.charAt(2));
								otpEdit4.setText("" + otpval.charAt(3));
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					} catch (Exception ex) {
					}
				}
			}
		});
	}

	/**
	 * Asks Play services to start the SMS Retriever. Neither the success listener nor the failure
	 * listener does anything.
	 */
	private void startSmsUserConsent() {
		SmsRetrieverClient client = SmsRetriever.getClient(this);
		Task<Void> task = client.startSmsRetriever();
		task.addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(Void aVoid) {
				// Successfully started retriever, expect broadcast intent

			}
		});

		task.addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {

			}
		});
	}

	/**
	 * Setup the UI
	 */
	private void setupUi() {
		screenIndicator = (LinearLayout) findViewById(R.id.screenIndicator);
		changeMobileNumber = (TextView) findViewById(R.id.changeMobileNumber);
		mobileNumber = (TextView) findViewById(R.id.mobileNumber);
		otpTextLayout = (LinearLayout) findViewById(R.id.otpTextLayout);
		editTextMobileNumber = (EditText) findViewById(R.id.editTextMobileNumber);
		submitButton = (TextView) findViewById(R.id.submitButton);
		doneButton = (TextView) findViewById(R.id.doneButton);
		mobile_overlay = (TextInputLayout) findViewById(R.id.mobile_overlay);
		otpEdit1 = (EditText) findViewById(R.id.otpEdit1);
		otpEdit2 = (EditText) findViewById(R.id.otpEdit2);
		otpEdit3 = (EditText) findViewById(R.id.otpEdit3);
		otpEdit4 = (EditText) findViewById(R.id.otpEdit4);
		resendOtpLay = (LinearLayout) findViewById(R.id.resendOtpLay);
		otpScreenMsg = (TextView) findViewById(R.id.otpScreenMsg);
		otpScreenTitle = (TextView) findViewById(R.id.otpScreenTitle);
		otp_timer_txt = (TextView) findViewById(R.id.otp_timer_txt);
		otpTimeOutProgress = (SeekBar) findViewById(R.id.otp_seekbar);
		// Only the first field starts enabled. Each watcher enables the next field once its own
		// field has text, so digits can only be entered in order.
		otpEdit1.setEnabled(true);
		otpEdit2.setEnabled(false);
		otpEdit3.setEnabled(false);
		otpEdit4.setEnabled(false);
		otpEdit2.setOnKeyListener(keyListerner);
		otpEdit3.setOnKeyListener(keyListerner);
		otpEdit4.setOnKeyListener(keyListerner);
		enter_otp_manual_txt = (TextView) findViewById(R.id.enter_otp_manual_txt);
		enter_otp_manual_txt.setVisibility(View.GONE);
		otp_input_flds_container = (LinearLayout) findViewById(R.id.otp_input_flds_container);
		otp_input_flds_container.setVisibility(View.VISIBLE);
		submitOtpBtn = (LinearLayout) findViewById(R.id.submit_otp_btn);
		nextImg = (ImageView) findViewById(R.id.next_img);
		nextImg.setImageResource(R.drawable.next_grey);
		submitButton.setBackgroundColor(color(R.color.disable_grey));

		// Submits only when all four fields hold text. The code is their concatenation in field
		// order.
		submitOtpBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(otpEdit4.getText().toString().length()>=1 && otpEdit3.getText().toString().length()>=1 && otpEdit2.getText().toString().length()>=1 && otpEdit1.getText().toString().length()>=1){
					String enteredOtp = otpEdit1.getText().toString()+otpEdit2.getText().toString()+otpEdit3.getText().toString()+otpEdit4.getText().toString();
					checkOTP(enteredOtp);
				}
			}
		});

		submitOtpBtn.clearFocus();
		submitButton.clearFocus();
		otpEdit1.setFocusableInTouchMode(true);
		otpEdit1.requestFocus();

	}

	/**
	 * On backspace in field 2, 3 or 4, focus moves to the previous field only when the current one
	 * is already empty. The first backspace clears the digit and the next one steps back.
	 */
	private final View.OnKeyListener keyListerner = new View.OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			int length = ((TextView) v).length();
			if (keyCode == KeyEvent.KEYCODE_DEL) {

				switch (v.getId()) {

					case R.id.otpEdit2: {
						if (length == 0) {
							otpEdit1.requestFocus();
						}
					}
					break;

					case R.id.otpEdit3: {
						if (length == 0) {
							otpEdit2.requestFocus();
						}

					}
					break;

					case R.id.otpEdit4: {
						if (length == 0) {
							otpEdit3.requestFocus();
						}

					}
					break;

				}

			}
			// Returning false lets the key event continue, so the delete itself still reaches the
			// field.
			return false;
		}
	};

	/**
	 * Every submit path ends here: the fourth field's watcher, the submit button, the keyboard
	 * Done action and SMS autofill. The timer is cancelled first so inbox polling stops once a
	 * code is submitted. The phoneVerify guard allows only one verify call until onApiResult
	 * clears it on a non-success or unreadable reply, or the request could not be sent. A
	 * success reply leaves it set, so later triggers are ignored.
	 */
	private void checkOTP(String enteredOtp) {
		mTimer.cancel();
		try {
			if(phoneVerify) {
				return;
				
			}
				String path = WebAPIConstants.getBaseUrl()+"newAuth/verifyOtp";
				HashMap<String, String> reqParams = BaseParams.getBasicReqParams(this);
				reqParams.put("otp", enteredOtp);
				reqParams.put("phoneNo", txtMobileNumber);
				// This is set before the request is handed off, so a second trigger fired by the
				// same keystroke or autofill sends nothing.
				phoneVerify = true;
				callWebService(true, path, reqParams, "newAuth/verifyOtp");
		} catch (Exception e) {
          Log.exception(e);
		}
	}

	/**
	 * The children are disabled as well as the container, so none of them can respond to a tap
	 * once the resend limit is reached.
	 */
	private void disableResentOTPLay() {

		resendOtpLay.setEnabled(false);
		for (int i = 0; i < resendOtpLay.getChildCount(); i++) {
			View view = resendOtpLay.getChildAt(i);
			view.setEnabled(false);
		}
	}

	private void enableResentOTPLay() {

		resendOtpLay.setEnabled(true);
		for (int i = 0; i < resendOtpLay.getChildCount(); i++) {
			View view = resendOtpLay.getChildAt(i);
			view.setEnabled(true);
		}
	}

	/**
	 * Reads the phone number from the "phone_number" extra when extras exist. It then fixes the
	 * retry limit at 3, the timeout at 120 seconds and the SMS baseline time, and wires up the
	 * resend click, the inbox-polling timer, the field watchers and the Done key.
	 */
	private void onclickFunction() {


		if (getIntent().getExtras() != null) {
			try {
				txtMobileNumber = getIntent().getStringExtra("phone_number");
				retryStr = "3";
				timeOutStr = "120";
				manualStr = "true";
				currentTimeInMillis =	System.currentTimeMillis();
				editTextMobileNumber.setText(txtMobileNumber);
				mobileNumber.setText(txtMobileNumber);
			} catch (Exception e) {
			}

		} else {
			// Without extras, otp has not been set yet, so mobileOTP takes its current value.
			mobileOTP = otp;
			mobileNumberStr = txtMobileNumber;
			emailid = PreferenceHandler.readString(context, "emailid", "");
			retryStr = "3";
			timeOutStr = "120";
			manualStr = "true";
			currentTimeInMillis =	System.currentTimeMillis();
		}
		resendOtpLay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// With retryStr "3": clicks at counts 1 and 2 resend, and the click at count 3
				// hides and disables the layout before the third resend. The count then becomes 4,
				// so any further click does nothing.
				int noOfResend = Integer.parseInt(retryStr);
				if (resendOTPCount <= noOfResend) {
					if (resendOTPCount == 3) {
						resendOtpLay.setVisibility(View.GONE);
						disableResentOTPLay();
					}
					resendOTPRequest();
					resendOTPCount = resendOTPCount + 1;
				}
			}
		});

		otpTimeOutProgress.setClickable(false);
		// Parses timeOutStr "120" into the seek bar maximum and the timer length: 120 × 1000 ms
		// with a 1000 ms tick, which gives roughly 120 calls to listenSMS.
		int seekBarMax = Integer.parseInt(timeOutStr);
		otpTimeOutProgress.setMax(seekBarMax);
		// polls the SMS inbox once per second until the timeout
		mTimer = new CountDownTimer((seekBarMax) * 1000, 1 * 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				listenSMS();
			}

			@Override
			public void onFinish() {
			}
		};
		mTimer.start();

		// The first three watchers work the same way: once their own field has text they enable
		// and focus the next field. Each also rebuilds otp and turns the submit visuals green only
		// when the combined length is exactly 4.
		otpEdit1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (otpEdit1.getText().toString().length() >= 1) {
					otpEdit2.setEnabled(true);
					otpEdit2.requestFocus();
				}
				// The code is rebuilt from all four fields rather than from the changed text, so
				// deleting or editing any field updates it.
				otp = String.format("%s%s%s%s", otpEdit1.getText().toString(), otpEdit2.getText().toString(),
						otpEdit3.getText().toString(), otpEdit4.getText().toString());
				if (otp.length() == 4) {
					nextImg.setImageResource(R.drawable.next_green);
					submitButton.setBackgroundColor(color(R.color.green_text));
				} else {
					nextImg.setImageResource(R.drawable.next_grey);
					submitButton.setBackgroundColor(color(R.color.disable_grey));
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		otpEdit2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (otpEdit2.getText().toString().length() >= 1) {
					otpEdit3.setEnabled(true);
					otpEdit3.requestFocus();
				}
				otp = String.format("%s%s%s%s", otpEdit1.getText().toString(), otpEdit2.getText().toString(),
						otpEdit3.getText().toString(), otpEdit4.getText().toString());
				if (otp.length() == 4) {
					nextImg.setImageResource(R.drawable.next_green);
					submitButton.setBackgroundColor(color(R.color.green_text));
				} else {
					nextImg.setImageResource(R.drawable.next_grey);
					submitButton.setBackgroundColor(color(R.color.disable_grey));
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		otpEdit3.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (otpEdit3.getText().toString().length() >= 1) {
					otpEdit4.setEnabled(true);
					otpEdit4.requestFocus();
				}
				otp = String.format("%s%s%s%s", otpEdit1.getText().toString(), otpEdit2.getText().toString(),
						otpEdit3.getText().toString(), otpEdit4.getText().toString());
				if (otp.length() == 4) {
					nextImg.setImageResource(R.drawable.next_green);
					submitButton.setBackgroundColor(color(R.color.green_text));
				} else {
					nextImg.setImageResource(R.drawable.next_grey);
					submitButton.setBackgroundColor(color(R.color.disable_grey));
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		otpEdit4.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				otp = String.format("%s%s%s%s", otpEdit1.getText().toString(), otpEdit2.getText().toString(),
						otpEdit3.getText().toString(), otpEdit4.getText().toString());
				// Auto-submit happens on every change to field 4 while all four fields have text.
				// Because listenSMS and gotSms fill fields 1 to 4 in order, setting the fourth
				// digit submits an autofilled code without any tap.
				if (otpEdit4.getText().toString().length() >= 1 && otpEdit3.getText().toString().length() >= 1 && otpEdit2.getText().toString().length() >= 1 && otpEdit1.getText().toString().length() >= 1) {
					showHideKeyBoard();
					mTimer.cancel();
					checkOTP(otp);
				}
				if (otp.length() == 4) {
					nextImg.setImageResource(R.drawable.next_green);
					submitButton.setBackgroundColor(color(R.color.green_text));
				} else {
					isOtpVerified = false;
					nextImg.setImageResource(R.drawable.next_grey);
					submitButton.setBackgroundColor(color(R.color.disable_grey));
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		// Responds both to a hardware Enter key and to the keyboard's Done action.
		otpEdit4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
					if (otpEdit4.getText().toString().length() >= 1 && otpEdit3.getText().toString().length() >= 1 && otpEdit2.getText().toString().length() >= 1 && otpEdit1.getText().toString().length() >= 1) {
						otp = String.format("%s%s%s%s", otpEdit1.getText().toString(), otpEdit2.getText().toString(),
								otpEdit3.getText().toString(), otpEdit4.getText().toString());
						checkOTP(otp);
					}
					// The action is marked as handled even when fields are empty, so the
					// keyboard's default Done behaviour does not run.
					handled = true;
				}

				return handled;
			}
		});
	}

	/**
	 * Reads only the newest inbox row, because results are sorted by date descending, and returns
	 * its address, body and date in that order. An empty inbox or a failed query throws inside the
	 * try and yields an empty list.
	 */
	@SuppressLint("Range")
	private ArrayList<String> getSmsDetails(Context context) {
		ArrayList<String> smsList = new ArrayList<>();

		Uri uri = Uri.parse("content://sms/inbox");
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, null, null, null, "date DESC");
			cursor.moveToFirst();

			// Fetch SMS Message from Inbox
			String sender = cursor.getString(cursor.getColumnIndex("address"));
			String body = cursor.getString(cursor.getColumnIndex("body"));
			String date = cursor.getString(cursor.getColumnIndex("date"));

			// Adding SMS details to the list
			smsList.add(sender);
			smsList.add(body);
			smsList.add(date);

			cursor.close();
		} catch (Exception e) {
			if (cursor != null) {
				cursor.close();
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return smsList;
	}

	/**
	 * Called on each timer tick. With an empty list, get(0) throws before the date is read, so
	 * receivedOTPtime stays 0 and the date check fails. Nothing is filled in that case.
	 */
	private void listenSMS() {
		ArrayList<String> smsDetails = new ArrayList<String>();
		smsDetails = getSmsDetails(context);

		String senderNO = "";
		long receivedOTPtime = 0;
		String messageBody = "";
		try {
			senderNO = smsDetails.get(0);
			messageBody = smsDetails.get(1);

			receivedOTPtime = Long.parseLong(smsDetails.get(2));
		} catch (Exception e) {
		}
		try {
			// The inbox date is compared in the same millisecond units as
			// System.currentTimeMillis, so only messages received after the screen was set up
			// qualify.
			if(receivedOTPtime>currentTimeInMillis) {
			if (senderNO.toLowerCase().endsWith("yesmdm") && messageBody.contains("is your OTP")) {
				// A first word shorter than four characters throws after filling some of the
				// fields. The exception is swallowed, and the next tick tries again.
				otp = messageBody.split(" ")[0];
				otpEdit1.setText("" + otp.charAt(0));
				otpEdit2.setText("" + otp.charAt(1));
				otpEdit3.setText("" + otp.charAt(2));
				otpEdit4.setText("" + otp.charAt(3));
			}
			}
		} catch (Exception ex2) {
		}

	}

	/**
	 * Sends the resend request with the same phone number that verification uses. The reply comes
	 * back to onApiResult under the "newAuth/resendOtp" request type.
	 */
	private void resendOTPRequest() {
		String path = WebAPIConstants.getBaseUrl()+"newAuth/resendOtp";
		HashMap<String, String> reqParams = BaseParams.getBasicReqParams(this);
		reqParams.put("phoneNo", txtMobileNumber);
		reqParams.put("messagehash","Dx99PJv6thK");
		Log.debug("mn"+txtMobileNumber);
		callWebService(true, path, reqParams, "newAuth/resendOtp");
	}

	/**
	 * Set an adequate listener to each view.
	 */
	private void setUpListener() {
		// Switches the screen into edit-number mode: it hides the code entry and resend controls
		// and shows the number input and the Done button.
		changeMobileNumber.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				otpScreenMsg.setVisibility(View.INVISIBLE);
				otpTextLayout.setVisibility(View.GONE);
				mobile_overlay.setVisibility(View.VISIBLE);
				resendOtpLay.setVisibility(View.INVISIBLE);
				submitButton.setVisibility(View.GONE);
				doneButton.setVisibility(View.VISIBLE);
			}
		});

		// Leaves edit-number mode, and the edited number replaces txtMobileNumber for later verify
		// and resend requests.
		doneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String mobNumber = txtMobileNumber;
				// The validateMobile check runs only on API 24 and above. On older versions the
				// edited text is accepted without it.
				if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					if (!validateMobile(editTextMobileNumber, mobile_overlay)) {
						return;
					}
				}

				if (mobNumber.equalsIgnoreCase(txtMobileNumber)) {
					otpScreenMsg.setVisibility(View.VISIBLE);
					otpTextLayout.setVisibility(View.VISIBLE);
					mobile_overlay.setVisibility(View.GONE);
					resendOtpLay.setVisibility(View.VISIBLE);
					submitButton.setVisibility(View.VISIBLE);
					doneButton.setVisibility(View.GONE);
					mobNumber = editTextMobileNumber.getText().toString();
					mobileNumber.setText(mobNumber);
					txtMobileNumber = mobNumber;

				}

			}
		});

	}


	/**
	 * The single-flight guard for verify requests. It is set by checkOTP, and it is cleared by
	 * onApiResult and callWebService when a request fails or gets a non-success reply.
	 */
	private boolean phoneVerify=false;
	/**
	 * Handles replies for both request types that this screen sends. The response has top-level
	 * "status", "status_code" and "message" fields. Any other request type is passed to the error
	 * handler.
	 */
	@Override
	public void onApiResult(String result, String requestType) {
		if(requestType.equalsIgnoreCase("newAuth/verifyOtp")) {
			Log.error("...result...");
			if (result != null) {
				try {
					JSONObject jo = new JSONObject(result);
					String status = jo.optString("status");
					String status_code = jo.optString("status_code");
					String message = jo.optString("message");
					// The guard stays set only for a success reply, so after a wrong code the user
					// can submit again.
					phoneVerify=  status.equalsIgnoreCase("success");
					if (status.equalsIgnoreCase("success")) {
						JSONObject obj = jo.optJSONObject("object");
						final String userId = obj.optString("id");
						String brating = obj.optString("b_rating");
						final String email = obj.optString("email");
						final String name = obj.optString("name");
						String mobile = obj.optString("mobile");
						final String imageUrl = obj.optString("image");
						final String dob = obj.optString("dob");

						final String security_deposit = obj.optString("security_deposit");
						final String security_deposit_category = obj.optString("security_deposit_category");
						String referCode = obj.optString("referCode");


						// On success the server returns the auth token in "message", not inside
						// "object". It is stored in App and under both "token_auth" and "token".
						final String authToken = message;
						boolean isFreelancer = obj.optBoolean("isFreelancer");
						App.getInstance().setAuthToken(authToken);
						App.setLoggedIn(true);
						Core.getInstance().startBackgroundLocation();
						SavedPrefManager.saveStringPreferences(context, "token_auth", message);
						int versionCode = Core.getAppContext().getPackageManager().getPackageInfo(Core.getAppContext().getPackageName(), 0).versionCode;
						App.getInstance().setVersionCode(versionCode);
						PreferenceHandler.writeBoolean(this, "isMobileDone", true);
						PreferenceHandler.writeString(this, "sellerId", userId);
						PreferenceHandler.writeString(this, "brating", brating);

						PreferenceHandler.saveStringPreferences(this, "user_id", userId);
						PreferenceHandler.saveStringPreferences(this, "token", authToken);
						PreferenceHandler.writeString(this, "sellerName", name);


						PreferenceHandler.readBoolean(this, "check_kit", true);
						PreferenceHandler.writeString(this, "sellerEmail", email);

						PreferenceHandler.writeString(this, "security_deposit", security_deposit);
						PreferenceHandler.writeString(this, "security_deposit_against", security_deposit_category);
						PreferenceHandler.writeString(this, "mobile", mobile);


						PreferenceHandler.writeString(this, "KEY_PROFILE_IMAGE_URL", imageUrl);

						PreferenceHandler.writeString(this, "refer_code", referCode);


						SavedPrefManager.savePreferenceBoolean(this, "key_to_start", true);

						PreferenceHandler.writeString(context, "dob", dob);
						// The role code is 2 for a freelancer and 1 otherwise. A missing
						// isFreelancer flag reads as false, which gives 1.
						if (isFreelancer) {
							User.setRoleCode(2);
						} else {
							User.setRoleCode(1);
						}

						// The localized Female string is the fallback when the reply has no
						// "gender" key.
						String gender= getString(R.string.Female);
						try{
							gender= obj.optString("gender", gender);

						}catch (Exception e){
							Log.exception(e);
						}
						PreferenceHandler.writeString(this,"gender",gender);
						MoEngageTracker.getInstance().userIdentification();
						// The GO_TO_NOTIFICATIONS extra from the intent that started this screen
						// decides the destination after login.
						boolean isNotification = getIntent().getBooleanExtra("GO_TO_NOTIFICATIONS", false);
						if (isNotification) {
							startActivity(new Intent(VerifyOTPActivity.this, NotificationsActivity.class));


						} else {
							Intent intent = new Intent(VerifyOTPActivity.this, NewHomeBottomNavActivity.class);
							intent.putExtra("SOURCE", "login");
							intent.putExtra("screen", screen);
							intent.putExtra("USER_NAME", txtMobileNumber);
							// NEW_TASK together with CLEAR_TASK removes the existing task's
							// activities, so back from home cannot return to this screen.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							this.startActivity(intent);
						}
						this.finish();
					} else if (status_code.equalsIgnoreCase("405")
							|| status_code.equalsIgnoreCase("406")) {
						// For codes 405, 406 and 404, the server message is shown and focus moves
						// to the number input.
						CommonUtility.getAppDialog(context, message).show();
						mobile_overlay.requestFocus();
					} else if (status_code.equalsIgnoreCase("404")) {
						CommonUtility.getAppDialog(context, message).show();
						mobile_overlay.requestFocus();
					} else if (status_code.equalsIgnoreCase("300")) //code of no internet
					{
						// For status code 300, a local no-internet string is shown instead of the
						// server message.
						String msg = getResources().getString(R.string.no_internet);
						CommonUtility.getAppDialog(context, msg).show();
					} else {
						CommonUtility.getAppDialog(context, message).show();
					}


				} catch (Exception e) {
					// A malformed reply, or a success reply with no "object", ends here. Clearing
					// the guard allows the code to be submitted again.
					Log.exception(e);
					phoneVerify = false;
				}
			}
		}else if(requestType.equalsIgnoreCase("newAuth/resendOtp")){
			// For resend, a success reply shows the server message as a toast. Any other status
			// shows it in a dialog, and a missing or unparsable result is only logged.
			try {
				JSONObject jo = new JSONObject(result);
				String status = jo.optString("status");
				String status_code = jo.optString("status_code");
				String message = jo.optString("message");

				if (status.equalsIgnoreCase("success")){
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				}
				else {
					CommonUtility.getAppDialog(this, message).show();
				}

			}catch(Exception e){
              try{
				  Log.exception(e);
			  }catch (Exception e1){
				  Log.exception(e1);
			  }
			}


		}else if(errorHandler.handleErrorIfCan(requestType)){
			// No readable reply came: the guard is cleared so the code can be sent again.
			phoneVerify = false;
		}
	}

	/**
	 * Posts requests only when CommonUtility reports a network connection. Replies are delivered
	 * to onApiResult with the given request type.
	 */
	public void callWebService(boolean isLoaderNeed, String url, HashMap<String, String> params, String requestType) {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (CommonUtility.isNetworkAvailable(context)) {
			try {
				// A single NetworkRequest is created on first use and reused for every later call
				// from this screen.
				if (requestClass == null) {
					requestClass = new NetworkRequest(this, this);
					requestClass.makePostRequest(url, isLoaderNeed, params, requestType, "false");
				} else {
					requestClass.makePostRequest(url, isLoaderNeed, params, requestType, "false");
				}
			} catch (Exception e) {
				e.printStackTrace();
				// If sending a verify request fails, the guard is released so the user can try
				// again.
				if (requestType.equalsIgnoreCase("newAuth/verifyOtp")) {
					phoneVerify = false;
				}
			}
		} else {
			// With no connection, a dialog is shown and a pending verify guard is released,
			// because no reply will arrive.
			CommonUtility.showAlertDialog(context, getString(R.string.please_check_connection));
			if (requestType.equalsIgnoreCase("newAuth/verifyOtp")) {
				phoneVerify = false;
			}
		}
	}

	private void proceedToCart() {
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Screen values "appointment" and "home" end the screen with RESULT_OK. Since screen
		// starts as "", any other value gets the default back behaviour.
		if (screen.equalsIgnoreCase("appointment")) {
			setResult(Activity.RESULT_OK);
			finish();
		} else if (screen.equalsIgnoreCase("home")) {
			setResult(Activity.RESULT_OK);
			finish();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onDestroy() {
		// The timer is created in onclickFunction, hence the null check. Cancelling it stops ticks
		// from polling the inbox and writing to this screen's views after destruction.
		if (mTimer != null) {
			mTimer.cancel();
		}
		super.onDestroy();
	}

	/**
	 * Gives default view-model factories an empty set of creation extras instead of ones built
	 * from this activity.
	 */
	@Override
	public CreationExtras getDefaultViewModelCreationExtras(){
		return CreationExtras.Empty.INSTANCE;
	}

	/**
	 * Fills the fields from the first run of four consecutive digits anywhere in the message. For
	 * example, "Code 12345" yields "1234", and a message without four digits in a row changes
	 * nothing.
	 */
	@Override
	public void onOtpReceived(String msg) {
		// The leading group matches either the empty string or the start of input, so in practice
		// any four-digit run matches. group() always returns exactly four characters.
		String patternVal = "(|^)\\d{4}";
		Pattern pattern = Pattern.compile(patternVal);
		Matcher matcher = pattern.matcher(msg);
		if (matcher.find()) {
			android.util.Log.e("otp+", "" + matcher.group());
			char[] otps = matcher.group().toCharArray();
			if (otps != null) {
				otpEdit1.setText(String.valueOf(otps[0]));
				otpEdit2.setText(String.valueOf(otps[1]));
				otpEdit3.setText(String.valueOf(otps[2]));
				otpEdit4.setText(String.valueOf(otps[3]));
			}
		}
	}

	@Override
	public void onOtpTimeout() {

	}

	/**
	 * Sets the window's soft-input state to always hidden instead of closing the keyboard through
	 * the input method manager.
	 */
	@Override
	public void showHideKeyBoard() {
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
}
