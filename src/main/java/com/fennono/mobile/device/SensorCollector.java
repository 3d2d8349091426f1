/*
 * Gathers light, orientation, accelerometer and gyroscope readings into per-sensor histories of
 * five entries, exposed as JSON arrays. start registers this listener for every sensor the device
 * has, enables event-driven sampling after 1 s and starts sampleTask, which calls recordSample
 * every 2 to 4 s. onSensorChanged stores each latest reading; once sampling is enabled it calls
 * recordSample until every present sensor has five entries, and from then on calls updateDeltas.
 * updateDeltas selects "stable" readings that recordSample compares against the last recorded one
 * to decide whether to append. The getters return null until a history holds five entries.
 */
package com.fennono.mobile.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorCollector implements SensorEventListener {

    /**
     * Latest light reading, truncated to int.
     */
    private int lightLevel;
    private boolean hasLightSensor = false;
    /**
     * These flags are set by start for each sensor found and are never cleared, so a sensor absent
     * from the device is skipped everywhere.
     */
    private boolean hasOrientationSensor = false;
    private boolean hasAccelSensor = false;
    private boolean hasGyroSensor = false;
    /**
     * Latest raw reading per sensor, overwritten on every event.
     */
    private SensorVector orientationValues = new SensorVector();
    private SensorVector accelValues = new SensorVector();
    private SensorVector gyroValues = new SensorVector();

    /**
     * The reading last written into each history, the baseline for both delta and threshold
     * checks.
     */
    private SensorVector orientationLast = new SensorVector();
    private SensorVector accelLast = new SensorVector();
    private SensorVector gyroLast = new SensorVector();

    /**
     * Absolute change from the last recorded value seen at the previous updateDeltas; recordSample
     * resets these to zero.
     */
    private SensorVector orientationDelta = new SensorVector();
    private SensorVector accelDelta = new SensorVector();
    private SensorVector gyroDelta = new SensorVector();
    /**
     * Latest reading whose change was at least as large as the change before it; recordSample
     * writes it once it differs enough from the last recorded value.
     */
    private SensorVector orientationStable = new SensorVector();
    private SensorVector accelStable = new SensorVector();
    private SensorVector gyroStable = new SensorVector();

    /**
     * Created in start, so the getters return null and onSensorChanged must not reach the size
     * checks before start has run.
     */
    private ArrayList<String> lightHistory;
    private ArrayList<JSONObject> orientationHistory;
    private ArrayList<JSONObject> accelHistory;
    private ArrayList<JSONObject> gyroHistory;
    private Handler handler;

    /**
     * Stays false for the first second after start, so early events only update the latest values.
     */
    private boolean sampleReady = false;
    private static SensorCollector instance;

    private String nullToEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }


    /**
     * Mutable x, y and z triple shared by the latest, last, delta and stable slots.
     */
    private class SensorVector {
        private float valueX;
        private float valueY;
        private float valueZ;
    }


    /**
     * Values are stored as strings rounded to two decimals, e.g. 9.806 becomes "9.81", not as JSON
     * numbers.
     */
    private JSONObject toVectorJson(double x, double y, double z) {
        JSONObject json = new JSONObject();
        try {
            // Locale.US always uses a dot as the decimal separator, for example "1.50".
            json.put("x", nullToEmpty(String.format(Locale.US, "%.2f", x)));
            json.put("y", nullToEmpty(String.format(Locale.US, "%.2f", y)));
            json.put("z", nullToEmpty(String.format(Locale.US, "%.2f", z)));
        } catch (JSONException ignored) {
        }

        return json;
    }


    /**
     * Creates the shared instance on the first call and returns it afterwards; there is no
     * locking.
     */
    public static SensorCollector getInstance() {
        if (instance == null) {
            instance = new SensorCollector();
        }
        return instance;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor == null) return;

        final int type = event.sensor.getType();

        // For TYPE_ORIENTATION, values[0..2] are azimuth, pitch and roll in degrees, stored as x,
        // y and z.
        if (type == Sensor.TYPE_LIGHT) {
            lightLevel = (int) event.values[0];
        } else if (type == Sensor.TYPE_ORIENTATION) {
            orientationValues.valueX = event.values[0];
            orientationValues.valueY = event.values[1];
            orientationValues.valueZ = event.values[2];
        } else if (type == Sensor.TYPE_ACCELEROMETER) {
            accelValues.valueX = event.values[0];
            accelValues.valueY = event.values[1];
            accelValues.valueZ = event.values[2];
        } else if (type == Sensor.TYPE_GYROSCOPE) {
            gyroValues.valueX = event.values[0];
            gyroValues.valueY = event.values[1];
            gyroValues.valueZ = event.values[2];
        }

        if (sampleReady) {
            // Once every present sensor holds five entries, events only refine the stable values;
            // before that, each event also records a sample, so histories fill faster than the
            // timer alone.
            if ((!hasLightSensor || lightHistory.size() >= 5)
                    && (!hasOrientationSensor || orientationHistory.size() >= 5)
                    && (!hasAccelSensor || accelHistory.size() >= 5)
                    && (!hasGyroSensor || gyroHistory.size() >= 5)) {
                updateDeltas();
            } else {
                recordSample();
            }
        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    public void start(Context context, Handler sampleHandler) {
        // Cancels the sample loop on the old handler before replacing it, so calling start again
        // does not leave two loops running.
        if (this.handler != null) {
            this.handler.removeCallbacks(sampleTask);
            this.handler = null;
        }
        this.handler = sampleHandler;

        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Histories are reset on every start, while sampleReady is not, so after a restart
        // event-driven sampling resumes at once.
        lightHistory = new ArrayList<String>();
        orientationHistory = new ArrayList<JSONObject>();
        accelHistory = new ArrayList<JSONObject>();
        gyroHistory = new ArrayList<JSONObject>();

        if (sensors != null) {
            Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (sensor != null) {
                hasLightSensor = true;
                sensors.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            // has orientation sensor
            sensor = sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            if (sensor != null) {
                hasOrientationSensor = true;
                sensors.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            // has accelerometer sensor
            sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                hasAccelSensor = true;
                sensors.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            // has gyroscope sensor
            sensor = sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            if (sensor != null) {
                hasGyroSensor = true;
                sensors.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        // Without a supplied handler, new Handler() binds to the calling thread's Looper, so start
        // must then run on a thread that has one.
        if (this.handler == null) {
            this.handler = new Handler();
        }
        // Enables event-driven sampling one second after start.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sampleReady = true;
            }
        }, 1000);
        // First timed sample comes after 2 to 4 s, then sampleTask keeps rescheduling itself.
        this.handler.postDelayed(sampleTask, nextSampleDelay());
    }


    /**
     * nextInt(3) yields 0, 1 or 2, so the delay is 2000, 3000 or 4000 ms, drawn again for each
     * sample.
     */
    private int nextSampleDelay() {
        Random random = new Random();
        return (random.nextInt(3) + 2) * 1000;
    }


    /**
     * Reposts itself after each run with no end condition; only the removeCallbacks in start stops
     * it.
     */
    private final Runnable sampleTask = new Runnable() {
        @Override
        public void run() {
            recordSample();
            handler.postDelayed(this, nextSampleDelay());
        }
    };

    /**
     * For each axis, compares the change since the last recorded value with the previous change
     * and adopts the current reading as stable when the change has not shrunk. Example: last
     * recorded x 0.0 and stored delta 0.0; a reading of 0.3 gives 0.3 ≥ 0.0, so stable becomes 0.3
     * and the delta 0.3; then 0.1 gives 0.1 < 0.3, so stable stays 0.3. recordSample then sees
     * |0.3 − 0.0| > 0.149 and records 0.3.
     */
    private void updateDeltas() {
        if (hasOrientationSensor) {
            float deltaX = Math.abs(orientationValues.valueX - orientationLast.valueX);
            float deltaY = Math.abs(orientationValues.valueY - orientationLast.valueY);
            float deltaZ = Math.abs(orientationValues.valueZ - orientationLast.valueZ);
            // Using >= means that right after a reset to zero any reading, even an unchanged one,
            // becomes stable.
            if (deltaX >= orientationDelta.valueX) {
                orientationStable.valueX = orientationValues.valueX;
            }
            if (deltaY >= orientationDelta.valueY) {
                orientationStable.valueY = orientationValues.valueY;
            }
            if (deltaZ >= orientationDelta.valueZ) {
                orientationStable.valueZ = orientationValues.valueZ;
            }
            orientationDelta.valueX = deltaX;
            orientationDelta.valueY = deltaY;
            orientationDelta.valueZ = deltaZ;
        }
        if (hasAccelSensor) {
            float deltaX = Math.abs(accelValues.valueX - accelLast.valueX);
            float deltaY = Math.abs(accelValues.valueY - accelLast.valueY);
            float deltaZ = Math.abs(accelValues.valueZ - accelLast.valueZ);
            if (deltaX >= accelDelta.valueX) {
                accelStable.valueX = accelValues.valueX;
            }
            if (deltaY >= accelDelta.valueY) {
                accelStable.valueY = accelValues.valueY;
            }
            if (deltaZ >= accelDelta.valueZ) {
                accelStable.valueZ = accelValues.valueZ;
            }
            accelDelta.valueX = deltaX;
            accelDelta.valueY = deltaY;
            accelDelta.valueZ = deltaZ;
        }
        if (hasGyroSensor) {
            float deltaX = Math.abs(gyroValues.valueX - gyroLast.valueX);
            float deltaY = Math.abs(gyroValues.valueY - gyroLast.valueY);
            float deltaZ = Math.abs(gyroValues.valueZ - gyroLast.valueZ);
            if (deltaX >= gyroDelta.valueX) {
                gyroStable.valueX = gyroValues.valueX;
            }
            if (deltaY >= gyroDelta.valueY) {
                gyroStable.valueY = gyroValues.valueY;
            }
            if (deltaZ >= gyroDelta.valueZ) {
                gyroStable.valueZ = gyroValues.valueZ;
            }
            gyroDelta.valueX = deltaX;
            gyroDelta.valueY = deltaY;
            gyroDelta.valueZ = deltaZ;
        }
    }

    private void recordSample() {
        // light level
        if (hasLightSensor) {
            int size = lightHistory.size();
            // Fills up to five entries; after that a new level is appended only when it differs
            // from the newest entry, and the oldest entry is dropped so the size stays five.
            if (size < 5) {
                lightHistory.add(nullToEmpty(String.valueOf(lightLevel)));
            } else {
                // Entries are stored as decimal strings, so they are parsed back for comparison.
                int lastLevel = Integer.valueOf(lightHistory.get(size - 1));
                if (lastLevel != lightLevel) {
                    lightHistory.add(nullToEmpty(String.valueOf(lightLevel)));
                    lightHistory.remove(0);
                }
            }
        }
        try {
            // orientation, PITCH, ROLL, AZIMUTH
            if (hasOrientationSensor) {
                int size = orientationHistory.size();
                if (size < 5) {
                    // Entries are ordered y, z, x, so JSON "x" holds pitch, "y" roll and "z"
                    // azimuth.
                    JSONObject json = toVectorJson(orientationValues.valueY, orientationValues.valueZ, orientationValues.valueX);
                    orientationHistory.add(json);
                    orientationLast.valueX = orientationValues.valueX;
                    orientationLast.valueY = orientationValues.valueY;
                    orientationLast.valueZ = orientationValues.valueZ;
                } else if (Math.abs(orientationStable.valueX - orientationLast.valueX) > 1.49f
                        || Math.abs(orientationStable.valueY - orientationLast.valueY) > 1.49f
                        || Math.abs(orientationStable.valueZ - orientationLast.valueZ) > 1.49f) {
                    // In this entry y and z come from the stable reading, while x is the current
                    // azimuth.
                    JSONObject json = toVectorJson(orientationStable.valueY, orientationStable.valueZ, orientationValues.valueX);
                    // Removing index 1 rather than 0 keeps the first recorded entry fixed:
                    // [a,b,c,d,e] plus f becomes [a,c,d,e,f].
                    orientationHistory.remove(1);
                    orientationHistory.add(json);
                    orientationLast.valueX = orientationStable.valueX;
                    orientationLast.valueY = orientationStable.valueY;
                    orientationLast.valueZ = orientationStable.valueZ;
                }
            }
            // accelerometer
            if (hasAccelSensor) {
                int size = accelHistory.size();
                if (size < 5) {
                    JSONObject json = toVectorJson(accelValues.valueX, accelValues.valueY, accelValues.valueZ);
                    accelHistory.add(json);
                    accelLast.valueX = accelValues.valueX;
                    accelLast.valueY = accelValues.valueY;
                    accelLast.valueZ = accelValues.valueZ;
                } else if (Math.abs(accelStable.valueX - accelLast.valueX) > 0.149f
                        || Math.abs(accelStable.valueY - accelLast.valueY) > 0.149f
                        || Math.abs(accelStable.valueZ - accelLast.valueZ) > 0.149f) {
                    JSONObject json = toVectorJson(accelStable.valueX, accelStable.valueY, accelStable.valueZ);
                    accelHistory.remove(1);
                    accelHistory.add(json);
                    accelLast.valueX = accelStable.valueX;
                    accelLast.valueY = accelStable.valueY;
                    accelLast.valueZ = accelStable.valueZ;
                }
            }
            // gyroscope
            if (hasGyroSensor) {
                int size = gyroHistory.size();
                if (size < 5) {
                    JSONObject json = toVectorJson(gyroValues.valueX, gyroValues.valueY, gyroValues.valueZ);
                    gyroHistory.add(json);
                    gyroLast.valueX = gyroValues.valueX;
                    gyroLast.valueY = gyroValues.valueY;
                    gyroLast.valueZ = gyroValues.valueZ;
                } else if (Math.abs(gyroStable.valueX - gyroLast.valueX) > 0.149f
                        || Math.abs(gyroStable.valueY - gyroLast.valueY) > 0.149f
                        || Math.abs(gyroStable.valueZ - gyroLast.valueZ) > 0.149f) {
                    JSONObject json = toVectorJson(gyroStable.valueX, gyroStable.valueY, gyroStable.valueZ);
                    gyroHistory.remove(1);
                    gyroHistory.add(json);
                    gyroLast.valueX = gyroStable.valueX;
                    gyroLast.valueY = gyroStable.valueY;
                    gyroLast.valueZ = gyroStable.valueZ;
                }
            }
            // Zeroing the deltas makes the next updateDeltas treat any change as large enough, so
            // stable selection starts over after each sample.
            orientationDelta = null;
            orientationDelta = new SensorVector();
            accelDelta = null;
            accelDelta = new SensorVector();
            gyroDelta = null;
            gyroDelta = new SensorVector();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Histories never exceed five entries, so this returns the whole list, or null before start or
     * while fewer than five are held.
     */
    public JSONArray getLightHistory() {
        if (lightHistory != null && lightHistory.size() >= 5) {
            JSONArray json = new JSONArray();
            for (int i = 0; i < 5; i++) {
                json.put(lightHistory.get(i));
            }
            return json;
        }
        return null;
    }


    public JSONArray getOrientationHistory() {
        if (orientationHistory != null && orientationHistory.size() >= 5) {
            JSONArray json = new JSONArray();
            for (int i = 0; i < 5; i++) {
                json.put(orientationHistory.get(i));
            }
            return json;
        }
        return null;
    }


    public JSONArray getAccelHistory() {
        if (accelHistory != null && accelHistory.size() >= 5) {
            JSONArray json = new JSONArray();
            for (int i = 0; i < 5; i++) {
                json.put(accelHistory.get(i));
            }
            return json;
        }
        return null;
    }


    public JSONArray getGyroHistory() {
        if (gyroHistory != null && gyroHistory.size() >= 5) {
            JSONArray json = new JSONArray();
            for (int i = 0; i < 5; i++) {
                json.put(gyroHistory.get(i));
            }
            return json;
        }
        return null;
    }
}
