package silver.spoon.dslrcamera.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import silver.spoon.dslrcamera.R;
import silver.spoon.dslrcamera.Subfile.Glob;

/**
 * Shows Glob.picture blurred; Next hands the shown picture on to the darken screen.
 */
public class SimpleBlurActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        findViewById(R.id.blur_Back).setOnClickListener(this);
        findViewById(R.id.blur_Next).setOnClickListener(this);
        show(Glob.picture);
    }

    protected int layout() {
        return R.layout.activity_simple_blur;
    }

    protected void show(Bitmap picture) {
        ((ImageView) findViewById(R.id.blur_iv_Picture)).setImageBitmap(blur(picture));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.blur_Next) {
            ImageView shown = findViewById(R.id.blur_iv_Picture);
            Glob.picture = ((BitmapDrawable) shown.getDrawable()).getBitmap();
            finish();
            startActivity(new Intent(this, DarkenActivity.class));
        } else {
            finish();
        }
    }

    /**
     * Box blur over a square of side 2r+1, r being 1/50 of the picture's shorter side: each
     * channel is averaged across rows, then down columns, the window cut at the edges.
     */
    public static Bitmap blur(Bitmap picture) {
        int w = picture.getWidth(), h = picture.getHeight(), r = Math.max(1, Math.min(w, h) / 50);
        int[] pixels = new int[w * h], across = new int[w * h];
        picture.getPixels(pixels, 0, w, 0, 0, w, h);
        average(pixels, across, w, h, 1, w, r);
        average(across, pixels, h, w, w, 1, r);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Averages each of `lines` lines of `len` pixels (`step` apart; lines `next` apart) into out. */
    private static void average(int[] in, int[] out, int len, int lines, int step, int next, int r) {
        for (int line = 0; line < lines; line++) {
            int start = line * next;
            int[] sum = new int[4];
            for (int i = -r; i < len; i++) {
                if (i + r < len) {
                    add(sum, in[start + (i + r) * step], 1);
                }
                if (i - r > 0) {
                    add(sum, in[start + (i - r - 1) * step], -1);
                }
                if (i >= 0) {
                    int n = Math.min(len - 1, i + r) - Math.max(0, i - r) + 1, c = 0;
                    for (int s = 0; s < 4; s++) {
                        c |= sum[s] / n << 8 * s;
                    }
                    out[start + i * step] = c;
                }
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        for (int s = 0; s < 4; s++) {
            sum[s] += sign * (color >>> 8 * s & 0xFF);
        }
    }
}
