/*
 * Holds a paging window (a total, a limit, an offset and optional links) as an immutable value
 * that can travel through an Android Parcel. The constructor stores the four values as given.
 * equals and hashCode cover all four fields, so instances compare equal whenever the fields match,
 * even against another Page.Meta.Pagination implementation. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (total, limit, offset, links), because
 * Parcel values are read back by position.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_Page_Meta_Pagination extends Page.Meta.Pagination {

  private final int total;
  private final int limit;
  private final int offset;
  /**
   * May be null; links() returns it as is, and equals, hashCode and toString each handle null
   * explicitly.
   */
  private final Page.Meta.Pagination.Links links;

  AutoParcel_Page_Meta_Pagination(
      int total,
      int limit,
      int offset,
      Page.Meta.Pagination.Links links) {
    this.total = total;
    this.limit = limit;
    this.offset = offset;
    this.links = links;
  }

  @Override
  public int total() {
    return total;
  }

  @Override
  public int limit() {
    return limit;
  }

  @Override
  public int offset() {
    return offset;
  }

  @Override
  @Nullable
  public Page.Meta.Pagination.Links links() {
    return links;
  }

  @Override
  public String toString() {
    return "Pagination{"
        + "total=" + total + ", "
        + "limit=" + limit + ", "
        + "offset=" + offset + ", "
        + "links=" + links
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Page.Meta.Pagination) {
      Page.Meta.Pagination that = (Page.Meta.Pagination) o;
      // Reads the other object through its accessors rather than its fields, so any
      // Page.Meta.Pagination subclass can be equal; links match when both are null.
      return (this.total == that.total())
           && (this.limit == that.limit())
           && (this.offset == that.offset())
           && ((this.links == null) ? (that.links() == null) : this.links.equals(that.links()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field. For total 10, h goes 1, then
    // 1000003, then 1000003 ^ 10 = 1000009. Later multiplications overflow and wrap, as int
    // arithmetic allows.
    int h = 1;
    h *= 1000003;
    h ^= this.total;
    h *= 1000003;
    h ^= this.limit;
    h *= 1000003;
    h ^= this.offset;
    h *= 1000003;
    h ^= (this.links == null) ? 0 : this.links.hashCode();
    return h;
  }

  /**
   * Rebuilds instances through the private Parcel constructor; newArray only allocates an empty
   * array of the requested size.
   */
  public static final Parcelable.Creator<AutoParcel_Page_Meta_Pagination> CREATOR =
      new Parcelable.Creator<AutoParcel_Page_Meta_Pagination>() {
          @Override
          public AutoParcel_Page_Meta_Pagination createFromParcel(Parcel in) {
              return new AutoParcel_Page_Meta_Pagination(in);
          }

          @Override
          public AutoParcel_Page_Meta_Pagination[] newArray(int size) {
              return new AutoParcel_Page_Meta_Pagination[size];
          }
      };

  /**
   * Passed to readValue so the Links object can be resolved when it is unmarshalled.
   */
  private static final ClassLoader classLoader =
      AutoParcel_Page_Meta_Pagination.class.getClassLoader();

  private AutoParcel_Page_Meta_Pagination(Parcel in) {
    this(
        (Integer) in.readValue(classLoader),
        (Integer) in.readValue(classLoader),
        (Integer) in.readValue(classLoader),
        (Page.Meta.Pagination.Links) in.readValue(classLoader));
  }

  /**
   * flags is ignored. Each field goes through writeValue, which tags it with its type so readValue
   * can restore it.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.total);
    dest.writeValue(this.limit);
    dest.writeValue(this.offset);
    dest.writeValue(this.links);
  }

  /**
   * Zero reports that the parcel holds no file descriptors.
   */
  public int describeContents() {
    return 0;
  }

}
