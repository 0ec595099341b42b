/*
 * Describes a page of results with two counts, a required until string and optional links, as an
 * immutable value that can be written to and read from an Android Parcel. The package-private
 * constructor rejects a null until but accepts null links. The Parcel constructor reads the four
 * values back in write order and delegates to it.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_TimeSeries_Meta_Pagination extends TimeSeries.Meta.Pagination {
  private final int remaining;
  private final int limit;
  private final String until;
  private final TimeSeries.Meta.Pagination.Links links;

  AutoParcel_TimeSeries_Meta_Pagination(
      int remaining,
      int limit,
      String until,
      TimeSeries.Meta.Pagination.Links links) {
    // The ints accept any value; no range is enforced.
    this.remaining = remaining;
    this.limit = limit;
    if (until == null) {
      throw new NullPointerException("Null until");
    }
    this.until = until;
    this.links = links;
  }

  @Override
  public int remaining() {
    return remaining;
  }

  @Override
  public int limit() {
    return limit;
  }

  @Override
  public String until() {
    return until;
  }

  @Nullable
  @Override
  public TimeSeries.Meta.Pagination.Links links() {
    return links;
  }

  @Override
  public String toString() {
    return "Pagination{"
        + "remaining=" + remaining + ", "
        + "limit=" + limit + ", "
        + "until=" + until + ", "
        + "links=" + links
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The ints compare with ==, until with equals, and links through a null-aware comparison, so
    // two absent links count as equal.
    if (o instanceof TimeSeries.Meta.Pagination) {
      TimeSeries.Meta.Pagination that = (TimeSeries.Meta.Pagination) o;
      return (this.remaining == that.remaining())
           && (this.limit == that.limit())
           && (this.until.equals(that.until()))
           && ((this.links == null) ? (that.links() == null) : this.links.equals(that.links()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The ints are xored in directly rather than through a hash; for example, with remaining 0
    // this step leaves h at 1000003 before the next multiply.
    h ^= remaining;
    h *= 1000003;
    h ^= limit;
    h *= 1000003;
    h ^= until.hashCode();
    h *= 1000003;
    h ^= (links == null) ? 0 : links.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_TimeSeries_Meta_Pagination> CREATOR = new Parcelable.Creator<AutoParcel_TimeSeries_Meta_Pagination>() {
    @Override
    public AutoParcel_TimeSeries_Meta_Pagination createFromParcel(Parcel in) {
      return new AutoParcel_TimeSeries_Meta_Pagination(in);
    }

    @Override
    public AutoParcel_TimeSeries_Meta_Pagination[] newArray(int size) {
      return new AutoParcel_TimeSeries_Meta_Pagination[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_TimeSeries_Meta_Pagination.class.getClassLoader();

  private AutoParcel_TimeSeries_Meta_Pagination(Parcel in) {
    // writeValue boxed the ints to Integer, so they are read back as Integer and unboxed when
    // passed to the int parameters.
    this(
      (Integer) in.readValue(CL),
      (Integer) in.readValue(CL),
      (String) in.readValue(CL),
      (TimeSeries.Meta.Pagination.Links) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(remaining);
    dest.writeValue(limit);
    dest.writeValue(until);
    dest.writeValue(links);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
