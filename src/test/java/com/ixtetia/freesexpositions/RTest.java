/*
 * Checks, against the app's packaged resources, that every field of R outside R.styleable resolves
 * to a resource of the same type and entry name, and counts the fields checked.
 */
package com.ixtetia.freesexpositions;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The committed R.java is the app's only R: each of its ids must name that resource in the packaged table. */
@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyFieldOfRNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // R.styleable fields are int arrays and attribute indexes rather than resource ids.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The field name serves as the assertion message, so a failure names the field.
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(type.getSimpleName(), field.getName(), res.getResourceEntryName(id));
                checked++;
            }
        }
        // There are 244 fields in all; adding or dropping one without changing this count fails
        // the test.
        assertEquals(244, checked);
    }
}
