package employee.app.com.employee;

/**
 * Holds the device's FCM registration token once something has stored it. While it is null,
 * callers fetch the token from FirebaseMessaging themselves. The FCM service itself is
 * components.services.MyAndroidFirebaseMsgService.
 */
public class MyFirebaseMessagingService {
    public static String token;
}
