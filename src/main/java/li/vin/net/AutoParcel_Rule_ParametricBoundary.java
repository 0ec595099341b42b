/*
 * Immutable boundary value with a required id and parameter and optional min and max Float limits.
 * Instances come from the nested Builder or from a Parcel. The Builder records in a BitSet which
 * required setters were called and refuses to build until both have been. A Parcel is read in the
 * same order that writeToParcel writes. Equality and hashing are by value against any
 * Rule.ParametricBoundary, and null limits count as equal to each other.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_Rule_ParametricBoundary extends Rule.ParametricBoundary {

  private AutoParcel_Rule_ParametricBoundary(
      String id,
      String parameter,
      Float min,
      Float max) {
    // These null checks still run after the builder's set check, so id(null) passes build's count
    // but fails here with NullPointerException.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (parameter == null) {
      throw new NullPointerException("Null parameter");
    }
    this.parameter = parameter;
    this.min = min;
    this.max = max;
  }

  private final String id;
  private final String parameter;
  private final Float min;
  private final Float max;

  @Override
  public String id() {
    return id;
  }

  @Override
  public String parameter() {
    return parameter;
  }

  @Nullable
  @Override
  public Float min() {
    return min;
  }

  @Nullable
  @Override
  public Float max() {
    return max;
  }

  @Override
  public String toString() {
    return "ParametricBoundary{"
        + "id=" + id + ", "
        + "parameter=" + parameter + ", "
        + "min=" + min + ", "
        + "max=" + max
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rule.ParametricBoundary) {
      Rule.ParametricBoundary that = (Rule.ParametricBoundary) o;
      // min and max use Float.equals, which compares bit patterns: NaN equals NaN, but 0.0f and
      // -0.0f differ.
      return (this.id.equals(that.id()))
          && (this.parameter.equals(that.parameter()))
          && ((this.min == null) ? (that.min() == null) : this.min.equals(that.min()))
          && ((this.max == null) ? (that.max() == null) : this.max.equals(that.max()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other values, multiplying by 1000003 and then XORing, in field
    // order. A null limit contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.parameter.hashCode();
    h *= 1000003;
    h ^= (this.min == null) ? 0 : this.min.hashCode();
    h *= 1000003;
    h ^= (this.max == null) ? 0 : this.max.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_Rule_ParametricBoundary> CREATOR = new Parcelable.Creator<AutoParcel_Rule_ParametricBoundary>() {
    @Override
    public AutoParcel_Rule_ParametricBoundary createFromParcel(Parcel in) {
      return new AutoParcel_Rule_ParametricBoundary(in);
    }

    @Override
    public AutoParcel_Rule_ParametricBoundary[] newArray(int size) {
      return new AutoParcel_Rule_ParametricBoundary[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Rule_ParametricBoundary.class.getClassLoader();

  private AutoParcel_Rule_ParametricBoundary(Parcel in) {
    // Fields are read in writeToParcel's order. A null min or max that was written reads back as
    // null.
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (Float) in.readValue(CL),
        (Float) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(parameter);
    dest.writeValue(min);
    dest.writeValue(max);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  static final class Builder implements Rule.ParametricBoundary.Builder {
    private String id;
    private String parameter;
    private Float min;
    private Float max;

    Builder() {
    }

    /**
     * Copying goes through the setters, so every required bit is set even if the source's values
     * are null.
     */
    Builder(Rule.ParametricBoundary source) {
      this.id(source.id());
      this.parameter(source.parameter());
      this.min(source.min());
      this.max(source.max());
    }

    @Override
    public Rule.ParametricBoundary.Builder id(String id) {
      this.id = id;
      // Bit 0 marks id as supplied. Bits are never cleared, so calling the setter twice is
      // harmless.
      set$.set(0);
      return this;
    }

    @Override
    public Rule.ParametricBoundary.Builder parameter(String parameter) {
      this.parameter = parameter;
      set$.set(1);
      return this;
    }

    @Override
    public Rule.ParametricBoundary.Builder min(Float min) {
      // min is optional and sets no bit, so an unset min stays null in the built value.
      this.min = min;
      return this;
    }

    @Override
    public Rule.ParametricBoundary.Builder max(Float max) {
      this.max = max;
      return this;
    }

    @Override
    public Rule.ParametricBoundary build() {
      // Fewer than two bits means a required setter was skipped. For example, with only id set the
      // message reads "Missing required properties: parameter".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {
           "id",
           "parameter"
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) { missing.append(' ').append(propertyNames[i]); }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Rule_ParametricBoundary(
          this.id,
          this.parameter,
          this.min,
          this.max);
    }

    /**
     * Tracks which required properties were set: bit 0 for id and bit 1 for parameter.
     */
    private final BitSet set$ = new BitSet();
  }

}
