/*
 * Robolectric tests of the editor screen, through its public fields and views. Each test opens the
 * editor on frame 3 over a plain grey 50x50 crop. The tests then check the frame, the photo and
 * the filter strip it shows, dragging, saving to storage, the result code that reloads the frame
 * and the way back. Filters are compared by pushing one sample pixel through them, and saved JPEG
 * pixels are compared only approximately.
 */
package com.md.eyepotofrmsashwini.bindus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import unnamed.ColorFilterHelper;

@RunWith(RobolectricTestRunner.class)
public class EditFrameWithPhotoTest {
    /** Translucent, so that filters differing only in alpha tell apart. */
    private static final int PROBE = Color.argb(128, 150, 110, 70);
    private static final int PHOTO = Color.rgb(120, 120, 120);

    private EditFrameWithPhoto editor;

    @Before
    public void openEditor() {
        // This is stored before the activity is built, because the editor opens on the stored
        // frame; commit rather than apply makes sure the write is done first.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putInt("positionValue", 3).commit();
        // The editor shows this very bitmap, as the first test checks with assertSame.
        Cropping.croppedBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        Cropping.croppedBitmap.eraseColor(PHOTO);
        editor = Robolectric.buildActivity(EditFrameWithPhoto.class).setup().get();
    }

    /**
     * Fills a one-pixel bitmap with the color through the filter and returns the result, so two
     * filters can be compared by what they do to the same pixel.
     */
    static int filtered(ColorFilter filter, int color) {
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setColorFilter(filter);
        new Canvas(pixel).drawPaint(paint);
        return pixel.getPixel(0, 0);
    }

    /**
     * The frame drawable's top-left pixel serves as its fingerprint.
     */
    private int frameColor(int position) {
        return BitmapFactory.decodeResource(editor.getResources(), EditFrameWithPhoto.framid[position])
                .getPixel(0, 0);
    }

    private int shownFrameColor() {
        // The cast fails unless the frame is set on backgroundImage as a BitmapDrawable
        // background.
        return ((BitmapDrawable) editor.backgroundImage.getBackground()).getBitmap().getPixel(0, 0);
    }

    private ViewGroup thumbnails() {
        return (ViewGroup) editor.scroll.getChildAt(0);
    }

    /**
     * A tolerance of 12 per channel absorbs JPEG loss; alpha is not compared.
     */
    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual) + " is not near " + Integer.toHexString(expected),
                Math.abs(Color.red(expected) - Color.red(actual)) < 12
                        && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    @Test
    public void opensOnStoredFrameBehindCroppedPhotoWithStripHiddenAndPreviews() {
        assertEquals(frameColor(3), shownFrameColor());
        assertSame(Cropping.croppedBitmap, ((BitmapDrawable) editor.Editedphoto.getDrawable()).getBitmap());
        // The filter strip starts hidden until Filter is tapped.
        assertEquals(View.GONE, editor.scroll.getVisibility());
        Set<Integer> previews = new HashSet<>();
        for (int i = 0; i < thumbnails().getChildCount(); i++) {
            previews.add(filtered(((ImageView) thumbnails().getChildAt(i)).getColorFilter(), PROBE));
        }
        // The strip must hold exactly 23 different preview filters.
        assertEquals(23, previews.size());
    }

    @Test
    public void filterShowsTheStrip() {
        editor.findViewById(R.id.filter).performClick();
        assertEquals(View.VISIBLE, editor.scroll.getVisibility());
    }

    @Test
    public void eachThumbnailAppliesItsPreviewToThePhoto() {
        for (int i = 0; i < thumbnails().getChildCount(); i++) {
            ImageView thumbnail = (ImageView) thumbnails().getChildAt(i);
            thumbnail.performClick();
            // The message is the thumbnail's resource name, so a failure names which thumbnail
            // broke.
            assertEquals(editor.getResources().getResourceEntryName(thumbnail.getId()),
                    filtered(thumbnail.getColorFilter(), PROBE),
                    filtered(editor.Editedphoto.getColorFilter(), PROBE));
        }
    }

    @Test
    public void dragMovesThePhotoByTheFingersDistance() {
        ImageView photo = editor.Editedphoto;
        float x = photo.getX();
        float y = photo.getY();
        // The finger goes down at 100,100 and moves to 130,80, so the photo must shift by +30 in x
        // and -20 in y.
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 130, 80, 0));
        assertEquals(x + 30, photo.getX(), 0.01f);
        assertEquals(y - 20, photo.getY(), 0.01f);
    }

    @Test
    public void saveWritesTheFramedFilteredPhotoAndRegistersIt() throws Exception {
        // ef9 is applied first, so the saved file shows a filter and not just the plain photo.
        editor.findViewById(R.id.ef9).performClick();
        editor.findViewById(R.id.save).performClick();

        File saved = EditFrameWithPhoto.saveImage;
        assertEquals("eyephoto", saved.getParentFile().getName());
        assertTrue(saved.getName().matches("Image\\d+\\.jpg"));
        Bitmap jpeg = BitmapFactory.decodeStream(new FileInputStream(saved));
        // Near the corner the frame's color shows through; at the centre the grey 120 photo must
        // come out as 60, 60, 30 after the filter.
        assertNear(frameColor(3), jpeg.getPixel(2, 2));
        assertNear(Color.rgb(60, 60, 30), jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2));

        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        // Exactly one MediaStore insert, into external images, with the file's path as DATA.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals(saved.getPath(), values.getAsString(MediaStore.Images.Media.DATA));
    }

    @Test
    public void failedSaveSaysSoAndNamesNoFile() throws Exception {
        // A plain file named eyephoto blocks the creation of that folder, which forces the save to
        // fail.
        new File(Environment.getExternalStorageDirectory(), "eyephoto").createNewFile();
        editor.findViewById(R.id.save).performClick();
        assertNull(EditFrameWithPhoto.saveImage);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyResultFiveReloadsTheFrame() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putInt("positionValue", 6).commit();
        // A result code other than 5 must leave frame 3 on screen, even though 6 is now stored.
        editor.onActivityResult(0, Activity.RESULT_OK, null);
        assertEquals(frameColor(3), shownFrameColor());
        editor.onActivityResult(0, 5, null);
        assertEquals(frameColor(6), shownFrameColor());
    }

    @Test
    public void backBringsFrameSelectPageToTheFront() {
        editor.onBackPressed();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(FrameSelectPage.class.getName(), next.getComponent().getClassName());
        // Only these two flags are checked; other flags may also be set.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(flags, next.getFlags() & flags);
    }

    @Test
    public void colorFilterHelperRulesOnAPixel() {
        // Alpha 200 must survive every filter. Negative gives 255 minus each channel, backlight
        // adds 60 with 220 clamping to 255, and sepia gives the weighted sums.
        int pixel = Color.argb(200, 40, 100, 220);
        ImageView view = new ImageView(editor);
        ColorFilterHelper.applyNegativeColor(view);
        assertKeepsAlphaAndGives(Color.rgb(215, 155, 35), filtered(view.getColorFilter(), pixel));
        ColorFilterHelper.applyBacklightEffect(view);
        assertKeepsAlphaAndGives(Color.rgb(100, 160, 255), filtered(view.getColorFilter(), pixel));
        assertKeepsAlphaAndGives(Color.rgb(134, 120, 93),
                filtered(new ColorMatrixColorFilter(ColorFilterHelper.getColorMatrixSepia()), pixel));
    }

    private static void assertKeepsAlphaAndGives(int rgb, int filtered) {
        assertEquals(200, Color.alpha(filtered));
        assertNear(rgb, filtered);
    }
}
