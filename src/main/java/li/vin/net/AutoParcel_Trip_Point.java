/*
 * Wraps one nullable Coordinate as an immutable Trip.Point value. Both constructors are private,
 * so instances come only from the Builder or from a Parcel through CREATOR.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_Trip_Point extends Trip.Point {

  private final Coordinate coordinates;

  /**
   * No null check, so a point may hold null coordinates.
   */
  private AutoParcel_Trip_Point(
      Coordinate coordinates) {
    this.coordinates = coordinates;
  }

  @Override
  @Nullable
  public Coordinate coordinates() {
    return coordinates;
  }

  @Override
  public String toString() {
    return "Point{"
        + "coordinates=" + coordinates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Trip.Point) {
      Trip.Point that = (Trip.Point) o;
      return (this.coordinates == null ? that.coordinates() == null : this.coordinates.equals(that.coordinates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With null coordinates the hash is 1 * 1000003 ^ 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (this.coordinates == null) ? 0 : this.coordinates.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_Trip_Point> CREATOR = new Parcelable.Creator<AutoParcel_Trip_Point>() {
    @Override
    public AutoParcel_Trip_Point createFromParcel(Parcel in) {
      return new AutoParcel_Trip_Point(in);
    }
    @Override
    public AutoParcel_Trip_Point[] newArray(int size) {
      return new AutoParcel_Trip_Point[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Trip_Point.class.getClassLoader();

  private AutoParcel_Trip_Point(Parcel in) {
    this(
        (Coordinate) in.readValue(CL));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(coordinates);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Mutable holder that is filled through its setter and turned into a point by build(). build()
   * also accepts an unset field and then yields a point with null coordinates.
   */
  static final class Builder implements Trip.Point.Builder {
    private Coordinate coordinates;
    Builder() {
    }
    /**
     * Copies the coordinates of an existing point, so calling build() on an unchanged builder
     * gives a point equal to the source.
     */
    Builder(Trip.Point source) {
      coordinates(source.coordinates());
    }
    @Override
    public Trip.Point.Builder coordinates(Coordinate coordinates) {
            this.coordinates = coordinates;
      return this;
    }
    @Override
    public Trip.Point build() {
      return new AutoParcel_Trip_Point(
          this.coordinates);
    }
  }

}
