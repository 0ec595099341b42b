/*
 * Holds one report card record (id, device, vehicle, trip and grade strings) as an immutable
 * Parcelable value in which no field may be null. The constructor checks each argument in
 * declaration order and throws NullPointerException naming the first null one. The rest of the
 * class depends on that check, since equals and hashCode dereference every field without guards.
 * CREATOR rebuilds instances from a Parcel by reading the five strings in the order writeToParcel
 * writes them.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class AutoParcel_ReportCard extends ReportCard {

  private final String id;
  private final String deviceId;
  private final String vehicleId;
  private final String tripId;
  private final String grade;

  AutoParcel_ReportCard(
      String id,
      String deviceId,
      String vehicleId,
      String tripId,
      String grade) {
    // If only tripId and grade are null, the message is "Null tripId", because checking stops at
    // the first failure.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (vehicleId == null) {
      throw new NullPointerException("Null vehicleId");
    }
    this.vehicleId = vehicleId;
    if (tripId == null) {
      throw new NullPointerException("Null tripId");
    }
    this.tripId = tripId;
    if (grade == null) {
      throw new NullPointerException("Null grade");
    }
    this.grade = grade;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  @NonNull
  public String deviceId() {
    return deviceId;
  }

  @Override
  @NonNull
  public String vehicleId() {
    return vehicleId;
  }

  @Override
  @NonNull
  public String tripId() {
    return tripId;
  }

  @Override
  @NonNull
  public String grade() {
    return grade;
  }

  @Override
  public String toString() {
    return "ReportCard{"
        + "id=" + id + ", "
        + "deviceId=" + deviceId + ", "
        + "vehicleId=" + vehicleId + ", "
        + "tripId=" + tripId + ", "
        + "grade=" + grade
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportCard) {
      ReportCard that = (ReportCard) o;
      // All five strings must match. The other side is read through its accessors, so equality
      // holds across any ReportCard implementation.
      return (this.id.equals(that.id()))
           && (this.deviceId.equals(that.deviceId()))
           && (this.vehicleId.equals(that.vehicleId()))
           && (this.tripId.equals(that.tripId()))
           && (this.grade.equals(that.grade()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in as id, deviceId, vehicleId, tripId, grade; reordering this chain
    // changes every hash but not equality.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= this.vehicleId.hashCode();
    h *= 1000003;
    h ^= this.tripId.hashCode();
    h *= 1000003;
    h ^= this.grade.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_ReportCard> CREATOR =
      new Parcelable.Creator<AutoParcel_ReportCard>() {
          @Override
          public AutoParcel_ReportCard createFromParcel(Parcel in) {
              return new AutoParcel_ReportCard(in);
          }

          @Override
          public AutoParcel_ReportCard[] newArray(int size) {
              return new AutoParcel_ReportCard[size];
          }
      };

  /**
   * Class loader passed to every readValue call in the Parcel constructor.
   */
  private static final ClassLoader classLoader = AutoParcel_ReportCard.class.getClassLoader();

  /**
   * Reads five values back by position; a null among them reaches the checking constructor and
   * fails there.
   */
  private AutoParcel_ReportCard(Parcel in) {
    this(
        (String) in.readValue(classLoader),
        (String) in.readValue(classLoader),
        (String) in.readValue(classLoader),
        (String) in.readValue(classLoader),
        (String) in.readValue(classLoader));
  }

  /**
   * Writes the fields in constructor order; flags is not used.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.id);
    dest.writeValue(this.deviceId);
    dest.writeValue(this.vehicleId);
    dest.writeValue(this.tripId);
    dest.writeValue(this.grade);
  }

  public int describeContents() {
    return 0;
  }

}
