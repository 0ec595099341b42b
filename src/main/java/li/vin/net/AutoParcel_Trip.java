/*
 * Holds one trip as an immutable value whose fields are set once in the constructor. Every field
 * except startPoint, stopPoint and preview must be non-null. The Parcel constructor passes its
 * values through the same checking constructor, so trips read from a Parcel obey the same rules.
 * writeToParcel and the Parcel constructor must handle the eleven fields in the same order,
 * because Parcel values carry no field names.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_Trip extends Trip {

  private final String id;
  private final String start;
  private final String stop;
  private final String status;
  private final String vehicleId;
  private final String deviceId;
  private final Point startPoint;
  private final Point stopPoint;
  private final String preview;
  private final Stats stats;
  private final Links links;

  AutoParcel_Trip(
      String id,
      String start,
      String stop,
      String status,
      String vehicleId,
      String deviceId,
      Point startPoint,
      Point stopPoint,
      String preview,
      Stats stats,
      Links links) {
    // Each required argument is checked before its field is assigned, so a null stops construction
    // with a NullPointerException that names the first null argument in parameter order.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (start == null) {
      throw new NullPointerException("Null start");
    }
    this.start = start;
    if (stop == null) {
      throw new NullPointerException("Null stop");
    }
    this.stop = stop;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (vehicleId == null) {
      throw new NullPointerException("Null vehicleId");
    }
    this.vehicleId = vehicleId;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    // startPoint, stopPoint and preview are optional and may be stored as null; their accessors
    // are @Nullable, and equals and hashCode handle null for them separately.
    this.startPoint = startPoint;
    this.stopPoint = stopPoint;
    this.preview = preview;
    if (stats == null) {
      throw new NullPointerException("Null stats");
    }
    this.stats = stats;
    if (links == null) {
      throw new NullPointerException("Null links");
    }
    this.links = links;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String start() {
    return start;
  }

  @Override
  public String stop() {
    return stop;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String vehicleId() {
    return vehicleId;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  @Nullable
  public Point startPoint() {
    return startPoint;
  }

  @Override
  @Nullable
  public Point stopPoint() {
    return stopPoint;
  }

  @Override
  @Nullable
  public String preview() {
    return preview;
  }

  @Override
  public Stats stats() {
    return stats;
  }

  /**
   * Package-private, so links() can be called only from classes in li.vin.net.
   */
  @Override
  Links links() {
    return links;
  }

  @Override
  public String toString() {
    return "Trip{"
        + "id=" + id + ", "
        + "start=" + start + ", "
        + "stop=" + stop + ", "
        + "status=" + status + ", "
        + "vehicleId=" + vehicleId + ", "
        + "deviceId=" + deviceId + ", "
        + "startPoint=" + startPoint + ", "
        + "stopPoint=" + stopPoint + ", "
        + "preview=" + preview + ", "
        + "stats=" + stats + ", "
        + "links=" + links
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Trip is accepted, not just this class: the other side is read through its accessors, so
    // a different Trip implementation with equal values compares equal.
    if (o instanceof Trip) {
      Trip that = (Trip) o;
      // Required fields are compared directly because they cannot be null here; the nullable ones
      // use a null-safe test in which two nulls count as equal.
      return (this.id.equals(that.id()))
           && (this.start.equals(that.start()))
           && (this.stop.equals(that.stop()))
           && (this.status.equals(that.status()))
           && (this.vehicleId.equals(that.vehicleId()))
           && (this.deviceId.equals(that.deviceId()))
           && (this.startPoint == null ? that.startPoint() == null : this.startPoint.equals(that.startPoint()))
           && (this.stopPoint == null ? that.stopPoint() == null : this.stopPoint.equals(that.stopPoint()))
           && (this.preview == null ? that.preview() == null : this.preview.equals(that.preview()))
           && (this.stats.equals(that.stats()))
           && (this.links.equals(that.links()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, multiplies by 1000003 and then XORs in that field's hash, with int overflow
    // wrapping; a null field adds 0. Field order matters, and the fields match those in equals, so
    // equal trips hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.start.hashCode();
    h *= 1000003;
    h ^= this.stop.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.vehicleId.hashCode();
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= (this.startPoint == null) ? 0 : this.startPoint.hashCode();
    h *= 1000003;
    h ^= (this.stopPoint == null) ? 0 : this.stopPoint.hashCode();
    h *= 1000003;
    h ^= (this.preview == null) ? 0 : this.preview.hashCode();
    h *= 1000003;
    h ^= this.stats.hashCode();
    h *= 1000003;
    h ^= this.links.hashCode();
    return h;
  }

  /**
   * Android looks up this public static CREATOR field to rebuild a trip from a Parcel or to
   * allocate an array of trips.
   */
  public static final Parcelable.Creator<AutoParcel_Trip> CREATOR = new Parcelable.Creator<AutoParcel_Trip>() {
    @Override
    public AutoParcel_Trip createFromParcel(Parcel in) {
      return new AutoParcel_Trip(in);
    }
    @Override
    public AutoParcel_Trip[] newArray(int size) {
      return new AutoParcel_Trip[size];
    }
  };

  /**
   * readValue is given this class's loader so it can resolve the classes of nested values it finds
   * in the Parcel.
   */
  private static final ClassLoader CL = AutoParcel_Trip.class.getClassLoader();

  /**
   * Reads the values in exactly the order writeToParcel wrote them. A null required value makes
   * the checking constructor throw NullPointerException, and a value of the wrong type throws
   * ClassCastException at the cast.
   */
  private AutoParcel_Trip(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (Point) in.readValue(CL),
        (Point) in.readValue(CL),
        (String) in.readValue(CL),
        (Stats) in.readValue(CL),
        (Links) in.readValue(CL));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(start);
    dest.writeValue(stop);
    dest.writeValue(status);
    dest.writeValue(vehicleId);
    dest.writeValue(deviceId);
    dest.writeValue(startPoint);
    dest.writeValue(stopPoint);
    dest.writeValue(preview);
    dest.writeValue(stats);
    dest.writeValue(links);
  }

  /**
   * 0 means the parceled contents hold no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

}
