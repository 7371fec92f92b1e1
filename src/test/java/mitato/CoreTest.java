/*
 * Starts the whole server against an in-memory H2 database and drives it over HTTP. One test
 * checks table creation, parameter binding, query results and the error answer in order, because
 * each request relies on the table made before it.
 */
package mitato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;

public class CoreTest {
   String url;

   /**
    * Joins the status and the body with a space, so one assertEquals checks both.
    */
   String post(String json) throws Exception {
      HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
      return r.statusCode() + " " + r.body();
   }

   @Test
   public void runsStatementsAgainstTheDatabase() throws Exception {
      int port;
      // Port 0 makes the system pick a free port, which is released again before the server binds
      // it.
      try (ServerSocket s = new ServerSocket(0)) {
         port = s.getLocalPort();
      }
      // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between the separate
      // connections the handler opens for each request.
      core.main(new String[] {"jdbc:h2:mem:core;DB_CLOSE_DELAY=-1", String.valueOf(port)});
      url = "http://localhost:" + port + "/";
      // A table creation yields no rows and reports an update count of 0.
      assertEquals("200 {\"count\":0}", post("{\"sql\": \"create table people (id int, name varchar)\"}"));
      // Four params fill the four placeholders in order and insert two rows.
      assertEquals("200 {\"count\":2}", post("{\"sql\": \"insert into people values (?, ?), (?, ?)\", \"params\": [1, \"Ann\", 2, \"Bo\"]}"));
      assertEquals("200 [{\"id\":1,\"name\":\"Ann\"},{\"id\":2,\"name\":\"Bo\"}]", post("{\"sql\": \"select * from people order by id\"}"));
      // Only the prefix is checked, since the message text comes from the driver.
      assertTrue(post("{\"sql\": \"select * from nothing\"}").startsWith("400 {\"error\":"));
   }
}
