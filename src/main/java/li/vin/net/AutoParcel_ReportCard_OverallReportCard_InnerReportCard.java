/*
 * Wraps one required overall grade string as an immutable value whose equality and hashing depend
 * on that string alone.
 */
package li.vin.net;

import android.support.annotation.NonNull;

final class AutoParcel_ReportCard_OverallReportCard_InnerReportCard extends ReportCard.OverallReportCard.InnerReportCard {

  private final String overallGrade;

  AutoParcel_ReportCard_OverallReportCard_InnerReportCard(
      String overallGrade) {
    // Rejecting null here lets equals and hashCode call methods on overallGrade without guards.
    if (overallGrade == null) {
      throw new NullPointerException("Null overallGrade");
    }
    this.overallGrade = overallGrade;
  }

  @Override
  @NonNull
  public String overallGrade() {
    return overallGrade;
  }

  @Override
  public String toString() {
    return "InnerReportCard{"
        + "overallGrade=" + overallGrade
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportCard.OverallReportCard.InnerReportCard) {
      ReportCard.OverallReportCard.InnerReportCard that = (ReportCard.OverallReportCard.InnerReportCard) o;
      return (this.overallGrade.equals(that.overallGrade()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For overallGrade "A", whose hashCode is 65, h is 1000003 ^ 65 = 999938.
    int h = 1;
    h *= 1000003;
    h ^= this.overallGrade.hashCode();
    return h;
  }

}
