/*
 * Forwards a tap on Save to the editor's saveFrameImage and ignores which view was tapped.
 */
package unnamed;

import android.view.View;

import com.md.eyepotofrmsashwini.bindus.EditFrameWithPhoto;

/**
 * Saves the framed photo when Save is tapped.
 */
public class SaveClickListener implements View.OnClickListener {
    private final EditFrameWithPhoto editor;

    public SaveClickListener(EditFrameWithPhoto editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.saveFrameImage();
    }
}
