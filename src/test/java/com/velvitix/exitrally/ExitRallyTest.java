/*
 * Uses reflection to check that the generated build constants and resource ids follow their rules:
 * the application id matches the package, DEBUG matches the build type, the version code encodes
 * the dotted version name, and resource ids are unique and grouped by type.
 */
package com.velvitix.exitrally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ExitRallyTest {
  private static Object build(String name) throws Exception {
    return BuildConfig.class.getField(name).get(null);
  }

  @Test
  public void buildConfigFollowsItsRules() throws Exception {
    assertEquals(BuildConfig.class.getPackage().getName(), build("APPLICATION_ID"));
    assertEquals("debug".equals(build("BUILD_TYPE")), build("DEBUG"));
    String[] v = ((String) build("VERSION_NAME")).split("\\.");
    // Packs major, minor and patch into decimal places, so version 1.2.3 gives 10000 + 200 + 3 =
    // 10203.
    int code = Integer.parseInt(v[0]) * 10000 + Integer.parseInt(v[1]) * 100 + Integer.parseInt(v[2]);
    assertEquals(code, build("VERSION_CODE"));
  }

  @Test
  public void resourceIdsFollowTheirRules() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      // The top 16 bits hold the package and type bytes, so 0x7f020005 gives 0x7f02; each nested
      // class must have a distinct value.
      int type = c.getFields()[0].getInt(null) >>> 16;
      assertTrue(c.getSimpleName(), types.add(type));
      for (Field f : c.getFields()) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        assertEquals(f.getName(), type, id >>> 16);
        assertTrue(f.getName(), ids.add(id));
      }
    }
  }
}
