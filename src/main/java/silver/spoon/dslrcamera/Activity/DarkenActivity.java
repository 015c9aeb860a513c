/*
 * Lets the user paint a darkening tint over the shared picture and writes the painted result back
 * to Glob.picture. onCreate loads Glob.picture, and Bind gives the DarkenView that bitmap, touch
 * painting and the darken colour. While the compare button is pressed, an image view holding the
 * unpainted picture is shown. The Brush and Erase tabs switch the DarkenView's mode and recolour
 * their icon and label. Next snapshots the main frame into a new bitmap, stores it in Glob.picture
 * and finishes.
 */
package silver.spoon.dslrcamera.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import silver.spoon.dslrcamera.R;
import silver.spoon.dslrcamera.Subfile.Glob;
import silver.spoon.dslrcamera.View.DarkenView;

public class DarkenActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView darken_Back, darken_Next;
    private LinearLayout darken_ll_Brush, darken_ll_Erase;
    private TextView darken_tv_Brush, darken_tv_Erase;
    private DarkenView darken_Imageview;
    private Bitmap DarkenBit;
    private FrameLayout darken_fl_Main;
    private ImageView darken_iv_CompareImage, darken_iv_Compare;

    private ImageView darken_iv_Brush, darken_iv_Erase;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_darken);

        DarkenBit = Glob.picture;

        Bind();
    }

    private void Bind() {

        darken_Back = findViewById(R.id.darken_Back);
        darken_Back.setOnClickListener(this);
        darken_Next = findViewById(R.id.darken_Next);
        darken_Next.setOnClickListener(this);
        darken_fl_Main = findViewById(R.id.darken_fl_Main);

        darken_Imageview = findViewById(R.id.darken_Imageview);
        darken_Imageview.setImageBitmap(DarkenBit);
        darken_Imageview.setIsTouchAllow(true);
        darken_Imageview.initPaintLayer();

        darken_Imageview.setPaintColor(getResources().getColor(R.color.darken));
        darken_iv_CompareImage = findViewById(R.id.darken_iv_CompareImage);

        // Filled once from Glob.picture before any painting, so it keeps the starting image for
        // comparison while the painted view changes.
        darken_iv_CompareImage.setImageBitmap(Glob.picture);
        darken_iv_Compare = findViewById(R.id.darken_iv_Compare);
        // A cancelled press hides the comparison image as a release does.
        darken_iv_Compare.setOnTouchListener(new CompareTouchListener());


        darken_ll_Brush = findViewById(R.id.darken_ll_Brush);
        darken_ll_Brush.setOnClickListener(this);
        darken_ll_Erase = findViewById(R.id.darken_ll_Erase);
        darken_ll_Erase.setOnClickListener(this);
        darken_iv_Brush = findViewById(R.id.darken_iv_Brush);
        darken_iv_Erase = findViewById(R.id.darken_iv_Erase);
        darken_tv_Brush = findViewById(R.id.darken_tv_Brush);
        darken_tv_Erase = findViewById(R.id.darken_tv_Erase);

        // Starts with Brush highlighted in custom_main and Erase in white. The click handler swaps
        // these colours the same way when a tab is chosen.
        darken_iv_Brush.setColorFilter(getResources().getColor(R.color.custom_main));
        darken_iv_Erase.setColorFilter(getResources().getColor(R.color.white));

        darken_tv_Brush.setTextColor(getResources().getColor(R.color.custom_main));
        darken_tv_Erase.setTextColor(getResources().getColor(R.color.white));

    }


    class CompareTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    darken_iv_CompareImage.setVisibility(View.VISIBLE);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    darken_iv_CompareImage.setVisibility(View.GONE);
                    break;

                default:
                    return false;
            }
            // Returning true for ACTION_DOWN keeps the gesture coming to this listener, so the
            // later UP or CANCEL arrives. Moves and other actions return false as unhandled.
            return true;
        }
    }


    /**
     * Renders a laid-out view and its children into a new ARGB_8888 bitmap of the view's current
     * size. If the view has zero width or height, createBitmap throws.
     */
    private Bitmap getbitmap(View v) {
        Bitmap outputBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        v.draw(canvas);
        return outputBitmap;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.darken_Back:
                // Back leaves Glob.picture as it was, so the painting is dropped.
                finish();
                break;

            case R.id.darken_Next:

                // Captures the whole frame rather than the DarkenView alone. Whatever the frame
                // and its visible children draw at this moment goes into the saved bitmap, at the
                // frame's size rather than the picture's.
                Glob.picture = getbitmap(darken_fl_Main);
                finish();
                break;

            case R.id.darken_ll_Brush:

                darken_iv_Brush.setColorFilter(getResources().getColor(R.color.custom_main));
                darken_iv_Erase.setColorFilter(getResources().getColor(R.color.white));

                darken_tv_Brush.setTextColor(getResources().getColor(R.color.custom_main));
                darken_tv_Erase.setTextColor(getResources().getColor(R.color.white));

                darken_Imageview.setBrushMode();
                break;

            case R.id.darken_ll_Erase:

                darken_iv_Erase.setColorFilter(getResources().getColor(R.color.custom_main));
                darken_iv_Brush.setColorFilter(getResources().getColor(R.color.white));

                darken_tv_Erase.setTextColor(getResources().getColor(R.color.custom_main));
                darken_tv_Brush.setTextColor(getResources().getColor(R.color.white));

                darken_Imageview.setEraseMode();
                break;
        }
    }
}
