package li.vin.net;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import rx.Observable;
import rx.Subscriber;

/**
 * Holds the loading of a link of the back end.
 */
public final class LinkLoader {
  private LinkLoader() {
  }

  /**
   * One request to a link: its verb, headers and body, the client that sends it, and the type the
   * reply is read as. Subscribing with Observable.create sends it.
   */
  public abstract static class RequestSubscriber<T> implements Observable.OnSubscribe<T> {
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

    /**
     * Hands on a reply with a status from 200 to 299 converted to respType, then completes; with
     * no respType it completes with no item. Any other status ends in retrofit's HTTP error, and
     * a failure to send the request or to convert the reply ends in that failure.
     */
    @Override
    public void call(Subscriber<? super T> subscriber) {
      // body() is read once, so the null check and the conversion see the same value.
      Object body = body();
      // With no body the request goes out with none. Otherwise the body is converted to JSON by
      // the same converter that reads the reply.
      Request request = new Request(verb(), link(), headers(),
          body == null ? null : gson().toBody(body));
      try {
        Response response = client().execute(request);
        // Both bounds are inclusive, so 200 and 299 count as success and 300 does not.
        if (response.getStatus() < 200 || response.getStatus() > 299) {
          // The return keeps onCompleted from following onError.
          subscriber.onError(RetrofitError.httpError(link(), response, gson(), respType()));
          return;
        }
        // With no respType the reply body is never read, and the subscriber sees only onCompleted.
        if (respType() != null) {
          @SuppressWarnings("unchecked")
          T item = (T) gson().fromBody(response.getBody(), respType());
          subscriber.onNext(item);
        }
        subscriber.onCompleted();
      } catch (IOException | ConversionException e) {
        subscriber.onError(e);
      }
    }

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
