/*
 * Holds the values for creating a subscription: event type, url and device id are required, while
 * object and app data may be null. The nested Builder is reached through the Saver type it extends
 * and stores values from chained calls. It tracks only the three required values in a bit set.
 * autoBuild checks that all three were called before handing every value to the private
 * constructor, which throws NullPointerException on a null required field. Equality and hashing
 * cover all five fields and treat two null optional fields as equal.
 */
package li.vin.net;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_Subscription_SeedCreate extends Subscription.SeedCreate {
  private final String eventType;
  private final ObjectRef object;
  private final String url;
  private final String appData;
  private final String deviceId;

  private AutoParcel_Subscription_SeedCreate(
      String eventType,
      ObjectRef object,
      String url,
      String appData,
      String deviceId) {
    if (eventType == null) {
      throw new NullPointerException("Null eventType");
    }
    this.eventType = eventType;
    // object and appData skip the null check, matching their @Nullable accessors.
    this.object = object;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.appData = appData;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
  }

  @Override
  public String eventType() {
    return eventType;
  }

  @Nullable
  @Override
  public ObjectRef object() {
    return object;
  }

  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public String appData() {
    return appData;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String toString() {
    return "SeedCreate{"
        + "eventType=" + eventType + ", "
        + "object=" + object + ", "
        + "url=" + url + ", "
        + "appData=" + appData + ", "
        + "deviceId=" + deviceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Subscription.SeedCreate) {
      Subscription.SeedCreate that = (Subscription.SeedCreate) o;
      // Optional fields use a null-aware comparison, so two null values count as equal while null
      // against non-null does not.
      return (this.eventType.equals(that.eventType()))
           && ((this.object == null) ? (that.object() == null) : this.object.equals(that.object()))
           && (this.url.equals(that.url()))
           && ((this.appData == null) ? (that.appData() == null) : this.appData.equals(that.appData()))
           && (this.deviceId.equals(that.deviceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= eventType.hashCode();
    h *= 1000003;
    // A null optional field contributes 0 to the xor, so the hash stays defined when object or
    // appData is absent.
    h ^= (object == null) ? 0 : object.hashCode();
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= (appData == null) ? 0 : appData.hashCode();
    h *= 1000003;
    h ^= deviceId.hashCode();
    return h;
  }

  static final class Builder extends Subscription.SeedCreate.Saver {
    /**
     * Bits 0, 1 and 2 stand for eventType, url and deviceId. object and appData have no bit, so
     * leaving them unset is allowed and yields null.
     */
    private final BitSet set$ = new BitSet();
    private String eventType;
    private ObjectRef object;
    private String url;
    private String appData;
    private String deviceId;

    Builder() {
    }

    Builder(Subscription.SeedCreate source) {
      eventType(source.eventType());
      object(source.object());
      url(source.url());
      appData(source.appData());
      deviceId(source.deviceId());
    }

    @Override
    public Subscription.SeedCreate.Saver eventType(String eventType) {
      this.eventType = eventType;
      set$.set(0);
      return this;
    }

    @Override
    public Subscription.SeedCreate.Saver object(ObjectRef object) {
      // No bit is set because object is optional.
      this.object = object;
      return this;
    }

    @Override
    public Subscription.SeedCreate.Saver url(String url) {
      this.url = url;
      set$.set(1);
      return this;
    }

    @Override
    public Subscription.SeedCreate.Saver appData(String appData) {
      this.appData = appData;
      return this;
    }

    @Override
    public Subscription.SeedCreate.Saver deviceId(String deviceId) {
      this.deviceId = deviceId;
      set$.set(2);
      return this;
    }

    @Override
    public Subscription.SeedCreate autoBuild() {
      // Example: with eventType and deviceId set but not url, the cardinality is 2 and bit 1 is
      // clear, so the exception reads "Missing required properties: url".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {"eventType", "url", "deviceId"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Subscription_SeedCreate(
        this.eventType,
        this.object,
        this.url,
        this.appData,
        this.deviceId);
    }
  }
}
