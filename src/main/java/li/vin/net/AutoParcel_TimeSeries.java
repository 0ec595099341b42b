/*
 * Holds a list of items of one element type, its metadata and a reflective Type, all required, as
 * an immutable value that can also travel through an Android Parcel. writeToParcel writes the
 * three fields in a fixed order. The private Parcel constructor reads them back in that same
 * order, then reuses the null-checking constructor. The nested Builder tracks which of the three
 * fields were set, and build refuses to create the value until all of them are.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Type;
import java.util.BitSet;
import java.util.List;

final class AutoParcel_TimeSeries<T extends VinliItem> extends TimeSeries<T> {
  private final List<T> items;
  private final TimeSeries.Meta meta;
  private final Type type;

  private AutoParcel_TimeSeries(
      List<T> items,
      TimeSeries.Meta meta,
      Type type) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    // The list is stored as the given reference, so later changes to that list are visible through
    // items().
    this.items = items;
    if (meta == null) {
      throw new NullPointerException("Null meta");
    }
    this.meta = meta;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  List<T> items() {
    return items;
  }

  @Override
  TimeSeries.Meta meta() {
    return meta;
  }

  @Override
  Type type() {
    return type;
  }

  @Override
  public String toString() {
    return "TimeSeries{"
        + "items=" + items + ", "
        + "meta=" + meta + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any TimeSeries whatever its element type, since generics are erased at run time;
    // items, meta and type must all be equal.
    if (o instanceof TimeSeries) {
      TimeSeries<?> that = (TimeSeries<?>) o;
      return (this.items.equals(that.items()))
           && (this.meta.equals(that.meta()))
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= items.hashCode();
    h *= 1000003;
    h ^= meta.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

  /**
   * Android looks up this public static field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<AutoParcel_TimeSeries> CREATOR = new Parcelable.Creator<AutoParcel_TimeSeries>() {
    @Override
    public AutoParcel_TimeSeries createFromParcel(Parcel in) {
      return new AutoParcel_TimeSeries(in);
    }

    @Override
    public AutoParcel_TimeSeries[] newArray(int size) {
      return new AutoParcel_TimeSeries[size];
    }
  };

  /**
   * Passing this class's loader to readValue lets it load the classes of nested Parcelable values
   * such as meta.
   */
  private static final ClassLoader CL = AutoParcel_TimeSeries.class.getClassLoader();

  /**
   * Reads must follow the write order in writeToParcel, which is items, meta, type; changing the
   * order on one side only breaks the casts.
   */
  private AutoParcel_TimeSeries(Parcel in) {
    this(
      (List<T>) in.readValue(CL),
      (TimeSeries.Meta) in.readValue(CL),
      (Type) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(items);
    dest.writeValue(meta);
    dest.writeValue(type);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  static final class Builder<T extends VinliItem> implements TimeSeries.Builder<T> {
    /**
     * Bits 0, 1 and 2 stand for items, meta and type.
     */
    private final BitSet set$ = new BitSet();
    private List<T> items;
    private TimeSeries.Meta meta;
    private Type type;

    Builder() {
    }

    Builder(TimeSeries<T> source) {
      items(source.items());
      meta(source.meta());
      type(source.type());
    }

    @Override
    public TimeSeries.Builder<T> items(List<T> items) {
      this.items = items;
      set$.set(0);
      return this;
    }

    @Override
    public TimeSeries.Builder<T> meta(TimeSeries.Meta meta) {
      this.meta = meta;
      set$.set(1);
      return this;
    }

    @Override
    public TimeSeries.Builder<T> type(Type type) {
      this.type = type;
      set$.set(2);
      return this;
    }

    @Override
    public TimeSeries<T> build() {
      if (set$.cardinality() < 3) {
        String[] propertyNames = {"items", "meta", "type"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_TimeSeries<T>(
        this.items,
        this.meta,
        this.type);
    }
  }
}
