/*
 * Holds one subscription record and carries it across Android Parcels. The Builder stores nine
 * values and flags eight required ones in bits 0 to 7. Only object is optional and has no bit.
 * build checks all eight flags, then calls the validating constructor, which also rejects null for
 * every field but object. writeToParcel writes the nine values in a fixed order. CREATOR rebuilds
 * an instance through the Parcel constructor, which reads them back in that same order and passes
 * them through the same null checks.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_Subscription extends Subscription {
  /**
   * Every field except object is checked for null, so a record lacking, for example, appData
   * cannot be built either by the Builder or from a Parcel.
   */
  private AutoParcel_Subscription(
		String id, 
		String deviceId, 
		String eventType, 
		String url,
		ObjectRef object, 
		String appData, 
		String createdAt, 
		String updatedAt,
		Subscription.Links links) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (eventType == null) {
      throw new NullPointerException("Null eventType");
    }
    this.eventType = eventType;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.object = object;
    if (appData == null) {
      throw new NullPointerException("Null appData");
    }
    this.appData = appData;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    if (links == null) {
      throw new NullPointerException("Null links");
    }
    this.links = links;
  }
  private final String id;
  private final String deviceId;
  private final String eventType;
  private final String url;
  private final ObjectRef object;
  private final String appData;
  private final String createdAt;
  private final String updatedAt;
  private final Subscription.Links links;
  @Override public String id() {
    return id;
  }
  @Override public String deviceId() {
    return deviceId;
  }
  @Override public String eventType() {
    return eventType;
  }
  @Override public String url() {
    return url;
  }
  @Nullable
  @Override public ObjectRef object() {
    return object;
  }
  @Override public String appData() {
    return appData;
  }
  @Override public String createdAt() {
    return createdAt;
  }
  @Override public String updatedAt() {
    return updatedAt;
  }
  /**
   * This accessor has no public modifier, so code outside li.vin.net cannot call it on this class.
   */
  @Override Subscription.Links links() {
    return links;
  }
  @Override public String toString() {
    return "Subscription{"
        + "id=" + id + ", "
        + "deviceId=" + deviceId + ", "
        + "eventType=" + eventType + ", "
        + "url=" + url + ", "
        + "object=" + object + ", "
        + "appData=" + appData + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "links=" + links
        + "}";
  }
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through Subscription accessors, so any Subscription with the same
    // nine values compares equal; object is the only field compared null-aware.
    if (o instanceof Subscription) {
      Subscription that = (Subscription) o;
      return (this.id.equals(that.id()))
           && (this.deviceId.equals(that.deviceId()))
           && (this.eventType.equals(that.eventType()))
           && (this.url.equals(that.url()))
           && (this.object == null ? that.object() == null : this.object.equals(that.object()))
           && (this.appData.equals(that.appData()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.updatedAt.equals(that.updatedAt()))
           && (this.links.equals(that.links()));
    }
    return false;
  }
  /**
   * Same fold as the other value types: multiply by 1000003, then XOR in each field's hash in
   * declaration order. A null object adds 0.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= this.eventType.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= (object == null) ? 0 : this.object.hashCode();
    h *= 1000003;
    h ^= this.appData.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.updatedAt.hashCode();
    h *= 1000003;
    h ^= this.links.hashCode();
    return h;
  }
  /**
   * Android calls createFromParcel to turn a parcel back into an instance, and newArray to
   * allocate typed arrays when unparcelling arrays of this type.
   */
  public static final Parcelable.Creator<AutoParcel_Subscription> CREATOR = new Parcelable.Creator<AutoParcel_Subscription>() {
    @Override public AutoParcel_Subscription createFromParcel(Parcel in) {
      return new AutoParcel_Subscription(in);
    }
    @Override public AutoParcel_Subscription[] newArray(int size) {
      return new AutoParcel_Subscription[size];
    }
  };
  /**
   * readValue needs a ClassLoader to resolve non-platform types written to the parcel, such as
   * ObjectRef and Subscription.Links; this one is shared by every read.
   */
  private static final ClassLoader CL = AutoParcel_Subscription.class.getClassLoader();
  /**
   * The nine reads must match the write order in writeToParcel exactly: a reordering would cast a
   * value to the wrong type or swap string fields. A required value read back as null makes the
   * delegated constructor throw NullPointerException.
   */
  private AutoParcel_Subscription(Parcel in) {
    this(
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (ObjectRef) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (Subscription.Links) in.readValue(CL));
  }
  /**
   * Parcel.writeValue accepts null, so a null object round-trips as null; flags are not used.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(deviceId);
    dest.writeValue(eventType);
    dest.writeValue(url);
    dest.writeValue(object);
    dest.writeValue(appData);
    dest.writeValue(createdAt);
    dest.writeValue(updatedAt);
    dest.writeValue(links);
  }
  public int describeContents() {
    // No file descriptors are written, so the content flags are 0.
    return 0;
  }
  static final class Builder implements Subscription.Builder {
    /**
     * Bits follow the order of propertyNames in build: id 0, deviceId 1, eventType 2, url 3,
     * appData 4, createdAt 5, updatedAt 6, links 7. object is skipped, so bit indexes do not match
     * field positions.
     */
    private final BitSet set$ = new BitSet();
    private String id;
    private String deviceId;
    private String eventType;
    private String url;
    private ObjectRef object;
    private String appData;
    private String createdAt;
    private String updatedAt;
    private Subscription.Links links;
    Builder() {}
    /**
     * Copies through the setters so every required bit is set from the source.
     */
    Builder(Subscription source) {
      id(source.id());
      deviceId(source.deviceId());
      eventType(source.eventType());
      url(source.url());
      object(source.object());
      appData(source.appData());
      createdAt(source.createdAt());
      updatedAt(source.updatedAt());
      links(source.links());
    }
    @Override public Subscription.Builder id(String id) {
      this.id = id;
      set$.set(0);
      return this;
    }
    @Override public Subscription.Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      set$.set(1);
      return this;
    }
    @Override public Subscription.Builder eventType(String eventType) {
      this.eventType = eventType;
      set$.set(2);
      return this;
    }
    @Override public Subscription.Builder url(String url) {
      this.url = url;
      set$.set(3);
      return this;
    }
    @Override public Subscription.Builder object(ObjectRef object) {
      this.object = object;
      return this;
    }
    @Override public Subscription.Builder appData(String appData) {
      this.appData = appData;
      set$.set(4);
      return this;
    }
    @Override public Subscription.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      set$.set(5);
      return this;
    }
    @Override public Subscription.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      set$.set(6);
      return this;
    }
    @Override public Subscription.Builder links(Subscription.Links links) {
      this.links = links;
      set$.set(7);
      return this;
    }
    @Override public Subscription build() {
      // Example: if id and links were never set, bits 0 and 7 are clear, cardinality is 6, and the
      // message reads "Missing required properties: id links".
      if (set$.cardinality() < 8) {
        String[] propertyNames = {"id", "deviceId", "eventType", "url", "appData", "createdAt", "updatedAt",
            "links"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 8; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Subscription(
          this.id,
          this.deviceId,
          this.eventType,
          this.url,
          this.object,
          this.appData,
          this.createdAt,
          this.updatedAt,
          this.links);
    }
  }
}
