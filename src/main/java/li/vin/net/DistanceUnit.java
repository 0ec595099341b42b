package li.vin.net;

/**
 * Unit of an odometer reading or of an odometer trigger's threshold.
 */
public enum DistanceUnit {
  /**
   * Gson reads and writes these by name, so renaming one changes the JSON.
   */
  METERS,
  KILOMETERS,
  MILES
}
