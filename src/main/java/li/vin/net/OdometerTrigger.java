/*
 * Holds a trigger as the back end returns it, either parsed through AutoParcelAdapterFactory into
 * AutoParcel_OdometerTrigger or made in code with builder(), plus a Seed for creating one. How the
 * threshold is read depends on type. The Seed also carries the DistanceUnit of the threshold, and
 * the returned trigger has no accessor for that unit.
 */
package li.vin.net;

import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

/**
 * A threshold of a vehicle's odometer that raises an event when it is reached.
 */
@JsonAdapter(AutoParcelAdapterFactory.class)
public abstract class OdometerTrigger implements VinliItem, Parcelable {
  public static Builder builder() {
    return new AutoParcel_OdometerTrigger.Builder();
  }

  @Override
  public abstract String id();
  public abstract String vehicleId();
  public abstract TriggerType type();
  public abstract Double threshold();
  public abstract Double events();
  abstract Links links();

  public abstract static class Builder {
    public abstract Builder id(String id);
    public abstract Builder vehicleId(String vehicleId);
    public abstract Builder type(TriggerType type);
    public abstract Builder threshold(Double threshold);
    public abstract Builder events(Double events);
    /**
     * links can be set here even though the links() accessor is package-private, so callers
     * outside the package can build a trigger with links but can't read them back.
     */
    public abstract Builder links(Links links);
    public abstract OdometerTrigger build();
  }

  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class Links implements Parcelable {
    public abstract String vehicle();
  }

  /**
   * An odometer trigger to send to the back end.
   */
  public abstract static class Seed {
    public static Saver create() {
      return new AutoParcel_OdometerTrigger_Seed.Builder();
    }

    public abstract String vehicleId();
    public abstract TriggerType type();
    public abstract Double threshold();
    public abstract DistanceUnit unit();

    public abstract static class Saver {
      public abstract Saver vehicleId(String vehicleId);
      public abstract Saver type(TriggerType type);
      public abstract Saver threshold(Double threshold);
      public abstract Saver unit(DistanceUnit unit);
      public abstract Seed autoBuild();
    }
  }
}
