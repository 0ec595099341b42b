package li.vin.net;

import java.lang.reflect.Type;
import java.util.List;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.converter.GsonConverter;

/**
 * Holds the loading of a link of the back end.
 */
public final class LinkLoader {
  private LinkLoader() {
  }

  /**
   * One request to a link: its verb, headers and body, the client that sends it, and the type the
   * reply is read as.
   */
  public abstract static class RequestSubscriber<T> {
    public static <T> Builder<T> builder() {
      return new AutoParcel_LinkLoader_RequestSubscriber.Builder<T>();
    }

    protected abstract String verb();
    protected abstract Client client();
    protected abstract String link();
    protected abstract List<Header> headers();
    protected abstract GsonConverter gson();
    protected abstract Object body();
    protected abstract Type respType();

    public interface Builder<T> {
      Builder<T> verb(String verb);
      Builder<T> client(Client client);
      Builder<T> link(String link);
      Builder<T> headers(List<Header> headers);
      Builder<T> gson(GsonConverter gson);
      Builder<T> body(Object body);
      Builder<T> respType(Type respType);
      RequestSubscriber<T> build();
    }
  }
}
