/*
 * Detects a shake from accelerometer readings and calls the supplied Callback's onShake. register
 * starts delivery to onSensorChanged and unregister stops it. Between those calls, each reading
 * updates a smoothed change in acceleration magnitude kept in the fields, and the callback fires
 * whenever that value exceeds SENSITIVITY.
 */
package employee.app.com.employee.components.custom;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeListener implements SensorEventListener {

    private float mAccel; // acceleration apart from gravity
    private float mAccelCurrent; // current acceleration including gravity
    private float mAccelLast; // last acceleration including gravity

    private final SensorManager mSensorManager;
    private final Callback mCallback;

    private static final float SENSITIVITY = 4;

    public ShakeListener(Context ctx, Callback callback) {
        mAccel = 0;
        // Both magnitudes start at standard gravity, so a device at rest gives a first delta near
        // zero.
        mAccelCurrent = SensorManager.GRAVITY_EARTH;
        mAccelLast = SensorManager.GRAVITY_EARTH;
        mSensorManager = (SensorManager)ctx.getSystemService(Context.SENSOR_SERVICE);
        mCallback = callback;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        mAccelLast = mAccelCurrent;
        mAccelCurrent = (float)Math.sqrt(x*x + y*y + z*z);
        float delta = mAccelCurrent - mAccelLast;
        // This is a decaying sum of changes. A jump in magnitude from 9.81 to 15.0 makes it 5.19,
        // which is above 4, and a following steady reading still leaves 4.67, so onShake can fire
        // on several consecutive events.
        mAccel = mAccel * 0.9f + delta;

        if (mCallback != null && mAccel > SENSITIVITY) {
            mCallback.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // do nothing here
    }

    public void register() {
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregister() {
        mSensorManager.unregisterListener(this);
    }

    public interface Callback {
        void onShake();
    }

}
