/*
 * Holds a trip's five link strings as an immutable value in which all five must be non-null. An
 * instance is built either directly or from a Parcel; writeToParcel and the Parcel constructor
 * share one field order. An instance compares equal to any Trip.Links with the same five strings.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Trip_Links extends Trip.Links {

  private final String self;
  private final String device;
  private final String vehicle;
  private final String locations;
  private final String events;

  AutoParcel_Trip_Links(
      String self,
      String device,
      String vehicle,
      String locations,
      String events) {
    // Arguments are checked in parameter order, so the exception names the first null one. Once
    // built, no field is null, which lets equals and hashCode call methods on the fields without
    // checks.
    if (self == null) {
      throw new NullPointerException("Null self");
    }
    this.self = self;
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (vehicle == null) {
      throw new NullPointerException("Null vehicle");
    }
    this.vehicle = vehicle;
    if (locations == null) {
      throw new NullPointerException("Null locations");
    }
    this.locations = locations;
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
  }

  @Override
  public String self() {
    return self;
  }

  @Override
  public String device() {
    return device;
  }

  @Override
  public String vehicle() {
    return vehicle;
  }

  @Override
  public String locations() {
    return locations;
  }

  @Override
  public String events() {
    return events;
  }

  @Override
  public String toString() {
    return "Links{"
        + "self=" + self + ", "
        + "device=" + device + ", "
        + "vehicle=" + vehicle + ", "
        + "locations=" + locations + ", "
        + "events=" + events
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Trip.Links is accepted, and the other side is read through its accessors.
    if (o instanceof Trip.Links) {
      Trip.Links that = (Trip.Links) o;
      return (this.self.equals(that.self()))
           && (this.device.equals(that.device()))
           && (this.vehicle.equals(that.vehicle()))
           && (this.locations.equals(that.locations()))
           && (this.events.equals(that.events()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each of the five fields in turn, multiplies by 1000003 and XORs in that field's hash;
    // int overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.self.hashCode();
    h *= 1000003;
    h ^= this.device.hashCode();
    h *= 1000003;
    h ^= this.vehicle.hashCode();
    h *= 1000003;
    h ^= this.locations.hashCode();
    h *= 1000003;
    h ^= this.events.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_Trip_Links> CREATOR = new Parcelable.Creator<AutoParcel_Trip_Links>() {
    @Override
    public AutoParcel_Trip_Links createFromParcel(Parcel in) {
      return new AutoParcel_Trip_Links(in);
    }
    @Override
    public AutoParcel_Trip_Links[] newArray(int size) {
      return new AutoParcel_Trip_Links[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Trip_Links.class.getClassLoader();

  /**
   * The reads must match the order of writeToParcel exactly; a null read goes through the checking
   * constructor and throws NullPointerException.
   */
  private AutoParcel_Trip_Links(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(self);
    dest.writeValue(device);
    dest.writeValue(vehicle);
    dest.writeValue(locations);
    dest.writeValue(events);
  }

  /**
   * 0 means no file descriptors are written.
   */
  public int describeContents() {
    return 0;
  }

}
