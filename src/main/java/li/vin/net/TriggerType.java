package li.vin.net;

/**
 * How an odometer trigger reads its threshold: as one reading to reach, as a distance to cover
 * from now, or as a milestone that recurs every threshold.
 */
public enum TriggerType {
  /**
   * Gson reads these by name, so the JSON must hold these exact spellings.
   */
  SPECIFIC,
  FROM_NOW,
  MILESTONE
}
