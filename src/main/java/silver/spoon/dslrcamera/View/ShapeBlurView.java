package silver.spoon.dslrcamera.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import silver.spoon.dslrcamera.Activity.ShapeBlurActivity;
import silver.spoon.dslrcamera.Activity.SimpleBlurActivity;

/**
 * Shows the picture blurred, and sharp inside the shape ShapeBlurActivity.shapeID[lastCatIndex]
 * [lastPosIndex] set in its middle; lastPosIndex is -1 while no shape of the category is chosen.
 */
public class ShapeBlurView extends ImageView {

    public int lastCatIndex;
    public int lastPosIndex = -1;
    private Bitmap picture, blurred;

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPicture(Bitmap picture) {
        this.picture = picture;
        blurred = SimpleBlurActivity.blur(picture);
        redraw();
    }

    public void redraw() {
        Bitmap shown = blurred.copy(Bitmap.Config.ARGB_8888, true);
        if (lastPosIndex >= 0) {
            int w = shown.getWidth(), h = shown.getHeight(), side = Math.min(w, h) * 2 / 3;
            Canvas canvas = new Canvas(shown);
            int layer = canvas.saveLayer(null, null);
            Bitmap shape = BitmapFactory.decodeResource(getResources(),
                    ShapeBlurActivity.shapeID[lastCatIndex][lastPosIndex]);
            canvas.drawBitmap(shape, null, new Rect((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2), null);
            Paint inside = new Paint();
            inside.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(picture, 0, 0, inside);
            canvas.restoreToCount(layer);
        }
        setImageBitmap(shown);
    }
}
