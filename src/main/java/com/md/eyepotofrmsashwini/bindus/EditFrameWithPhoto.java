/*
 * Shows the photo from Cropping.croppedBitmap over a frame drawable chosen earlier, and offers 23
 * thumbnail views, each tinted with its own color filter, as a picker. Tapping a thumbnail reaches
 * onClick, which builds the same color matrix again and applies it to the photo view. Saving
 * captures the whole frame container as a bitmap, keeps it in the static CC, and writes it as a
 * JPEG through myImage, whose target is kept in the static saveImage. onCreate must run first,
 * because it looks up every view that onClick, saveFrameImage and onActivityResult later use.
 */
package com.md.eyepotofrmsashwini.bindus;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.SaveClickListener;
import unnamed.FilterClickListener;
import unnamed.ColorFilterHelper;
import unnamed.PositionPreferenceReader;
import unnamed.ImageTouchListener;

/**
 *  Edit Frame With Photo.
 */
public class EditFrameWithPhoto extends Activity implements View.OnClickListener {
    /**
     * Holds the most recent composite captured by saveFrameImage. It is static, so the bitmap
     * outlives this activity instance and is visible to other classes.
     */
    public static Bitmap CC;
    /**
     * Set to the target file before anything is written, and back to null when the write fails.
     */
    public static File saveImage;
    /**
     * Container whose drawing cache becomes the saved image, so the saved file shows whatever this
     * view draws: the frame background and the filtered photo inside it.
     */
    public FrameLayout totalFrame;
    /**
     * Photo view that receives the cropped bitmap in onCreate and whichever filter the last
     * onClick applied.
     */
    public ImageView Editedphoto;
    public SharedPreferences preferences;
    /**
     * Strip holding the filter thumbnails. onCreate hides it, and the R.id.filter case in onClick
     * shows it again.
     */
    public HorizontalScrollView scroll;
    /**
     * Thumbnail for the identity filter. Each withoutfilterN below is a thumbnail for one more
     * filter, and all 23 are routed to onClick.
     */
    public ImageView withoutfilter;
    public ImageView withoutfilter1;
    public ImageView withoutfilter2;
    public ImageView withoutfilter3;
    public ImageView withoutfilter4;
    public ImageView withoutfilter5;
    public ImageView withoutfilter6;
    public ImageView withoutfilter7;
    public ImageView withoutfilter8;
    public ImageView withoutfilter9;
    public ImageView withoutfilter10;
    public ImageView withoutfilter11;
    public ImageView withoutfilter12;
    public ImageView withoutfilter13;
    public ImageView withoutfilter14;
    public ImageView withoutfilter15;
    public ImageView withoutfilter16;
    public ImageView withoutfilter17;
    public ImageView withoutfilter18;
    public ImageView withoutfilter19;
    public ImageView withoutfilter20;
    public ImageView withoutfilter21;
    public ImageView withoutfilter22;
    public RelativeLayout relativeLayout2;
    /**
     * Index into framid for the current frame. It stays 0 until onCreate reads the stored
     * position.
     */
    public int selectedframePosition = 0;
    public ImageView backgroundImage;
    /**
     * Ten frame backgrounds. A stored position must lie in 0..9, because it indexes this array
     * directly and any other value throws ArrayIndexOutOfBoundsException.
     */
    public static int[] framid = new int[]{R.drawable.frame1,
            R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
            R.drawable.frame5, R.drawable.frame6, R.drawable.frame7,
            R.drawable.frame8, R.drawable.frame9, R.drawable.frame10};

    /**
     * Reads the saved frame position. onCreate and onActivityResult both use it with the key
     * "positionValue".
     */
    public PositionPreferenceReader positionReader = new PositionPreferenceReader();


    /**
     * Writes the bitmap as a JPEG under the external-storage "eyephoto" directory and registers it
     * with the media store. A failed write clears saveImage and shows a toast. Any other exception,
     * such as the media-store insert refusing the entry after the JPEG is complete, is dropped.
     */
    private void myImage(Bitmap finalBitmap) {

        // Public external storage root, so the saved images land outside the app's private
        // directory.
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root
                + "/"+"eyephoto");
        // mkdir creates only the last path element, which works here because the storage root
        // already exists. Its result is not checked, so a failure shows up as the IOException from
        // the stream below.
        if (!myDir.exists()) {
            myDir.mkdir();
        }
        // The millisecond timestamp keeps repeated saves from overwriting each other. Two saves
        // within the same millisecond would share a name.
        String fname = "Image"
                + String.valueOf(System.currentTimeMillis()) + ".jpg";
        saveImage = new File(myDir, fname);

