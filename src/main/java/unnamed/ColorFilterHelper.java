/*
 * Holds 4x5 color matrices for the editor's effects: the two apply methods set one on an
 * ImageView, while the sepia matrix is returned for the caller to wrap.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Color matrices for the editor's effects. Rows compute out = a*R + b*G + c*B + d*A + e, clamped
 * to 0..255.
 */
public class ColorFilterHelper {

    /**
     * Weighted sums of all three channels: red 40, green 100 and blue 220 give about 134, 120 and
     * 93, with alpha unchanged.
     */
    public static float[] getColorMatrixSepia() {
        return new float[]{
                .393f, .769f, .189f, 0, 0, //R
                .349f, .686f, .168f, 0, 0, //G
                .272f, .534f, .131f, 0, 0, //B
                0, 0, 0, 1, 0  //A
        };
    }

    /**
     * Inverts each color channel (255 - c) and keeps alpha.
     */
    public static void applyNegativeColor(ImageView view) {
        float[] mat = new float[]{
                -1, 0, 0, 0, 255, //R
                0, -1, 0, 0, 255, //G
                0, 0, -1, 0, 255, //B
                0, 0, 0, 1, 0  //A
        };
        view.setColorFilter(new ColorMatrixColorFilter(mat));
    }

    /**
     * Brightens the picture: each color channel is raised by 60 and alpha is kept.
     */
    public static void applyBacklightEffect(ImageView view) {
        float[] mat = new float[]{
                1, 0, 0, 0, 60, //R
                0, 1, 0, 0, 60, //G
                0, 0, 1, 0, 60, //B
                0, 0, 0, 1, 0  //A
        };
        // setColorFilter replaces any earlier filter, so effects never stack; with 60 added, a
        // blue of 220 clamps to 255.
        view.setColorFilter(new ColorMatrixColorFilter(mat));
    }
}
