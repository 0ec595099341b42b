/*
 * Each test sets the reply status and body, then builds a RequestSubscriber aimed at a local
 * HttpServer. It runs the request by subscribing a TestSubscriber to Observable.create and checks
 * both what reached the server and what the subscriber got. The handler stores the verb,
 * Authorization header and body in fields that the test reads right after subscribe, with no wait
 * between. So the checks depend on the request finishing before subscribe returns.
 */
package li.vin.net;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.UrlConnectionClient;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * A RequestSubscriber sends its request to a local server that records what arrived, and
 * hands on the reply.
 */
public class LinkLoaderTest {
  /**
   * A new server is made before each test and stopped after it, so no test sees another's state.
   */
  private HttpServer server;
  /**
   * The reply fields must be set before load is called, because the handler reads them while
   * answering.
   */
  private int replyStatus;
  private String replyBody;
  private String arrivedVerb;
  private String arrivedHeader;
  private String arrivedBody;

  @Before
  public void startServer() throws IOException {
    // Port 0 lets the system choose a free port, which load reads back through getAddress.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        arrivedVerb = exchange.getRequestMethod();
        arrivedHeader = exchange.getRequestHeaders().getFirst("Authorization");
        arrivedBody = read(exchange.getRequestBody());
        byte[] reply = replyBody.getBytes("UTF-8");
        // An empty reply, as in the 204 and 404 tests, is sent with length -1, meaning no body at
        // all.
        exchange.sendResponseHeaders(replyStatus, reply.length == 0 ? -1 : reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
      }
    });
    server.start();
  }

  @After
  public void stopServer() {
    // A delay of zero stops the server without waiting for open exchanges.
    server.stop(0);
  }

  /**
   * Reads until the stream ends, 4096 bytes at a time, and decodes the whole body as UTF-8.
   */
  private static String read(InputStream in) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
      bytes.write(buffer, 0, n);
    }
    return bytes.toString("UTF-8");
  }

  /**
   * The body is null for GET and DELETE. A null respType means no item is expected from the reply.
   */
  private <T> TestSubscriber<T> load(String verb, Object body, Type respType) {
    LinkLoader.RequestSubscriber<T> request = LinkLoader.RequestSubscriber.<T>builder()
        .verb(verb)
        .client(new UrlConnectionClient())
        .link("http://127.0.0.1:" + server.getAddress().getPort() + "/trips")
        .headers(Collections.singletonList(new Header("Authorization", "Basic dXNlcjpwYXNz")))
        .gson(new GsonConverter(new Gson()))
        .body(body)
        .respType(respType)
        .build();
    TestSubscriber<T> subscriber = new TestSubscriber<T>();
    Observable.create(request).subscribe(subscriber);
    return subscriber;
  }

  @Test
  public void postOfSeedArrivesAsSentAndReplyIsEmittedAsTrip() {
    replyStatus = 201;
    // The reply is the fixture written by a plain Gson, so the emitted Trip must equal the fixture
    // after a full write and read.
    replyBody = new Gson().toJson(Fixtures.trip());
    Odometer.Seed seed = Odometer.Seed.create().reading(12345.6).unit(DistanceUnit.KILOMETERS)
        .vehicleId("vehicle-1").autoBuild();
    TestSubscriber<Trip> subscriber = load("POST", seed, Trip.class);
    assertEquals("POST", arrivedVerb);
    assertEquals("Basic dXNlcjpwYXNz", arrivedHeader);
    // Both sides are compared as parsed JSON trees, so key order and spacing don't matter. The
    // unit enum must be sent by its name.
    assertEquals(JsonParser.parseString(
        "{\"reading\": 12345.6, \"unit\": \"KILOMETERS\", \"vehicleId\": \"vehicle-1\"}"),
        JsonParser.parseString(arrivedBody));
    subscriber.assertValue(Fixtures.trip());
    subscriber.assertCompleted();
  }

  @Test
  public void notFoundEndsInHttpError() {
    replyStatus = 404;
    replyBody = "";
    TestSubscriber<Trip> subscriber = load("GET", null, Trip.class);
    subscriber.assertNoValues();
    subscriber.assertError(RetrofitError.class);
    // The error must carry the response, and that response must hold the 404 status.
    assertEquals(404,
        ((RetrofitError) subscriber.getOnErrorEvents().get(0)).getResponse().getStatus());
  }

  @Test
  public void replyThatIsNotJsonEndsInConversionError() {
    replyStatus = 200;
    replyBody = "not json";
    TestSubscriber<Trip> subscriber = load("GET", null, Trip.class);
    subscriber.assertNoValues();
    // The status 200 passes, so the failure has to come from reading "not json", not from HTTP.
    subscriber.assertError(ConversionException.class);
  }

  @Test
  public void requestWithNoRespTypeCompletesWithNoItem() {
    replyStatus = 204;
    replyBody = "";
    // With no respType, an empty 204 reply completes with no item and no error.
    TestSubscriber<Object> subscriber = load("DELETE", null, null);
    assertEquals("DELETE", arrivedVerb);
    subscriber.assertNoValues();
    subscriber.assertCompleted();
  }
}
