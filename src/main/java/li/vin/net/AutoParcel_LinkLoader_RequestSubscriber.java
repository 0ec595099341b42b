/*
 * Holds the seven request values (verb, client, link, headers, converter, optional body and
 * optional response type) as an immutable LinkLoader.RequestSubscriber. The nested Builder takes
 * values through chained setters and marks in a BitSet which of the five required ones were set.
 * build() then either reports the missing names or hands every value to the private constructor,
 * which rejects nulls for those five. equals and hashCode cover all seven values, so two
 * subscribers built from equal inputs compare equal.
 */
package li.vin.net;

import android.support.annotation.Nullable;

import java.lang.reflect.Type;
import java.util.BitSet;
import java.util.List;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.converter.GsonConverter;

final class AutoParcel_LinkLoader_RequestSubscriber<T>
  extends LinkLoader.RequestSubscriber<T>
{

  private final String verb;
  
  private final Client client;
  
  private final String link;
  
  private final List<Header> headers;
  
  private final GsonConverter gson;
  
  private final Object body;
  
  private final Type respType;
  
  /**
   * Checks each required value before storing it, so a null verb, client, link, headers or gson
   * throws a NullPointerException naming that value; body and respType may stay null.
   */
  private AutoParcel_LinkLoader_RequestSubscriber(
      String verb,
      Client client,
      String link,
      List<Header> headers,
      GsonConverter gson,
      Object body,
      Type respType) {
    if (verb == null) {
      throw new NullPointerException("Null verb");
    }
    this.verb = verb;
    if (client == null) {
      throw new NullPointerException("Null client");
    }
    this.client = client;
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    if (headers == null) {
      throw new NullPointerException("Null headers");
    }
    this.headers = headers;
    if (gson == null) {
      throw new NullPointerException("Null gson");
    }
    this.gson = gson;
    this.body = body;
    this.respType = respType;
  }

  @Override
  protected String verb() {
    return verb;
  }

  @Override
  protected Client client() {
    return client;
  }

  @Override
  protected String link() {
    return link;
  }

  @Override
  protected List<Header> headers() {
    return headers;
  }

  @Override
  protected GsonConverter gson() {
    return gson;
  }

  @Nullable
  @Override
  protected Object body() {
    return body;
  }

  @Nullable
  @Override
  protected Type respType() {
    return respType;
  }

  @Override
  public String toString() {
    return "RequestSubscriber{"
         + "verb=" + verb
        + ", client=" + client
        + ", link=" + link
        + ", headers=" + headers
        + ", gson=" + gson
        + ", body=" + body
        + ", respType=" + respType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LinkLoader.RequestSubscriber, not only this class, and reads the other side
    // through its accessors, so instances of different implementations holding equal values
    // compare equal.
    if (o instanceof LinkLoader.RequestSubscriber) {
      LinkLoader.RequestSubscriber<?> that = (LinkLoader.RequestSubscriber<?>) o;
      // body and respType are the only nullable values, so only they get a null-safe comparison;
      // two nulls count as equal.
      return (this.verb.equals(that.verb()))
           && (this.client.equals(that.client()))
           && (this.link.equals(that.link()))
           && (this.headers.equals(that.headers()))
           && (this.gson.equals(that.gson()))
           && (this.body == null ? that.body() == null : this.body.equals(that.body()))
           && (this.respType == null ? that.respType() == null : this.respType.equals(that.respType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each value in by multiplying by 1000003 and XOR-ing its hash, with int overflow
    // wrapping silently. For example, from 1 the first multiply gives 1000003, and a verb hash of
    // 5 makes it 1000003 ^ 5 = 1000006. A null body or respType adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.verb.hashCode();
    h *= 1000003;
    h ^= this.client.hashCode();
    h *= 1000003;
    h ^= this.link.hashCode();
    h *= 1000003;
    h ^= this.headers.hashCode();
    h *= 1000003;
    h ^= this.gson.hashCode();
    h *= 1000003;
    h ^= (body == null) ? 0 : this.body.hashCode();
    h *= 1000003;
    h ^= (respType == null) ? 0 : this.respType.hashCode();
    return h;
  }

  static final class Builder<T> implements LinkLoader.RequestSubscriber.Builder<T> {
    /**
     * Bits 0 to 4 stand for verb, client, link, headers and gson in that order; body and respType
     * get no bit because build() does not require them.
     */
    private final BitSet setProperties = new BitSet();
    private String verb;
    private Client client;
    private String link;
    private List<Header> headers;
    private GsonConverter gson;
    private Object body;
    private Type respType;

    Builder() {
    }

    /**
     * Copies every value from an existing subscriber through the setters, so all five required
     * bits are set and build() passes its check at once, which lets a caller change a few values
     * and rebuild.
     */
    Builder(LinkLoader.RequestSubscriber<T> source) {
      this.verb(source.verb());
      this.client(source.client());
      this.link(source.link());
      this.headers(source.headers());
      this.gson(source.gson());
      this.body(source.body());
      this.respType(source.respType());
    }

    @Override
    public LinkLoader.RequestSubscriber.Builder<T> verb(String verb) {
      this.verb = verb;
      // The bit records only that the setter ran, even with a null argument; a null is caught
      // later by the constructor, not here.
      setProperties.set(0);
      return this;
    }

    @Override
    public LinkLoader.RequestSubscriber.Builder<T> client(Client client) {
      this.client = client;
      setProperties.set(1);
      return this;
    }

    @Override
    public LinkLoader.RequestSubscriber.Builder<T> link(String link) {
      this.link = link;
      setProperties.set(2);
      return this;
    }

    @Override
    public LinkLoader.RequestSubscriber.Builder<T> headers(List<Header> headers) {
      this.headers = headers;
      setProperties.set(3);
      return this;
    }

    @Override
    public LinkLoader.RequestSubscriber.Builder<T> gson(GsonConverter gson) {
      this.gson = gson;
      setProperties.set(4);
      return this;
    }

    @Override
    public LinkLoader.RequestSubscriber.Builder<T> body(Object body) {
      this.body = body;
      return this;
     }

    @Override
    public LinkLoader.RequestSubscriber.Builder<T> respType(Type respType) {
      this.respType = respType;
      return this;
     }

    @Override
    public LinkLoader.RequestSubscriber<T> build() {
      // Repeated calls to one setter set the same bit again, so a count of five means each of the
      // five required setters ran at least once.
      if (setProperties.cardinality() < 5) {
        String[] propertyNames = {
            "verb",
            "client",
            "link",
            "headers",
            "gson",
        };
        StringBuilder missing = new StringBuilder();
        // Appends each unset name after a space; with only verb and client set, the message reads
        // "Missing required properties: link headers gson".
        for (int i = 0; i < 5; i++) {
          if (!setProperties.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_LinkLoader_RequestSubscriber<T>(
          this.verb,
          this.client,
          this.link,
          this.headers,
          this.gson,
          this.body,
          this.respType);
    }

  }

}
