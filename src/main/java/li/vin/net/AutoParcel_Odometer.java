/*
 * Holds an id, a vehicle id, a Double reading, a date string and a Links value as an immutable,
 * Parcelable Odometer. The package-private constructor rejects a null in any of the five.
 * writeToParcel and the Parcel constructor reached through CREATOR handle the values in the same
 * fixed order, and equals and hashCode cover all five.
 */
package li.vin.net;

final class AutoParcel_Odometer
  extends Odometer
{

  private final String id;
  
  private final String vehicleId;
  
  private final Double reading;
  
  private final String date;
  
  private final Links links;
  
  /**
   * reading is a boxed Double rather than a primitive, so it gets the same null check as the
   * strings and links.
   */
  AutoParcel_Odometer(
      String id,
      String vehicleId,
      Double reading,
      String date,
      Links links) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (vehicleId == null) {
      throw new NullPointerException("Null vehicleId");
    }
    this.vehicleId = vehicleId;
    if (reading == null) {
      throw new NullPointerException("Null reading");
    }
    this.reading = reading;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    if (links == null) {
      throw new NullPointerException("Null links");
    }
    this.links = links;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String vehicleId() {
    return vehicleId;
  }

  @Override
  public Double reading() {
    return reading;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  Links links() {
    return links;
  }

  @Override
  public String toString() {
    return "Odometer{"
         + "id=" + id
        + ", vehicleId=" + vehicleId
        + ", reading=" + reading
        + ", date=" + date
        + ", links=" + links
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Odometer) {
      Odometer that = (Odometer) o;
      // reading is compared with Double.equals, so NaN equals NaN and 0.0 differs from -0.0,
      // unlike a primitive == comparison.
      return (this.id.equals(that.id()))
           && (this.vehicleId.equals(that.vehicleId()))
           && (this.reading.equals(that.reading()))
           && (this.date.equals(that.date()))
           && (this.links.equals(that.links()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.vehicleId.hashCode();
    h *= 1000003;
    h ^= this.reading.hashCode();
    h *= 1000003;
    h ^= this.date.hashCode();
    h *= 1000003;
    h ^= this.links.hashCode();
    return h;
  }

    /**
     * Reads back in the order writeToParcel wrote the values; reading was written as a Double
     * object, so it comes back as one and is cast directly.
     */
    private AutoParcel_Odometer(android.os.Parcel in) {
      this(
          (String) in.readValue(CL),
          (String) in.readValue(CL),
          (Double) in.readValue(CL),
          (String) in.readValue(CL),
          (Links) in.readValue(CL)
      );
  }
  
  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
      dest.writeValue(id);
      dest.writeValue(vehicleId);
      dest.writeValue(reading);
      dest.writeValue(date);
      dest.writeValue(links);
  }
  
  /**
   * Returns 0, the Parcelable value for contents with no special objects to flag.
   */
  @Override
  public int describeContents() {
      return 0;
  }
  
  public static final android.os.Parcelable.Creator<AutoParcel_Odometer> CREATOR =
      new android.os.Parcelable.Creator<AutoParcel_Odometer>() {
          public AutoParcel_Odometer createFromParcel(android.os.Parcel in) {
              return new AutoParcel_Odometer(in);
          }
          public AutoParcel_Odometer[] newArray(int size) {
              return new AutoParcel_Odometer[size];
          }
  };
  
  /**
   * Class loader passed to readValue for resolving the classes of read values such as Links; it is
   * set after CREATOR, which only reads it when called.
   */
  private final static ClassLoader CL = AutoParcel_Odometer.class.getClassLoader();
}
