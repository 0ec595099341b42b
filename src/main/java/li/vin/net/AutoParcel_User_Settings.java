/*
 * Holds a user's unit setting as an immutable value that may be null. equals compares it
 * null-safely against any User.Settings. hashCode gives 1000003 for a null unit, and 1000003 XOR
 * the string's hash otherwise.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_User_Settings extends User.Settings {

  private final String unit;

  AutoParcel_User_Settings(
      String unit) {
    this.unit = unit;
  }

  @Override
  @Nullable
  public String unit() {
    return unit;
  }

  @Override
  public String toString() {
    return "Settings{"
        + "unit=" + unit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User.Settings) {
      User.Settings that = (User.Settings) o;
      return (this.unit == null ? that.unit() == null : this.unit.equals(that.unit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.unit == null) ? 0 : this.unit.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_User_Settings> CREATOR = new Parcelable.Creator<AutoParcel_User_Settings>() {
    @Override
    public AutoParcel_User_Settings createFromParcel(Parcel in) {
      return new AutoParcel_User_Settings(in);
    }
    @Override
    public AutoParcel_User_Settings[] newArray(int size) {
      return new AutoParcel_User_Settings[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_User_Settings.class.getClassLoader();

  /**
   * Reads back the single value that writeToParcel wrote; a null unit survives the round trip
   * because the constructor does not check it.
   */
  private AutoParcel_User_Settings(Parcel in) {
    this(
        (String) in.readValue(CL));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(unit);
  }

  /**
   * 0 means no file descriptors are parceled.
   */
  public int describeContents() {
    return 0;
  }

}
