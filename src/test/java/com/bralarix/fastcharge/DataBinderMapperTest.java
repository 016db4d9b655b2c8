/*
 * Checks how the mapper picks a binding from a layout id and the view's tag.
 */
package com.bralarix.fastcharge;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import com.bralarix.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void bindsOnlyKnownLayoutsWithTheirTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // A layout with no binding class gives null without looking at the tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.layout_process));
        // For a known layout, an untagged view fails.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_home));
        view.setTag("layout/activity_process_0");
        // A tag that names a different layout is rejected as a bad argument.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_home));
    }
}
