/*
 * Value object pairing an id with a type name. equals and hashCode use both strings, and the
 * parcel form writes the two strings in order, so CREATOR can rebuild the object through the same
 * null-checked constructor.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable reference to the object a subscription is about, by its id and type; both are required
 * non-null.
 */
public final class ObjectRef implements Parcelable {
  private final String id;
  private final String type;

  public ObjectRef(String id, String type) {
    // A null id is rejected before type is checked, so when both are null the message names id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  public String id() {
    return id;
  }

  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "ObjectRef{"
        + "id=" + id + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ObjectRef) {
      ObjectRef that = (ObjectRef) o;
      return this.id.equals(that.id)
          && this.type.equals(that.type);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same multiply-then-XOR fold over both strings that equals compares, so equal refs hash
    // alike; int overflow just wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

  public static final Parcelable.Creator<ObjectRef> CREATOR = new Parcelable.Creator<ObjectRef>() {
    @Override
    public ObjectRef createFromParcel(Parcel in) {
      // Reads id then type, the order writeToParcel uses; changing either side alone would swap
      // the fields without any error.
      return new ObjectRef(in.readString(), in.readString());
    }

    @Override
    public ObjectRef[] newArray(int size) {
      return new ObjectRef[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(type);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
