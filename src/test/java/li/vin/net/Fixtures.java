/*
 * Builds the Rule and Trip values that the JSON, parcel, builder and link loader tests compare
 * against. Each call makes a new object with the same contents, so tests compare them by equality
 * and never share one instance. The Rule goes through builders, while the Trip is made directly
 * through the AutoParcel constructors with positional arguments.
 */
package li.vin.net;

import java.util.Arrays;
import java.util.Collections;

/**
 * Values the tests build or make in the package, each the same on every call.
 */
final class Fixtures {
  private Fixtures() {
  }

  static Rule rule() {
    // Every field here must match the JSON in JsonTest, because that test expects Gson to read it
    // into an equal Rule. The polygon is one ring of three points, and the links leave their third
    // value null.
    return Rule.builder()
        .id("rule-1")
        .name("Near home, not too fast")
        .evaluated(true)
        .deviceId("device-1")
        .radiusBoundary(Rule.RadiusBoundary.builder()
            .id("radius-1").radius(250f).lon(-90.19f).lat(38.62f).build())
        .polygonBoundary(Rule.PolygonBoundary.builder()
            .id("polygon-1")
            .coordinates(Collections.singletonList(Arrays.asList(
                new Coordinate(38.6, -90.2), new Coordinate(38.7, -90.2),
                new Coordinate(38.7, -90.1))))
            .build())
        .parametricBoundaries(Collections.singletonList(Rule.ParametricBoundary.builder()
            .id("parametric-1").parameter("vehicleSpeed").max(100f).build()))
        .links(new AutoParcel_Rule_Links("/rules/rule-1", "/rules/rule-1/events", null))
        .build();
  }

  static Trip trip() {
    // Arguments are positional, so their order must follow the constructor. The null after the two
    // points must survive the Gson and parcel round trips for the equality checks to hold.
    return new AutoParcel_Trip("trip-1", "2026-12-01T08:00:00Z", "2026-12-01T08:30:00Z",
        "complete", "vehicle-1", "device-1",
        Trip.Point.builder().coordinates(new Coordinate(38.62, -90.19)).build(),
        Trip.Point.builder().coordinates(new Coordinate(38.64, -90.29)).build(),
        null,
        new AutoParcel_Trip_Stats(12.5f, 41.2f, 35.8f, 17.9f, 18.1f, 17.7f, 1800000L, 0.6f, 29.8f,
            1, 2, 360, 104.6f, 1200, 8.4f, 3),
        new AutoParcel_Trip_Links("/trips/trip-1", "/devices/device-1", "/vehicles/vehicle-1",
            "/trips/trip-1/locations", "/trips/trip-1/events"));
  }
}
