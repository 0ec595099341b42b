/*
 * Immutable, non-parcelable seed holding only a required nested list of Coordinate rings. It is
 * built through a Builder that requires coordinates to be set, and it is compared through that
 * list's equals and hashCode.
 */
package li.vin.net;

import java.util.BitSet;
import java.util.List;

final class AutoParcel_Rule_PolygonBoundary_Seed extends Rule.PolygonBoundary.Seed {

  private AutoParcel_Rule_PolygonBoundary_Seed(List<List<Coordinate>> coordinates) {
    // A null list fails here even when the builder's setter was called, because the setter only
    // records that a call happened.
    if (coordinates == null) {
      throw new NullPointerException("Null coordinates");
    }
    this.coordinates = coordinates;
  }

  private final List<List<Coordinate>> coordinates;

  @Override
  public List<List<Coordinate>> coordinates() {
    return coordinates;
  }

  @Override
  public String toString() {
    return "Seed{"
        + "coordinates=" + coordinates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rule.PolygonBoundary.Seed) {
      Rule.PolygonBoundary.Seed that = (Rule.PolygonBoundary.Seed) o;
      return (this.coordinates.equals(that.coordinates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the hash is 1000003 ^ coordinates.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.coordinates.hashCode();
    return h;
  }

  static final class Builder extends Rule.PolygonBoundary.Seed.Builder {
    private List<List<Coordinate>> coordinates;

    Builder() {
    }

    /**
     * Copying through the setter marks bit 0 from the source.
     */
    Builder(Rule.PolygonBoundary.Seed source) {
      this.coordinates(source.coordinates());
    }

    @Override
    public Rule.PolygonBoundary.Seed.Builder coordinates(List<List<Coordinate>> coordinates) {
      this.coordinates = coordinates;
      set$.set(0);
      return this;
    }

    @Override
    public Rule.PolygonBoundary.Seed build() {
      // build throws an IllegalStateException naming coordinates until the setter has run at least
      // once.
      if (set$.cardinality() < 1) {
        String[] propertyNames = {
           "coordinates"
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 1; i++) {
          if (!set$.get(i)) { missing.append(' ').append(propertyNames[i]); }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Rule_PolygonBoundary_Seed(
          this.coordinates);
    }

    /**
     * Bit 0 records whether coordinates was supplied.
     */
    private final BitSet set$ = new BitSet();
  }

}
