/*
 * Holds the values for editing a subscription: url, device id and subscription id are required,
 * and app data may be null. Its Builder, a Saver subtype, records in a bit set which required
 * values were given. autoBuild names any missing ones in an IllegalStateException; otherwise it
 * calls the private constructor, which also rejects null required values. Content-based equals and
 * hashCode cover all four fields.
 */
package li.vin.net;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_Subscription_SeedEdit extends Subscription.SeedEdit {
  private final String url;
  private final String appData;
  private final String deviceId;
  private final String subscriptionId;

  private AutoParcel_Subscription_SeedEdit(
      String url,
      String appData,
      String deviceId,
      String subscriptionId) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    // appData is the only field stored without a null check.
    this.appData = appData;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (subscriptionId == null) {
      throw new NullPointerException("Null subscriptionId");
    }
    this.subscriptionId = subscriptionId;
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

  /**
   * deviceId and subscriptionId are package-private accessors, unlike url and appData, yet they
   * still take part in equals, hashCode and toString.
   */
  @Override
  String deviceId() {
    return deviceId;
  }

  @Override
  String subscriptionId() {
    return subscriptionId;
  }

  @Override
  public String toString() {
    return "SeedEdit{"
        + "url=" + url + ", "
        + "appData=" + appData + ", "
        + "deviceId=" + deviceId + ", "
        + "subscriptionId=" + subscriptionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Subscription.SeedEdit) {
      Subscription.SeedEdit that = (Subscription.SeedEdit) o;
      // Works with any Subscription.SeedEdit through its accessors, and appData uses a null-aware
      // comparison.
      return (this.url.equals(that.url()))
           && ((this.appData == null) ? (that.appData() == null) : this.appData.equals(that.appData()))
           && (this.deviceId.equals(that.deviceId()))
           && (this.subscriptionId.equals(that.subscriptionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= (appData == null) ? 0 : appData.hashCode();
    h *= 1000003;
    h ^= deviceId.hashCode();
    h *= 1000003;
    h ^= subscriptionId.hashCode();
    return h;
  }

  static final class Builder extends Subscription.SeedEdit.Saver {
    /**
     * Bit 0 stands for url, bit 1 for deviceId and bit 2 for subscriptionId; appData has no bit.
     */
    private final BitSet set$ = new BitSet();
    private String url;
    private String appData;
    private String deviceId;
    private String subscriptionId;

    Builder() {
    }

    /**
     * Calls every setter, including appData, so a copied builder starts with all required bits
     * set.
     */
    Builder(Subscription.SeedEdit source) {
      url(source.url());
      appData(source.appData());
      deviceId(source.deviceId());
      subscriptionId(source.subscriptionId());
    }

    @Override
    public Subscription.SeedEdit.Saver url(String url) {
      this.url = url;
      set$.set(0);
      return this;
    }

    @Override
    public Subscription.SeedEdit.Saver appData(String appData) {
      this.appData = appData;
      return this;
    }

    @Override
    public Subscription.SeedEdit.Saver deviceId(String deviceId) {
      this.deviceId = deviceId;
      set$.set(1);
      return this;
    }

    @Override
    public Subscription.SeedEdit.Saver subscriptionId(String subscriptionId) {
      this.subscriptionId = subscriptionId;
      set$.set(2);
      return this;
    }

    @Override
    public Subscription.SeedEdit autoBuild() {
      // Example: if only url was set, bits 1 and 2 are clear and the message ends with " deviceId
      // subscriptionId".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {"url", "deviceId", "subscriptionId"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Subscription_SeedEdit(
        this.url,
        this.appData,
        this.deviceId,
        this.subscriptionId);
    }
  }
}
