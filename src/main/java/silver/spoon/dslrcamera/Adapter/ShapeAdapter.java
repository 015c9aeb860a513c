package silver.spoon.dslrcamera.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import silver.spoon.dslrcamera.Activity.ShapeBlurActivity;
import silver.spoon.dslrcamera.R;

/**
 * Shows the shapes of ShapeBlurActivity's chosen category; a tap shows that shape sharp on the
 * blurred picture.
 */
public class ShapeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    public ShapeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shape_blur_category_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ImageButton item = holder.itemView.findViewById(R.id.categoryItem);
        item.setImageResource(ShapeBlurActivity.shapeID[ShapeBlurActivity.categoryIndex][position]);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShapeBlurActivity.imageView.lastCatIndex = ShapeBlurActivity.categoryIndex;
                ShapeBlurActivity.imageView.lastPosIndex = position;
                ShapeBlurActivity.imageView.redraw();
            }
        });
    }

    @Override
    public int getItemCount() {
        return ShapeBlurActivity.shapeID[ShapeBlurActivity.categoryIndex].length;
    }
}
