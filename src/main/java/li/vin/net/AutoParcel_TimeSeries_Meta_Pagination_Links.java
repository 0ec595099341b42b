/*
 * Holds the prior and next links of a page, both optional, as an immutable value that can be
 * written to and read from an Android Parcel. Neither field is checked for null, so an instance
 * with no link in either direction is valid. equals and hashCode treat null as a value of its own.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_TimeSeries_Meta_Pagination_Links extends TimeSeries.Meta.Pagination.Links {
  private final String prior;
  private final String next;

  AutoParcel_TimeSeries_Meta_Pagination_Links(
      String prior,
      String next) {
    this.prior = prior;
    this.next = next;
  }

  @Nullable
  @Override
  public String prior() {
    return prior;
  }

  @Nullable
  @Override
  public String next() {
    return next;
  }

  @Override
  public String toString() {
    return "Links{"
        + "prior=" + prior + ", "
        + "next=" + next
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeSeries.Meta.Pagination.Links) {
      TimeSeries.Meta.Pagination.Links that = (TimeSeries.Meta.Pagination.Links) o;
      // Each side uses a null-aware comparison, so two instances with both links absent are equal.
      return ((this.prior == null) ? (that.prior() == null) : this.prior.equals(that.prior()))
           && ((this.next == null) ? (that.next() == null) : this.next.equals(that.next()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null link contributes 0; with both links null, h ends as 1000003 times 1000003, wrapped to
    // int.
    h ^= (prior == null) ? 0 : prior.hashCode();
    h *= 1000003;
    h ^= (next == null) ? 0 : next.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_TimeSeries_Meta_Pagination_Links> CREATOR = new Parcelable.Creator<AutoParcel_TimeSeries_Meta_Pagination_Links>() {
    @Override
    public AutoParcel_TimeSeries_Meta_Pagination_Links createFromParcel(Parcel in) {
      return new AutoParcel_TimeSeries_Meta_Pagination_Links(in);
    }

    @Override
    public AutoParcel_TimeSeries_Meta_Pagination_Links[] newArray(int size) {
      return new AutoParcel_TimeSeries_Meta_Pagination_Links[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_TimeSeries_Meta_Pagination_Links.class.getClassLoader();

  /**
   * Reads prior then next, the order in which writeToParcel writes them; a null written by
   * writeValue comes back as null.
   */
  private AutoParcel_TimeSeries_Meta_Pagination_Links(Parcel in) {
    this(
      (String) in.readValue(CL),
      (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(prior);
    dest.writeValue(next);
  }

  /**
   * Returns 0 because the written contents hold only strings and no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
