/*
 * Reads ints from the same "MyPref" file that FrameSelectPage writes.
 */
package unnamed;

import android.content.Context;

/**
 * Reads the values that the frame screen stores in the "MyPref" shared preferences.
 */
public class PositionPreferenceReader {

    /**
     * Returns the int stored under key, or 0 when none is stored.
     */
    public int readInt(Context context, String key) {
        // A missing key gives 0, which is the first frame's index.
        return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt(key, 0);
    }
}
