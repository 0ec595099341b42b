/*
 * Wraps the single required vehicle value of a trigger's links and makes it Parcelable; the Parcel
 * constructor reads back the one value that writeToParcel writes, and both routes pass through the
 * null-checking constructor.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_OdometerTrigger_Links extends OdometerTrigger.Links {
  private final String vehicle;

  AutoParcel_OdometerTrigger_Links(
      String vehicle) {
    if (vehicle == null) {
      throw new NullPointerException("Null vehicle");
    }
    this.vehicle = vehicle;
  }

  @Override
  public String vehicle() {
    return vehicle;
  }

  @Override
  public String toString() {
    return "Links{"
        + "vehicle=" + vehicle
        + "}";
  }

  /**
   * Matches any OdometerTrigger.Links whose vehicle value is equal, read through its accessor.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OdometerTrigger.Links) {
      OdometerTrigger.Links that = (OdometerTrigger.Links) o;
      return this.vehicle.equals(that.vehicle());
    }
    return false;
  }

  /**
   * With one field the result is 1000003 XOR the field hash; a vehicle of "a" (hash 97) gives
   * 999970.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.vehicle.hashCode();
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_OdometerTrigger_Links> CREATOR
      = new Parcelable.Creator<AutoParcel_OdometerTrigger_Links>() {
    @Override
    public AutoParcel_OdometerTrigger_Links createFromParcel(Parcel in) {
      return new AutoParcel_OdometerTrigger_Links(in);
    }

    @Override
    public AutoParcel_OdometerTrigger_Links[] newArray(int size) {
      return new AutoParcel_OdometerTrigger_Links[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_OdometerTrigger_Links.class.getClassLoader();
  private AutoParcel_OdometerTrigger_Links(Parcel in) {
    this(
        (String) in.readValue(CL));
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.vehicle);
  }

}
