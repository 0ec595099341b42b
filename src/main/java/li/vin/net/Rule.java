/*
 * Models a rule twice. As read back, Gson sends Rule and each boundary type through
 * AutoParcelAdapterFactory to its AutoParcel_ class. As Seeds, the types carry no id. Each
 * boundary type has its own Seed, and Rule.Seed nests those, so a new rule is put together by
 * building the boundary seeds first and handing them to the Saver from Seed.create(). The builders
 * on the read types make the same values without JSON.
 */
package li.vin.net;

import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * A rule of a device, evaluated against its boundaries: a polygon, a radius round a point, and
 * ranges of parameters.
 */
@JsonAdapter(AutoParcelAdapterFactory.class)
public abstract class Rule implements VinliItem, Parcelable {
  public static Builder builder() {
    return new AutoParcel_Rule.Builder();
  }

  @Override
  public abstract String id();
  public abstract String name();
  /**
   * Primitive, so it always holds a value, while covered below is a Boolean that can be null.
   */
  public abstract boolean evaluated();
  public abstract Boolean covered();
  public abstract String createdAt();
  public abstract String deviceId();
  public abstract PolygonBoundary polygonBoundary();
  public abstract RadiusBoundary radiusBoundary();
  public abstract List<ParametricBoundary> parametricBoundaries();
  /**
   * Package-private: code outside the package can set links through Builder but can't read them.
   */
  abstract Links links();

  public abstract static class Builder {
    public abstract Builder id(String id);
    public abstract Builder name(String name);
    public abstract Builder evaluated(boolean evaluated);
    public abstract Builder covered(Boolean covered);
    public abstract Builder createdAt(String createdAt);
    public abstract Builder deviceId(String deviceId);
    public abstract Builder polygonBoundary(PolygonBoundary polygonBoundary);
    public abstract Builder radiusBoundary(RadiusBoundary radiusBoundary);
    public abstract Builder parametricBoundaries(List<ParametricBoundary> parametricBoundaries);
    public abstract Builder links(Links links);
    public abstract Rule build();
  }

  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class Links implements Parcelable {
    public abstract String self();
    public abstract String events();
    public abstract String subscriptions();
  }

  /**
   * A parameter held between optional bounds.
   */
  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class ParametricBoundary implements Parcelable {
    public static Builder builder() {
      return new AutoParcel_Rule_ParametricBoundary.Builder();
    }

    public abstract String id();
    public abstract String parameter();
    /**
     * Boxed, so a bound can be null, which a primitive float could not tell apart from 0.
     */
    public abstract Float min();
    public abstract Float max();

    public interface Builder {
      Builder id(String id);
      Builder parameter(String parameter);
      Builder min(Float min);
      Builder max(Float max);
      ParametricBoundary build();
    }

    public abstract static class Seed {
      /**
       * Inside Seed the name Builder means Seed.Builder, which shadows ParametricBoundary.Builder,
       * so this returns the seed's abstract-class builder and not the interface above.
       */
      public static Builder builder() {
        return new AutoParcel_Rule_ParametricBoundary_Seed.Builder();
      }

      public abstract String parameter();
      public abstract Float min();
      public abstract Float max();

      public abstract static class Builder {
        public abstract Builder parameter(String parameter);
        public abstract Builder min(Float min);
        public abstract Builder max(Float max);
        public abstract Seed build();
      }
    }
  }

  /**
   * An area given by lists of coordinates.
   */
  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class PolygonBoundary implements Parcelable {
    public static Builder builder() {
      return new AutoParcel_Rule_PolygonBoundary.Builder();
    }

    public abstract String id();
    public abstract List<List<Coordinate>> coordinates();

    public interface Builder {
      Builder id(String id);
      Builder coordinates(List<List<Coordinate>> coordinates);
      PolygonBoundary build();
    }

    public abstract static class Seed {
      public static Builder builder() {
        // Returns Seed.Builder, as in ParametricBoundary.Seed, because the nested name shadows the
        // outer Builder interface.
        return new AutoParcel_Rule_PolygonBoundary_Seed.Builder();
      }

      public abstract List<List<Coordinate>> coordinates();

      public abstract static class Builder {
        public abstract Builder coordinates(List<List<Coordinate>> coordinates);
        public abstract Seed build();
      }
    }
  }

  /**
   * A circle given by its radius round a point.
   */
  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class RadiusBoundary implements Parcelable {
    public static Builder builder() {
      return new AutoParcel_Rule_RadiusBoundary.Builder();
    }

    public abstract String id();
    /**
     * These are floats, not doubles as in Coordinate: near a latitude of 32 the step between
     * floats is 2^-18, about 3.8e-6 degrees, so finer values are rounded.
     */
    public abstract float radius();
    public abstract float lon();
    public abstract float lat();

    /**
     * Setters take lon before lat, the order of the accessors; both are plain floats, so swapping
     * them still compiles.
     */
    public interface Builder {
      Builder id(String id);
      Builder radius(float radius);
      Builder lon(float lon);
      Builder lat(float lat);
      RadiusBoundary build();
    }

    public abstract static class Seed {
      public static Builder builder() {
        return new AutoParcel_Rule_RadiusBoundary_Seed.Builder();
      }

      public abstract float radius();
      public abstract float lon();
      public abstract float lat();

      public abstract static class Builder {
        public abstract Builder radius(float radius);
        public abstract Builder lon(float lon);
        public abstract Builder lat(float lat);
        public abstract Seed build();
      }
    }
  }

  /**
   * A rule to send to the back end.
   */
  public abstract static class Seed {
    /**
     * The Saver is AutoParcel_Rule_Seed.Builder, and it ends with autoBuild() where the boundary
     * seeds' builders end with build().
     */
    public static Saver create() {
      return new AutoParcel_Rule_Seed.Builder();
    }

    public abstract String name();
    public abstract PolygonBoundary.Seed polygonBoundary();
    public abstract RadiusBoundary.Seed radiusBoundary();
    /**
     * Holds boundary seeds, not the read types above, so no boundary ids go with a new rule.
     */
    public abstract List<ParametricBoundary.Seed> parametricBoundaries();
    public abstract String deviceId();

    public abstract static class Saver {
      public abstract Saver name(String name);
      public abstract Saver polygonBoundary(PolygonBoundary.Seed polygonBoundary);
      public abstract Saver radiusBoundary(RadiusBoundary.Seed radiusBoundary);
      public abstract Saver parametricBoundaries(List<ParametricBoundary.Seed> parametricBoundaries);
      public abstract Saver deviceId(String deviceId);
      public abstract Seed autoBuild();
    }
  }
}
