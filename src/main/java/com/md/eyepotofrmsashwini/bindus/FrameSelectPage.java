/*
 * Lists every frame drawable in EditFrameWithPhoto.framid as a tappable row. A tap saves that
 * row's index under "positionValue" in "MyPref", where the editor reads it. When launched normally
 * the page then opens Cropping to pick a photo; when started for a result it answers 5 and closes.
 */
package com.md.eyepotofrmsashwini.bindus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Frame Select Page: the launcher. Shows the frames of EditFrameWithPhoto.framid; a tap stores
 * the frame's index under "positionValue" in "MyPref".
 */
public class FrameSelectPage extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout frames = new LinearLayout(this);
        frames.setOrientation(LinearLayout.VERTICAL);
        for (int k = 0; k < EditFrameWithPhoto.framid.length; k++) {
            ImageView frame = new ImageView(this);
            frame.setImageResource(EditFrameWithPhoto.framid[k]);
            frame.setScaleType(ImageView.ScaleType.FIT_XY);
            frame.setPadding(8, 8, 8, 8);
            // The index rides on the view as its tag, so one listener serves every row; the tests
            // also find rows by this tag.
            frame.setTag(k);
            frame.setOnClickListener(this);
            frames.addView(frame, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(frames);
        setContentView(scroll);
    }

    @Override
    public void onClick(View v) {
        getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt("positionValue", (Integer) v.getTag()).apply();
        // Started for a result: answer 5, which makes the editor's onActivityResult reload its frame.
        if (getCallingActivity() != null) {
            setResult(5);
            finish();
        } else {
            // The page stays open under Cropping, and Cropping finishes on a cancelled pick, so
            // backing out of the picker returns here.
            startActivity(new Intent(this, Cropping.class));
        }
    }
}
