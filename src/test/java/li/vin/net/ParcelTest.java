/*
 * Runs under Robolectric so that android.os.Parcel works on a plain JVM. Each test passes one
 * value to assertReadsBackEqual. That helper writes the value with writeValue, rewinds, reads it
 * back with readValue, and requires a new object equal to the first. So nested values such as
 * links, stats, boundaries and page items must all survive the parcel too.
 */
package li.vin.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Values written into an Android Parcel read back equal, with all they hold.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
  private static void assertReadsBackEqual(Parcelable value) {
    Parcel parcel = Parcel.obtain();
    try {
      // writeValue records the value's class along with its contents, so readValue can find how to
      // rebuild it through the given class loader.
      parcel.writeValue(value);
      // Reading starts at the current position, so without this rewind readValue would begin past
      // the written data.
      parcel.setDataPosition(0);
      Object read = parcel.readValue(ParcelTest.class.getClassLoader());
      assertNotSame(value, read);
      assertEquals(value, read);
    } finally {
      // Recycling in finally returns the parcel even when an assertion fails.
      parcel.recycle();
    }
  }

  @Test
  public void tripWithStatsLinksAndPoints() {
    assertReadsBackEqual(Fixtures.trip());
  }

  @Test
  public void notificationWithItsLinks() {
    // The arguments are positional, so their order must follow the generated constructor.
    assertReadsBackEqual(new AutoParcel_Notification("notification-1", "2026-12-01T08:00:01Z",
        "event-1", "2026-12-01T08:00:00Z", "rule-enter", "2026-12-01T08:00:02Z", "{}",
        "2026-12-01T08:00:03Z", "ok", 200, "sent", "subscription-1", "https://example.com/hook",
        new AutoParcel_Notification_Links("/notifications/notification-1",
            "/subscriptions/subscription-1", "/events/event-1")));
  }

  @Test
  public void subscriptionWithObjectRef() {
    assertReadsBackEqual(Subscription.builder()
        .id("subscription-1").deviceId("device-1").eventType("rule-enter")
        .url("https://example.com/hook").object(new ObjectRef("rule-1", "rule"))
        .appData("{}").createdAt("2026-12-01T08:00:00Z").updatedAt("2026-12-01T08:00:00Z")
        .links(Subscription.Links.builder().self("/subscriptions/subscription-1")
            .notifications("/subscriptions/subscription-1/notifications").build())
        .build());
  }

  @Test
  public void ruleWithItsBoundaries() {
    assertReadsBackEqual(Fixtures.rule());
  }

  @Test
  public void pageOfLocations() {
    Location first = Location.builder().id("location-1").coordinate(new Coordinate(38.62, -90.19))
        .timestamp("2026-12-01T08:00:00Z").build();
    Location second = Location.builder().id("location-2")
        .coordinate(new Coordinate(38.63, -90.2)).timestamp("2026-12-01T08:00:05Z").build();
    // The page also carries its own generic Type, built here from a TypeToken. Its last two
    // pagination links are null, and the read must keep them null for the equality check to hold.
    assertReadsBackEqual(Page.<Location>builder()
        .items(Arrays.asList(first, second))
        .meta(new AutoParcel_Page_Meta(new AutoParcel_Page_Meta_Pagination(2, 20, 0,
            new AutoParcel_Page_Meta_Pagination_Links("/locations?offset=0",
                "/locations?offset=0", null, null))))
        .type(new TypeToken<Page<Location>>() { }.getType())
        .build());
  }
}
