/*
 * Holds the values for a new odometer reading: the reading, its distance unit, the vehicle, and an
 * optional date. The nested Builder, a Seed.Saver, gathers them, and autoBuild insists only on
 * reading, unit and vehicleId; a date left unset stays null. The private constructor null-checks
 * the three required values, and equals and hashCode treat a null date as an ordinary value.
 */
package li.vin.net;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_Odometer_Seed extends Odometer.Seed {
  private final Double reading;
  private final String date;
  private final DistanceUnit unit;
  private final String vehicleId;

  private AutoParcel_Odometer_Seed(
      Double reading,
      String date,
      DistanceUnit unit,
      String vehicleId) {
    if (reading == null) {
      throw new NullPointerException("Null reading");
    }
    this.reading = reading;
    // The date is the one value stored without a null check.
    this.date = date;
    if (unit == null) {
      throw new NullPointerException("Null unit");
    }
    this.unit = unit;
    if (vehicleId == null) {
      throw new NullPointerException("Null vehicleId");
    }
    this.vehicleId = vehicleId;
  }

  @NonNull
  @Override
  public Double reading() {
    return reading;
  }

  @Nullable
  @Override
  public String date() {
    return date;
  }

  @NonNull
  @Override
  public DistanceUnit unit() {
    return unit;
  }

  @NonNull
  @Override
  public String vehicleId() {
    return vehicleId;
  }

  @Override
  public String toString() {
    return "Seed{"
        + "reading=" + reading + ", "
        + "date=" + date + ", "
        + "unit=" + unit + ", "
        + "vehicleId=" + vehicleId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Odometer.Seed) {
      Odometer.Seed that = (Odometer.Seed) o;
      // Two null dates count as equal; a null date and a non-null date do not.
      return this.reading.equals(that.reading())
          && (this.date == null ? that.date() == null : this.date.equals(that.date()))
          && this.unit.equals(that.unit())
          && this.vehicleId.equals(that.vehicleId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.reading.hashCode();
    h *= 1000003;
    // A null date adds 0 to the mix instead of calling hashCode on it.
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= this.unit.hashCode();
    h *= 1000003;
    h ^= this.vehicleId.hashCode();
    return h;
  }

  static final class Builder extends Odometer.Seed.Saver {
    /**
     * Bits 0, 1 and 2 stand for reading, unit and vehicleId; the date has no bit because it is
     * optional.
     */
    private final BitSet set$ = new BitSet();
    private Double reading;
    private String date;
    private DistanceUnit unit;
    private String vehicleId;

    Builder() {
    }

    Builder(Odometer.Seed source) {
      this.reading(source.reading());
      this.date(source.date());
      this.unit(source.unit());
      this.vehicleId(source.vehicleId());
    }

    @Override
    public Odometer.Seed.Saver reading(Double reading) {
      this.reading = reading;
      set$.set(0);
      return this;
    }

    /**
     * Leaves set$ untouched, so calling or skipping this setter has no effect on the completeness
     * check.
     */
    @Override
    public Odometer.Seed.Saver date(String date) {
      this.date = date;
      return this;
    }

    @Override
    public Odometer.Seed.Saver unit(DistanceUnit unit) {
      this.unit = unit;
      set$.set(1);
      return this;
    }

    @Override
    public Odometer.Seed.Saver vehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      set$.set(2);
      return this;
    }

    @Override
    public Odometer.Seed autoBuild() {
      // Compares against 3 rather than 4 because the date is not tracked. With only reading set,
      // the message is "Missing required properties: unit vehicleId".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {"reading","unit","vehicleId",};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Odometer_Seed(
          this.reading,
          this.date,
          this.unit,
          this.vehicleId);
    }
  }

}
