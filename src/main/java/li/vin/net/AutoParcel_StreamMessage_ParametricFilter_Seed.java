/*
 * Holds a parametric filter: a required parameter name, optional Float min and max bounds, and an
 * optional device id. The nested Builder flags parameter in a BitSet; build refuses to continue
 * until that flag is set, then calls the private constructor, which also rejects a null parameter.
 * min and max are stored as given, and either may be null. equals and hashCode compare all four
 * fields null-aware, using Float.equals for the bounds.
 */
package li.vin.net;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_StreamMessage_ParametricFilter_Seed extends StreamMessage.ParametricFilter.Seed {
  /**
   * Only Builder.build calls this constructor; only parameter is checked for null.
   */
  private AutoParcel_StreamMessage_ParametricFilter_Seed(
      String parameter,
      Float min,
      Float max,
      String deviceId) {
    if (parameter == null) {
      throw new NullPointerException("Null parameter");
    }
    this.parameter = parameter;
    this.min = min;
    this.max = max;
    this.deviceId = deviceId;
  }

  private final String parameter;
  /**
   * Boxed Float rather than float, so an absent bound is null instead of a default 0.
   */
  private final Float min;
  private final Float max;
  private final String deviceId;

  @NonNull @Override public String parameter() {
    return parameter;
  }

  @Nullable @Override public Float min() {
    return min;
  }

  @Nullable @Override public Float max() {
    return max;
  }

  @Nullable @Override public String deviceId() {
    return deviceId;
  }

  @Override public String toString() {
    return "Seed{"
        + "parameter=" + parameter + ", "
        + "min=" + min + ", "
        + "max=" + max + ", "
        + "deviceId=" + deviceId
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StreamMessage.ParametricFilter.Seed) {
      StreamMessage.ParametricFilter.Seed that = (StreamMessage.ParametricFilter.Seed) o;
      return (this.parameter.equals(that.parameter()))
           && (this.min == null ? that.min() == null : this.min.equals(that.min()))
           && (this.max == null ? that.max() == null : this.max.equals(that.max()))
           && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.parameter.hashCode();
    h *= 1000003;
    // Float.hashCode is floatToIntBits of the value, which agrees with the bit comparison in
    // equals.
    h ^= (min == null) ? 0 : this.min.hashCode();
    h *= 1000003;
    h ^= (max == null) ? 0 : this.max.hashCode();
    h *= 1000003;
    h ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
    return h;
  }

  static final class Builder extends StreamMessage.ParametricFilter.Seed.Builder {
    /**
     * Only bit 0 is used, marking parameter; min, max and deviceId are optional.
     */
    private final BitSet set$ = new BitSet();
    private String parameter;
    private Float min;
    private Float max;
    private String deviceId;

    Builder() {}

    /**
     * Copies through the setters so parameter's bit is set from the source.
     */
    Builder(StreamMessage.ParametricFilter.Seed source) {
      parameter(source.parameter());
      min(source.min());
      max(source.max());
      deviceId(source.deviceId());
    }

    @Override public StreamMessage.ParametricFilter.Seed.Builder parameter(
        String parameter) {
      this.parameter = parameter;
      set$.set(0);
      return this;
    }

    @Override public StreamMessage.ParametricFilter.Seed.Builder min(Float min) {
      this.min = min;
      return this;
    }

    @Override public StreamMessage.ParametricFilter.Seed.Builder max(Float max) {
      this.max = max;
      return this;
    }

    @Override public StreamMessage.ParametricFilter.Seed.Builder deviceId(
        String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Override public StreamMessage.ParametricFilter.Seed build() {
      // With one required property, a cardinality below 1 means parameter was never set, and the
      // message reads "Missing required properties: parameter".
      if (set$.cardinality() < 1) {
        String[] propertyNames = {"parameter"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 1; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_StreamMessage_ParametricFilter_Seed(
          this.parameter,
          this.min,
          this.max,
          this.deviceId);
    }
  }

}
