/*
 * Wraps a list response as its items, the Meta block with its pagination, and the item Type. Page
 * itself has no @JsonAdapter and is made through builder(), whereas Meta and its nested Pagination
 * and Links carry one, so Gson reads those through AutoParcelAdapterFactory.
 */
package li.vin.net;

import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One page of a list the back end serves, with the type of its items.
 */
public abstract class Page<T extends VinliItem> implements Parcelable {
  /**
   * The type argument only fixes the builder's generic type; the same AutoParcel_Page.Builder
   * class serves every item type.
   */
  public static <T extends VinliItem> Builder<T> builder() {
    return new AutoParcel_Page.Builder<T>();
  }

  abstract List<T> items();
  abstract Meta meta();
  /**
   * type() keeps the item type at run time, which T alone can't do because of erasure.
   */
  abstract Type type();

  public interface Builder<T extends VinliItem> {
    Builder<T> items(List<T> items);
    Builder<T> meta(Meta meta);
    Builder<T> type(Type type);
    Page<T> build();
  }

  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class Meta implements Parcelable {
    public abstract Pagination pagination();

    @JsonAdapter(AutoParcelAdapterFactory.class)
    public abstract static class Pagination implements Parcelable {
      public abstract int total();
      public abstract int limit();
      public abstract int offset();
      public abstract Links links();

      @JsonAdapter(AutoParcelAdapterFactory.class)
      public abstract static class Links implements Parcelable {
        public abstract String first();
        public abstract String last();
        public abstract String next();
        public abstract String prev();
      }
    }
  }
}
