/*
 * Represents a rule as an immutable Parcelable value. The required parts are an id, a name, an
 * evaluated flag, a parametric boundary list and links. The optional parts are coverage, creation
 * time, device id and a polygon or radius boundary. The constructor is private, so instances come
 * either from Builder.build or from CREATOR reading a Parcel. Builder records in a BitSet which
 * required properties have been set, and build refuses to construct until all five are present;
 * the constructor's null checks then reject required values that were set to null.
 */
package li.vin.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.BitSet;
import java.util.List;

final class AutoParcel_Rule extends Rule {

  private final String id;
  private final String name;
  /**
   * Primitive, so it can never be null and equals compares it with ==.
   */
  private final boolean evaluated;
  /**
   * Boxed, so it can hold null, which covered() returns as is.
   */
  private final Boolean covered;
  private final String createdAt;
  private final String deviceId;
  private final Rule.PolygonBoundary polygonBoundary;
  private final Rule.RadiusBoundary radiusBoundary;
  /**
   * Stored as passed. Equality and hashing use the list's own equals and hashCode, so element
   * order matters.
   */
  private final List<Rule.ParametricBoundary> parametricBoundaries;
  private final Rule.Links links;

  private AutoParcel_Rule(
      String id,
      String name,
      boolean evaluated,
      Boolean covered,
      String createdAt,
      String deviceId,
      Rule.PolygonBoundary polygonBoundary,
      Rule.RadiusBoundary radiusBoundary,
      List<Rule.ParametricBoundary> parametricBoundaries,
      Rule.Links links) {
    // Checks run in the order id, name, parametricBoundaries, links; the first null among them
    // names the exception.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.evaluated = evaluated;
    this.covered = covered;
    this.createdAt = createdAt;
    this.deviceId = deviceId;
    this.polygonBoundary = polygonBoundary;
    this.radiusBoundary = radiusBoundary;
    if (parametricBoundaries == null) {
      throw new NullPointerException("Null parametricBoundaries");
    }
    this.parametricBoundaries = parametricBoundaries;
    if (links == null) {
      throw new NullPointerException("Null links");
    }
    this.links = links;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public boolean evaluated() {
    return evaluated;
  }

  @Override
  @Nullable
  public Boolean covered() {
    return covered;
  }

  @Override
  @Nullable
  public String createdAt() {
    return createdAt;
  }

  @Override
  @Nullable
  public String deviceId() {
    return deviceId;
  }

  @Override
  @Nullable
  public Rule.PolygonBoundary polygonBoundary() {
    return polygonBoundary;
  }

  @Override
  @Nullable
  public Rule.RadiusBoundary radiusBoundary() {
    return radiusBoundary;
  }

  @Override
  @NonNull
  public List<Rule.ParametricBoundary> parametricBoundaries() {
    return parametricBoundaries;
  }

  @Override
  Rule.Links links() {
    return links;
  }

  @Override
  public String toString() {
    return "Rule{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "evaluated=" + evaluated + ", "
        + "covered=" + covered + ", "
        + "createdAt=" + createdAt + ", "
        + "deviceId=" + deviceId + ", "
        + "polygonBoundary=" + polygonBoundary + ", "
        + "radiusBoundary=" + radiusBoundary + ", "
        + "parametricBoundaries=" + parametricBoundaries + ", "
        + "links=" + links
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rule) {
      Rule that = (Rule) o;
      // Nullable fields match when both are null, while required ones are dereferenced directly.
      // The other side is read through its accessors, so any Rule implementation can be equal.
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.evaluated == that.evaluated())
           && ((this.covered == null) ? (that.covered() == null) : this.covered.equals(that.covered()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.deviceId == null) ? (that.deviceId() == null) : this.deviceId.equals(that.deviceId()))
           && ((this.polygonBoundary == null) ? (that.polygonBoundary() == null) : this.polygonBoundary.equals(that.polygonBoundary()))
           && ((this.radiusBoundary == null) ? (that.radiusBoundary() == null) : this.radiusBoundary.equals(that.radiusBoundary()))
           && (this.parametricBoundaries.equals(that.parametricBoundaries()))
           && (this.links.equals(that.links()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a true flag folds
    // in 1231.
    h ^= this.evaluated ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.covered == null) ? 0 : this.covered.hashCode();
    h *= 1000003;
    h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
    h *= 1000003;
    h ^= (this.deviceId == null) ? 0 : this.deviceId.hashCode();
    h *= 1000003;
    h ^= (this.polygonBoundary == null) ? 0 : this.polygonBoundary.hashCode();
    h *= 1000003;
    h ^= (this.radiusBoundary == null) ? 0 : this.radiusBoundary.hashCode();
    h *= 1000003;
    h ^= this.parametricBoundaries.hashCode();
    h *= 1000003;
    h ^= this.links.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_Rule> CREATOR =
      new Parcelable.Creator<AutoParcel_Rule>() {
          @Override
          public AutoParcel_Rule createFromParcel(Parcel in) {
              return new AutoParcel_Rule(in);
          }

          @Override
          public AutoParcel_Rule[] newArray(int size) {
              return new AutoParcel_Rule[size];
          }
      };

  private static final ClassLoader classLoader = AutoParcel_Rule.class.getClassLoader();

  /**
   * The third value is cast to Boolean and unboxed into the evaluated parameter, mirroring
   * writeValue(this.evaluated), which boxed it; the List cast is unchecked.
   */
  private AutoParcel_Rule(Parcel in) {
    this(
        (String) in.readValue(classLoader),
        (String) in.readValue(classLoader),
        (Boolean) in.readValue(classLoader),
        (Boolean) in.readValue(classLoader),
        (String) in.readValue(classLoader),
        (String) in.readValue(classLoader),
        (Rule.PolygonBoundary) in.readValue(classLoader),
        (Rule.RadiusBoundary) in.readValue(classLoader),
        (List<Rule.ParametricBoundary>) in.readValue(classLoader),
        (Rule.Links) in.readValue(classLoader));
  }

  /**
   * Writes ten values in constructor order. Changing the order here without changing the Parcel
   * constructor would feed fields into the wrong parameters or make the casts fail.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.id);
    dest.writeValue(this.name);
    dest.writeValue(this.evaluated);
    dest.writeValue(this.covered);
    dest.writeValue(this.createdAt);
    dest.writeValue(this.deviceId);
    dest.writeValue(this.polygonBoundary);
    dest.writeValue(this.radiusBoundary);
    dest.writeValue(this.parametricBoundaries);
    dest.writeValue(this.links);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Fields start as null or false. Each setter overwrites its field and returns this for chaining;
   * only the five required setters touch set$.
   */
  static final class Builder extends Rule.Builder {
    /**
     * Bit i marks required property i as set: 0 id, 1 name, 2 evaluated, 3 parametricBoundaries, 4
     * links, matching propertyNames in build.
     */
    private final BitSet set$ = new BitSet();

    private String id;
    private String name;
    private boolean evaluated;
    private Boolean covered;
    private String createdAt;
    private String deviceId;
    private Rule.PolygonBoundary polygonBoundary;
    private Rule.RadiusBoundary radiusBoundary;
    private List<Rule.ParametricBoundary> parametricBoundaries;
    private Rule.Links links;

    Builder() {
    }

    /**
     * Copies every property through the setters, so all five required bits end up set and build
     * passes its count check.
     */
    Builder(Rule source) {
      id(source.id());
      name(source.name());
      evaluated(source.evaluated());
      covered(source.covered());
      createdAt(source.createdAt());
      deviceId(source.deviceId());
      polygonBoundary(source.polygonBoundary());
      radiusBoundary(source.radiusBoundary());
      parametricBoundaries(source.parametricBoundaries());
      links(source.links());
    }

    @Override
    public Rule.Builder id(String id) {
      this.id = id;
      // The bit is set even for a null id, so build passes the count check and the constructor's
      // NullPointerException reports the problem instead.
      set$.set(0);
      return this;
    }

    @Override
    public Rule.Builder name(String name) {
      this.name = name;
      set$.set(1);
      return this;
    }

    @Override
    public Rule.Builder evaluated(boolean evaluated) {
      this.evaluated = evaluated;
      set$.set(2);
      return this;
    }

    /**
     * Optional, so no bit is recorded and build never complains when it is left unset.
     */
    @Override
    public Rule.Builder covered(Boolean covered) {
      this.covered = covered;
      return this;
    }

    @Override
    public Rule.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public Rule.Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public Rule.Builder polygonBoundary(Rule.PolygonBoundary polygonBoundary) {
      this.polygonBoundary = polygonBoundary;
      return this;
    }

    @Override
    public Rule.Builder radiusBoundary(Rule.RadiusBoundary radiusBoundary) {
      this.radiusBoundary = radiusBoundary;
      return this;
    }

    @Override
    public Rule.Builder parametricBoundaries(List<Rule.ParametricBoundary> parametricBoundaries) {
      this.parametricBoundaries = parametricBoundaries;
      set$.set(3);
      return this;
    }

    @Override
    public Rule.Builder links(Rule.Links links) {
      this.links = links;
      set$.set(4);
      return this;
    }

    @Override
    public Rule  build() {
      // cardinality counts the set bits; anything below 5 means at least one required property was
      // never assigned.
      if (set$.cardinality() < 5) {
        String[] propertyNames = {
            "id",
            "name",
            "evaluated",
            "parametricBoundaries",
            "links",
        };
        StringBuilder missing = new StringBuilder();
        // Walks bits 0 to 4 in order. With only id and name set, the message becomes "Missing
        // required properties: evaluated parametricBoundaries links".
        for (int i = 0; i < 5; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Optional fields pass through as they stand, null if never set.
      return new AutoParcel_Rule(
          this.id,
          this.name,
          this.evaluated,
          this.covered,
          this.createdAt,
          this.deviceId,
          this.polygonBoundary,
          this.radiusBoundary,
          this.parametricBoundaries,
          this.links);
    }
  }

}
