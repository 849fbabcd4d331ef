package employee.app.com.employee.cometChat;

/**
 * Settings of the chat screens: the CometChat app id they run under, set after the chat login.
 */
public class UIKitSettings {
    private static String appID;

    public static void setAppID(String appId) {
        appID = appId;
    }
}
