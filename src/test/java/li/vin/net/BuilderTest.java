/*
 * Checks the builders and Seeds that the value types hand out. Two builds from the same fixture
 * are separate objects but equal, with equal hashes. A builder with required properties left unset
 * fails with an IllegalStateException that names them. A required property set to null fails with
 * a NullPointerException. Seeds made through create and autoBuild give back exactly what they were
 * given.
 */
package li.vin.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

/**
 * Values and seeds built through the builders and savers the types hand out.
 */
public class BuilderTest {
  @Test
  public void ruleWithBoundariesBuildsEqualToOneBuiltTheSameWay() {
    Rule rule = Fixtures.rule();
    // A fresh build each call, so this checks that equality and hashCode go by contents and not by
    // identity.
    assertNotSame(rule, Fixtures.rule());
    assertEquals(Fixtures.rule(), rule);
    assertEquals(Fixtures.rule().hashCode(), rule.hashCode());
    assertEquals(250f, rule.radiusBoundary().radius(), 0f);
    // The fixture's parametric boundary sets only max, so min has to come back null rather than
    // zero.
    assertNull(rule.parametricBoundaries().get(0).min());
  }

  @Test
  public void builderNamesEachMissingRequiredProperty() {
    try {
      // Only id and evaluated are set here, so the message must list the three unset required
      // properties in the order the assertion expects.
      Rule.builder().id("rule-1").evaluated(false).build();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Missing required properties: name parametricBoundaries links", e.getMessage());
    }
  }

  @Test
  public void requiredPropertySetToNullFailsInTheConstructor() {
    try {
      // Passing null outright fails with a NullPointerException naming the property, unlike
      // leaving it unset, which gives the IllegalStateException above.
      Location.builder().id("location-1").coordinate(null).timestamp("2026-12-01T08:00:00Z")
          .build();
      fail();
    } catch (NullPointerException e) {
      assertEquals("Null coordinate", e.getMessage());
    }
  }

  @Test
  public void ruleSeedSavesWithBoundarySeeds() {
    Rule.Seed seed = Rule.Seed.create()
        .name("Near home")
        .deviceId("device-1")
        .radiusBoundary(Rule.RadiusBoundary.Seed.builder().radius(250f).lon(-90.19f).lat(38.62f)
            .build())
        .parametricBoundaries(Collections.singletonList(Rule.ParametricBoundary.Seed.builder()
            .parameter("vehicleSpeed").min(0f).max(100f).build()))
        .autoBuild();
    assertEquals("Near home", seed.name());
    assertEquals(-90.19f, seed.radiusBoundary().lon(), 0f);
    assertEquals(Float.valueOf(100f), seed.parametricBoundaries().get(0).max());
    // The polygon boundary is never set on this seed, so it stays null.
    assertNull(seed.polygonBoundary());
  }

  @Test
  public void odometerSeedWithoutUnitFailsInAutoBuild() {
    try {
      // Unit is left out, so autoBuild throws before any seed exists.
      Odometer.Seed.create().reading(12345.6).vehicleId("vehicle-1").autoBuild();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Missing required properties: unit", e.getMessage());
    }
  }
}
