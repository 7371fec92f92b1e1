/*
 * Picks the JDBC URL from the first argument or else DATABASE_URL, and the port from the second
 * argument, else PORT, else 3000. It then starts a JDK HttpServer that routes every path to one
 * shared handler. The server runs on its own threads, so the call returns nil right away.
 */
package mitato;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

// Starts the server and returns; its thread keeps the program running.
public final class core$_main extends RestFn {
   public static final Var const__0 = RT.var("sql-wrapper.macros", "fallback");

   public static Object invokeStatic(ISeq args) {
      IFn fallback = (IFn)const__0.getRawRoot();
      Object url = fallback.invoke(RT.first(args), System.getenv("DATABASE_URL"));
      Object port = fallback.invoke(RT.second(args), fallback.invoke(System.getenv("PORT"), "3000"));

      try {
         // A port that is not a number throws NumberFormatException; an IOException from binding
         // is rethrown unchecked.
         HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt((String)port)), 0);
         server.createContext("/", new core$_main$reify__660(url));
         server.start();
         return null;
      } catch (IOException e) {
         throw Util.sneakyThrow(e);
      }
   }

   public Object doInvoke(Object args) {
      return invokeStatic((ISeq)args);
   }

   /**
    * No arguments are required, so all of them arrive as one seq, which is nil when none are
    * given.
    */
   public int getRequiredArity() {
      return 0;
   }
}
