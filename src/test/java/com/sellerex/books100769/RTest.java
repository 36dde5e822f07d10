/*
 * Uses reflection to check that each nested class of R holds public int fields sharing one upper
 * 16-bit type value, that no two classes share a type value, that no id repeats, and that there
 * are exactly eight classes.
 */
package com.sellerex.books100769;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsItsOwnDistinctIds() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The unsigned shift keeps the upper 16 bits, so 0x00030005 gives type 3; getInt(null)
            // works only on static fields.
            int typeId = fields[0].getInt(null) >>> 16;
            assertTrue("type shared: " + type.getSimpleName(), types.add(typeId));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertTrue("wrong type: " + field, id >>> 16 == typeId);
                assertTrue("repeated: " + field, ids.add(id));
            }
        }
        assertTrue(types.size() == 8);
    }
}
