/*
 * Loads the sql-wrapper.macros Clojure namespace when this class is initialized. The static block
 * assigns the constants through __init0 and pushes namespace and loader bindings. It then runs
 * load and releases those bindings in a finally block. load enters the namespace through
 * clojure.core/in-ns and runs a loading function. Because the namespace is not clojure.core, it
 * then runs another function in an STM transaction. After that it sets up two vars, fallback and
 * best-key, in the same way: it first sets the var's metadata, then binds the var's root to a new
 * function instance.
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

public class macros__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__12;
   public static Var const__13;
   public static AFn const__16;

   public macros__init() {
   }

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         IFn loading = new macros$loading__5569__auto____397();
         loading.invoke();
         // The symbol comparison only matters for clojure.core itself; sql-wrapper.macros always
         // passes it, so the transaction always runs.
         if (!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable)new macros$fn__399());
         }

         Var fallbackVar = const__3;
         // Metadata is attached before the root is bound; the map holds the arglist [init fall], a
         // doc string and the source position.
         fallbackVar.setMeta((IPersistentMap)const__12);
         fallbackVar.bindRoot(new macros$fallback());
         Var bestKeyVar = const__13;
         // best-key gets its own map with the variadic arglist [data & keys], so callers pass one
         // map followed by any number of candidate keys.
         bestKeyVar.setMeta((IPersistentMap)const__16);
         // Every run of load binds a fresh function instance, replacing whatever root best-key
         // held before.
         bestKeyVar.bindRoot(new macros$best_key());
      } catch (Throwable thrown) {
         // Any failure from in-ns, the loading function, the transaction or the var setup ends up
         // here. It propagates with its original type, which then aborts class initialization.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      // The const fields are null until this call, and load would fail on them, so this call has
      // to come before load.
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("mitato.macros__init").getClassLoader());

      try {
         load();
      } finally {
         // Popping here balances the push from pushNSandLoader on both the normal and the
         // exceptional path.
         Var.popThreadBindings();
      }
   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "sql-wrapper.macros");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("sql-wrapper.macros", "fallback");
      // The line and column values point into mitato/macros.clj, the file named in this map.
      const__12 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "init"), Symbol.intern((String)null, "fall")))), RT.keyword((String)null, "doc"), "tries a value, and if that evaluates to an equivalent to false then\n  the fallback value is used instead", RT.keyword((String)null, "line"), 3, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "mitato/macros.clj");
      const__13 = (Var)RT.var("sql-wrapper.macros", "best-key");
      const__16 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "data"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "keys")))), RT.keyword((String)null, "doc"), "Try to access keywords from a hash map until a key which works is found", RT.keyword((String)null, "line"), 10, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "mitato/macros.clj");
   }
}
