/*
 * Returns init whenever Clojure counts it as true, so 0 passes through and only nil and false are
 * replaced by fall.
 */
package mitato;

import clojure.lang.AFunction;

// init unless it is nil or false, and then fall.
public final class macros$fallback extends AFunction {
   public static Object invokeStatic(Object init, Object fall) {
      return init != null && init != Boolean.FALSE ? init : fall;
   }

   public Object invoke(Object init, Object fall) {
      return invokeStatic(init, fall);
   }
}
