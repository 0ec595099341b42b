package li.vin.net;

import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

/**
 * Holds what the back end keeps of its user.
 */
public final class User {
  /**
   * Only a holder of nested types, never made itself.
   */
  private User() {
  }

  /**
   * Gson cannot construct an abstract class, so this factory reads Settings.
   */
  @JsonAdapter(AutoParcelAdapterFactory.class)
  public abstract static class Settings implements Parcelable {
    public abstract String unit();
  }
}
