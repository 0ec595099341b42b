/*
 * Immutable seed for a parametric boundary, holding a required parameter and optional min and max
 * but no id. It is not parcelable. Its Builder tracks the one required setter in a BitSet, and
 * build fails until that setter has been called. Equality and hashing are by value against any
 * Rule.ParametricBoundary.Seed.
 */
package li.vin.net;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_Rule_ParametricBoundary_Seed extends Rule.ParametricBoundary.Seed {

  private AutoParcel_Rule_ParametricBoundary_Seed(
      String parameter,
      Float min,
      Float max) {
    // A null parameter is rejected here even if the builder's setter was called, because the
    // setter only records that a call happened.
    if (parameter == null) {
      throw new NullPointerException("Null parameter");
    }
    this.parameter = parameter;
    this.min = min;
    this.max = max;
  }

  private final String parameter;
  private final Float min;
  private final Float max;

  @NonNull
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
    return "Seed{"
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
    if (o instanceof Rule.ParametricBoundary.Seed) {
      Rule.ParametricBoundary.Seed that = (Rule.ParametricBoundary.Seed) o;
      // parameter is non-null by construction, so only min and max need the null-aware comparison.
      return (this.parameter.equals(that.parameter()))
          && ((this.min == null) ? (that.min() == null) : this.min.equals(that.min()))
          && ((this.max == null) ? (that.max() == null) : this.max.equals(that.max()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1. For each field it is multiplied by 1000003 and XORed with that field's hash,
    // using 0 for a null limit.
    int h = 1;
    h *= 1000003;
    h ^= this.parameter.hashCode();
    h *= 1000003;
    h ^= (this.min == null) ? 0 : this.min.hashCode();
    h *= 1000003;
    h ^= (this.max == null) ? 0 : this.max.hashCode();
    return h;
  }

  static final class Builder extends Rule.ParametricBoundary.Seed.Builder {
    private String parameter;
    private Float min;
    private Float max;

    Builder() {
    }

    /**
     * Copies through the setters, so bit 0 is set from the source.
     */
    Builder(Rule.ParametricBoundary.Seed source) {
      this.parameter(source.parameter());
      this.min(source.min());
      this.max(source.max());
    }

    @Override
    public Rule.ParametricBoundary.Seed.Builder parameter(String parameter) {
      this.parameter = parameter;
      set$.set(0);
      return this;
    }

    @Override
    public Rule.ParametricBoundary.Seed.Builder min(Float min) {
      this.min = min;
      return this;
    }

    @Override
    public Rule.ParametricBoundary.Seed.Builder max(Float max) {
      this.max = max;
      return this;
    }

    @Override
    public Rule.ParametricBoundary.Seed build() {
      // If parameter was never set, cardinality is 0 and build throws IllegalStateException
      // "Missing required properties: parameter".
      if (set$.cardinality() < 1) {
        String[] propertyNames = {
           "parameter"
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 1; i++) {
          if (!set$.get(i)) { missing.append(' ').append(propertyNames[i]); }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Rule_ParametricBoundary_Seed(
          this.parameter,
          this.min,
          this.max);
    }

    /**
     * Bit 0 records that parameter was supplied. min and max have no bits because they may stay
     * null.
     */
    private final BitSet set$ = new BitSet();
  }

}
