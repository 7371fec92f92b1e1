/*
 * Sets up sql-wrapper.core: it refers clojure.core, loads the macros and then requires
 * clojure.data.json, with this class's loader bound as the compiler's loader throughout. The
 * result is whatever require returns.
 */
package mitato;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The body of the ns form of sql-wrapper.core.
public final class core$loading__5569__auto____36 extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");
   public static final Var const__2 = RT.var("clojure.core", "load");
   public static final Var const__3 = RT.var("clojure.core", "require");
   public static final AFn const__4 = Symbol.intern(null, "clojure.data.json");

   public Object invoke() {
      // Binding Compiler.LOADER to this class's loader lets load and require find code beside this
      // class, and the finally block pops the binding even when loading throws.
      Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, this.getClass().getClassLoader()));

      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         // The macros are loaded by path, from the same root as mitato/core.
         ((IFn)const__2.getRawRoot()).invoke("/mitato/macros");
         // The read-str and write-str Vars the handler uses get their roots only once this require
         // has run.
         return ((IFn)const__3.getRawRoot()).invoke(const__4);
      } finally {
         Var.popThreadBindings();
      }
   }
}
