/*
 * Lets the user pick an image, keeps its largest centred square in the static croppedBitmap and
 * opens EditFrameWithPhoto, which reads that field. onCreate starts the picker and
 * onActivityResult does the crop; the activity finishes after every result.
 */
package com.md.eyepotofrmsashwini.bindus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.InputStream;

/**
 * Cropping: asks Android for an image, crops the largest centred square out of it into
 * croppedBitmap and opens the editor. A cancelled pick goes back to the frames.
 */
public class Cropping extends Activity {
    /**
     * Static, so the editor opened next can read it; it keeps the last crop until a later pick
     * replaces it.
     */
    public static Bitmap croppedBitmap;
    private static final int PICK_IMAGE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity skips this, so it does not open a second picker.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                Bitmap picked = BitmapFactory.decodeStream(in);
                in.close();
                // For a 30x20 image, side is 20 and the cut starts at x 5, y 0.
                int side = Math.min(picked.getWidth(), picked.getHeight());
                croppedBitmap = Bitmap.createBitmap(picked, (picked.getWidth() - side) / 2,
                        (picked.getHeight() - side) / 2, side, side);
                startActivity(new Intent(this, EditFrameWithPhoto.class));
            } catch (Exception e) {
            }
        }
        finish();
    }
}
