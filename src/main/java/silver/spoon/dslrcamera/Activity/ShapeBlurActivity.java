package silver.spoon.dslrcamera.Activity;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import silver.spoon.dslrcamera.Adapter.CustomCategoryAdapter;
import silver.spoon.dslrcamera.Adapter.ShapeAdapter;
import silver.spoon.dslrcamera.R;
import silver.spoon.dslrcamera.View.ShapeBlurView;

/**
 * Blurs Glob.picture outside a shape chosen from two categories. The arrays are parallel: index i
 * is category i.
 */
public class ShapeBlurActivity extends SimpleBlurActivity {

    public static int[] categoryID = {R.drawable.cat_round, R.drawable.cat_pointed};
    public static int[] selectedCategoryID = {R.drawable.cat_round_selected, R.drawable.cat_pointed_selected};
    public static int[][] shapeID = {
            {R.drawable.shape_circle, R.drawable.shape_square},
            {R.drawable.shape_triangle, R.drawable.shape_star}};
    public static int categoryIndex;
    public static ShapeBlurView imageView;
    public static RecyclerView shapeRecyclerView;

    @Override
    protected int layout() {
        return R.layout.activity_shape_blur;
    }

    @Override
    protected void show(Bitmap picture) {
        categoryIndex = 0;
        imageView = findViewById(R.id.blur_iv_Picture);
        imageView.setPicture(picture);

        shapeRecyclerView = findViewById(R.id.shapeBlur_rv_Shape);
        shapeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shapeRecyclerView.setAdapter(new ShapeAdapter(this));

        RecyclerView categories = findViewById(R.id.shapeBlur_rv_Category);
        categories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categories.setAdapter(new CustomCategoryAdapter(this, categories));
    }
}
