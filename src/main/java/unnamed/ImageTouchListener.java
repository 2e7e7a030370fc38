/*
 * Lets a view be dragged so that the point where the finger grabbed it stays under the finger.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the touched view: while the finger moves, the view follows it by the distance moved
 * since the touch went down.
 */
public class ImageTouchListener implements View.OnTouchListener {
    private float offsetX;
    private float offsetY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Screen coordinates don't shift as the view moves. A view at 50 with the finger
                // at 100 gives an offset of -50.
                offsetX = v.getX() - event.getRawX();
                offsetY = v.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                v.setX(event.getRawX() + offsetX);
                v.setY(event.getRawY() + offsetY);
                break;
        }
        // Returning true for ACTION_DOWN is what makes the later MOVE events arrive.
        return true;
    }
}
