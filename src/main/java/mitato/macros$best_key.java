/*
 * Applies the map itself to each key in turn through some and returns the first value that is
 * neither nil nor false.
 */
package mitato;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// (some data keys): the value of the first key that gives neither nil nor false.
public final class macros$best_key extends RestFn {
   public static final Var const__0 = RT.var("clojure.core", "some");

   public static Object invokeStatic(Object data, ISeq keys) {
      return ((IFn)const__0.getRawRoot()).invoke(data, keys);
   }

   public Object doInvoke(Object data, Object keys) {
      return invokeStatic(data, (ISeq)keys);
   }

   /**
    * Only data is required; the keys arrive as a seq, and with no keys some returns nil.
    */
   public int getRequiredArity() {
      return 1;
   }
}
