package silver.spoon.dslrcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import silver.spoon.dslrcamera.Activity.CropActivity;
import silver.spoon.dslrcamera.Activity.DarkenActivity;
import silver.spoon.dslrcamera.Activity.MainActivity;
import silver.spoon.dslrcamera.Activity.ShapeBlurActivity;
import silver.spoon.dslrcamera.Activity.SimpleBlurActivity;
import silver.spoon.dslrcamera.Subfile.Glob;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    /** A w x h picture whose columns below `split` are `left` and the others `right`. */
    static Bitmap picture(int w, int h, int split, int left, int right) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                b.setPixel(x, y, x < split ? left : right);
            }
        }
        return b;
    }

    static byte[] png(Bitmap b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void startPicksAnImageForTheCropScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("silver.spoon.dslrcamera");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Glob.picture = null;
        main.findViewById(R.id.main_ShapeBlur).performClick();
        ShadowActivity shadow = shadowOf(main);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals("image/*", pick.getType());

        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
        assertNull(Glob.picture);

        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(main.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(png(picture(40, 30, 20, Color.RED, Color.BLUE))));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(2, Glob.Count);
        assertEquals(uri, Glob.pic_uri);
        assertEquals(40, Glob.picture.getWidth());
        assertEquals(30, Glob.picture.getHeight());
        assertEquals(CropActivity.class.getName(), next(main));
    }

    CropActivity crop(int count) throws Exception {
        Glob.Count = count;
        Glob.picture = picture(400, 300, 200, Color.RED, Color.BLUE);
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png(Glob.picture));
        }
        Glob.pic_uri = Uri.fromFile(file);
        return Robolectric.buildActivity(CropActivity.class).setup().get();
    }

    @Test
    public void cropRotatesAndSavesTheSquareToTheChosenBlur() throws Exception {
        CropActivity crop = crop(1);
        crop.findViewById(R.id.ivRotate).performClick();
        CropImageView view = crop.findViewById(R.id.cropImageView);
        assertEquals(300, view.getDrawable().getIntrinsicWidth());
        assertEquals(400, view.getDrawable().getIntrinsicHeight());
        crop.findViewById(R.id.ivSave).performClick();
        assertEquals(320, Glob.picture.getWidth());
        assertEquals(320, Glob.picture.getHeight());
        // Rotated, the red half is on top: the centred square holds 150 rows of each colour.
        assertTrue(Color.red(Glob.picture.getPixel(160, 100)) > 200);
        assertTrue(Color.blue(Glob.picture.getPixel(160, 220)) > 200);
        assertEquals(SimpleBlurActivity.class.getName(), next(crop));

        crop = crop(2);
        crop.findViewById(R.id.ivSave).performClick();
        assertEquals(ShapeBlurActivity.class.getName(), next(crop));
        crop = crop(2);
        crop.findViewById(R.id.Iv_back_creation).performClick();
        assertTrue(crop.isFinishing());
    }

    @Test
    public void simpleBlurSoftensTheEdgeAndHandsOnToDarken() {
        Glob.picture = picture(100, 100, 50, Color.BLACK, Color.WHITE);
        SimpleBlurActivity blur = Robolectric.buildActivity(SimpleBlurActivity.class).setup().get();
        blur.findViewById(R.id.blur_Next).performClick();
        assertEquals(100, Glob.picture.getWidth());
        assertEquals(100, Glob.picture.getHeight());
        int edge = Color.red(Glob.picture.getPixel(50, 50));
        assertTrue(edge > 50 && edge < 205);
        assertEquals(Color.BLACK, Glob.picture.getPixel(0, 0));
        assertEquals(Color.BLACK, Glob.picture.getPixel(40, 99));
        assertEquals(Color.WHITE, Glob.picture.getPixel(99, 50));
        assertTrue(blur.isFinishing());
        assertEquals(DarkenActivity.class.getName(), next(blur));
    }

    @Test
    public void shapeBlurShowsTheChosenCategoryAndShapeSharp() {
        Glob.picture = picture(90, 90, 45, Color.BLACK, Color.WHITE);
        ShapeBlurActivity shape = Robolectric.buildActivity(ShapeBlurActivity.class).setup().get();
        RecyclerView categories = shape.findViewById(R.id.shapeBlur_rv_Category);
        categories.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShapeBlurActivity.categoryIndex);
        assertEquals(1, ShapeBlurActivity.imageView.lastCatIndex);
        assertEquals(-1, ShapeBlurActivity.imageView.lastPosIndex);
        ImageView triangle = (ImageView) ShapeBlurActivity.shapeRecyclerView.getChildAt(0);
        assertTrue(((BitmapDrawable) triangle.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(shape.getResources(), R.drawable.shape_triangle)));

        triangle.performClick();
        shape.findViewById(R.id.blur_Next).performClick();
        // The shape spans 15..75; its sharp inside keeps the edge between black and white.
        assertEquals(Color.BLACK, Glob.picture.getPixel(44, 55));
        assertEquals(Color.WHITE, Glob.picture.getPixel(45, 55));
        assertTrue(Color.red(Glob.picture.getPixel(44, 5)) > 0);
        assertEquals(DarkenActivity.class.getName(), next(shape));
    }

    @Test
    public void darkenBrushesErasesComparesAndSaves() {
        Glob.picture = picture(100, 100, 0, 0, Color.WHITE);
        DarkenActivity darken = Robolectric.buildActivity(DarkenActivity.class).setup().get();
        View view = darken.findViewById(R.id.darken_Imageview);
        int w = view.getWidth(), h = view.getHeight();
        touch(view, MotionEvent.ACTION_DOWN, w / 4, h / 2);
        touch(view, MotionEvent.ACTION_MOVE, w * 3 / 4, h / 2);

        TextView brush = darken.findViewById(R.id.darken_tv_Brush);
        int highlight = darken.getResources().getColor(R.color.custom_main);
        darken.findViewById(R.id.darken_ll_Erase).performClick();
        assertEquals(Color.WHITE, brush.getCurrentTextColor());
        touch(view, MotionEvent.ACTION_DOWN, w / 2, h / 4);
        touch(view, MotionEvent.ACTION_MOVE, w / 2, h * 3 / 4);
        darken.findViewById(R.id.darken_ll_Brush).performClick();
        assertEquals(highlight, brush.getCurrentTextColor());

        View compare = darken.findViewById(R.id.darken_iv_Compare);
        View original = darken.findViewById(R.id.darken_iv_CompareImage);
        touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(View.VISIBLE, original.getVisibility());
        touch(compare, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(View.GONE, original.getVisibility());
        touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        touch(compare, MotionEvent.ACTION_CANCEL, 1, 1);
        assertEquals(View.GONE, original.getVisibility());

        darken.findViewById(R.id.darken_Next).performClick();
        assertTrue(Color.red(Glob.picture.getPixel(w / 4 + 20, h / 2)) < 180);
        assertEquals(Color.WHITE, Glob.picture.getPixel(w / 2, h / 2));
        assertTrue(darken.isFinishing());
    }
}
