/*
 * Detects device shakes from accelerometer events and reports them through the registered
 * OnShakeListener. resume must be called to register for accelerometer updates at game rate, and
 * pause undoes that and drops the sensor manager. Each accepted event compares the summed axis
 * values with those of the previous accepted sample. A large enough change per millisecond counts
 * as a force, and a force that passes the count and spacing rules fires onShake. The timing fields
 * and last axis values are state shared across successive events.
 */
package com.priberix.mfandroid.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.priberix.mfandroid.nonbir.NApplication;

public class ShakeListener implements SensorEventListener {
    private static final int FORCE_THRESHOLD = 900;
    private static final int TIME_THRESHOLD = 50;
    /**
     * A gap longer than this since the last force resets the pending force count.
     */
    private static final int SHAKE_TIMEOUT = 400;
    private static final int SHAKE_DURATION = 50;
    private static final int SHAKE_COUNT = 1;

    private SensorManager mSensorMgr;
    /**
     * The starting values make the first sample compare against a sum of -3 with mLastTime at 0,
     * so diffTime is huge and that speed comes out near zero.
     */
    private float mLastX = -1.0f, mLastY = -1.0f, mLastZ = -1.0f;
    private long mLastTime;
    private OnShakeListener mShakeListener;
    private final Context mContext;
    private int mShakeCount = 0;
    private long mLastShake;
    private long mLastForce;

    public ShakeListener(Context context) {
        mContext = context;
    }

    public interface OnShakeListener {
        void onShake();
    }

    public void setOnShakeListener(OnShakeListener shakeListener) {
        this.mShakeListener = shakeListener;
    }

    public void resume() {
        mSensorMgr = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorMgr == null) {
            NApplication.infoLog("ShakeListener", "Sensors not supported");
            return;
        }
        // registerListener returns false when the sensor cannot be registered, for example when no
        // default accelerometer exists.
        boolean isSupported = mSensorMgr.registerListener(this, mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
        if (!isSupported) {
            mSensorMgr.unregisterListener(this, mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            NApplication.infoLog("ShakeListener", "Accelerometer not supported");
        }
    }

    public void pause() {
        if (mSensorMgr != null) {
            mSensorMgr.unregisterListener(this, mSensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            // Clearing the field makes a second pause a no-op and makes resume fetch the manager
            // again.
            mSensorMgr = null;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            getAccelerometer(event);
        }

    }

    private void getAccelerometer(SensorEvent event) {
        float[] values = event.values;
        long currentTime = System.currentTimeMillis();

        if ((currentTime - mLastForce) > SHAKE_TIMEOUT) {
            mShakeCount = 0;
        }

        // Events under 50 ms after the last accepted one are dropped entirely and do not move the
        // baseline.
        if ((currentTime - mLastTime) > TIME_THRESHOLD) {
            long diffTime = (currentTime - mLastTime);
            // Scaled change of the summed axis values since the last sample
            float speed = Math.abs(values[0] + values[1] + values[2] - mLastX - mLastY - mLastZ) / diffTime * 10000;

            if (speed > FORCE_THRESHOLD) {

                // With SHAKE_COUNT at 1, the first force is enough, subject to being more than 50
                // ms after the previous shake.
                if ((++mShakeCount >= SHAKE_COUNT)
                        && (currentTime - mLastShake > SHAKE_DURATION)) {
                    mLastShake = currentTime;
                    mShakeCount = 0;
                    if (mShakeListener != null) {
                        mShakeListener.onShake();
                    }
                }
                // Every strong sample refreshes this, even without a callback, keeping the 400 ms
                // count window open.
                mLastForce = currentTime;
            }
            mLastTime = currentTime;
            mLastX = values[0];
            mLastY = values[1];
            mLastZ = values[2];
        }
    }
}
