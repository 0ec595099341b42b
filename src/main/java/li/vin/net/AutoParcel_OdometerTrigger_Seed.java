/*
 * Holds the four values that describe a new odometer trigger: vehicle, trigger type, threshold and
 * distance unit. It has no Parcel support. The nested Builder, a Seed.Saver, collects the values,
 * and autoBuild checks that each setter was called before passing them to the private constructor,
 * which rejects nulls. Equality and hashing cover all four values.
 */
package li.vin.net;

import android.support.annotation.NonNull;

import java.util.BitSet;

final class AutoParcel_OdometerTrigger_Seed extends OdometerTrigger.Seed {
  private final String vehicleId;
  private final TriggerType type;
  private final Double threshold;
  private final DistanceUnit unit;

  /**
   * Throws a NullPointerException naming the first null argument in declaration order, so a partly
   * null seed is never created.
   */
  private AutoParcel_OdometerTrigger_Seed(
      String vehicleId,
      TriggerType type,
      Double threshold,
      DistanceUnit unit) {
    if (vehicleId == null) {
      throw new NullPointerException("Null vehicleId");
    }
    this.vehicleId = vehicleId;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (threshold == null) {
      throw new NullPointerException("Null threshold");
    }
    this.threshold = threshold;
    if (unit == null) {
      throw new NullPointerException("Null unit");
    }
    this.unit = unit;
  }

  @NonNull
  @Override
  public String vehicleId() {
    return vehicleId;
  }

  @NonNull
  @Override
  public TriggerType type() {
    return type;
  }

  @NonNull
  @Override
  public Double threshold() {
    return threshold;
  }

  @NonNull
  @Override
  public DistanceUnit unit() {
    return unit;
  }

  @Override
  public String toString() {
    return "Seed{"
        + "vehicleId=" + vehicleId + ", "
        + "type=" + type + ", "
        + "threshold=" + threshold + ", "
        + "unit=" + unit
        + "}";
  }

  /**
   * Compares against any OdometerTrigger.Seed through its accessors; all four values must be
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OdometerTrigger.Seed) {
      OdometerTrigger.Seed that = (OdometerTrigger.Seed) o;
      return this.vehicleId.equals(that.vehicleId())
          && this.type.equals(that.type())
          && this.threshold.equals(that.threshold())
          && this.unit.equals(that.unit());
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and then XORs in each field's hash, in the same field order that equals
   * uses.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.vehicleId.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.threshold.hashCode();
    h *= 1000003;
    h ^= this.unit.hashCode();
    return h;
  }

  /**
   * Bits 0 to 3 of set$ track vehicleId, type, threshold and unit; a setter turns its bit on even
   * when it is given null.
   */
  static final class Builder extends OdometerTrigger.Seed.Saver {
    private final BitSet set$ = new BitSet();
    private String vehicleId;
    private TriggerType type;
    private Double threshold;
    private DistanceUnit unit;

    Builder() {
    }

    /**
     * Copy constructor; it sets all four bits from the source seed.
     */
    Builder(OdometerTrigger.Seed source) {
      this.vehicleId(source.vehicleId());
      this.type(source.type());
      this.threshold(source.threshold());
      this.unit(source.unit());
    }

    @Override
    public OdometerTrigger.Seed.Saver vehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      set$.set(0);
      return this;
    }

    @Override
    public OdometerTrigger.Seed.Saver type(TriggerType type) {
      this.type = type;
      set$.set(1);
      return this;
    }

    @Override
    public OdometerTrigger.Seed.Saver threshold(Double threshold) {
      this.threshold = threshold;
      set$.set(2);
      return this;
    }

    @Override
    public OdometerTrigger.Seed.Saver unit(DistanceUnit unit) {
      this.unit = unit;
      set$.set(3);
      return this;
    }

    @Override
    public OdometerTrigger.Seed autoBuild() {
      // Names each property whose bit is clear. For example, with only vehicleId and unit set, the
      // message is "Missing required properties: type threshold".
      if (set$.cardinality() < 4) {
        String[] propertyNames = {"vehicleId","type","threshold","unit",};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 4; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // A property set to null passes the bit check but fails in the constructor.
      return new AutoParcel_OdometerTrigger_Seed(
          this.vehicleId,
          this.type,
          this.threshold,
          this.unit);
    }
  }

}
