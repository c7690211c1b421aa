package core.support.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports a shake when samples spanning at least 250 ms are mostly above the threshold. The
 * window, pool and listener calls are unsynchronized and run on the sensor callback thread.
 */
public class ShakeDetector implements SensorEventListener {

  public final ShakeListener listener;
  /**
   * In accelerometer units (m/s²). It is compared squared, so 13 gives 169.
   */
  public int threshold = 13;

  /**
   * Returns whether the magnitude of the total acceleration exceeds the threshold.
   */
  public final boolean exceedsThreshold(SensorEvent event) {
    float x = event.values[0];
    float y = event.values[1];
    float z = event.values[2];
    // Gravity is included: a device at rest reads about 9.81, giving roughly 96, below 169, so
    // resting alone never counts.
    double acceleration = x * x + y * y + z * z;
    // Squared magnitude (gravity included) compared with the squared threshold.
    return acceleration > threshold * threshold;
  }

  /**
   * Starting the shake detector. It will keep reading data from the
   * sensor unless {@link #stop()} is called.
   *
   * @return {@code true} if the sensor exists on the user's device.
   * {@code false} if there is no sensor for this detector.
   */
  public boolean start(SensorManager sensorManager) {
    // A repeated start keeps the existing registration and reports true.
    if (sensor != null) {
      return true;
    }

    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    if (null != sensor) {
      this.sensorManager = sensorManager;
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
    }
    return sensor != null;
  }

  public void stop() {
    // Safe to call repeatedly, since only a registered sensor is unregistered.
    if (sensor != null) {
      sensorManager.unregisterListener(this, sensor);
      sensorManager = null;
      sensor = null;
    }
  }

  public final SampleQueue window = new SampleQueue();
  public SensorManager sensorManager;
  public Sensor sensor;

  public ShakeDetector(ShakeListener listener) {
    this.listener = listener;
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    boolean accelerating = exceedsThreshold(event);
    // Sensor timestamps are in nanoseconds, the unit SampleQueue expects.
    long timestamp = event.timestamp;
    window.add(timestamp, accelerating);
    // Store the new sample and check if a shake gesture happened in the recent past.
    if (window.isShaking()) {
      // This is a shake. Reset the counters so we don't count the same shake twice.
      window.clear();
      // The window is emptied before the callback, so a listener that calls stop or start sees no
      // leftover samples.
      listener.onShake();
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  /**
   * Listens for the shake event from {@link ShakeDetector}.
   */
  public interface ShakeListener {

    /**
     * Invoked when a shake event is detected.
     */
    void onShake();
  }

  /**
   * A free list of entries, so sampling at the fastest rate does not allocate per event.
   */
  public static class ObjectPool {
    public SampleEntry head = null;

    public SampleEntry obtain() {
      SampleEntry entry = head;
      if (entry == null) {
        entry = new SampleEntry();
      } else {
        head = entry.next;
      }
      return entry;
    }

    /**
     * The entry's fields stay stale until add overwrites them on reuse.
     */
    public void recycle(SampleEntry entry) {
      entry.next = head;
      head = entry;
    }
  }

  public static class SampleEntry {
    public long timestampNs;
    public boolean exceeded;
    public SampleEntry next = null;

  }


  /**
   * A queue of recent accelerometer samples that keeps track of how many of them
   * exceeded the acceleration threshold.
   */
  public static class SampleQueue {

    /**
     * Eviction stops below this count, so once four samples have arrived the queue keeps at least
     * four after each add, however old.
     */
    private static final int SAMPLE_WINDOW = 4;
    /**
     * Minimum time span in nanoseconds the queued samples must cover to count as a shake.
     */
    private static final long ACCELERATING_THRESHOLD_NS = 250 * 1000000L;
    public final ObjectPool pool = new ObjectPool();
    public int exceededCount;
    public SampleEntry head = null;
    public SampleEntry tail = null;
    public int size = 0;

    /**
     * @param nowNs The timestamp when the sampled happened in nanoseconds.
     * @param exceeded Has the sample exceeded our acceleration threshold?
     */
    public void add(long nowNs, boolean exceeded) {
      // Samples more than 500 ms older than the new one are dropped, subject to the SAMPLE_WINDOW
      // floor.
      evictOlderThan(nowNs - 1000L * 1000L * 500L);
      SampleEntry e = pool.obtain();
      e.timestampNs = nowNs;
      e.exceeded = exceeded;
      e.next = null;
      if (tail != null) {
        tail.next = e;
      }
      tail = e;
      if (head == null) {
        head = e;
      }
      size++;
      if (exceeded) {
        exceededCount++;
      }
    }

    /**
     * Clears all samples.
     */
    public void clear() {
      while (head != null) {
        SampleEntry e = head;
        head = head.next;
        pool.recycle(e);
      }
      tail = null;
      size = 0;
      exceededCount = 0;
    }

    /**
     * @return Whether at least three quarters of the samples are above the acceleration threshold.
     */
    public boolean isShaking() {
      // (size >> 1) + (size >> 2) rounds down: 4 needs 3, 7 needs 4, 10 needs 7. The span from
      // oldest to newest must also reach 250 ms.
      return tail != null && head != null
          && tail.timestampNs - head.timestampNs
          >= ACCELERATING_THRESHOLD_NS && exceededCount >= (size >> 1) + (size >> 2);
    }

    /**
     * Removes all samples from this queue that are older than
     * <code>oldestNs</code>.
     */
    public void evictOlderThan(long oldestNs) {
      // Comparing by subtraction stays correct if nanosecond timestamps wrap around.
      while (size >= SAMPLE_WINDOW && head != null && oldestNs - head.timestampNs > 0) {
        SampleEntry e = head;
        if (e.exceeded) {
          exceededCount--;
        }
        size--;
        head = e.next;
        // Keeps tail consistent when the queue empties.
        if (head == null) {
          tail = null;
        }
        pool.recycle(e);
      }
    }
  }
}
