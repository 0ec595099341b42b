package li.vin.net;

/**
 * A resource of the back end that has an id, and so can be an item of a Page or a TimeSeries.
 */
public interface VinliItem {
  /**
   * The only thing an item must give.
   */
  String id();
}
