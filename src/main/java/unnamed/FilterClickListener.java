/*
 * Forwards taps to the editor's own click handler.
 */
package unnamed;

import android.view.View;

import com.md.eyepotofrmsashwini.bindus.EditFrameWithPhoto;

/**
 * Shows the effect strip when Filter is tapped, through the editor's own R.id.filter case.
 */
public class FilterClickListener implements View.OnClickListener {
    private final EditFrameWithPhoto editor;

    public FilterClickListener(EditFrameWithPhoto editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Passes the tapped view unchanged, so the editor still chooses its action by that view's
        // id.
        editor.onClick(v);
    }
}
