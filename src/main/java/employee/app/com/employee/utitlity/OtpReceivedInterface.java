package employee.app.com.employee.utitlity;

/**
 * Told when the SMS Retriever delivers the OTP message, or when it stops waiting for one.
 */
public interface OtpReceivedInterface {
    void onOtpReceived(String msg);

    void onOtpTimeout();
}
