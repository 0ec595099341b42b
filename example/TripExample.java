/*
 * Starts a local HTTP server over the example/json folder, loads two trip links from it in turn,
 * prints each parsed Trip or the error it ended in, then stops the server.
 */
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.Collections;

import li.vin.net.LinkLoader;
import li.vin.net.Trip;
import retrofit.client.Header;
import retrofit.client.UrlConnectionClient;
import retrofit.converter.GsonConverter;
import rx.Observable;
import rx.Subscriber;

/**
 * The library's example: loads a trip by its link from the stand-in back end, which serves the
 * JSON under example/json, then loads a link it lacks.
 */
public final class TripExample {
  private TripExample() {
  }

  public static void main(String[] args) throws Exception {
    HttpServer backEnd = BackEndStub.start(new File("example/json"));
    // The port is read back from the running server, so the links match whatever port it bound.
    String base = "http://127.0.0.1:" + backEnd.getAddress().getPort();
    try {
      load(base + "/trips/trip-1.json");
      // If the reply here has a status outside 200 to 299, LinkLoader passes the error to onError,
      // not onNext.
      load(base + "/trips/no-such-trip.json");
    } finally {
      // Runs after both loads, because each subscribe below runs its request before returning; the
      // zero means no wait for open exchanges.
      backEnd.stop(0);
    }
  }

  private static void load(final String link) {
    LinkLoader.RequestSubscriber<Trip> request = LinkLoader.RequestSubscriber.<Trip>builder()
        .verb("GET")
        .client(new UrlConnectionClient())
        .link(link)
        .headers(Collections.<Header>emptyList())
        .gson(new GsonConverter(new Gson()))
        .respType(Trip.class)
        .build();
    Observable.create(request).subscribe(new Subscriber<Trip>() {
      @Override
      public void onNext(Trip trip) {
        System.out.println(trip);
      }

      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        System.out.println("Error loading " + link + ": " + e.getMessage());
      }
    });
  }
}
