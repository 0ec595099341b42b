package li.vin.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Named with @JsonAdapter on each abstract type that comes from the back end: Gson can't make an
 * abstract type, so this hands it the type's AutoParcel_ class, whose field names are the JSON
 * keys.
 */
final class AutoParcelAdapterFactory implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // li.vin.net.Rule$Links is made concrete by li.vin.net.AutoParcel_Rule_Links.
    String name = type.getRawType().getName();
    // For a class in no package, lastIndexOf gives -1, so simple is 0 and the prefix goes before
    // the whole name.
    int simple = name.lastIndexOf('.') + 1;
    try {
      return (TypeAdapter<T>) gson.getAdapter(Class.forName(
          name.substring(0, simple) + "AutoParcel_" + name.substring(simple).replace('$', '_')));
    } catch (ClassNotFoundException e) {
      // An annotated type with no AutoParcel_ counterpart is a build error, so this fails hard
      // rather than returning null.
      throw new AssertionError(e);
    }
  }
}
