/*
 * Holds the fields of a notification record as an immutable, Parcelable Notification: identifiers,
 * string timestamps, payload, response text, an int response code, state, url and a Links value.
 * The package-private constructor refuses a null in any object field. writeToParcel and the Parcel
 * constructor used by CREATOR move the fourteen values in one fixed order. equals and hashCode
 * cover all fourteen.
 */
package li.vin.net;

final class AutoParcel_Notification
  extends Notification
{

  private final String id;

  private final String createdAt;

  private final String eventId;

  private final String eventTimestamp;

  private final String eventType;

  private final String notifiedAt;

  private final String payload;

  private final String respondedAt;

  private final String response;

  private final int responseCode;

  private final String state;

  private final String subscriptionId;

  private final String url;

  private final Links links;

  /**
   * Checks arguments in parameter order and throws a NullPointerException naming the first null it
   * finds; every argument except the int responseCode is required.
   */
  AutoParcel_Notification(
      String id,
      String createdAt,
      String eventId,
      String eventTimestamp,
      String eventType,
      String notifiedAt,
      String payload,
      String respondedAt,
      String response,
      int responseCode,
      String state,
      String subscriptionId,
      String url,
      Links links) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (eventId == null) {
      throw new NullPointerException("Null eventId");
    }
    this.eventId = eventId;
    if (eventTimestamp == null) {
      throw new NullPointerException("Null eventTimestamp");
    }
    this.eventTimestamp = eventTimestamp;
    if (eventType == null) {
      throw new NullPointerException("Null eventType");
    }
    this.eventType = eventType;
    if (notifiedAt == null) {
      throw new NullPointerException("Null notifiedAt");
    }
    this.notifiedAt = notifiedAt;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (respondedAt == null) {
      throw new NullPointerException("Null respondedAt");
    }
    this.respondedAt = respondedAt;
    if (response == null) {
      throw new NullPointerException("Null response");
    }
    this.response = response;
    // An int cannot be null, so responseCode is stored without a check, and 0 or a negative value
    // is accepted like any other.
    this.responseCode = responseCode;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (subscriptionId == null) {
      throw new NullPointerException("Null subscriptionId");
    }
    this.subscriptionId = subscriptionId;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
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
  public String createdAt() {
    return createdAt;
  }

  @Override
  public String eventId() {
    return eventId;
  }

  @Override
  public String eventTimestamp() {
    return eventTimestamp;
  }

  @Override
  public String eventType() {
    return eventType;
  }

  @Override
  public String notifiedAt() {
    return notifiedAt;
  }

  @Override
  public String payload() {
    return payload;
  }

  @Override
  public String respondedAt() {
    return respondedAt;
  }

  @Override
  public String response() {
    return response;
  }

  @Override
  public int responseCode() {
    return responseCode;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  public String subscriptionId() {
    return subscriptionId;
  }

  @Override
  public String url() {
    return url;
  }

  /**
   * Package-private, unlike the other accessors, so the links are reachable only from inside
   * li.vin.net, though toString still prints them.
   */
  @Override
  Links links() {
    return links;
  }

  @Override
  public String toString() {
    return "Notification{"
         + "id=" + id
        + ", createdAt=" + createdAt
        + ", eventId=" + eventId
        + ", eventTimestamp=" + eventTimestamp
        + ", eventType=" + eventType
        + ", notifiedAt=" + notifiedAt
        + ", payload=" + payload
        + ", respondedAt=" + respondedAt
        + ", response=" + response
        + ", responseCode=" + responseCode
        + ", state=" + state
        + ", subscriptionId=" + subscriptionId
        + ", url=" + url
        + ", links=" + links
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Notification through its accessors; responseCode is compared with == as a
    // primitive and every other value with equals.
    if (o instanceof Notification) {
      Notification that = (Notification) o;
      return (this.id.equals(that.id()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.eventId.equals(that.eventId()))
           && (this.eventTimestamp.equals(that.eventTimestamp()))
           && (this.eventType.equals(that.eventType()))
           && (this.notifiedAt.equals(that.notifiedAt()))
           && (this.payload.equals(that.payload()))
           && (this.respondedAt.equals(that.respondedAt()))
           && (this.response.equals(that.response()))
           && (this.responseCode == that.responseCode())
           && (this.state.equals(that.state()))
           && (this.subscriptionId.equals(that.subscriptionId()))
           && (this.url.equals(that.url()))
           && (this.links.equals(that.links()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold for every value; responseCode is XOR-ed in
    // directly, which gives the same bits as its Integer hash. For example, a code of 200 flips
    // exactly the bits of 200 in the running value.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.eventId.hashCode();
    h *= 1000003;
    h ^= this.eventTimestamp.hashCode();
    h *= 1000003;
    h ^= this.eventType.hashCode();
    h *= 1000003;
    h ^= this.notifiedAt.hashCode();
    h *= 1000003;
    h ^= this.payload.hashCode();
    h *= 1000003;
    h ^= this.respondedAt.hashCode();
    h *= 1000003;
    h ^= this.response.hashCode();
    h *= 1000003;
    h ^= this.responseCode;
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.subscriptionId.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.links.hashCode();
    return h;
  }

    /**
     * Reads back in the write order of writeToParcel; the response code arrives as a boxed Integer
     * and is unboxed here, so the tenth slot must hold an Integer.
     */
    private AutoParcel_Notification(android.os.Parcel in) {
      this(
          (String) in.readValue(CL),
          (String) in.readValue(CL),
          (String) in.readValue(CL),
          (String) in.readValue(CL),
          (String) in.readValue(CL),
          (String) in.readValue(CL),
          (String) in.readValue(CL),
          (String) in.readValue(CL),
          (String) in.readValue(CL),
          ((Integer) in.readValue(CL)).intValue(),
          (String) in.readValue(CL),
          (String) in.readValue(CL),
          (String) in.readValue(CL),
          (Links) in.readValue(CL)
      );
  }
  
  /**
   * Write order must match the read order in the Parcel constructor; adding, removing or moving a
   * value needs the same change on both sides.
   */
  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
      dest.writeValue(id);
      dest.writeValue(createdAt);
      dest.writeValue(eventId);
      dest.writeValue(eventTimestamp);
      dest.writeValue(eventType);
      dest.writeValue(notifiedAt);
      dest.writeValue(payload);
      dest.writeValue(respondedAt);
      dest.writeValue(response);
      // writeValue takes an Object, so the int is boxed to an Integer here, which the reader
      // relies on when it casts back to Integer.
      dest.writeValue(responseCode);
      dest.writeValue(state);
      dest.writeValue(subscriptionId);
      dest.writeValue(url);
      dest.writeValue(links);
  }
  
  /**
   * Returns 0, the Parcelable value for contents with no special objects to flag.
   */
  @Override
  public int describeContents() {
      return 0;
  }
  
  public static final android.os.Parcelable.Creator<AutoParcel_Notification> CREATOR =
      new android.os.Parcelable.Creator<AutoParcel_Notification>() {
          public AutoParcel_Notification createFromParcel(android.os.Parcel in) {
              return new AutoParcel_Notification(in);
          }
          public AutoParcel_Notification[] newArray(int size) {
              return new AutoParcel_Notification[size];
          }
  };
  
  /**
   * Class loader passed to readValue for resolving the classes of read values such as Links; it is
   * assigned after CREATOR, which only reads it when called.
   */
  private final static ClassLoader CL = AutoParcel_Notification.class.getClassLoader();
}
