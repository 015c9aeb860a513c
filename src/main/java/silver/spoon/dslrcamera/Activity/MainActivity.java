package silver.spoon.dslrcamera.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import silver.spoon.dslrcamera.R;
import silver.spoon.dslrcamera.Subfile.Glob;

/**
 * The start: Simple Blur or Shape Blur picks an image for the crop screen, and the finished
 * picture shows here when the user comes back.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int PICK_IMAGE = 1;
    private ImageView main_iv_Picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        main_iv_Picture = findViewById(R.id.main_iv_Picture);
        findViewById(R.id.main_SimpleBlur).setOnClickListener(this);
        findViewById(R.id.main_ShapeBlur).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Glob.picture != null) {
            main_iv_Picture.setImageBitmap(Glob.picture);
        }
    }

    @Override
    public void onClick(View v) {
        Glob.Count = v.getId() == R.id.main_SimpleBlur ? 1 : 2;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Glob.picture = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Glob.pic_uri = data.getData();
        startActivity(new Intent(this, CropActivity.class));
    }
}
