/*
 * Lets the user crop, and optionally rotate, the shared picture to a fixed aspect ratio, then
 * passes the result on through Glob. The crop view first loads Glob.pic_uri. Each rotate tap
 * instead turns the bitmap taken from Glob.picture and shows that. Saving takes the crop,
 * round-trips it through JPEG and scales it to the screen. It stores the result in Glob.picture,
 * sets RESULT_OK, finishes, and opens the blur screen chosen by Glob.Count.
 */
package silver.spoon.dslrcamera.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;

import silver.spoon.dslrcamera.R;
import silver.spoon.dslrcamera.Subfile.Glob;

public class CropActivity extends AppCompatActivity {

    public static String _url;
    public static final String IMAGE_PATH = "image-path";
    public static Bitmap cropped;
    private CropImageView cropImageView;
    private int angle = 0;
    ImageView ivSave, Iv_back_creation;
    public ImageView ivRotate;
    private Bitmap bm, finalEditedBitmapImage, bit;
    private String mImagePath;
    private Bitmap bitmap;
    private Uri mSaveUri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);


        // Working copy for rotation: it starts as the shared picture, and each rotate tap replaces
        // it with a turned copy.
        bit = Glob.picture;

        cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setImageUriAsync(Glob.pic_uri);
        cropImageView.setFixedAspectRatio(true);

        ivSave = findViewById(R.id.ivSave);
        Iv_back_creation = findViewById(R.id.Iv_back_creation);

        ivRotate = findViewById(R.id.ivRotate);
        ivRotate.setOnClickListener(new RotateClickListener());

        Iv_back_creation.setOnClickListener(new BackClickListener());
        ivSave.setOnClickListener(new SaveClickListener());

    }

    public Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Rotates about the origin into a filtered copy. createBitmap sizes the output to the
        // rotated bounds, so a 400x300 source turned 90 degrees comes back as 300x400.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


    // Scales the bitmap to the screen width or height, keeping its aspect ratio
    Bitmap scaleToScreen(Bitmap b) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float sw = displayMetrics.widthPixels;
        float sh = displayMetrics.heightPixels;

        float bw = b.getWidth();
        float bh = b.getHeight();
        float bratio = bw / bh;
        float bhratio = bh / bw;


        // Fits to screen width when the bitmap is wider than the screen, or when it fits the
        // height and is not tall and narrow. Otherwise it fits to height. Both branches keep the
        // bitmap's ratio, and small bitmaps are scaled up. On a 1080x1920 screen, 2000x1000
        // becomes 1080x540, and 500x1500 (ratio 0.33, height ratio 3) becomes 640x1920.
        if (bw > sw || (!(bh > sh) && (bratio > 0.75F || !(bhratio > 1.5F)))) {
            sh = sw * bhratio;

        } else {
            sw = sh * bratio;

        }

        return Bitmap.createScaledBitmap(b, (int) sw, (int) sh, false);
    }

    public Bitmap compresss(Bitmap b) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encoding as JPEG at quality 100 and decoding again gives a fresh bitmap with no
        // transparency, since JPEG stores no alpha channel.
        b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] array = baos.toByteArray();
        return BitmapFactory.decodeByteArray(array, 0, array.length);
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    class SaveClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Glob.picture = scaleToScreen(compresss(cropImageView.getCroppedImage()));

            Intent returnIntent = new Intent();

            if (getParent() == null) {
                setResult(RESULT_OK, returnIntent);
            } else {
                getParent().setResult(RESULT_OK, returnIntent);
            }
            // finish() only marks the activity to close, so the startActivity calls below still
            // run from this context. A Glob.Count other than 1 or 2 opens nothing.
            finish();

            if (Glob.Count == 1) {
                startActivity(new Intent(CropActivity.this, SimpleBlurActivity.class));
            } else if (Glob.Count == 2) {
                startActivity(new Intent(CropActivity.this, ShapeBlurActivity.class));
            }
        }
    }

    class RotateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // angle is set back to 90 on every tap, so the turns build up on bit: two taps give
            // 180 degrees from the start.
            angle = 90;
            bit = rotateImage(bit, angle);
            cropImageView.setImageBitmap(bit);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
