/*
 * Refers the public clojure.core Vars into the namespace being loaded, with the compiler's class
 * loader bound to this class's loader for the length of the call.
 */
package mitato;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The body of the ns form of sql-wrapper.macros: it refers clojure.core and requires nothing.
public final class macros$loading__5569__auto____397 extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");

   public Object invoke() {
      // Push and pop must pair on the same thread, and the finally block keeps them paired when
      // refer throws.
      Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));

      try {
         return ((IFn)const__0.getRawRoot()).invoke(const__1);
      } finally {
         Var.popThreadBindings();
      }
   }
}
