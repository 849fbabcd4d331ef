/*
 * Stand-in for the token listener of the MoEngage analytics and push SDK, under the name the app
 * imports (token.TokenListener); no registry here serves the SDK. Written from the app's calls:
 * told of a new push token.
 */
package token;

import model.PushToken;

public interface TokenListener {
    void onTokenAvailable(PushToken token);
}
