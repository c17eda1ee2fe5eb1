package com.teltavo.reportdatacontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;

import org.joda.time.LocalDate;

/**
 * Fills model beans with values of their own and compares what a report reads back with what it saved.
 */
final class Beans {

  private static final Set<Class<?>> SIMPLE =
      Set.of(String.class, Double.class, Integer.class, Boolean.class, boolean.class, LocalDate.class);

  private Beans() {
  }

  /** Calls every setter of a simple type (the indexed ones for levels 1 to 10) with a value of its own. */
  static <T> T fill(T bean, int seed) throws Exception {
    Method[] setters = bean.getClass().getMethods();
    Arrays.sort(setters, Comparator.comparing(Method::toString));
    for (Method m : setters) {
      Class<?>[] p = m.getParameterTypes();
      if (!m.getName().startsWith("set") || p.length == 0 || !SIMPLE.contains(p[0])
          || p.length == 2 && p[1] != int.class || p.length > 2) {
        continue;
      }
      for (int level = 1; level <= (p.length == 1 ? 1 : 10); level++) {
        int k = seed++;
        Object v = p[0] == String.class ? "v" + k : p[0] == Double.class ? k + 0.25 : p[0] == Integer.class ? k
            : p[0] == LocalDate.class ? new LocalDate(2000, 1, 1).plusDays(k) : (Object) (k % 2 == 0);
        m.invoke(bean, p.length == 1 ? new Object[] {v} : new Object[] {v, level});
      }
    }
    return bean;
  }

  static void same(String where, Object e, Object a) throws Exception {
    same(where, e, a, "");
  }

  /** Every simple getter (the indexed ones for levels 1 to 10) but those matching skip gives the same value. */
  static void same(String where, Object e, Object a, String skip) throws Exception {
    String bean = where + " " + e.getClass().getSimpleName();
    assertNotNull(bean + " not read back", a);
    for (Method m : e.getClass().getMethods()) {
      String name = m.getName();
      if (!(name.startsWith("get") || name.startsWith("is")) || !SIMPLE.contains(m.getReturnType())
          || name.matches(skip)) {
        continue;
      }
      if (m.getParameterCount() == 0) {
        assertEquals(bean + "." + name, m.invoke(e), m.invoke(a));
      } else if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == int.class) {
        for (int level = 1; level <= 10; level++) {
          assertEquals(bean + "." + name + "(" + level + ")", m.invoke(e, level), m.invoke(a, level));
        }
      }
    }
  }
}
