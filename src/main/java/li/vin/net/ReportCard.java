package li.vin.net;

import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.LinkedTreeMap;

/**
 * The grade the back end gave one trip of a vehicle.
 */
@JsonAdapter(AutoParcelAdapterFactory.class)
public abstract class ReportCard implements VinliItem, Parcelable {
  @Override
  public abstract String id();
  public abstract String deviceId();
  public abstract String vehicleId();
  public abstract String tripId();
  public abstract String grade();

  /**
   * The grades of a sample of trips, counted by grade, with the grade over all of them.
   */
  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class OverallReportCard {
    public abstract Integer tripSampleSize();
    /**
     * Gson's own map class, which keeps keys in insertion order, so grades stay in the order of
     * the JSON.
     */
    public abstract LinkedTreeMap<String, String> gradeCount();
    /**
     * Package-private, so the overall grade lives inside this inner object and is not part of the
     * public API.
     */
    abstract InnerReportCard reportCard();

    @JsonAdapter(AutoParcelAdapterFactory.class)
    public abstract static class InnerReportCard {
      public abstract String overallGrade();
    }
  }
}
