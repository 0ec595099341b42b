/*
 * Holds one immutable odometer trigger with six required values and lets it travel inside an
 * Android Parcel. Instances come either from the nested Builder, which tracks which setters were
 * called and refuses to build until all six were, or from CREATOR, which rebuilds an object from
 * data that writeToParcel wrote. Both paths end in the private six-argument constructor, so every
 * instance has non-null fields. The read order in the Parcel constructor must mirror the write
 * order in writeToParcel.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcel_OdometerTrigger extends OdometerTrigger {
  private final String id;
  private final String vehicleId;
  private final TriggerType type;
  private final Double threshold;
  private final Double events;
  private final Links links;

  /**
   * Rejects a null for any value with a NullPointerException naming it, so the accessors, equals
   * and hashCode can use the fields without null checks.
   */
  private AutoParcel_OdometerTrigger(
      String id,
      String vehicleId,
      TriggerType type,
      Double threshold,
      Double events,
      Links links) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (vehicleId == null) {
      throw new NullPointerException("Null vehicleId");
    }
    this.vehicleId = vehicleId;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (threshold == null) {
      throw new NullPointerException("Null threshold");
    }
    this.threshold = threshold;
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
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
  public TriggerType type() {
    return type;
  }

  @Override
  public Double threshold() {
    return threshold;
  }

  @Override
  public Double events() {
    return events;
  }

  @Override
  Links links() {
    return links;
  }

  @Override
  public String toString() {
    return "OdometerTrigger{"
        + "id=" + id + ", "
        + "vehicleId=" + vehicleId + ", "
        + "type=" + type + ", "
        + "threshold=" + threshold + ", "
        + "events=" + events + ", "
        + "links=" + links
        + "}";
  }

  /**
   * Equality is by value against any OdometerTrigger, not just this class, read through the other
   * object's accessors; all six values must match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OdometerTrigger) {
      OdometerTrigger that = (OdometerTrigger) o;
      return this.id.equals(that.id())
          && this.vehicleId.equals(that.vehicleId())
          && this.type.equals(that.type())
          && this.threshold.equals(that.threshold())
          && this.events.equals(that.events())
          && this.links.equals(that.links());
    }
    return false;
  }

  /**
   * Starts at 1, then for each field in equals order multiplies by 1000003 and XORs in that
   * field's hash, so equal objects get equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.vehicleId.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.threshold.hashCode();
    h *= 1000003;
    h ^= this.events.hashCode();
    h *= 1000003;
    h ^= this.links.hashCode();
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_OdometerTrigger> CREATOR
      = new Parcelable.Creator<AutoParcel_OdometerTrigger>() {
    @Override
    public AutoParcel_OdometerTrigger createFromParcel(Parcel in) {
      return new AutoParcel_OdometerTrigger(in);
    }

    @Override
    public AutoParcel_OdometerTrigger[] newArray(int size) {
      return new AutoParcel_OdometerTrigger[size];
    }
  };

  /**
   * Handed to readValue so that values of this library's own Parcelable types, such as Links, can
   * be resolved when they are read back.
   */
  private static final ClassLoader CL = AutoParcel_OdometerTrigger.class.getClassLoader();
  private AutoParcel_OdometerTrigger(Parcel in) {
    // Reads the six values in exactly the order writeToParcel wrote them; a null that comes back
    // reaches the main constructor and throws there.
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (TriggerType) in.readValue(CL),
        (Double) in.readValue(CL),
        (Double) in.readValue(CL),
        (Links) in.readValue(CL));
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.id);
    dest.writeValue(this.vehicleId);
    dest.writeValue(this.type);
    dest.writeValue(this.threshold);
    dest.writeValue(this.events);
    dest.writeValue(this.links);
  }

  /**
   * Bit i of set$ is switched on once the setter for property i (id, vehicleId, type, threshold,
   * events, links) has been called, even when it was called with null.
   */
  static final class Builder extends OdometerTrigger.Builder {
    private final BitSet set$ = new BitSet();
    private String id;
    private String vehicleId;
    private TriggerType type;
    private Double threshold;
    private Double events;
    private Links links;

    Builder() {
    }

    /**
     * Copies every value from an existing trigger, so all six bits are set and build succeeds
     * unless a value is later replaced with null.
     */
    Builder(OdometerTrigger source) {
      this.id(source.id());
      this.vehicleId(source.vehicleId());
      this.type(source.type());
      this.threshold(source.threshold());
      this.events(source.events());
      this.links(source.links());
    }

    @Override
    public OdometerTrigger.Builder id(String id) {
      this.id = id;
      set$.set(0);
      return this;
    }

    @Override
    public OdometerTrigger.Builder vehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      set$.set(1);
      return this;
    }

    @Override
    public OdometerTrigger.Builder type(TriggerType type) {
      this.type = type;
      set$.set(2);
      return this;
    }

    @Override
    public OdometerTrigger.Builder threshold(Double threshold) {
      this.threshold = threshold;
      set$.set(3);
      return this;
    }

    @Override
    public OdometerTrigger.Builder events(Double events) {
      this.events = events;
      set$.set(4);
      return this;
    }

    @Override
    public OdometerTrigger.Builder links(Links links) {
      this.links = links;
      set$.set(5);
      return this;
    }

    @Override
    public OdometerTrigger build() {
      // Fewer than six set bits means at least one setter was never called. For example, after
      // only id and type the message is "Missing required properties: vehicleId threshold events
      // links".
      if (set$.cardinality() < 6) {
        String[] propertyNames = {"id","vehicleId","type","threshold","events","links",};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 6; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // A setter called with null passes the bit check but still fails in the constructor.
      return new AutoParcel_OdometerTrigger(
          this.id,
          this.vehicleId,
          this.type,
          this.threshold,
          this.events,
          this.links);
    }
  }

}
