package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable point on the earth, by its latitude and longitude in degrees.
 */
public final class Coordinate implements Parcelable {
  private final double lat;
  private final double lon;

  public Coordinate(double lat, double lon) {
    this.lat = lat;
    this.lon = lon;
  }

  public double lat() {
    return lat;
  }

  public double lon() {
    return lon;
  }

  @Override
  public String toString() {
    return "Coordinate{"
        + "lat=" + lat + ", "
        + "lon=" + lon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Coordinate) {
      Coordinate that = (Coordinate) o;
      // Comparing bit patterns makes NaN equal NaN and makes 0.0 differ from -0.0, unlike ==.
      return sameBits(this.lat, this.lon, that.lat, that.lon);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return hash(lat, lon);
  }

  /**
   * Doubles compare by bit pattern, as the other value types compare floats, so that equals stays
   * consistent with hashCode.
   */
  static boolean sameBits(double lat, double lon, double thatLat, double thatLon) {
    // doubleToLongBits folds every NaN into one pattern, so any two NaNs match here.
    return Double.doubleToLongBits(lat) == Double.doubleToLongBits(thatLat)
        && Double.doubleToLongBits(lon) == Double.doubleToLongBits(thatLon);
  }

  /**
   * Folds each double's bits as Double.hashCode does, in the files' multiply-then-XOR manner.
   */
  static int hash(double lat, double lon) {
    long latBits = Double.doubleToLongBits(lat);
    long lonBits = Double.doubleToLongBits(lon);
    int h = 1;
    // The int products wrap on overflow. For (0.0, 0.0) both folds are 0, so the result is 1000003
    // * 1000003 wrapped to int, -721379959.
    h *= 1000003;
    h ^= (int) ((latBits >>> 32) ^ latBits);
    h *= 1000003;
    h ^= (int) ((lonBits >>> 32) ^ lonBits);
    return h;
  }

  public static final Parcelable.Creator<Coordinate> CREATOR = new Parcelable.Creator<Coordinate>() {
    @Override
    public Coordinate createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the first readDouble is lat. This order must
      // match writeToParcel.
      return new Coordinate(in.readDouble(), in.readDouble());
    }

    @Override
    public Coordinate[] newArray(int size) {
      return new Coordinate[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // lat is written before lon, which createFromParcel relies on.
    dest.writeDouble(lat);
    dest.writeDouble(lon);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  /**
   * Immutable point sent to the back end, as in a stream message's geometry filter.
   */
  public static final class Seed {
    /**
     * Seed is not Parcelable. It shares sameBits and hash with Coordinate, so a Seed and a
     * Coordinate of the same point hash alike yet are never equal.
     */
    private final double lat;
    private final double lon;

    public Seed(double lat, double lon) {
      this.lat = lat;
      this.lon = lon;
    }

    public double lat() {
      return lat;
    }

    public double lon() {
      return lon;
    }

    @Override
    public String toString() {
      return "Seed{"
          + "lat=" + lat + ", "
          + "lon=" + lon
          + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Seed) {
        Seed that = (Seed) o;
        return sameBits(this.lat, this.lon, that.lat, that.lon);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return hash(lat, lon);
    }
  }
}
