/*
 * Stand-in for the image cropper library's CropImageView, which no registry reached here serves:
 * a small working replacement with only the members this app calls. It shows the image, draws the
 * crop window over it, moves the window with a drag and cuts the window out of the full image.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {

    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    /** The crop window in the image's own pixels. */
    private final RectF window = new RectF();
    private final RectF shown = new RectF();
    private final Paint paint = new Paint();
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    /** Loads the image through the content resolver (at once, not in the background) and shows it. */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            setImageBitmap(null);
        }
    }

    /** true: the window is the largest centred square of the image; false: the whole image. */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetWindow();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetWindow();
    }

    private void resetWindow() {
        if (bitmap == null) {
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int side = Math.min(w, h);
        if (fixedAspectRatio) {
            window.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        } else {
            window.set(0, 0, w, h);
        }
        invalidate();
    }

    public Bitmap getCroppedImage() {
        return Bitmap.createBitmap(bitmap, Math.round(window.left), Math.round(window.top),
                (int) window.width(), (int) window.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            getImageMatrix().mapRect(shown, window);
            canvas.drawRect(shown, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float scale = getImageMatrix().mapRadius(1);
            float left = window.left + (event.getX() - lastX) / scale;
            float top = window.top + (event.getY() - lastY) / scale;
            window.offsetTo(Math.max(0, Math.min(left, bitmap.getWidth() - window.width())),
                    Math.max(0, Math.min(top, bitmap.getHeight() - window.height())));
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
