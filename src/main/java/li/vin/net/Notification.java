package li.vin.net;

import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;

/**
 * One call the back end made to a subscription's url for an event, with the reply it got.
 */
@JsonAdapter(AutoParcelAdapterFactory.class)
public abstract class Notification implements VinliItem, Parcelable {
  @Override
  public abstract String id();
  public abstract String createdAt();
  public abstract String eventId();
  public abstract String eventTimestamp();
  public abstract String eventType();
  public abstract String notifiedAt();
  public abstract String payload();
  public abstract String respondedAt();
  public abstract String response();
  /**
   * int, unlike the String fields, so it cannot hold null.
   */
  public abstract int responseCode();
  public abstract String state();
  public abstract String subscriptionId();
  public abstract String url();
  /**
   * Package-private, so links are not part of the public API.
   */
  abstract Links links();

  /**
   * Serializable, so that the notification's parcel carries it with writeValue.
   */
  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class Links implements Serializable {
    public abstract String self();
    public abstract String subscription();
    public abstract String event();
  }
}
