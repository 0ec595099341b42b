/*
 * Holds one rule: a required name and device id plus optional polygon, radius and parametric
 * boundaries. Values enter through the nested Builder, whose setters store each value and flag
 * name and deviceId in a BitSet. autoBuild checks both flags before calling the private
 * constructor, which also rejects a null name or deviceId. equals and hashCode cover all five
 * fields and treat null boundary fields as equal only to null.
 */
package li.vin.net;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.BitSet;
import java.util.List;

final class AutoParcel_Rule_Seed extends Rule.Seed {
  /**
   * Only Builder.autoBuild reaches this constructor. Passing null to the builder's name or
   * deviceId still sets its bit, so that case gets past autoBuild and fails here with a
   * NullPointerException naming the field.
   */
  private AutoParcel_Rule_Seed(
      String name, Rule.PolygonBoundary.Seed polygonBoundary,
      Rule.RadiusBoundary.Seed radiusBoundary,
      List<Rule.ParametricBoundary.Seed> parametricBoundaries, String deviceId) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.polygonBoundary = polygonBoundary;
    this.radiusBoundary = radiusBoundary;
    this.parametricBoundaries = parametricBoundaries;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
  }

  private final String name;
  private final Rule.PolygonBoundary.Seed polygonBoundary;
  private final Rule.RadiusBoundary.Seed radiusBoundary;
  /**
   * The list is stored by reference as passed, so later changes by the caller show up in
   * parametricBoundaries(), equals and hashCode.
   */
  private final List<Rule.ParametricBoundary.Seed> parametricBoundaries;
  private final String deviceId;

  @NonNull @Override public String name() {
    return name;
  }

  @Nullable @Override public Rule.PolygonBoundary.Seed polygonBoundary() {
    return polygonBoundary;
  }

  @Nullable @Override public Rule.RadiusBoundary.Seed radiusBoundary() {
    return radiusBoundary;
  }

  @Nullable @Override public List<Rule.ParametricBoundary.Seed> parametricBoundaries() {
    return parametricBoundaries;
  }

  @NonNull @Override public String deviceId() {
    return deviceId;
  }

  @Override public String toString() {
    return "Seed{"
        + "name=" + name + ", "
        + "polygonBoundary=" + polygonBoundary + ", "
        + "radiusBoundary=" + radiusBoundary + ", "
        + "parametricBoundaries=" + parametricBoundaries + ", "
        + "deviceId=" + deviceId
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through Rule.Seed accessors rather than its fields, so any
    // Rule.Seed subclass whose five values match compares equal.
    if (o instanceof Rule.Seed) {
      Rule.Seed that = (Rule.Seed) o;
      return (this.name.equals(that.name()))
           && (this.polygonBoundary == null ? that.polygonBoundary() == null : this.polygonBoundary.equals(that.polygonBoundary()))
           && (this.radiusBoundary == null ? that.radiusBoundary() == null : this.radiusBoundary.equals(that.radiusBoundary()))
           && (this.parametricBoundaries == null ? that.parametricBoundaries() == null : this.parametricBoundaries.equals(that.parametricBoundaries()))
           && (this.deviceId.equals(that.deviceId()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash; a null boundary contributes 0. Overflow simply wraps in int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (polygonBoundary == null) ? 0 : this.polygonBoundary.hashCode();
    h *= 1000003;
    h ^= (radiusBoundary == null) ? 0 : this.radiusBoundary.hashCode();
    h *= 1000003;
    h ^= (parametricBoundaries == null) ? 0 : this.parametricBoundaries.hashCode();
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    return h;
  }

  static final class Builder extends Rule.Seed.Saver {
    /**
     * Bit 0 records that name was set and bit 1 that deviceId was set; the boundary setters set no
     * bit because those fields are optional.
     */
    private final BitSet set$ = new BitSet();
    private String name;
    private Rule.PolygonBoundary.Seed polygonBoundary;
    private Rule.RadiusBoundary.Seed radiusBoundary;
    private List<Rule.ParametricBoundary.Seed> parametricBoundaries;
    private String deviceId;

    Builder() {}

    /**
     * Copies through the setters rather than assigning fields, so the required-property bits are
     * set just as if each value had been supplied by hand.
     */
    Builder(Rule.Seed source) {
      name(source.name());
      polygonBoundary(source.polygonBoundary());
      radiusBoundary(source.radiusBoundary());
      parametricBoundaries(source.parametricBoundaries());
      deviceId(source.deviceId());
    }

    @Override public Rule.Seed.Saver name(String name) {
      this.name = name;
      set$.set(0);
      return this;
    }

    @Override public Rule.Seed.Saver polygonBoundary(
        Rule.PolygonBoundary.Seed polygonBoundary) {
      this.polygonBoundary = polygonBoundary;
      return this;
    }

    @Override public Rule.Seed.Saver radiusBoundary(
        Rule.RadiusBoundary.Seed radiusBoundary) {
      this.radiusBoundary = radiusBoundary;
      return this;
    }

    @Override public Rule.Seed.Saver parametricBoundaries(
        List<Rule.ParametricBoundary.Seed> parametricBoundaries) {
      this.parametricBoundaries = parametricBoundaries;
      return this;
    }

    @Override public Rule.Seed.Saver deviceId(String deviceId) {
      this.deviceId = deviceId;
      set$.set(1);
      return this;
    }

    @Override public Rule.Seed autoBuild() {
      // Example: if only name was set, cardinality is 1, the loop finds bit 1 clear, and the
      // message reads "Missing required properties: deviceId".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {"name", "deviceId"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Rule_Seed(
          this.name,
          this.polygonBoundary,
          this.radiusBoundary,
          this.parametricBoundaries,
          this.deviceId);
    }
  }

}
