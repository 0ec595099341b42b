/*
 * Immutable circular boundary value with a required id and primitive float radius, lon and lat.
 * The nested Builder marks each of the four setters in a BitSet, because unset floats would
 * otherwise look the same as 0. build refuses to run until all four setters were called. Values
 * are parcelled as boxed Floats and read back in the order writeToParcel writes them. Equality and
 * hashing compare float bit patterns.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcel_Rule_RadiusBoundary extends Rule.RadiusBoundary {

  private AutoParcel_Rule_RadiusBoundary(
      String id,
      float radius,
      float lon,
      float lat) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.radius = radius;
    this.lon = lon;
    this.lat = lat;
  }

  private final String id;
  private final float radius;
  private final float lon;
  private final float lat;

  @Override
  public String id() {
    return id;
  }

  @Override
  public float radius() {
    return radius;
  }

  @Override
  public float lon() {
    return lon;
  }

  @Override
  public float lat() {
    return lat;
  }

  @Override
  public String toString() {
    return "RadiusBoundary{"
        + "id=" + id + ", "
        + "radius=" + radius + ", "
        + "lon=" + lon + ", "
        + "lat=" + lat
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rule.RadiusBoundary) {
      Rule.RadiusBoundary that = (Rule.RadiusBoundary) o;
      // floatToIntBits makes NaN equal to NaN and keeps 0.0f distinct from -0.0f. This matches
      // Float.equals rather than ==.
      return (this.id.equals(that.id()))
          && (Float.floatToIntBits(this.radius) == Float.floatToIntBits(that.radius()))
          && (Float.floatToIntBits(this.lon) == Float.floatToIntBits(that.lon()))
          && (Float.floatToIntBits(this.lat) == Float.floatToIntBits(that.lat()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Floats contribute their raw bits. For example, a radius of 1.0f XORs in 0x3f800000 after the
    // multiply by 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(this.radius);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.lon);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.lat);
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_Rule_RadiusBoundary> CREATOR = new Parcelable.Creator<AutoParcel_Rule_RadiusBoundary>() {
    @Override
    public AutoParcel_Rule_RadiusBoundary createFromParcel(Parcel in) {
      return new AutoParcel_Rule_RadiusBoundary(in);
    }

    @Override
    public AutoParcel_Rule_RadiusBoundary[] newArray(int size) {
      return new AutoParcel_Rule_RadiusBoundary[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Rule_RadiusBoundary.class.getClassLoader();

  private AutoParcel_Rule_RadiusBoundary(Parcel in) {
    // Each float was written boxed, so it reads back as a Float and is unboxed into the primitive
    // constructor parameter. The read order must match writeToParcel.
    this(
        (String) in.readValue(CL),
        (Float) in.readValue(CL),
        (Float) in.readValue(CL),
        (Float) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    // The primitive is autoboxed, so Parcel writes it as a Float value.
    dest.writeValue(radius);
    dest.writeValue(lon);
    dest.writeValue(lat);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  static final class Builder implements Rule.RadiusBoundary.Builder {
    private String id;
    private float radius;
    private float lon;
    private float lat;

    Builder() {
    }

    /**
     * Copying calls all four setters, so every bit is set.
     */
    Builder(Rule.RadiusBoundary source) {
      this.id(source.id());
      this.radius(source.radius());
      this.lon(source.lon());
      this.lat(source.lat());
    }

    @Override
    public Rule.RadiusBoundary.Builder id(String id) {
      this.id = id;
      set$.set(0);
      return this;
    }

    @Override
    public Rule.RadiusBoundary.Builder radius(float radius) {
      // Bit 1 is set even for 0.0f. This is how an explicit zero radius is told apart from a
      // forgotten one.
      this.radius = radius;
      set$.set(1);
      return this;
    }

    @Override
    public Rule.RadiusBoundary.Builder lon(float lon) {
      this.lon = lon;
      set$.set(2);
      return this;
    }

    @Override
    public Rule.RadiusBoundary.Builder lat(float lat) {
      this.lat = lat;
      set$.set(3);
      return this;
    }

    @Override
    public Rule.RadiusBoundary build() {
      // All four bits are required. With only id and radius set, the message is "Missing required
      // properties: lon lat".
      if (set$.cardinality() < 4) {
        String[] propertyNames = {
           "id",
           "radius",
           "lon",
           "lat"
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 4; i++) {
          if (!set$.get(i)) { missing.append(' ').append(propertyNames[i]); }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Rule_RadiusBoundary(
          this.id,
          this.radius,
          this.lon,
          this.lat);
    }

    /**
     * Bits 0 to 3 stand for id, radius, lon and lat, the same order as propertyNames in build.
     */
    private final BitSet set$ = new BitSet();
  }

}
