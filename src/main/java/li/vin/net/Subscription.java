/*
 * Covers a subscription in two forms. As read back, it is parsed through AutoParcelAdapterFactory
 * into AutoParcel_Subscription or built with builder(). Two seeds change it on the back end:
 * SeedCreate, with the event type, object, url, app data and device id, and SeedEdit, with the url
 * and app data to replace. The object it is about is an ObjectRef, whose constructor rejects a
 * null id or type. Each seed's create() hands out its AutoParcel_ builder as a Saver, finished
 * with autoBuild().
 */
package li.vin.net;

import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;

/**
 * A url the back end calls when a device raises events of one type.
 */
@JsonAdapter(AutoParcelAdapterFactory.class)
public abstract class Subscription implements VinliItem, Parcelable {
  public static Builder builder() {
    return new AutoParcel_Subscription.Builder();
  }

  @Override
  public abstract String id();
  public abstract String deviceId();
  public abstract String eventType();
  public abstract String url();
  public abstract ObjectRef object();
  public abstract String appData();
  public abstract String createdAt();
  public abstract String updatedAt();
  /**
   * Package-private, though Builder.links and Links.builder are public, so outside code can make
   * and set links but can't read them back.
   */
  abstract Links links();

  public interface Builder {
    Builder id(String id);
    Builder deviceId(String deviceId);
    Builder eventType(String eventType);
    Builder url(String url);
    Builder object(ObjectRef object);
    Builder appData(String appData);
    Builder createdAt(String createdAt);
    Builder updatedAt(String updatedAt);
    Builder links(Links links);
    Subscription build();
  }

  /**
   * Serializable, so that the subscription's parcel carries it with writeValue.
   */
  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class Links implements Serializable {
    public static Builder builder() {
      return new AutoParcel_Subscription_Links.Builder();
    }

    public abstract String self();
    public abstract String notifications();

    public interface Builder {
      Builder self(String self);
      Builder notifications(String notifications);
      Links build();
    }
  }

  /**
   * A subscription to create on the back end.
   */
  public abstract static class SeedCreate {
    public static Saver create() {
      return new AutoParcel_Subscription_SeedCreate.Builder();
    }

    public abstract String eventType();
    public abstract ObjectRef object();
    public abstract String url();
    public abstract String appData();
    public abstract String deviceId();

    public abstract static class Saver {
      public abstract Saver eventType(String eventType);
      public abstract Saver object(ObjectRef object);
      public abstract Saver url(String url);
      public abstract Saver appData(String appData);
      public abstract Saver deviceId(String deviceId);
      public abstract SeedCreate autoBuild();
    }
  }

  /**
   * The new url and app data of a subscription on the back end.
   */
  public abstract static class SeedEdit {
    public static Saver create() {
      return new AutoParcel_Subscription_SeedEdit.Builder();
    }

    public abstract String url();
    public abstract String appData();
    /**
     * deviceId and subscriptionId are package-private while their Saver setters are public, so
     * callers outside the package can set them but can't read them from the seed.
     */
    abstract String deviceId();
    abstract String subscriptionId();

    public abstract static class Saver {
      public abstract Saver url(String url);
      public abstract Saver appData(String appData);
      public abstract Saver deviceId(String deviceId);
      public abstract Saver subscriptionId(String subscriptionId);
      public abstract SeedEdit autoBuild();
    }
  }
}
