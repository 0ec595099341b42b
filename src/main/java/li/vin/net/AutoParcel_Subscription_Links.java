/*
 * Holds two required strings, self and notifications, as an immutable value that compares and
 * hashes by content. The nested Builder collects the values through chained setters and records in
 * a bit set which setters were called. build refuses to proceed until both were, then passes the
 * values to the private constructor, which also rejects nulls.
 */
package li.vin.net;

import java.util.BitSet;

final class AutoParcel_Subscription_Links extends Subscription.Links {
  private final String self;
  private final String notifications;

  private AutoParcel_Subscription_Links(
      String self,
      String notifications) {
    // Setters mark a property as set even when given null, so a null passes the builder's check
    // and fails here with NullPointerException instead.
    if (self == null) {
      throw new NullPointerException("Null self");
    }
    this.self = self;
    if (notifications == null) {
      throw new NullPointerException("Null notifications");
    }
    this.notifications = notifications;
  }

  @Override
  public String self() {
    return self;
  }

  @Override
  public String notifications() {
    return notifications;
  }

  @Override
  public String toString() {
    return "Links{"
        + "self=" + self + ", "
        + "notifications=" + notifications
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Subscription.Links, not just this class, and compares it through its accessors.
    if (o instanceof Subscription.Links) {
      Subscription.Links that = (Subscription.Links) o;
      return (this.self.equals(that.self()))
           && (this.notifications.equals(that.notifications()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying the running value by 1000003 and xoring in the field's
    // hash, so the order of fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= self.hashCode();
    h *= 1000003;
    h ^= notifications.hashCode();
    return h;
  }

  static final class Builder implements Subscription.Links.Builder {
    /**
     * Bit 0 records that self was set, bit 1 that notifications was set.
     */
    private final BitSet set$ = new BitSet();
    private String self;
    private String notifications;

    Builder() {
    }

    /**
     * Copies by calling both setters, so both bits are set and build can succeed at once if the
     * source's values are non-null.
     */
    Builder(Subscription.Links source) {
      self(source.self());
      notifications(source.notifications());
    }

    @Override
    public Subscription.Links.Builder self(String self) {
      this.self = self;
      set$.set(0);
      return this;
    }

    @Override
    public Subscription.Links.Builder notifications(String notifications) {
      this.notifications = notifications;
      set$.set(1);
      return this;
    }

    @Override
    public Subscription.Links build() {
      // Example: if only notifications was set, the loop finds bit 0 clear and the message ends
      // with " self".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {"self", "notifications"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Subscription_Links(
        this.self,
        this.notifications);
    }
  }
}
