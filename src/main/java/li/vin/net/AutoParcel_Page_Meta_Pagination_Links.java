/*
 * Stores pagination links as an immutable Parcelable value: first and last are required, while
 * next and prev may be null. The constructor rejects a null first or last, so equals and hashCode
 * call methods on those two directly and guard only next and prev. The Parcel constructor goes
 * through the same checks, so a parcel carrying a null first or last fails with
 * NullPointerException when read. Both writing and reading use the order first, last, next, prev,
 * and both methods must keep it.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_Page_Meta_Pagination_Links extends Page.Meta.Pagination.Links {

  private final String first;
  private final String last;
  private final String next;
  private final String prev;

  AutoParcel_Page_Meta_Pagination_Links(
      String first,
      String last,
      String next,
      String prev) {
    // first is checked before last, so when both are null the exception message names first.
    if (first == null) {
      throw new NullPointerException("Null first");
    }
    this.first = first;
    if (last == null) {
      throw new NullPointerException("Null last");
    }
    this.last = last;
    this.next = next;
    this.prev = prev;
  }

  @Override
  public String first() {
    return first;
  }

  @Override
  public String last() {
    return last;
  }

  @Override
  @Nullable
  public String next() {
    return next;
  }

  @Override
  @Nullable
  public String prev() {
    return prev;
  }

  @Override
  public String toString() {
    return "Links{"
        + "first=" + first + ", "
        + "last=" + last + ", "
        + "next=" + next + ", "
        + "prev=" + prev
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Page.Meta.Pagination.Links) {
      Page.Meta.Pagination.Links that = (Page.Meta.Pagination.Links) o;
      // Goes through the other object's accessors, so any Page.Meta.Pagination.Links
      // implementation holding equal strings compares equal.
      return (this.first.equals(that.first()))
           && (this.last.equals(that.last()))
           && ((this.next == null) ? (that.next() == null) : this.next.equals(that.next()))
           && ((this.prev == null) ? (that.prev() == null) : this.prev.equals(that.prev()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR chain as the other value classes here. A null next or prev
    // adds 0, so it collides with a string whose hashCode is 0; equals still tells the two apart.
    int h = 1;
    h *= 1000003;
    h ^= this.first.hashCode();
    h *= 1000003;
    h ^= this.last.hashCode();
    h *= 1000003;
    h ^= (this.next == null) ? 0 : this.next.hashCode();
    h *= 1000003;
    h ^= (this.prev == null) ? 0 : this.prev.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_Page_Meta_Pagination_Links> CREATOR =
      new Parcelable.Creator<AutoParcel_Page_Meta_Pagination_Links>() {
          @Override
          public AutoParcel_Page_Meta_Pagination_Links createFromParcel(Parcel in) {
              return new AutoParcel_Page_Meta_Pagination_Links(in);
          }

          @Override
          public AutoParcel_Page_Meta_Pagination_Links[] newArray(int size) {
              return new AutoParcel_Page_Meta_Pagination_Links[size];
          }
      };

  private static final ClassLoader classLoader =
      AutoParcel_Page_Meta_Pagination_Links.class.getClassLoader();

  /**
   * Each readValue result is cast to String and passed to the checking constructor, so values must
   * be read in exactly the order writeToParcel wrote them.
   */
  private AutoParcel_Page_Meta_Pagination_Links(Parcel in) {
    this(
        (String) in.readValue(classLoader),
        (String) in.readValue(classLoader),
        (String) in.readValue(classLoader),
        (String) in.readValue(classLoader));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.first);
    dest.writeValue(this.last);
    dest.writeValue(this.next);
    dest.writeValue(this.prev);
  }

  public int describeContents() {
    return 0;
  }

}
