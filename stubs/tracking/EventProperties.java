/*
 * Stand-in for the event properties of the MoEngage analytics and push SDK, under the name the app
 * imports (tracking.EventProperties); no registry here serves the SDK. The app only passes empty
 * ones.
 */
package tracking;

public class EventProperties {
}
