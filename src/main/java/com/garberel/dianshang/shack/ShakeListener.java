/*
 * Reports shakes from the accelerometer. The constructor already registers for readings, and
 * onSensorChanged turns each reading into acceleration beyond gravity. The callback set with
 * setOnShakeListener fires at most once per INTERVAL ms. stop() unregisters, and start() registers
 * again.
 */
package com.garberel.dianshang.shack;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：start() 后监听加速度，摇动（两次间隔 1 秒以上）时回调 onShake
 */
public class ShakeListener implements SensorEventListener {
    // 去掉重力后的加速度超过它算摇动
    private static final float THRESHOLD = 12f;
    private static final long INTERVAL = 1000;
    private final SensorManager mSensorManager;
    private OnShakeListenerCallBack mListener;
    /**
     * Time of the last reported shake; it starts at 0, so the first strong enough reading always
     * passes the interval check.
     */
    private long mLastShake;

    public interface OnShakeListenerCallBack {
        void onShake();
    }

    public ShakeListener(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        start();
    }

    public void start() {
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        mSensorManager.unregisterListener(this);
    }

    public void setOnShakeListener(OnShakeListenerCallBack listener) {
        mListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Vector length minus standard gravity, which is near 0 at rest; a reading of (20, 10, 5)
        // gives sqrt(525) ≈ 22.9, minus 9.8 ≈ 13.1, which is above THRESHOLD.
        double a = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        long now = System.currentTimeMillis();
        // mLastShake only moves when a callback is made, so shakes with no listener set don't
        // start the 1000 ms quiet period.
        if (a > THRESHOLD && now - mLastShake > INTERVAL && mListener != null) {
            mLastShake = now;
            mListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
