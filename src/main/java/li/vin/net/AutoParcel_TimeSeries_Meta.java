/*
 * Wraps one required pagination value as an immutable, content-compared object that can be written
 * to and read from an Android Parcel. There is no builder; the package-private constructor takes
 * the pagination directly and rejects null. The Parcel constructor reads that one value and
 * delegates to it.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_TimeSeries_Meta extends TimeSeries.Meta {
  private final TimeSeries.Meta.Pagination pagination;

  AutoParcel_TimeSeries_Meta(
      TimeSeries.Meta.Pagination pagination) {
    if (pagination == null) {
      throw new NullPointerException("Null pagination");
    }
    this.pagination = pagination;
  }

  @Override
  public TimeSeries.Meta.Pagination pagination() {
    return pagination;
  }

  @Override
  public String toString() {
    return "Meta{"
        + "pagination=" + pagination
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeSeries.Meta) {
      TimeSeries.Meta that = (TimeSeries.Meta) o;
      // Equality comes down to the pagination values being equal, for any TimeSeries.Meta
      // implementation.
      return (this.pagination.equals(that.pagination()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= pagination.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_TimeSeries_Meta> CREATOR = new Parcelable.Creator<AutoParcel_TimeSeries_Meta>() {
    @Override
    public AutoParcel_TimeSeries_Meta createFromParcel(Parcel in) {
      return new AutoParcel_TimeSeries_Meta(in);
    }

    @Override
    public AutoParcel_TimeSeries_Meta[] newArray(int size) {
      return new AutoParcel_TimeSeries_Meta[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_TimeSeries_Meta.class.getClassLoader();

  /**
   * Reads exactly the one value that writeToParcel writes, using this class's loader to resolve
   * the nested pagination class.
   */
  private AutoParcel_TimeSeries_Meta(Parcel in) {
    this(
      (TimeSeries.Meta.Pagination) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(pagination);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
