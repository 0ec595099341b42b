/*
 * Holds a trip's numeric statistics as an immutable value of sixteen primitive fields: ten float
 * measures, one long duration and five int counts. Primitives cannot be null, so the constructor
 * checks nothing and stores every value as given. writeToParcel boxes each field and the Parcel
 * constructor unboxes it, both in one fixed order. equals and hashCode compare floats by their bit
 * pattern rather than with ==.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Trip_Stats extends Trip.Stats {

  private final float averageLoad;
  private final float averageMovingSpeed;
  private final float averageSpeed;
  private final float distance;
  private final float distanceByGPS;
  private final float distanceByVSS;
  /**
   * The only long field, so the hash and the Parcel read each handle it apart from the ints and
   * floats.
   */
  private final long duration;
  private final float fuelConsumed;
  private final float fuelEconomy;
  private final int hardAccelCount;
  private final int hardBrakeCount;
  private final int locationCount;
  private final float maxSpeed;
  private final int messageCount;
  private final float stdDevMovingSpeed;
  private final int stopCount;

  /**
   * Plain assignment of all sixteen values: NaN, infinities and negative numbers are kept
   * unchanged.
   */
  AutoParcel_Trip_Stats(
      float averageLoad,
      float averageMovingSpeed,
      float averageSpeed,
      float distance,
      float distanceByGPS,
      float distanceByVSS,
      long duration,
      float fuelConsumed,
      float fuelEconomy,
      int hardAccelCount,
      int hardBrakeCount,
      int locationCount,
      float maxSpeed,
      int messageCount,
      float stdDevMovingSpeed,
      int stopCount) {
    this.averageLoad = averageLoad;
    this.averageMovingSpeed = averageMovingSpeed;
    this.averageSpeed = averageSpeed;
    this.distance = distance;
    this.distanceByGPS = distanceByGPS;
    this.distanceByVSS = distanceByVSS;
    this.duration = duration;
    this.fuelConsumed = fuelConsumed;
    this.fuelEconomy = fuelEconomy;
    this.hardAccelCount = hardAccelCount;
    this.hardBrakeCount = hardBrakeCount;
    this.locationCount = locationCount;
    this.maxSpeed = maxSpeed;
    this.messageCount = messageCount;
    this.stdDevMovingSpeed = stdDevMovingSpeed;
    this.stopCount = stopCount;
  }

  @Override
  public float averageLoad() {
    return averageLoad;
  }

  @Override
  public float averageMovingSpeed() {
    return averageMovingSpeed;
  }

  @Override
  public float averageSpeed() {
    return averageSpeed;
  }

  @Override
  public float distance() {
    return distance;
  }

  @Override
  public float distanceByGPS() {
    return distanceByGPS;
  }

  @Override
  public float distanceByVSS() {
    return distanceByVSS;
  }

  @Override
  public long duration() {
    return duration;
  }

  @Override
  public float fuelConsumed() {
    return fuelConsumed;
  }

  @Override
  public float fuelEconomy() {
    return fuelEconomy;
  }

  @Override
  public int hardAccelCount() {
    return hardAccelCount;
  }

  @Override
  public int hardBrakeCount() {
    return hardBrakeCount;
  }

  @Override
  public int locationCount() {
    return locationCount;
  }

  @Override
  public float maxSpeed() {
    return maxSpeed;
  }

  @Override
  public int messageCount() {
    return messageCount;
  }

  @Override
  public float stdDevMovingSpeed() {
    return stdDevMovingSpeed;
  }

  @Override
  public int stopCount() {
    return stopCount;
  }

  @Override
  public String toString() {
    return "Stats{"
        + "averageLoad=" + averageLoad + ", "
        + "averageMovingSpeed=" + averageMovingSpeed + ", "
        + "averageSpeed=" + averageSpeed + ", "
        + "distance=" + distance + ", "
        + "distanceByGPS=" + distanceByGPS + ", "
        + "distanceByVSS=" + distanceByVSS + ", "
        + "duration=" + duration + ", "
        + "fuelConsumed=" + fuelConsumed + ", "
        + "fuelEconomy=" + fuelEconomy + ", "
        + "hardAccelCount=" + hardAccelCount + ", "
        + "hardBrakeCount=" + hardBrakeCount + ", "
        + "locationCount=" + locationCount + ", "
        + "maxSpeed=" + maxSpeed + ", "
        + "messageCount=" + messageCount + ", "
        + "stdDevMovingSpeed=" + stdDevMovingSpeed + ", "
        + "stopCount=" + stopCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Trip.Stats) {
      // Any Trip.Stats is accepted, and the other side is read through its accessors.
      Trip.Stats that = (Trip.Stats) o;
      // Floats go through floatToIntBits so equals stays consistent with hashCode. Every NaN maps
      // to one bit pattern, so NaN equals NaN. 0.0f (bits 0) and -0.0f (bits 0x80000000) compare
      // unequal here, even though 0.0f == -0.0f is true.
      return (Float.floatToIntBits(this.averageLoad) == Float.floatToIntBits(that.averageLoad()))
           && (Float.floatToIntBits(this.averageMovingSpeed) == Float.floatToIntBits(that.averageMovingSpeed()))
           && (Float.floatToIntBits(this.averageSpeed) == Float.floatToIntBits(that.averageSpeed()))
           && (Float.floatToIntBits(this.distance) == Float.floatToIntBits(that.distance()))
           && (Float.floatToIntBits(this.distanceByGPS) == Float.floatToIntBits(that.distanceByGPS()))
           && (Float.floatToIntBits(this.distanceByVSS) == Float.floatToIntBits(that.distanceByVSS()))
           && (this.duration == that.duration())
           && (Float.floatToIntBits(this.fuelConsumed) == Float.floatToIntBits(that.fuelConsumed()))
           && (Float.floatToIntBits(this.fuelEconomy) == Float.floatToIntBits(that.fuelEconomy()))
           && (this.hardAccelCount == that.hardAccelCount())
           && (this.hardBrakeCount == that.hardBrakeCount())
           && (this.locationCount == that.locationCount())
           && (Float.floatToIntBits(this.maxSpeed) == Float.floatToIntBits(that.maxSpeed()))
           && (this.messageCount == that.messageCount())
           && (Float.floatToIntBits(this.stdDevMovingSpeed) == Float.floatToIntBits(that.stdDevMovingSpeed()))
           && (this.stopCount == that.stopCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, multiplies by 1000003 and XORs in the field's int form, with
    // overflow wrapping. Floats enter as their raw bits from floatToIntBits, and ints enter as
    // themselves.
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.averageLoad);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.averageMovingSpeed);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.averageSpeed);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.distance);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.distanceByGPS);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.distanceByVSS);
    h *= 1000003;
    // Folds the 64-bit duration into 32 bits by XORing its high half into its low half. For
    // duration 0x100000002L the high half is 1 and the low half is 2, so 3 is mixed in.
    h ^= (int) ((this.duration >>> 32) ^ this.duration);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.fuelConsumed);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.fuelEconomy);
    h *= 1000003;
    h ^= this.hardAccelCount;
    h *= 1000003;
    h ^= this.hardBrakeCount;
    h *= 1000003;
    h ^= this.locationCount;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.maxSpeed);
    h *= 1000003;
    h ^= this.messageCount;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.stdDevMovingSpeed);
    h *= 1000003;
    h ^= this.stopCount;
    return h;
  }

  /**
   * Android looks up this public static field to rebuild stats from a Parcel or to allocate an
   * array of them.
   */
  public static final Parcelable.Creator<AutoParcel_Trip_Stats> CREATOR = new Parcelable.Creator<AutoParcel_Trip_Stats>() {
    @Override
    public AutoParcel_Trip_Stats createFromParcel(Parcel in) {
      return new AutoParcel_Trip_Stats(in);
    }
    @Override
    public AutoParcel_Trip_Stats[] newArray(int size) {
      return new AutoParcel_Trip_Stats[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Trip_Stats.class.getClassLoader();

  /**
   * Each readValue returns a boxed Float, Long or Integer, which is cast and unboxed. If the
   * sequence of types does not line up with what writeToParcel wrote, the cast throws
   * ClassCastException; if a value read is null, unboxing throws NullPointerException.
   */
  private AutoParcel_Trip_Stats(Parcel in) {
    this(
        ((Float) in.readValue(CL)).floatValue(),
        ((Float) in.readValue(CL)).floatValue(),
        ((Float) in.readValue(CL)).floatValue(),
        ((Float) in.readValue(CL)).floatValue(),
        ((Float) in.readValue(CL)).floatValue(),
        ((Float) in.readValue(CL)).floatValue(),
        ((Long) in.readValue(CL)).longValue(),
        ((Float) in.readValue(CL)).floatValue(),
        ((Float) in.readValue(CL)).floatValue(),
        ((Integer) in.readValue(CL)).intValue(),
        ((Integer) in.readValue(CL)).intValue(),
        ((Integer) in.readValue(CL)).intValue(),
        ((Float) in.readValue(CL)).floatValue(),
        ((Integer) in.readValue(CL)).intValue(),
        ((Float) in.readValue(CL)).floatValue(),
        ((Integer) in.readValue(CL)).intValue());
  }

  /**
   * writeValue boxes each primitive: each float is written as a Float, duration as a Long and each
   * count as an Integer, which are the types the Parcel constructor casts back to. Adding,
   * removing or reordering a field needs the same change there.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(averageLoad);
    dest.writeValue(averageMovingSpeed);
    dest.writeValue(averageSpeed);
    dest.writeValue(distance);
    dest.writeValue(distanceByGPS);
    dest.writeValue(distanceByVSS);
    dest.writeValue(duration);
    dest.writeValue(fuelConsumed);
    dest.writeValue(fuelEconomy);
    dest.writeValue(hardAccelCount);
    dest.writeValue(hardBrakeCount);
    dest.writeValue(locationCount);
    dest.writeValue(maxSpeed);
    dest.writeValue(messageCount);
    dest.writeValue(stdDevMovingSpeed);
    dest.writeValue(stopCount);
  }

  /**
   * 0 means no file descriptors are written.
   */
  public int describeContents() {
    return 0;
  }

}
