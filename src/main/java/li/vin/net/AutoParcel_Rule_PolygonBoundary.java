/*
 * Immutable boundary value made of a required id and a required nested list of Coordinate rings,
 * with no optional fields. It is built through the nested Builder, whose BitSet requires both
 * setters before build. It can also be restored from a Parcel in the order writeToParcel writes.
 * equals and hashCode delegate to the list's own equals and hashCode, so two boundaries match when
 * their ids match and their nested lists match element by element.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;
import java.util.List;

final class AutoParcel_Rule_PolygonBoundary extends Rule.PolygonBoundary {

  private AutoParcel_Rule_PolygonBoundary(
      String id,
      List<List<Coordinate>> coordinates) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // The list reference is kept as passed. Later changes to the caller's list therefore show in
    // this value, its equality and its hash.
    if (coordinates == null) {
      throw new NullPointerException("Null coordinates");
    }
    this.coordinates = coordinates;
  }

  private final String id;
  private final List<List<Coordinate>> coordinates;

  @Override
  public String id() {
    return id;
  }

  @Override
  public List<List<Coordinate>> coordinates() {
    return coordinates;
  }

  @Override
  public String toString() {
    return "PolygonBoundary{"
        + "id=" + id + ", "
        + "coordinates=" + coordinates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rule.PolygonBoundary) {
      Rule.PolygonBoundary that = (Rule.PolygonBoundary) o;
      return (this.id.equals(that.id()))
          && (this.coordinates.equals(that.coordinates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, h becomes ((1000003 ^ id.hashCode()) * 1000003) ^ coordinates.hashCode(), with
    // int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.coordinates.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_Rule_PolygonBoundary> CREATOR = new Parcelable.Creator<AutoParcel_Rule_PolygonBoundary>() {
    @Override
    public AutoParcel_Rule_PolygonBoundary createFromParcel(Parcel in) {
      return new AutoParcel_Rule_PolygonBoundary(in);
    }

    @Override
    public AutoParcel_Rule_PolygonBoundary[] newArray(int size) {
      return new AutoParcel_Rule_PolygonBoundary[size];
    }
  };

  /**
   * This is the loader that readValue uses for any values it must instantiate, such as the
   * elements of the coordinates list.
   */
  private static final ClassLoader CL = AutoParcel_Rule_PolygonBoundary.class.getClassLoader();

  /**
   * readValue returns Object, so the nested-list cast cannot be checked at run time. A list
   * holding other element types would only fail later, when it is used.
   */
  @SuppressWarnings("unchecked")
  private AutoParcel_Rule_PolygonBoundary(Parcel in) {
    this(
        (String) in.readValue(CL),
        (List<List<Coordinate>>) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(coordinates);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  static final class Builder implements Rule.PolygonBoundary.Builder {
    private String id;
    private List<List<Coordinate>> coordinates;

    Builder() {
    }

    Builder(Rule.PolygonBoundary source) {
      this.id(source.id());
      this.coordinates(source.coordinates());
    }

    @Override
    public Rule.PolygonBoundary.Builder id(String id) {
      this.id = id;
      set$.set(0);
      return this;
    }

    @Override
    public Rule.PolygonBoundary.Builder coordinates(List<List<Coordinate>> coordinates) {
      this.coordinates = coordinates;
      set$.set(1);
      return this;
    }

    @Override
    public Rule.PolygonBoundary build() {
      // Both id and coordinates must have been set. With only coordinates set, bit 0 is clear and
      // the message lists "id".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {
           "id",
           "coordinates"
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) { missing.append(' ').append(propertyNames[i]); }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Rule_PolygonBoundary(
          this.id,
          this.coordinates);
    }

    private final BitSet set$ = new BitSet();
  }

}
