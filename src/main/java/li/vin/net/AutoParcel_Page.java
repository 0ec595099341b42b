/*
 * Holds one page of results: a list of items of some VinliItem subtype, its Meta, and a
 * java.lang.reflect.Type value, all required. Instances come from the nested Builder, which tracks
 * which of the three setters were called, or from CREATOR, which reads the three values back in
 * the order that writeToParcel writes them. Both paths end in the null-checking private
 * constructor. The list is kept by reference as passed in.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Type;
import java.util.BitSet;
import java.util.List;

final class AutoParcel_Page<T extends VinliItem> extends Page<T> {
  private final List<T> items;
  private final Meta meta;
  private final Type type;

  private AutoParcel_Page(
      List<T> items,
      Meta meta,
      Type type) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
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
  Meta meta() {
    return meta;
  }

  @Override
  Type type() {
    return type;
  }

  @Override
  public String toString() {
    return "Page{"
        + "items=" + items + ", "
        + "meta=" + meta + ", "
        + "type=" + type
        + "}";
  }

  /**
   * Accepts any Page whatever its item type parameter, and compares the item lists, metas and
   * types through the other page's accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Page) {
      Page<?> that = (Page<?>) o;
      return this.items.equals(that.items())
          && this.meta.equals(that.meta())
          && this.type.equals(that.type());
    }
    return false;
  }

  /**
   * Combines the three field hashes by multiplying by 1000003 and then XORing, over the same
   * fields that equals compares.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.items.hashCode();
    h *= 1000003;
    h ^= this.meta.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Declared with the raw type, since the item type parameter cannot be known when rebuilding from
   * a Parcel.
   */
  public static final Parcelable.Creator<AutoParcel_Page> CREATOR
      = new Parcelable.Creator<AutoParcel_Page>() {
    @Override
    public AutoParcel_Page createFromParcel(Parcel in) {
      return new AutoParcel_Page(in);
    }

    @Override
    public AutoParcel_Page[] newArray(int size) {
      return new AutoParcel_Page[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Page.class.getClassLoader();
  /**
   * The List cast is unchecked: the elements are whatever readValue restores and are not checked
   * against T.
   */
  private AutoParcel_Page(Parcel in) {
    this(
        (List) in.readValue(CL),
        (Meta) in.readValue(CL),
        (Type) in.readValue(CL));
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.items);
    dest.writeValue(this.meta);
    dest.writeValue(this.type);
  }

  /**
   * Bits 0, 1 and 2 of set$ track items, meta and type. For example, with only items and type set,
   * build throws "Missing required properties: meta".
   */
  static final class Builder<T extends VinliItem> implements Page.Builder<T> {
    private final BitSet set$ = new BitSet();
    private List<T> items;
    private Meta meta;
    private Type type;

    Builder() {
    }

    Builder(Page<T> source) {
      this.items(source.items());
      this.meta(source.meta());
      this.type(source.type());
    }

    @Override
    public Page.Builder<T> items(List<T> items) {
      this.items = items;
      set$.set(0);
      return this;
    }

    @Override
    public Page.Builder<T> meta(Meta meta) {
      this.meta = meta;
      set$.set(1);
      return this;
    }

    @Override
    public Page.Builder<T> type(Type type) {
      this.type = type;
      set$.set(2);
      return this;
    }

    @Override
    public Page<T> build() {
      if (set$.cardinality() < 3) {
        String[] propertyNames = {"items","meta","type",};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Page<>(
          this.items,
          this.meta,
          this.type);
    }
  }

}
