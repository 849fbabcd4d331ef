package employee.app.com.employee.utitlity;

import android.telephony.SmsMessage;

/**
 * Receives incoming SMS messages, e.g. to pick an OTP out of them.
 */
public interface SmsUpdater {
    void gotSms(SmsMessage[] msgs);
}
