/*
 * Loads the sql-wrapper.core Clojure namespace when this class is initialized. The static block
 * fills the constant fields, pushes namespace and class-loader bindings, calls load, and pops
 * those bindings in a finally block. load switches to the namespace through clojure.core/in-ns and
 * runs a loading function. Unless the namespace is clojure.core, it also runs another function
 * inside an STM transaction. Finally it gives the -main var its metadata and binds its root to a
 * new function object.
 */
package mitato;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class core__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__11;

   public core__init() {
   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         IFn loading = new core$loading__5569__auto____36();
         loading.invoke();
         // The transaction step is skipped only when the namespace symbol equals clojure.core, and
         // here the two symbols differ.
         if (!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable)new core$fn__658());
         }

         Var mainVar = const__3;
         // The metadata gives -main the variadic arglist [& args] and its source position in
         // mitato/core.clj.
         mainVar.setMeta((IPersistentMap)const__11);
         mainVar.bindRoot(new core$_main());
      } catch (Throwable thrown) {
         // rethrow never returns normally, and the throw keyword only satisfies the compiler.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      // __init0 has to come first because load reads the const fields, which stay null until they
      // are assigned here.
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("mitato.core__init").getClassLoader());

      try {
         load();
      } finally {
         // This removes the bindings pushed by pushNSandLoader, so they are undone even when load
         // throws.
         Var.popThreadBindings();
      }
   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "sql-wrapper.core");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("sql-wrapper.core", "-main");
      const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")))), RT.keyword((String)null, "line"), 7, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "mitato/core.clj");
   }
}
