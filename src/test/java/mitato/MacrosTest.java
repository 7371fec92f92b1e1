/*
 * Loads the program's namespaces once, then calls fallback and best-key through their Vars to pin
 * down which values count as missing.
 */
package mitato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import clojure.lang.IFn;
import clojure.lang.RT;

import org.junit.Test;

public class MacrosTest {
   static {
      // Loads sql-wrapper.core, and with it sql-wrapper.macros, as the program does.
      new core();
   }

   /**
    * These Vars are looked up for each test instance, after the static block has given them roots.
    */
   IFn fallback = RT.var("sql-wrapper.macros", "fallback");
   IFn bestKey = RT.var("sql-wrapper.macros", "best-key");

   @Test
   public void fallbackReplacesOnlyNilAndFalse() {
      assertEquals(3, fallback.invoke(null, 3));
      assertEquals(3, fallback.invoke(false, 3));
      // 0 is kept, because only nil and false are replaced.
      assertEquals(0, fallback.invoke(0, 3));
   }

   @Test
   public void bestKeyTakesTheFirstKeyThatWorks() {
      Object data = RT.map(RT.keyword(null, "a"), 1, RT.keyword(null, "b"), 2, RT.keyword(null, "f"), false);
      assertEquals(1, bestKey.invoke(data, RT.keyword(null, "a"), RT.keyword(null, "b")));
      // :x is absent and :f maps to false, so both are skipped and :b gives 2.
      assertEquals(2, bestKey.invoke(data, RT.keyword(null, "x"), RT.keyword(null, "f"), RT.keyword(null, "b")));
      // When no key gives a value that counts as true, the result is nil, not false.
      assertNull(bestKey.invoke(data, RT.keyword(null, "x"), RT.keyword(null, "f")));
   }
}
