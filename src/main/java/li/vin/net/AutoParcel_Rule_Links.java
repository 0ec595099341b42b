/*
 * Immutable value holding a rule's link strings. self is required, while events and subscriptions
 * may be null. It compares and hashes by value against any Rule.Links implementation. It
 * round-trips through an Android Parcel by writing the three fields in order and reading them back
 * through the same null-checking constructor.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_Rule_Links extends Rule.Links {

  AutoParcel_Rule_Links(
      String self,
      String events,
      String subscriptions) {
    // Rejecting a null self here also protects equals and hashCode, which call self without a null
    // check.
    if (self == null) {
      throw new NullPointerException("Null self");
    }
    this.self = self;
    this.events = events;
    this.subscriptions = subscriptions;
  }

  private final String self;
  private final String events;
  private final String subscriptions;

  @Override
  public String self() {
    return self;
  }

  @Nullable
  @Override
  public String events() {
    return events;
  }

  @Nullable
  @Override
  public String subscriptions() {
    return subscriptions;
  }

  @Override
  public String toString() {
    return "Links{"
        + "self=" + self + ", "
        + "events=" + events + ", "
        + "subscriptions=" + subscriptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rule.Links) {
      Rule.Links that = (Rule.Links) o;
      // Nullable fields compare equal when both are null. The other object is read through its
      // accessors, so any Rule.Links implementation can match.
      return (this.self.equals(that.self()))
          && ((this.events == null) ? (that.events() == null) : this.events.equals(that.events()))
          && ((this.subscriptions == null) ? (that.subscriptions() == null) : this.subscriptions.equals(that.subscriptions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash, and a null field XORs
    // 0. For example, with only self set the result is (1000003 ^ self.hashCode()) * 1000003 *
    // 1000003, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= this.self.hashCode();
    h *= 1000003;
    h ^= (this.events == null) ? 0 : this.events.hashCode();
    h *= 1000003;
    h ^= (this.subscriptions == null) ? 0 : this.subscriptions.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_Rule_Links> CREATOR = new Parcelable.Creator<AutoParcel_Rule_Links>() {
    @Override
    public AutoParcel_Rule_Links createFromParcel(Parcel in) {
      return new AutoParcel_Rule_Links(in);
    }

    @Override
    public AutoParcel_Rule_Links[] newArray(int size) {
      return new AutoParcel_Rule_Links[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Rule_Links.class.getClassLoader();

  private AutoParcel_Rule_Links(Parcel in) {
    // Reads must stay in the same order that writeToParcel writes. Going through the constructor
    // reapplies the null check on self.
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(self);
    dest.writeValue(events);
    dest.writeValue(subscriptions);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
