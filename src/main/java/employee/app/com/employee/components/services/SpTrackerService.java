/*
 * Runs a foreground service that listens for network-provider location fixes and posts each one,
 * with the stored seller id, to "/sp/sp-tracking" between 07:00 and 23:59. Each start of the
 * service also asks the server for the pending wallet amount. onCreate posts the ongoing
 * notification and then subscribes through processLocationUpdate; onStartCommand repeats that
 * setup only while startServiceFlag is unset, then calls walletBalance. Both requests report back
 * through onApiResult, which clears the uploadingLocation guard and, for the wallet tag, calls the
 * bound NewHomeBottomNavActivity. Activities bind through ServiceBinder to get the service and
 * register themselves.
 */
package employee.app.com.employee.components.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import employee.app.com.employee.R;
import employee.app.com.employee.components.activities.NewHomeBottomNavActivity;
import employee.app.com.employee.core.Core;
import employee.app.com.employee.service.api.network.ErrorHandler;
import employee.app.com.employee.service.api.network.NetworkRequest;
import employee.app.com.employee.service.api.network.VolleyResponse;
import employee.app.com.employee.service.api.network.WebAPIConstants;
import employee.app.com.employee.utitlity.CheckNetworkConnection;
import employee.app.com.employee.utitlity.PreferenceHandler;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SpTrackerService extends Service implements VolleyResponse {

    public LocationManager locationManager;
    public MyLocationListener listener;
    boolean startServiceFlag = false;
    private NetworkRequest requestClass;
    private ErrorHandler errorHandler;
    private boolean uploadingLocation;
    /**
     * 120000 ms is two minutes, passed as the minimum time between updates; the distance argument
     * of 0 sets no movement threshold.
     */
    private static final int TASK_INTERVAL = 120000;
    /**
     * onBind always returns this one instance, so every client gets the same ServiceBinder.
     */
    private final IBinder jobBInd = new ServiceBinder();
    /**
     * Set through ServiceBinder.setJobsInstance and kept until replaced; onApiResult uses it only
     * to trigger the wallet refresh.
     */
    private NewHomeBottomNavActivity newHomeBottomNavActivity;
    public SpTrackerService() {

    }


    @Override
    public IBinder onBind(Intent intent) {
        return jobBInd;
    }

    public class ServiceBinder extends Binder {
        public SpTrackerService getService() {
            return SpTrackerService.this;
        }

        public void setJobsInstance(NewHomeBottomNavActivity instance) {

            newHomeBottomNavActivity = instance;

        }

    }

    public class LocationBinder extends Binder {
        public SpTrackerService getService() {
            return SpTrackerService.this;
        }
    }

    /**
     * Location setup runs after startForeground. When location is off, the location prompt then
     * replaces the foreground notification's content under id 1.
     */
    @Override
    @SuppressLint("SuspiciousIndentation")
    public void onCreate() {
        super.onCreate();
        makeForeground();
        processLocationUpdate();
        // The flag records that setup has run, so onStartCommand calls onCreate itself only when
        // it is still false.
        startServiceFlag = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.e("TAG", "onStartCommand: onStartCommandSpTracker");
        if (!startServiceFlag)
            onCreate();

        walletBalance();
        // START_REDELIVER_INTENT asks the system to recreate the service after it is killed and
        // hand back the last intent.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing first stops the listener from receiving fixes for a service that is being
        // destroyed.
        removeLocationUpdate();
        super.onDestroy();
    }

    private void removeLocationUpdate() {
        if (locationManager != null)
            if (listener != null)
                locationManager.removeUpdates(listener);
    }

    /**
     * Subscribes only when the network location provider, the one it listens to, is enabled.
     * Otherwise a notification asks the user to turn location on.
     */
    public void processLocationUpdate() {
        // The manager is fetched once and reused; only NETWORK_PROVIDER is checked, so the GPS
        // provider's state is not consulted.
        if (locationManager == null)
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (isNetworkProviderEnabled) {
            if (listener == null)
                listener = new MyLocationListener();
            requestLocation();
        } else {
            showNotificationToEnableLocation();
        }
    }

    public void requestLocation() {
        // Without fine location permission nothing subscribes. checkLocationPermission instead
        // broadcasts so an activity can ask for it, and nothing subscribes until
        // processLocationUpdate or requestLocation runs again.
        if (checkLocationPermission()) {

            if (locationManager != null)
                if (listener != null)
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, TASK_INTERVAL, 0, listener);

        }
    }

    public boolean checkLocationPermission() {
        //Requesting permissions if not granted
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The broadcast carries true in its "Location" bundle to signal that the permission is
            // missing.
            sendMessageToActivity(true);
            return false;
        } else {
            return true;
        }

    }


    /**
     * On API 26 and later this creates the silent "YES_MADAM" channel. It builds an ongoing
     * notification that opens NewHomeBottomNavActivity over its parent stack, posts it, then
     * promotes the service with startForeground under the same id 1. The location prompt uses the
     * same request code and an equal intent, so both share one PendingIntent.
     */
    public void makeForeground() {
        Intent resultIntent = new Intent(this, NewHomeBottomNavActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        101011,
                        PendingIntent.FLAG_MUTABLE
                );
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(
                NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel notificationChannel = new NotificationChannel("YES_MADAM", "Location", importance);
            notificationChannel.setDescription("Please Open Location");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{});
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "YES_MADAM")
                .setOngoing(true)
                .setColor(Color.WHITE)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle("HOME SERVICES").
                setPriority(4)
                .setCategory("service")
                .setContentIntent(resultPendingIntent)
                .setSound(null);

        mNotificationManager.notify(1, mBuilder.build());
        startForeground(1, mBuilder.build());
    }

    /**
     * The prompt only updates the notification and does not call startForeground; tapping it opens
     * the home screen, not the location settings.
     */
    private void showNotificationToEnableLocation() {

        Intent resultIntent = new Intent(this, NewHomeBottomNavActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        101011,
                        PendingIntent.FLAG_MUTABLE
                );
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(
                NOTIFICATION_SERVICE);         //show message that gps is disabled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel notificationChannel = new NotificationChannel("YES_MADAM", "Location", importance);
            notificationChannel.setDescription("Please Open Location");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{});
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "YES_MADAM")
                .setOngoing(true)
                .setColor(Color.WHITE)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle("HOME SERVICES").
                setPriority(4)
                .setCategory("service")
                .setContentIntent(resultPendingIntent)
                .setContentText("Please Open Location")
                .setSound(null);

        mNotificationManager.notify(1, mBuilder.build());

    }

    /**
     * LocalBroadcastManager keeps the broadcast inside the app process; receivers filter on
     * "GPSLocationUpdates" and read the boolean from the "Location" bundle.
     */
    private void sendMessageToActivity(boolean l) {
        Intent intent = new Intent("GPSLocationUpdates");
        Bundle b = new Bundle();
        b.putBoolean("Location", l);
        intent.putExtra("Location", b);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null) {
                return;
            }
            // Resubscribes after each fix, so the next location arrives after the update
            // interval.
            removeLocationUpdate();
            requestLocation();
            // Upload only between 07:00 and 23:59
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // For example, a fix at 06:45 gives hour 6 and is dropped, while one at 23:30 gives
            // hour 23 and is uploaded.
            if (hour <= 23 && hour >= 7) {

                try {
                    uploadLocation(location);

                } catch (Exception e) {
                    Log.e("TAG", "onLocationChanged: " + e);
                }
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

            // The toast says "Gps" whichever provider name is passed in.
            Toast.makeText(getApplicationContext(), "Gps Disabled", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProviderEnabled(String provider) {
            Toast.makeText(getApplicationContext(), "Gps Enabled", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    private void uploadLocation(Location location) {

        // The guard allows only one upload in flight. It is cleared only in onApiResult, which
        // also runs for the wallet reply, so fixes arriving before any result are skipped.
        if (!uploadingLocation) {
            uploadingLocation = true;
            // An empty stored seller id is still sent, as an empty "spId".
            String referralId = PreferenceHandler.readString(this, "sellerId", "");
            HashMap<String, Object> params = new HashMap<>();
            params.put("spId", referralId);
            // The coordinates are boxed doubles, which is why the map holds Object values and goes
            // through makePostRequestObjetMap.
            params.put("latitude", location.getLatitude());
            params.put("longitude", location.getLongitude());
            Log.e("TAG", "uploadLocation: " + location.getLatitude());
            callApiByPost("/sp/sp-tracking", params, false);
        }
    }

    public void callApiByPost(String path, HashMap<String, ? extends Object> params, boolean showLoading) {

        try {
            // The request object is created once and shared with callWebService; whichever method
            // runs first creates it, and this path passes the service itself as context.
            if (requestClass == null) {
                requestClass = new NetworkRequest(this, this);
                errorHandler = new ErrorHandler(this, null);
            }
            // The path doubles as the tag, so onApiResult can tell the tracking reply from the
            // wallet reply.
            requestClass.makePostRequestObjetMap(WebAPIConstants.URL + path, false, params, path, "");

        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }

    }

    public void callWebService(String url, String tag, Boolean showDialog, String isCancelable) {
        try {
            if (requestClass == null) {

                requestClass = new NetworkRequest(this, Core.getAppContext());
            }
            requestClass.makeGetStringRequest(url, showDialog, tag, isCancelable);
        } catch (Exception e) {
            employee.app.com.employee.utitlity.Log.exception(e);
        }
    }

    @Override
    public void onApiResult(String result, String tag) {
        // The guard is cleared before the tag check, so any result, including the wallet reply,
        // re-enables location uploads.
        uploadingLocation = false;
        try {
            // The refresh runs only when the tag matches and a connection is available. A non-JSON
            // body throws and is logged; the parsed body is only logged, and the activity's own
            // walletBalance is called without it.
            if (tag.equalsIgnoreCase("/sp/wallet-pending") && CheckNetworkConnection.isConnectionAvailable(this)) {
                JSONObject jsonObject = new JSONObject(result);
                Log.e("TAG", "onApiResult: " + jsonObject);
                if (newHomeBottomNavActivity != null)
                    newHomeBottomNavActivity.walletBalance();

            }
        } catch (Exception e) {
            Log.e("TAG", "onApiResultException: " + e);
        }

    }

    public void walletBalance() {
        String referralId = PreferenceHandler.readString(Core.getAppContext(), "sellerId", "");
        // The seller id is appended to the query without encoding; with no stored id the URL ends
        // in "?spId=" and the request is still sent.
        String wallet = WebAPIConstants.getBaseUrl() + "/sp/wallet-pending" + "?spId=" + referralId;
        callWebService(wallet, "/sp/wallet-pending", false, "");


    }
}
