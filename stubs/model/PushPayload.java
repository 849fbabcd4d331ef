/*
 * Stand-in for the push payload of the MoEngage analytics and push SDK, under the name the app
 * imports (model.PushPayload); no registry here serves the SDK. The app only names the type.
 */
package model;

public class PushPayload {
}
