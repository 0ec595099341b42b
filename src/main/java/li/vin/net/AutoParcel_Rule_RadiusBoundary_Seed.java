/*
 * Immutable, non-parcelable seed holding a circle's float radius, lon and lat without an id. Its
 * Builder requires all three setters and tracks them in a BitSet, because primitive defaults of 0
 * cannot show whether a value was given. Equality and hashing compare the floats' bit patterns
 * against any Rule.RadiusBoundary.Seed.
 */
package li.vin.net;

import java.util.BitSet;

final class AutoParcel_Rule_RadiusBoundary_Seed extends Rule.RadiusBoundary.Seed {

  private AutoParcel_Rule_RadiusBoundary_Seed(
      float radius,
      float lon,
      float lat) {
    // No null checks are needed because all three fields are primitives.
    this.radius = radius;
    this.lon = lon;
    this.lat = lat;
  }

  private final float radius;
  private final float lon;
  private final float lat;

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
    return "Seed{"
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
    if (o instanceof Rule.RadiusBoundary.Seed) {
      Rule.RadiusBoundary.Seed that = (Rule.RadiusBoundary.Seed) o;
      // Comparing floatToIntBits treats NaN as equal to itself and 0.0f as different from -0.0f.
      return (Float.floatToIntBits(this.radius) == Float.floatToIntBits(that.radius()))
          && (Float.floatToIntBits(this.lon) == Float.floatToIntBits(that.lon()))
          && (Float.floatToIntBits(this.lat) == Float.floatToIntBits(that.lat()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, if radius, lon and lat are all 0.0f, the result is 1000003 cubed in wrapped int
    // arithmetic, because each XOR with zero bits changes nothing.
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.radius);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.lon);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.lat);
    return h;
  }

  static final class Builder extends Rule.RadiusBoundary.Seed.Builder {
    private float radius;
    private float lon;
    private float lat;

    Builder() {
    }

    Builder(Rule.RadiusBoundary.Seed source) {
      this.radius(source.radius());
      this.lon(source.lon());
      this.lat(source.lat());
    }

    @Override
    public Rule.RadiusBoundary.Seed.Builder radius(float radius) {
      this.radius = radius;
      set$.set(0);
      return this;
    }

    @Override
    public Rule.RadiusBoundary.Seed.Builder lon(float lon) {
      this.lon = lon;
      set$.set(1);
      return this;
    }

    @Override
    public Rule.RadiusBoundary.Seed.Builder lat(float lat) {
      this.lat = lat;
      set$.set(2);
      return this;
    }

    @Override
    public Rule.RadiusBoundary.Seed build() {
      // With only radius and lat set, bit 1 is clear and the message is "Missing required
      // properties: lon".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {
           "radius",
           "lon",
           "lat"
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) { missing.append(' ').append(propertyNames[i]); }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Rule_RadiusBoundary_Seed(
          this.radius,
          this.lon,
          this.lat);
    }

    /**
     * Bits 0, 1 and 2 stand for radius, lon and lat, matching propertyNames in build.
     */
    private final BitSet set$ = new BitSet();
  }

}
