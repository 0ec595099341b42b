/*
 * Reads back end JSON into the value types with a Gson that has no adapters registered, then
 * compares the result with an expected value. Rule is checked against Fixtures.rule().
 * OverallReportCard is checked against one built by its constructors.
 */
package li.vin.net;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import org.junit.Test;

/**
 * The back end's JSON read into the values, through a plain Gson.
 */
public class JsonTest {
  @Test
  public void ruleWithBoundariesAndLinks() {
    // Whole numbers such as 250 and 100 must read as the floats the fixture holds. The links
    // object has no third key, so that link must read as null.
    String json = "{\"id\": \"rule-1\", \"name\": \"Near home, not too fast\", \"evaluated\": true,"
        + " \"deviceId\": \"device-1\","
        + " \"radiusBoundary\": {\"id\": \"radius-1\", \"radius\": 250, \"lon\": -90.19,"
        + " \"lat\": 38.62},"
        + " \"polygonBoundary\": {\"id\": \"polygon-1\", \"coordinates\": [[{\"lat\": 38.6,"
        + " \"lon\": -90.2}, {\"lat\": 38.7, \"lon\": -90.2}, {\"lat\": 38.7, \"lon\": -90.1}]]},"
        + " \"parametricBoundaries\": [{\"id\": \"parametric-1\", \"parameter\": \"vehicleSpeed\","
        + " \"max\": 100}],"
        + " \"links\": {\"self\": \"/rules/rule-1\", \"events\": \"/rules/rule-1/events\"}}";
    assertEquals(Fixtures.rule(), new Gson().fromJson(json, Rule.class));
  }

  @Test
  public void overallReportCardWithGradeCountAndInnerReportCard() {
    // The grade counts are expected as strings, so the JSON numbers 4 and 1 must read as "4" and
    // "1". The map equals the one read only when every entry matches.
    LinkedTreeMap<String, String> gradeCount = new LinkedTreeMap<String, String>();
    gradeCount.put("A", "4");
    gradeCount.put("C", "1");
    ReportCard.OverallReportCard read = new Gson().fromJson("{\"tripSampleSize\": 5,"
        + " \"gradeCount\": {\"A\": 4, \"C\": 1}, \"reportCard\": {\"overallGrade\": \"B\"}}",
        ReportCard.OverallReportCard.class);
    assertEquals(new AutoParcel_ReportCard_OverallReportCard(5, gradeCount,
        new AutoParcel_ReportCard_OverallReportCard_InnerReportCard("B")), read);
  }
}
