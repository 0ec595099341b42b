/*
 * Combines a trip sample size, an optional map of grade counts and a nested inner report card into
 * one immutable value. The constructor requires the sample size and the inner card but accepts a
 * null map. equals, hashCode and toString follow that split by guarding only gradeCount.
 */
package li.vin.net;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.internal.LinkedTreeMap;

final class AutoParcel_ReportCard_OverallReportCard extends ReportCard.OverallReportCard {

  private final Integer tripSampleSize;
  /**
   * Stored as the caller's own map object, so later changes to that map show through gradeCount().
   */
  private final LinkedTreeMap<String, String> gradeCount;
  private final ReportCard.OverallReportCard.InnerReportCard reportCard;

  AutoParcel_ReportCard_OverallReportCard(
      Integer tripSampleSize,
      LinkedTreeMap<String, String> gradeCount,
      ReportCard.OverallReportCard.InnerReportCard reportCard) {
    if (tripSampleSize == null) {
      throw new NullPointerException("Null tripSampleSize");
    }
    this.tripSampleSize = tripSampleSize;
    this.gradeCount = gradeCount;
    if (reportCard == null) {
      throw new NullPointerException("Null reportCard");
    }
    this.reportCard = reportCard;
  }

  @Override
  @NonNull
  public Integer tripSampleSize() {
    return tripSampleSize;
  }

  @Override
  @Nullable
  public LinkedTreeMap<String, String> gradeCount() {
    return gradeCount;
  }

  @Override
  @NonNull
  ReportCard.OverallReportCard.InnerReportCard reportCard() {
    return reportCard;
  }

  @Override
  public String toString() {
    return "OverallReportCard{"
        + "tripSampleSize=" + tripSampleSize + ", "
        + "gradeCount=" + gradeCount + ", "
        + "reportCard=" + reportCard
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportCard.OverallReportCard) {
      ReportCard.OverallReportCard that = (ReportCard.OverallReportCard) o;
      // tripSampleSize is compared with Integer.equals, so values match by number rather than by
      // object identity; the map is compared by content.
      return (this.tripSampleSize.equals(that.tripSampleSize()))
           && ((this.gradeCount == null) ? (that.gradeCount() == null) : this.gradeCount.equals(that.gradeCount()))
           && (this.reportCard.equals(that.reportCard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // gradeCount contributes its map hash, or 0 when null; the other two fields are never null
    // here.
    int h = 1;
    h *= 1000003;
    h ^= this.tripSampleSize.hashCode();
    h *= 1000003;
    h ^= (this.gradeCount == null) ? 0 : this.gradeCount.hashCode();
    h *= 1000003;
    h ^= this.reportCard.hashCode();
    return h;
  }

}
