/*
 * Groups the filter types for a device's message stream. GeometryFilter is read from JSON through
 * AutoParcelAdapterFactory and, like its Seed, gives an area as a list of Coordinate.Seed points
 * plus a Direction. ParametricFilter has only a Seed, which bounds one parameter by a Float min
 * and max. Both seeds carry the deviceId and are made from their builders.
 */
package li.vin.net;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * Holds the filters of a stream of a device's messages.
 */
public final class StreamMessage {
  /**
   * Private, so only code inside StreamMessage could create one; the class serves as a holder for
   * the nested filter types.
   */
  private StreamMessage() {
  }

  /**
   * Passes the messages sent from inside, or from outside, an area.
   */
  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class GeometryFilter {
    public abstract Direction direction();
    /**
     * The points are Coordinate.Seed, whose equals and hashCode compare lat and lon by bit
     * pattern, so two lists of the same points are equal.
     */
    public abstract List<Coordinate.Seed> geometry();
    public abstract String deviceId();

    public enum Direction {
      INSIDE,
      OUTSIDE
    }

    public abstract static class Seed {
      public static Builder builder() {
        // Returns GeometryFilter.Seed.Builder, the nested abstract class, since that name shadows
        // nothing outer here.
        return new AutoParcel_StreamMessage_GeometryFilter_Seed.Builder();
      }

      public abstract Direction direction();
      public abstract List<Coordinate.Seed> geometry();
      public abstract String deviceId();

      public abstract static class Builder {
        public abstract Builder direction(Direction direction);
        public abstract Builder geometry(List<Coordinate.Seed> geometry);
        public abstract Builder deviceId(String deviceId);
        public abstract Seed build();
      }
    }
  }

  /**
   * Holds the seed of a filter passing the messages whose parameter lies between bounds.
   */
  public static final class ParametricFilter {
    private ParametricFilter() {
    }

    public abstract static class Seed {
      public static Builder builder() {
        return new AutoParcel_StreamMessage_ParametricFilter_Seed.Builder();
      }

      public abstract String parameter();
      public abstract Float min();
      public abstract Float max();
      public abstract String deviceId();

      public abstract static class Builder {
        public abstract Builder parameter(String parameter);
        public abstract Builder min(Float min);
        public abstract Builder max(Float max);
        public abstract Builder deviceId(String deviceId);
        public abstract Seed build();
      }
    }
  }
}
