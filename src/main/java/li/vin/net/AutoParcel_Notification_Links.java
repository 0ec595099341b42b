/*
 * Holds three link strings (self, subscription and event) as an immutable Notification.Links whose
 * package-private constructor rejects a null in any of them; equals accepts any Notification.Links
 * with equal strings, and hashCode folds the three hashes together.
 */
package li.vin.net;

final class AutoParcel_Notification_Links
  extends Notification.Links
{

  private final String self;
  
  private final String subscription;
  
  private final String event;
  
  AutoParcel_Notification_Links(
      String self,
      String subscription,
      String event) {
    if (self == null) {
      throw new NullPointerException("Null self");
    }
    this.self = self;
    if (subscription == null) {
      throw new NullPointerException("Null subscription");
    }
    this.subscription = subscription;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public String self() {
    return self;
  }

  @Override
  public String subscription() {
    return subscription;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public String toString() {
    return "Links{"
         + "self=" + self
        + ", subscription=" + subscription
        + ", event=" + event
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Notification.Links) {
      Notification.Links that = (Notification.Links) o;
      return (this.self.equals(that.self()))
           && (this.subscription.equals(that.subscription()))
           && (this.event.equals(that.event()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XOR-ing each hash in the order self, subscription, event; from
    // 1 the first step gives 1000003, and overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.self.hashCode();
    h *= 1000003;
    h ^= this.subscription.hashCode();
    h *= 1000003;
    h ^= this.event.hashCode();
    return h;
  }

}
