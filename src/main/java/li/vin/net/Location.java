/*
 * Abstract read-only type whose concrete form is AutoParcel_Location: Gson reaches that class
 * through AutoParcelAdapterFactory when parsing JSON, and builder() returns its builder for making
 * one in code.
 */
package li.vin.net;

import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

/**
 * Where a vehicle was at one moment.
 */
@JsonAdapter(AutoParcelAdapterFactory.class)
public abstract class Location implements VinliItem, Parcelable {
  public static Builder builder() {
    return new AutoParcel_Location.Builder();
  }

  @Override
  public abstract String id();
  public abstract Coordinate coordinate();
  public abstract String timestamp();

  public interface Builder {
    Builder id(String id);
    Builder coordinate(Coordinate coordinate);
    Builder timestamp(String timestamp);
    Location build();
  }
}
