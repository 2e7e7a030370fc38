/*
 * Robolectric tests of the frame page. A tap stores the row's index and then either opens Cropping
 * or, when the page was started for a result, answers 5 and closes.
 */
package com.md.eyepotofrmsashwini.bindus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameSelectPageTest {

    private FrameSelectPage page = Robolectric.buildActivity(FrameSelectPage.class).setup().get();

    private int storedPosition() {
        // Defaults to -1, so a missing value can't pass for frame 0.
        return page.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("positionValue", -1);
    }

    @Test
    public void tapStoresTheFrameAndOpensCropping() {
        // The boxed 6 equals the Integer tag that was set on row 6.
        page.getWindow().getDecorView().findViewWithTag(6).performClick();
        assertEquals(6, storedPosition());
        assertEquals(Cropping.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The page stays open beneath Cropping.
        assertFalse(page.isFinishing());
    }

    @Test
    public void startedForAResultAnswersFive() {
        // Makes getCallingActivity non-null, as if the editor had started this page for a result.
        shadowOf(page).setCallingActivity(new ComponentName(page, EditFrameWithPhoto.class));
        page.getWindow().getDecorView().findViewWithTag(2).performClick();
        assertEquals(2, storedPosition());
        assertEquals(5, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
