/*
 * Immutable, Parcelable wrapper around a page's Pagination value, which must be non-null; the
 * Parcel constructor reads back the single value that writeToParcel writes.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Page_Meta extends Page.Meta {
  private final Page.Meta.Pagination pagination;

  AutoParcel_Page_Meta(
      Page.Meta.Pagination pagination) {
    if (pagination == null) {
      throw new NullPointerException("Null pagination");
    }
    this.pagination = pagination;
  }

  @Override
  public Pagination pagination() {
    return pagination;
  }

  @Override
  public String toString() {
    return "Meta{"
        + "pagination=" + pagination
        + "}";
  }

  /**
   * Equal to any Page.Meta with an equal pagination value, whatever its concrete class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Page.Meta) {
      Page.Meta that = (Page.Meta) o;
      return this.pagination.equals(that.pagination());
    }
    return false;
  }

  /**
   * Gives 1000003 XOR the pagination hash, which matches the single field compared in equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.pagination.hashCode();
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_Page_Meta> CREATOR
      = new Parcelable.Creator<AutoParcel_Page_Meta>() {
    @Override
    public AutoParcel_Page_Meta createFromParcel(Parcel in) {
      return new AutoParcel_Page_Meta(in);
    }

    @Override
    public AutoParcel_Page_Meta[] newArray(int size) {
      return new AutoParcel_Page_Meta[size];
    }
  };

  /**
   * Passed to readValue so the Pagination value's class can be resolved when it is read back.
   */
  private static final ClassLoader CL = AutoParcel_Page_Meta.class.getClassLoader();
  private AutoParcel_Page_Meta(Parcel in) {
    this(
        (Pagination) in.readValue(CL));
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.pagination);
  }

}
