/*
 * Holds the input for a geometry filter: a required direction, a required list of Coordinate.Seed
 * points, and an optional device id. The nested Builder flags direction and geometry in a BitSet
 * as they are set, and build refuses to call the private constructor until both flags are present.
 * Unlike StreamMessage.GeometryFilter, deviceId may be null here, so equals and hashCode treat it
 * null-aware.
 */
package li.vin.net;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.BitSet;
import java.util.List;

final class AutoParcel_StreamMessage_GeometryFilter_Seed extends StreamMessage.GeometryFilter.Seed {
  /**
   * Only Builder.build calls this constructor. A direction or geometry set to null on the builder
   * still passes the bit check and fails here.
   */
  private AutoParcel_StreamMessage_GeometryFilter_Seed(
      StreamMessage.GeometryFilter.Direction direction,
      List<Coordinate.Seed> geometry,
      String deviceId) {
    if (direction == null) {
      throw new NullPointerException("Null direction");
    }
    this.direction = direction;
    if (geometry == null) {
      throw new NullPointerException("Null geometry");
    }
    this.geometry = geometry;
    // deviceId is assigned without a check because it may be null.
    this.deviceId = deviceId;
  }

  private final StreamMessage.GeometryFilter.Direction direction;
  private final List<Coordinate.Seed> geometry;
  private final String deviceId;

  @NonNull @Override public StreamMessage.GeometryFilter.Direction direction() {
    return direction;
  }

  @NonNull @Override public List<Coordinate.Seed> geometry() {
    return geometry;
  }

  @Nullable @Override public String deviceId() {
    return deviceId;
  }

  @Override public String toString() {
    return "Seed{"
        + "direction=" + direction + ", "
        + "geometry=" + geometry + ", "
        + "deviceId=" + deviceId
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StreamMessage.GeometryFilter.Seed) {
      StreamMessage.GeometryFilter.Seed that = (StreamMessage.GeometryFilter.Seed) o;
      return (this.direction.equals(that.direction()))
           && (this.geometry.equals(that.geometry()))
           && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.direction.hashCode();
    h *= 1000003;
    h ^= this.geometry.hashCode();
    h *= 1000003;
    // A null deviceId contributes 0, so the hash depends only on direction and geometry in that
    // case.
    h ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
    return h;
  }

  static final class Builder extends StreamMessage.GeometryFilter.Seed.Builder {
    /**
     * Bit 0 marks direction and bit 1 marks geometry; deviceId has no bit because it is optional.
     */
    private final BitSet set$ = new BitSet();
    private StreamMessage.GeometryFilter.Direction direction;
    private List<Coordinate.Seed> geometry;
    private String deviceId;

    Builder() {}

    /**
     * Goes through the setters so the source's direction and geometry set their bits.
     */
    Builder(StreamMessage.GeometryFilter.Seed source) {
      direction(source.direction());
      geometry(source.geometry());
      deviceId(source.deviceId());
    }

    @Override public StreamMessage.GeometryFilter.Seed.Builder direction(
        StreamMessage.GeometryFilter.Direction direction) {
      this.direction = direction;
      set$.set(0);
      return this;
    }

    @Override public StreamMessage.GeometryFilter.Seed.Builder geometry(
        List<Coordinate.Seed> geometry) {
      this.geometry = geometry;
      set$.set(1);
      return this;
    }

    @Override public StreamMessage.GeometryFilter.Seed.Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Override public StreamMessage.GeometryFilter.Seed build() {
      // Example: if neither setter was called, both bits are clear and the message reads "Missing
      // required properties: direction geometry".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {"direction", "geometry"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_StreamMessage_GeometryFilter_Seed(
          this.direction,
          this.geometry,
          this.deviceId);
    }
  }

}
