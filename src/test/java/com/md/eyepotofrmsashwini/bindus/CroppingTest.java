/*
 * Robolectric tests of Cropping. One test feeds a known image back through the picker result and
 * checks the crop and the launch of the editor. The other cancels the pick.
 */
package com.md.eyepotofrmsashwini.bindus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CroppingTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity whose onCreate
     * has already started the picker.
     */
    private Cropping cropping = Robolectric.buildActivity(Cropping.class).setup().get();
    /**
     * The picker intent, which receiveResult needs in order to match the request code.
     */
    private Intent pick = shadowOf(cropping).getNextStartedActivity();

    @Test
    public void pickedImageBecomesItsCentredSquareAndOpensTheEditor() throws Exception {
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // 30x20: red bands 5 wide at each side, green between them.
        Bitmap picked = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        // Green covers columns 5 to 24, exactly the centred 20x20 square.
        for (int x = 5; x < 25; x++) {
            for (int y = 0; y < 20; y++) {
                picked.setPixel(x, y, Color.GREEN);
            }
        }
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the exact colors survive for the equality checks.
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        shadowOf(cropping).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        assertEquals(20, Cropping.croppedBitmap.getWidth());
        assertEquals(20, Cropping.croppedBitmap.getHeight());
        // Both edge columns being green proves the cut began at x 5; an offset of 0 or 10 would
        // put red in one of them.
        assertEquals(Color.GREEN, Cropping.croppedBitmap.getPixel(0, 10));
        assertEquals(Color.GREEN, Cropping.croppedBitmap.getPixel(19, 10));
        assertEquals(EditFrameWithPhoto.class.getName(),
                shadowOf(cropping).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cropping.isFinishing());
    }

    @Test
    public void cancelledPickOpensNothingAndGoesBack() {
        shadowOf(cropping).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(cropping).getNextStartedActivity());
        assertTrue(cropping.isFinishing());
    }
}
