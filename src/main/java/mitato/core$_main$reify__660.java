/*
 * Parses each request body as JSON with keyword keys, takes the statement text from :sql or else
 * :query, binds the :params values in order and runs the statement on a connection opened from url
 * for that one request. A statement that yields rows is answered with those rows as a JSON array,
 * and any other statement with a map holding its update count. Any exception on the way becomes
 * status 400 with a JSON map holding its message. The connection is always closed before the
 * response is written.
 */
package mitato;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

// Runs the statement of each request against the database at url and answers with JSON.
public final class core$_main$reify__660 implements HttpHandler {
   /**
    * The Vars and keywords are resolved once when the class loads, and each call reads the Var's
    * current root.
    */
   public static final Var const__0 = RT.var("clojure.data.json", "read-str");
   public static final Keyword const__1 = RT.keyword(null, "key-fn");
   public static final Var const__2 = RT.var("clojure.core", "keyword");
   public static final Var const__3 = RT.var("sql-wrapper.macros", "best-key");
   public static final Keyword const__4 = RT.keyword(null, "sql");
   public static final Keyword const__5 = RT.keyword(null, "query");
   public static final Keyword const__6 = RT.keyword(null, "params");
   public static final Var const__7 = RT.var("clojure.data.json", "write-str");
   public static final Var const__8 = RT.var("clojure.core", "doall");
   public static final Var const__9 = RT.var("clojure.core", "resultset-seq");
   public static final Keyword const__10 = RT.keyword(null, "count");
   public static final Keyword const__11 = RT.keyword(null, "error");
   /**
    * url is the JDBC URL, fixed for this handler and shared by every request it serves.
    */
   final Object url;

   public core$_main$reify__660(Object url) {
      this.url = url;
   }

   public void handle(HttpExchange exchange) throws IOException {
      int status = 200;
      Object body;

      try {
         // read-str gets :key-fn keyword, so the :sql, :query and :params lookups below match the
         // parsed keys; a body that is not valid JSON throws and lands in the 400 branch.
         Object request = ((IFn)const__0.getRawRoot()).invoke(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), const__1, const__2.getRawRoot());
         // :sql wins over :query when both give a value; if neither does, sql is nil.
         Object sql = ((IFn)const__3.getRawRoot()).invoke(request, const__4, const__5);
         // A failed connect throws before the inner try is entered, so there is nothing to close
         // and the outer catch answers 400.
         Connection conn = DriverManager.getConnection((String)url);

         try {
            PreparedStatement statement = conn.prepareStatement((String)sql);
            int i = 0;

            // JDBC parameters start at 1, so i is raised before each set: params [1, "Ann"] bind 1
            // to index 1 and "Ann" to index 2, and missing or empty :params bind nothing.
            for (ISeq s = RT.seq(RT.get(request, const__6)); s != null; s = s.next()) {
               ++i;
               statement.setObject(i, s.first());
            }

            // Rows are realized here, before the connection closes.
            Object result = statement.execute() ? ((IFn)const__8.getRawRoot()).invoke(((IFn)const__9.getRawRoot()).invoke(statement.getResultSet())) : RT.map(const__10, statement.getUpdateCount());
            // The JSON is written inside the inner try, so a failure while writing still closes
            // the connection and is answered with 400.
            body = ((IFn)const__7.getRawRoot()).invoke(result);
         } finally {
            conn.close();
         }
      } catch (Exception e) {
         // Every failure, including driver and connection errors, is reported as 400.
         status = 400;
         body = ((IFn)const__7.getRawRoot()).invoke(RT.map(const__11, e.getMessage()));
      }

      // body is always a String here, because both branches set it from write-str, and the byte
      // length of its UTF-8 form is what goes out as the content length.
      byte[] out = ((String)body).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(status, out.length);
      exchange.getResponseBody().write(out);
      exchange.close();
   }
}
