package li.vin.net;

import android.os.Parcelable;

/**
 * Holds what the back end keeps of its user.
 */
public final class User {
  private User() {
  }

  public abstract static class Settings implements Parcelable {
    public abstract String unit();
  }
}
