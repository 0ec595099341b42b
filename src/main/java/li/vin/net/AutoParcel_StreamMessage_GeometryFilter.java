/*
 * Holds a geometry filter: a direction, a list of Coordinate.Seed points and a device id, all
 * required and checked non-null at construction. equals reads any StreamMessage.GeometryFilter
 * through its accessors, and hashCode folds the three field hashes by multiplying by 1000003 and
 * XORing, so equal values hash alike.
 */
package li.vin.net;

import java.util.List;

final class AutoParcel_StreamMessage_GeometryFilter extends StreamMessage.GeometryFilter {
  /**
   * There is no builder here, so callers pass all three values at once. A null argument throws
   * NullPointerException naming the field, and the geometry list is kept by reference.
   */
  AutoParcel_StreamMessage_GeometryFilter(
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
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
  }

  private final StreamMessage.GeometryFilter.Direction direction;
  private final List<Coordinate.Seed> geometry;
  private final String deviceId;

  @Override public StreamMessage.GeometryFilter.Direction direction() {
    return direction;
  }

  @Override public List<Coordinate.Seed> geometry() {
    return geometry;
  }

  @Override public String deviceId() {
    return deviceId;
  }

  @Override public String toString() {
    return "GeometryFilter{"
        + "direction=" + direction + ", "
        + "geometry=" + geometry + ", "
        + "deviceId=" + deviceId
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StreamMessage.GeometryFilter) {
      StreamMessage.GeometryFilter that = (StreamMessage.GeometryFilter) o;
      return (this.direction.equals(that.direction()))
           && (this.geometry.equals(that.geometry()))
           && (this.deviceId.equals(that.deviceId()));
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
    h ^= this.deviceId.hashCode();
    return h;
  }

}
