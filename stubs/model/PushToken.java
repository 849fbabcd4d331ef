/*
 * Stand-in for the push token of the MoEngage analytics and push SDK, under the name the app
 * imports (model.PushToken); no registry here serves the SDK. The app turns it into text with
 * token + "" and sends that as the device's push token, so toString() gives the token itself.
 */
package model;

public class PushToken {
    private final String token;

    public PushToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return token;
    }
}
