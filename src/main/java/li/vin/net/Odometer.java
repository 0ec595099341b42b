/*
 * Pairs the reading the back end returns, parsed by Gson through AutoParcelAdapterFactory into
 * AutoParcel_Odometer, with a Seed for sending a new reading. Seed.create() hands out
 * AutoParcel_Odometer_Seed.Builder as a Saver; its setters chain, and autoBuild() yields the Seed.
 */
package li.vin.net;

import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

/**
 * One odometer reading of a vehicle.
 */
@JsonAdapter(AutoParcelAdapterFactory.class)
public abstract class Odometer implements VinliItem, Parcelable {
  @Override
  public abstract String id();
  public abstract String vehicleId();
  /**
   * Boxed, so the reading can be null, unlike a primitive double.
   */
  public abstract Double reading();
  public abstract String date();
  /**
   * Package-private, so the links stay out of the public accessors.
   */
  abstract Links links();

  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class Links implements Parcelable {
    public abstract String vehicle();
  }

  /**
   * An odometer reading to send to the back end.
   */
  public abstract static class Seed {
    public static Saver create() {
      return new AutoParcel_Odometer_Seed.Builder();
    }

    public abstract Double reading();
    public abstract String date();
    public abstract DistanceUnit unit();
    public abstract String vehicleId();

    public abstract static class Saver {
      public abstract Saver reading(Double reading);
      public abstract Saver date(String date);
      public abstract Saver unit(DistanceUnit unit);
      public abstract Saver vehicleId(String vehicleId);
      public abstract Seed autoBuild();
    }
  }
}