        try {
            // If the file cannot be opened, the IOException skips everything below, so nothing is
            // inserted into the media store.
            FileOutputStream out = new FileOutputStream(saveImage);
            // JPEG at quality 90. JPEG has no alpha, so pixels that the filters made transparent
            // are flattened in the output.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            // The media store needs the absolute path and a timestamp so that gallery apps list
            // the new file.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, saveImage.getPath());
            // Uses the file's modification time in milliseconds. The file was just closed, so this
            // is roughly the save moment.
            values.put(MediaStore.Images.Media.DATE_TAKEN,
                    saveImage.lastModified());
            // Uses the application's resolver, so the insert does not depend on this activity
            // still being alive.
            getApplication().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Sends a change notification for the file URI so that observers of that path can
            // refresh.
            getApplication().getContentResolver()
                    .notifyChange(
                            Uri.parse("file://" + saveImage.getPath()),
                            null);
        } catch (IOException e) {
            // Clears the static reference so that code reading saveImage does not point at a file
            // that was never fully written.
            saveImage = null;
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }

    }


    /**
     * Captures the rendered frame container and saves it. The container must already be laid out,
     * or the drawing cache is empty.
     */
    public void saveFrameImage() {
        // The cache has to be enabled and built before getDrawingCache returns a bitmap; the true
        // argument builds it at full quality.
        totalFrame.setDrawingCacheEnabled(true);
        totalFrame.buildDrawingCache(true);
        // Copies the cache first, because turning the cache off on the next line releases the
        // cached bitmap that CC would otherwise point at.
        CC = Bitmap.createBitmap(totalFrame.getDrawingCache());
        totalFrame.setDrawingCacheEnabled(false);
        // The file is written on the calling thread, which is the UI thread when this runs from a
        // click.
        myImage(CC);
    }

    /**
     * Reloads the frame background when a child activity returns. Only result code 5 triggers the
     * reload; any other code leaves the current frame in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 5) {
            // The view is looked up again, so this branch still works even if the field has not
            // been set yet.
            backgroundImage = (ImageView) findViewById(R.id.backgroundimg);

            Context context = getApplicationContext();
            preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            preferences.edit();
            // Reads the newest stored position, so a frame picked in the returning screen replaces
            // the one onCreate set.
            selectedframePosition = positionReader.readInt(this, "positionValue");
            backgroundImage.setBackgroundResource(framid[selectedframePosition]);
        }

    }

    /**
     * Leaving this screen finishes it and goes back to the frame picker.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; the picker is started afterwards so that it
        // ends up on top.
        super.onBackPressed();
        // CLEAR_TOP together with SINGLE_TOP reuses an existing FrameSelectPage in the task and
        // removes the activities above it, instead of stacking a second copy.
        Intent page = new Intent(getApplicationContext(), FrameSelectPage.class);
        // Set flags
        page.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Start
        startActivity(page);
    }

    /**
     * Wires the layout. It binds the 23 thumbnails to onClick and tints each one with the matrix
     * that onClick will apply for it, then hides the thumbnail strip. It sets the frame background
     * from the stored position and shows the cropped photo. Every matrix here is repeated in
     * onClick, so a change to one filter has to be made in both places, or the preview and the
     * result will differ.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_frame_with_photo);

        // Each lookup is followed by registering this activity, so one switch in onClick handles
        // every thumbnail.
        withoutfilter = (ImageView) findViewById(R.id.originaleffect);
        withoutfilter.setOnClickListener(this);
        withoutfilter1 = (ImageView) findViewById(R.id.eflab1);
        withoutfilter1.setOnClickListener(this);
        withoutfilter2 = (ImageView) findViewById(R.id.eflab2);
        withoutfilter2.setOnClickListener(this);
        withoutfilter3 = (ImageView) findViewById(R.id.eflab3);
        withoutfilter3.setOnClickListener(this);
        withoutfilter4 = (ImageView) findViewById(R.id.eflab4);
        withoutfilter4.setOnClickListener(this);
        withoutfilter5 = (ImageView) findViewById(R.id.eflab5);
        withoutfilter5.setOnClickListener(this);
        withoutfilter6 = (ImageView) findViewById(R.id.eflab6);
        withoutfilter6.setOnClickListener(this);
        withoutfilter7 = (ImageView) findViewById(R.id.eflab7);
        withoutfilter7.setOnClickListener(this);
        withoutfilter8 = (ImageView) findViewById(R.id.eflab8);
        withoutfilter8.setOnClickListener(this);
        withoutfilter9 = (ImageView) findViewById(R.id.ef9);
        withoutfilter9.setOnClickListener(this);
        withoutfilter10 = (ImageView) findViewById(R.id.ef10);
        withoutfilter10.setOnClickListener(this);
        withoutfilter11 = (ImageView) findViewById(R.id.ef11);
        withoutfilter11.setOnClickListener(this);
        withoutfilter12 = (ImageView) findViewById(R.id.ef12);
        withoutfilter12.setOnClickListener(this);
        withoutfilter13 = (ImageView) findViewById(R.id.ef13);
        withoutfilter13.setOnClickListener(this);
        withoutfilter14 = (ImageView) findViewById(R.id.ef14);
        withoutfilter14.setOnClickListener(this);
        withoutfilter15 = (ImageView) findViewById(R.id.ef15);
        withoutfilter15.setOnClickListener(this);
        withoutfilter16 = (ImageView) findViewById(R.id.ef16);
        withoutfilter16.setOnClickListener(this);
        withoutfilter17 = (ImageView) findViewById(R.id.ef17);
        withoutfilter17.setOnClickListener(this);
        withoutfilter18 = (ImageView) findViewById(R.id.ef18);
        withoutfilter18.setOnClickListener(this);
        withoutfilter19 = (ImageView) findViewById(R.id.ef19);
        withoutfilter19.setOnClickListener(this);
        withoutfilter20 = (ImageView) findViewById(R.id.ef20);
        withoutfilter20.setOnClickListener(this);
        withoutfilter21 = (ImageView) findViewById(R.id.ef21);
        withoutfilter21.setOnClickListener(this);
        withoutfilter22 = (ImageView) findViewById(R.id.ef22);
        withoutfilter22.setOnClickListener(this);

        // A color matrix maps each pixel as R' = a*R + b*G + c*B + d*A + e, one row per output
        // channel, and clamps each result to 0..255. This identity matrix leaves every pixel
        // unchanged.
        float[] mat1 = new float[]{
                1, 0, 0, 0, 0, //R
                0, 1, 0, 0, 0, //G
                0, 0, 1, 0, 0, //B
                0, 0, 0, 1, 0  //A
        };
        ColorMatrixColorFilter original = new ColorMatrixColorFilter(mat1);
        withoutfilter.setColorFilter(original);

        // Gray scale
        final float GS_RED = .213f;
        final float GS_GREEN = .715f;
        final float GS_BLUE = .072f;

        // Each output channel becomes the same weighted sum, and the weights add up to 1.0, so
        // white stays 255. For example, (200,100,50) gives 42.6 + 71.5 + 3.6 = 117.7 on all three
        // channels.
        float[] mat2 = new float[]{
                GS_RED, GS_GREEN, GS_BLUE, 0, 0, //R
                GS_RED, GS_GREEN, GS_BLUE, 0, 0, //G
                GS_RED, GS_GREEN, GS_BLUE, 0, 0, //B
                0, 0, 0, 1, 0  //A
        };
        ColorMatrixColorFilter gray = new ColorMatrixColorFilter(mat2);
        withoutfilter1.setColorFilter(gray);

        // Sepia
        ColorMatrixColorFilter sepia = new ColorMatrixColorFilter(ColorFilterHelper.getColorMatrixSepia());
        withoutfilter2.setColorFilter(sepia);

        // Red is halved and green is cut to 0.2. Blue becomes -1.8*B, which clamps to 0 for any
        // nonzero blue. Alpha becomes A - R, so an opaque pixel with R=255 turns fully transparent
        // and one with R=0 stays opaque.
        float mat[] = {
                // R  G  B  A  C
                0.50f, 0.00f, 0.00f, 0, 0,
                0.00f, 0.20f, 0.00f, 0, 0,
                0.00f, 0.00f, -1.80f, 0, 0,
                -1.0f, 0.00f, 0.00f, 1, 0,
        };
        ColorMatrixColorFilter fourtyfiveColor = new ColorMatrixColorFilter(mat);
        withoutfilter3.setColorFilter(fourtyfiveColor);

        // A steep contrast curve: 3.2*x - 280.5 clamps to 0 below about 87.7 and to 255 above
        // about 167.3. For example, 100 becomes 39.5 and 150 becomes 199.5.
        float mat0[] = {
                // R  G  B  A  C
                3.2f, 0.00f, 0.00f, 0, -280.50f,
                0.00f, 3.2f, 0.00f, 0, -280.50f,
                0.00f, 0.00f, 3.2f, 0, -280.50f,
                0.00f, 0.00f, 0.00f, 1, 0.00f,
        };
        ColorMatrixColorFilter thirty36Color = new ColorMatrixColorFilter(mat0);
        withoutfilter4.setColorFilter(thirty36Color);

        // A milder contrast stretch with a fixed point at 127.5, where 1.5*x - 63.75 = x. Input
        // 42.5 maps to 0 and input 212.5 maps to 255.
        float mat01[] = {
                // R  G  B  A  C
                1.50f, 0.00f, 0.00f, 0, -63.75f,
                0.00f, 1.5f, 0.00f, 0, -63.75f,
                0.00f, 0.00f, 1.5f, 0, -63.75f,
                0.00f, 0.00f, 0.00f, 1, 0.00f,
        };
        ColorMatrixColorFilter SixteenColor = new ColorMatrixColorFilter(mat01);
        withoutfilter5.setColorFilter(SixteenColor);


        // Doubles each color and halves alpha, so an opaque pixel ends up at alpha 127.5, and a
        // channel at 150 clamps to 255.
        float mat02[] = {
                // R  G  B  A  C
                2.0f, 0.00f, 0.00f, 0, 0.00f,
                0.00f, 2.0f, 0.00f, 0, 0.00f,
                0.00f, 0.00f, 2.0f, 0, 0.00f,
                0.00f, 0.00f, 0.00f, 0.5f, 0.00f,
        };
        ColorMatrixColorFilter Ninetynine = new ColorMatrixColorFilter(mat02);
        withoutfilter6.setColorFilter(Ninetynine);

        // Doubles each color and keeps alpha, so 100 becomes 200 and anything above 127.5 clamps
        // to 255.
        float mat03[] = {
                // R  G  B  A  C
                2.f, 0.00f, 0.00f, 0, 0.00f,
                0.00f, 2.0f, 0.00f, 0, 0.00f,
                0.00f, 0.00f, 2.0f, 0, 0.00f,
                0.00f, 0.00f, 0.00f, 1.0f, 0.00f,

                -0.1f, -0.1f, -.1f, 0, 1.00f,
        };
        ColorMatrixColorFilter SticksColor = new ColorMatrixColorFilter(mat03);
        withoutfilter7.setColorFilter(SticksColor);

        ColorFilterHelper.applyNegativeColor(withoutfilter8);

        // Subtracts 60 from red and green and 90 from blue. For example, (100,100,100) becomes
        // (40,40,10), and values below the offset clamp to 0.
        float mat004[] = {
                1, 0, 0, 0, -60, //R
                0, 1, 0, 0, -60, //G
                0, 0, 1, 0, -90, //B
                0, 0, 0, 1, 0  //A
        };
        ColorMatrixColorFilter twentyseven = new ColorMatrixColorFilter(mat004);
        withoutfilter9.setColorFilter(twentyseven);

        // Same color shift as the previous filter. Alpha becomes the gray-weighted sum plus 255,
        // which is always at least 255, so every pixel comes out opaque.
        float mat005[] = {
                1, 0, 0, 0, -60, //R
                0, 1, 0, 0, -60, //G
                0, 0, 1, 0, -90, //B
                GS_RED, GS_GREEN, GS_BLUE, 0, 255  //A
        };

        ColorMatrixColorFilter variyellow = new ColorMatrixColorFilter(mat005);
        withoutfilter10.setColorFilter(variyellow);

        ColorFilterHelper.applyBacklightEffect(withoutfilter11);

        // Adds 90 to blue only. The alpha row again sums to at least 255, so the result is fully
        // opaque.
        float mat007[] = {
                1, 0, 0, 0, 0, //R
                0, 1, 0, 0, 0, //G
                0, 0, 1, 0, 90, //B
                GS_RED, GS_GREEN, GS_BLUE, 0, 255  //A
        };
        ColorMatrixColorFilter brightness1 = new ColorMatrixColorFilter(mat007);
        withoutfilter12.setColorFilter(brightness1);

        // Every color output is 0, and alpha takes the source red, so a pixel with R=200 becomes
        // black at alpha 200.
        float mat008[] = {
                0, 0, 0, 0, 0, //R
                0, 0, 0, 0, 0, //G
                0, 0, 0, 0, 0, //B
                1, 0, 0, 0, 0  //A
        };
        ColorMatrixColorFilter flashcolor = new ColorMatrixColorFilter(mat008);
        withoutfilter13.setColorFilter(flashcolor);

        // This filter and the ones that follow scale each channel independently with no offset.
        // Alpha is scaled too: a factor above 1 leaves opaque pixels at 255 after clamping, while
        // a factor below 1 makes them translucent.
        float mat009[] = {
                1.375f, 0, 0, 0, 0, //R
                0, 1.390625f, 0, 0, 0, //G
                0, 0, 1.1640625f, 0, 0, //B
                0, 0, 0, 1.6796875f, 0  //A
        };
        ColorMatrixColorFilter mm002 = new ColorMatrixColorFilter(mat009);
        withoutfilter14.setColorFilter(mm002);

        float mat010[] = {
                1.5234375f, 0, 0, 0, 0, //R
                0, 1.203125f, 0, 0, 0, //G
                0, 0, 1.015625f, 0, 0, //B
                0, 0, 0, 1.28125f, 0  //A
        };
        ColorMatrixColorFilter mm003 = new ColorMatrixColorFilter(mat010);
        withoutfilter15.setColorFilter(mm003);

        float mat011[] = {
                1.0390625f, 0, 0, 0, 0, //R
                0, 1.3671875f, 0, 0, 0, //G
                0, 0, 1.5f, 0, 0, //B
                0, 0, 0, 1.4921875f, 0  //A
        };
        ColorMatrixColorFilter mm004 = new ColorMatrixColorFilter(mat011);
        withoutfilter16.setColorFilter(mm004);

        float mat012[] = {
                1.5625f, 0, 0, 0, 0, //R
                0, 1.565625f, 0, 0, 0, //G
                0, 0, 1, 0, 0, //B
                0, 0, 0, 1.5234375f, 0  //A
        };
        ColorMatrixColorFilter mm005 = new ColorMatrixColorFilter(mat012);
        withoutfilter17.setColorFilter(mm005);

        // The alpha factor of 0.8046875 lowers an opaque pixel to about 205.
        float mat013[] = {
                0.9609375f, 0, 0, 0, 0, //R
                0, 1.6171875f, 0, 0, 0, //G
                0, 0, 1.40625f, 0, 0, //B
                0, 0, 0, 0.8046875f, 0  //A
        };
        ColorMatrixColorFilter mm006 = new ColorMatrixColorFilter(mat013);
        withoutfilter18.setColorFilter(mm006);

        float mat014[] = {
                0.7109375f, 0, 0, 0, 0, //R
                0, 1.34375f, 0, 0, 0, //G
                0, 0, 1.35625f, 0, 0, //B
                0, 0, 0, 1.9921875f, 0  //A
        };
        ColorMatrixColorFilter mm007 = new ColorMatrixColorFilter(mat014);
        withoutfilter19.setColorFilter(mm007);

        float mat015[] = {
                1.0703125f, 0, 0, 0, 0, //R
                0, 1.25f, 0, 0, 0, //G
                0, 0, 1.140625f, 0, 0, //B
                0, 0, 0, 1.4140625f, 0  //A
        };
        ColorMatrixColorFilter mm008 = new ColorMatrixColorFilter(mat015);
        withoutfilter20.setColorFilter(mm008);

        // Weakens green and blue and keeps red near its level. The alpha factor of 0.7265625 takes
        // an opaque pixel to about 185.
        float mat016[] = {
                1.1953125f, 0, 0, 0, 0, //R
                0, 0.671875f, 0, 0, 0, //G
                0, 0, 0.3984375f, 0, 0, //B
                0, 0, 0, 0.7265625f, 0  //A
        };
        ColorMatrixColorFilter mm009 = new ColorMatrixColorFilter(mat016);
        withoutfilter21.setColorFilter(mm009);

        // Same color scaling as the previous filter, but the alpha factor above 1 keeps opaque
        // pixels opaque.
        float mat017[] = {
                1.1953125f, 0, 0, 0, 0, //R
                0, 0.671875f, 0, 0, 0, //G
                0, 0, 0.3984375f, 0, 0, //B
                0, 0, 0, 1.8671875f, 0  //A
        };
        ColorMatrixColorFilter mm0091 = new ColorMatrixColorFilter(mat017);
        withoutfilter22.setColorFilter(mm0091);


        scroll = (HorizontalScrollView) findViewById(R.id.HL_Effact);
        scroll.setOnClickListener(this);
        // Starts hidden, so the photo is unobstructed until the filter strip is requested.
        scroll.setVisibility(View.GONE);


        Context context = getApplicationContext();
        preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        preferences.edit();
        // If no position was stored, the value depends on what the reader returns; it must still
        // be 0..9 to index framid.
        selectedframePosition = positionReader.readInt(this, "positionValue");
        backgroundImage = (ImageView) findViewById(R.id.backgroundimg);
        backgroundImage.setBackgroundResource(framid[selectedframePosition]);

        relativeLayout2 = (RelativeLayout) findViewById(R.id.relativelayout2);
        relativeLayout2.setVisibility(View.VISIBLE);

        Editedphoto = (ImageView) findViewById(R.id.imageView2);
        totalFrame = (FrameLayout) findViewById(R.id.totalframe);


        // Depends on the cropping screen having set this static before starting this activity. A
        // null bitmap leaves the photo view empty.
        Bitmap myBitmap = Cropping.croppedBitmap;

        Editedphoto.setImageBitmap(myBitmap);


        // The photo view gets its own touch handling, separate from the click routing below.
        Editedphoto.setOnTouchListener(new ImageTouchListener());

        View saveButton = findViewById(R.id.save);
        // Save and filter get dedicated listeners, each handed this activity, rather than going
        // through onClick.
        saveButton.setOnClickListener(new SaveClickListener(this));

        View filterButton = findViewById(R.id.filter);
        filterButton.setOnClickListener(new FilterClickListener(this));

    }

    /**
     * Routes clicks by view id. A thumbnail id rebuilds that filter's matrix and applies it to the
     * photo view. Each tap replaces the earlier filter rather than stacking on it, because
     * setColorFilter keeps a single filter.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            // Reveals the thumbnail strip that onCreate hid.
            case R.id.filter:
                scroll.setVisibility(View.VISIBLE);
                break;

            // Identity matrix, which undoes any earlier filter.
            case R.id.originaleffect:

                float[] mat1 = new float[]{
                        1, 0, 0, 0, 0, //R
                        0, 1, 0, 0, 0, //G
                        0, 0, 1, 0, 0, //B
                        0, 0, 0, 1, 0  //A
                };
                ColorMatrixColorFilter original = new ColorMatrixColorFilter(mat1);
                Editedphoto.setColorFilter(original);
                break;

            // Gray weights as in onCreate; the three weights sum to 1, so brightness is preserved
            // for gray input.
            case R.id.eflab1:
                final float GS_RED = .213f;
                final float GS_GREEN = .715f;
                final float GS_BLUE = .072f;

                float[] mat2 = new float[]{
                        GS_RED, GS_GREEN, GS_BLUE, 0, 0, //R
                        GS_RED, GS_GREEN, GS_BLUE, 0, 0, //G
                        GS_RED, GS_GREEN, GS_BLUE, 0, 0, //B
                        0, 0, 0, 1, 0  //A
                };
                ColorMatrixColorFilter gray_scale = new ColorMatrixColorFilter(mat2);
                Editedphoto.setColorFilter(gray_scale);
                break;
            case R.id.eflab2:
                ColorMatrixColorFilter sepia = new ColorMatrixColorFilter(ColorFilterHelper.getColorMatrixSepia());
                Editedphoto.setColorFilter(sepia);
                break;

            // Same matrix as the eflab3 thumbnail. The alpha row turns strongly red pixels
            // transparent.
            case R.id.eflab3:
                float mat[] = {
                        // R  G  B  A  C
                        0.50f, 0.00f, 0.00f, 0, 0,
                        0.00f, 0.20f, 0.00f, 0, 0,
                        0.00f, 0.00f, -1.80f, 0, 0,
                        -1.0f, 0.00f, 0.00f, 1, 0,
                };
                ColorMatrixColorFilter fourtyfiveColor = new ColorMatrixColorFilter(mat);
                Editedphoto.setColorFilter(fourtyfiveColor);
                break;

            // Same steep contrast as its thumbnail; inputs below about 87.7 become 0.
            case R.id.eflab4:
                float mat0[] = {
                        // R  G  B  A  C
                        3.2f, 0.00f, 0.00f, 0, -280.50f,
                        0.00f, 3.2f, 0.00f, 0, -280.50f,
                        0.00f, 0.00f, 3.2f, 0, -280.50f,
                        0.00f, 0.00f, 0.00f, 1, 0.00f,
                };
                ColorMatrixColorFilter thirty36Color = new ColorMatrixColorFilter(mat0);
                Editedphoto.setColorFilter(thirty36Color);
                break;

            case R.id.eflab5:
                float mat01[] = {
                        // R  G  B  A  C
                        1.50f, 0.00f, 0.00f, 0, -63.75f,
                        0.00f, 1.5f, 0.00f, 0, -63.75f,
                        0.00f, 0.00f, 1.5f, 0, -63.75f,
                        0.00f, 0.00f, 0.00f, 1, 0.00f,
                };
                ColorMatrixColorFilter SixteenColor = new ColorMatrixColorFilter(mat01);
                Editedphoto.setColorFilter(SixteenColor);
                break;

            case R.id.eflab6:
                float mat02[] = {
                        // R  G  B  A  C
                        2.0f, 0.00f, 0.00f, 0, 0.00f,
                        0.00f, 2.0f, 0.00f, 0, 0.00f,
                        0.00f, 0.00f, 2.0f, 0, 0.00f,
                        0.00f, 0.00f, 0.00f, .5f, 0.00f,
                };
                ColorMatrixColorFilter Ninetynine = new ColorMatrixColorFilter(mat02);
                Editedphoto.setColorFilter(Ninetynine);
                break;

            case R.id.eflab7:
                float mat03[] = {
                        // R  G  B  A  C
                        2.f, 0.00f, 0.00f, 0, 0.00f,
                        0.00f, 2.0f, 0.00f, 0, 0.00f,
                        0.00f, 0.00f, 2.0f, 0, 0.00f,
                        0.00f, 0.00f, 0.00f, 1.0f, 0.00f,

                        -0.1f, -0.1f, -.1f, 0, 1.00f,
                };
                ColorMatrixColorFilter SticksColor = new ColorMatrixColorFilter(mat03);
                Editedphoto.setColorFilter(SticksColor);
                break;


            // The helper applies its effect to the view directly, so there is no matrix to keep in
            // step here.
            case R.id.eflab8:
                ColorFilterHelper.applyNegativeColor(Editedphoto);
                break;

            case R.id.ef9:
                float mat004[] = {
                        1, 0, 0, 0, -60, //R
                        0, 1, 0, 0, -60, //G
                        0, 0, 1, 0, -90, //B
                        0, 0, 0, 1, 0  //A
                };
                ColorMatrixColorFilter twentyseven = new ColorMatrixColorFilter(mat004);
                Editedphoto.setColorFilter(twentyseven);
                break;

            // The alpha row yields at least 255, so the result is fully opaque.
            case R.id.ef10:
                float mat005[] = {
                        1, 0, 0, 0, -60, //R
                        0, 1, 0, 0, -60, //G
                        0, 0, 1, 0, -90, //B
                        .213f, .715f, .072f, 0, 255  //A
                };
                ColorMatrixColorFilter variyellow = new ColorMatrixColorFilter(mat005);
                Editedphoto.setColorFilter(variyellow);
                break;

            case R.id.ef11:
                ColorFilterHelper.applyBacklightEffect(Editedphoto);
                break;
            case R.id.ef12:
                float mat007[] = {
                        1, 0, 0, 0, 0, //R
                        0, 1, 0, 0, 0, //G
                        0, 0, 1, 0, 90, //B
                        .213f, .715f, .072f, 0, 255  //A
                };
                ColorMatrixColorFilter brightness1 = new ColorMatrixColorFilter(mat007);
                Editedphoto.setColorFilter(brightness1);
                break;

            // Turns the photo black, with opacity taken from the source red channel.
            case R.id.ef13:

                float mat008[] = {
                        0, 0, 0, 0, 0, //R
                        0, 0, 0, 0, 0, //G
                        0, 0, 0, 0, 0, //B
                        1, 0, 0, 0, 0  //A
                };
                ColorMatrixColorFilter flashcolor = new ColorMatrixColorFilter(mat008);
                Editedphoto.setColorFilter(flashcolor);
                break;

            // Each case from here to ef22 uses the per-channel scaling matrix shown on the
            // matching thumbnail in onCreate.
            case R.id.ef14:
                float mat009[] = {
                        1.375f, 0, 0, 0, 0, //R
                        0, 1.390625f, 0, 0, 0, //G
                        0, 0, 1.1640625f, 0, 0, //B
                        0, 0, 0, 1.6796875f, 0  //A
                };
                ColorMatrixColorFilter mm002 = new ColorMatrixColorFilter(mat009);
                Editedphoto.setColorFilter(mm002);
                break;
            case R.id.ef15:
                float mat010[] = {
                        1.5234375f, 0, 0, 0, 0, //R
                        0, 1.203125f, 0, 0, 0, //G
                        0, 0, 1.015625f, 0, 0, //B
                        0, 0, 0, 1.28125f, 0  //A
                };
                ColorMatrixColorFilter mm003 = new ColorMatrixColorFilter(mat010);
                Editedphoto.setColorFilter(mm003);
                break;

            case R.id.ef16:
                float mat011[] = {
                        1.0390625f, 0, 0, 0, 0, //R
                        0, 1.3671875f, 0, 0, 0, //G
                        0, 0, 1.5f, 0, 0, //B
                        0, 0, 0, 1.4921875f, 0  //A
                };
                ColorMatrixColorFilter mm004 = new ColorMatrixColorFilter(mat011);
                Editedphoto.setColorFilter(mm004);
                break;

            case R.id.ef17:

                float mat012[] = {
                        1.5625f, 0, 0, 0, 0, //R
                        0, 1.565625f, 0, 0, 0, //G
                        0, 0, 1, 0, 0, //B
                        0, 0, 0, 1.5234375f, 0  //A
                };
                ColorMatrixColorFilter mm005 = new ColorMatrixColorFilter(mat012);
                Editedphoto.setColorFilter(mm005);
                break;

            case R.id.ef18:
                float mat013[] = {
                        0.9609375f, 0, 0, 0, 0, //R
                        0, 1.6171875f, 0, 0, 0, //G
                        0, 0, 1.40625f, 0, 0, //B
                        0, 0, 0, 0.8046875f, 0  //A
                };
                ColorMatrixColorFilter mm006 = new ColorMatrixColorFilter(mat013);
                Editedphoto.setColorFilter(mm006);
                break;

            case R.id.ef19:
                float mat014[] = {
                        0.7109375f, 0, 0, 0, 0, //R
                        0, 1.34375f, 0, 0, 0, //G
                        0, 0, 1.35625f, 0, 0, //B
                        0, 0, 0, 1.9921875f, 0  //A
                };
                ColorMatrixColorFilter mm007 = new ColorMatrixColorFilter(mat014);
                Editedphoto.setColorFilter(mm007);
                break;

            case R.id.ef20:
                float mat015[] = {
                        1.0703125f, 0, 0, 0, 0, //R
                        0, 1.25f, 0, 0, 0, //G
                        0, 0, 1.140625f, 0, 0, //B
                        0, 0, 0, 1.4140625f, 0  //A
                };
                ColorMatrixColorFilter mm008 = new ColorMatrixColorFilter(mat015);
                Editedphoto.setColorFilter(mm008);
                break;

            case R.id.ef21:
                float mat016[] = {
                        1.1953125f, 0, 0, 0, 0, //R
                        0, 0.671875f, 0, 0, 0, //G
                        0, 0, 0.3984375f, 0, 0, //B
                        0, 0, 0, 0.7265625f, 0  //A
                };
                ColorMatrixColorFilter mm009 = new ColorMatrixColorFilter(mat016);
                Editedphoto.setColorFilter(mm009);
                break;

            // Same colors as ef21, but with an alpha factor above 1, so opaque pixels stay opaque.
            case R.id.ef22:
                float mat017[] = {
                        1.1953125f, 0, 0, 0, 0, //R
                        0, 0.671875f, 0, 0, 0, //G
                        0, 0, 0.3984375f, 0, 0, //B
                        0, 0, 0, 1.8671875f, 0  //A
                };
                ColorMatrixColorFilter mm0091 = new ColorMatrixColorFilter(mat017);
                Editedphoto.setColorFilter(mm0091);
                break;
        }


    }

}
