/*
 * Stores an id, a Coordinate and a timestamp string as an immutable, Parcelable Location whose
 * constructor rejects a null in any of the three. The nested Builder records in a BitSet which
 * values were set, and build() fails with the missing names before construction. A Parcel round
 * trip goes out through writeToParcel and back through CREATOR into the private Parcel
 * constructor, and both sides must handle the values in the same order.
 */
package li.vin.net;

import java.util.BitSet;

final class AutoParcel_Location
  extends Location
{

  private final String id;
  
  private final Coordinate coordinate;
  
  private final String timestamp;
  
  private AutoParcel_Location(
      String id,
      Coordinate coordinate,
      String timestamp) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (coordinate == null) {
      throw new NullPointerException("Null coordinate");
    }
    this.coordinate = coordinate;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public Coordinate coordinate() {
    return coordinate;
  }

  @Override
  public String timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "Location{"
         + "id=" + id
        + ", coordinate=" + coordinate
        + ", timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Location through its accessors, so another implementation with equal
    // id, coordinate and timestamp is equal to this one.
    if (o instanceof Location) {
      Location that = (Location) o;
      return (this.id.equals(that.id()))
           && (this.coordinate.equals(that.coordinate()))
           && (this.timestamp.equals(that.timestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each hash in the order id, coordinate, timestamp, so
    // swapping two values usually changes the result; overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.coordinate.hashCode();
    h *= 1000003;
    h ^= this.timestamp.hashCode();
    return h;
  }

    /**
     * Reads the three values in exactly the order writeToParcel wrote them; a change in either
     * order ends in a ClassCastException from the casts or a NullPointerException from the
     * constructor.
     */
    private AutoParcel_Location(android.os.Parcel in) {
      this(
          (String) in.readValue(CL),
          (Coordinate) in.readValue(CL),
          (String) in.readValue(CL)
      );
  }
  
  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
      dest.writeValue(id);
      dest.writeValue(coordinate);
      dest.writeValue(timestamp);
  }
  
  @Override
  public int describeContents() {
      // Returns 0, the Parcelable value for contents with no special objects to flag.
      return 0;
  }
  
  public static final android.os.Parcelable.Creator<AutoParcel_Location> CREATOR =
      new android.os.Parcelable.Creator<AutoParcel_Location>() {
          public AutoParcel_Location createFromParcel(android.os.Parcel in) {
              return new AutoParcel_Location(in);
          }
          public AutoParcel_Location[] newArray(int size) {
              return new AutoParcel_Location[size];
          }
  };
  
  /**
   * Class loader handed to readValue so it can resolve the classes of the values it reads back; it
   * is assigned after CREATOR, which only uses it when its methods are called.
   */
  private final static ClassLoader CL = AutoParcel_Location.class.getClassLoader();

  static final class Builder implements Location.Builder {
    /**
     * Bits 0, 1 and 2 stand for id, coordinate and timestamp; all three are required.
     */
    private final BitSet setProperties = new BitSet();
    private String id;
    private Coordinate coordinate;
    private String timestamp;

    Builder() {
    }

    Builder(Location source) {
      this.id(source.id());
      this.coordinate(source.coordinate());
      this.timestamp(source.timestamp());
    }

    @Override
    public Location.Builder id(String id) {
      this.id = id;
      setProperties.set(0);
      return this;
    }

    @Override
    public Location.Builder coordinate(Coordinate coordinate) {
      this.coordinate = coordinate;
      setProperties.set(1);
      return this;
    }

    @Override
    public Location.Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      setProperties.set(2);
      return this;
    }

    @Override
    public Location build() {
      // With only id set, fewer than three bits are on and the message reads "Missing required
      // properties: coordinate timestamp".
      if (setProperties.cardinality() < 3) {
        String[] propertyNames = {
            "id",
            "coordinate",
            "timestamp",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!setProperties.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Location(
          this.id,
          this.coordinate,
          this.timestamp);
    }

  }

}
