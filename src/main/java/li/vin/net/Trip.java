/*
 * Models a trip as Gson reads it: Trip and its nested Point, Stats and Links each go through
 * AutoParcelAdapterFactory to their AutoParcel_ classes. Only Point has a builder here; Trip,
 * Stats and Links have none. TripExample loads one by its link through LinkLoader and prints it.
 */
package li.vin.net;

import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

/**
 * One trip of a vehicle, from its start to its stop, with its figures.
 */
@JsonAdapter(AutoParcelAdapterFactory.class)
public abstract class Trip implements VinliItem, Parcelable {
  @Override
  public abstract String id();
  public abstract String start();
  public abstract String stop();
  public abstract String status();
  public abstract String vehicleId();
  public abstract String deviceId();
  public abstract Point startPoint();
  public abstract Point stopPoint();
  public abstract String preview();
  public abstract Stats stats();
  /**
   * Package-private, so outside code can't read the trip's links.
   */
  abstract Links links();

  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class Point implements Parcelable {
    public static Builder builder() {
      return new AutoParcel_Trip_Point.Builder();
    }

    /**
     * One Coordinate despite the plural name; Gson fills it from the JSON key coordinates by
     * reading its lat and lon fields.
     */
    public abstract Coordinate coordinates();

    public interface Builder {
      Builder coordinates(Coordinate coordinates);
      Point build();
    }
  }

  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class Stats implements Parcelable {
    /**
     * All figures are primitives, so none can be null; distances and speeds are floats, duration
     * is a long and the counts are ints.
     */
    public abstract float averageLoad();
    public abstract float averageMovingSpeed();
    public abstract float averageSpeed();
    public abstract float distance();
    public abstract float distanceByGPS();
    public abstract float distanceByVSS();
    public abstract long duration();
    public abstract float fuelConsumed();
    public abstract float fuelEconomy();
    public abstract int hardAccelCount();
    public abstract int hardBrakeCount();
    public abstract int locationCount();
    public abstract float maxSpeed();
    public abstract int messageCount();
    public abstract float stdDevMovingSpeed();
    public abstract int stopCount();
  }

  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class Links implements Parcelable {
    public abstract String self();
    public abstract String device();
    public abstract String vehicle();
    public abstract String locations();
    public abstract String events();
  }
}
