/*
 * Shows one button per shape category in a RecyclerView and, on tap, switches ShapeBlurActivity to
 * that category through its static fields. A tap stores the index in both categoryIndex and the
 * image view's lastCatIndex, then scrolls the shape list to its last item and refreshes it. It
 * also clears the selected shape with -1 and rebinds this list so the highlight moves.
 */
package silver.spoon.dslrcamera.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;

import silver.spoon.dslrcamera.Activity.ShapeBlurActivity;
import silver.spoon.dslrcamera.R;

public class CustomCategoryAdapter extends RecyclerView.Adapter<CustomCategoryAdapter.ItemHolder>
{
    Context context;
    RecyclerView catRecView;


    public CustomCategoryAdapter(Context c, RecyclerView recyclerView)
    {
        context = c;
        catRecView = recyclerView;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.shape_blur_category_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position)
    {
        // Each bind loads the normal icon first. For the selected category, a second load into the
        // same view replaces it with the selectedCategoryID icon, so that array must be at least
        // as long as categoryID.
        Glide.with(context).load(ShapeBlurActivity.categoryID[position]).fitCenter().into(holder.categoryItem);
        holder.categoryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The row's position is its category index: the arrays are parallel.
                ShapeBlurActivity.categoryIndex = position;
                ShapeBlurActivity.imageView.lastCatIndex = ShapeBlurActivity.categoryIndex;
                // For a category with 12 shapes, this scrolls to index 11.
                ShapeBlurActivity.shapeRecyclerView.scrollToPosition(ShapeBlurActivity.shapeID[ShapeBlurActivity.categoryIndex].length - 1);
                ShapeBlurActivity.shapeRecyclerView.getAdapter().notifyDataSetChanged();
                ShapeBlurActivity.imageView.lastPosIndex = -1;
                notifyDataSetChanged();
            }
        });
        if(ShapeBlurActivity.imageView.lastCatIndex == position)
            Glide.with(context).load(ShapeBlurActivity.selectedCategoryID[position]).fitCenter().into(holder.categoryItem);
    }


    @Override
    public int getItemCount() {
        // The row count comes from the static categoryID array, so it reflects whatever
        // ShapeBlurActivity holds when the list asks.
        return ShapeBlurActivity.categoryID.length;
    }


    public class ItemHolder extends RecyclerView.ViewHolder
    {
        ImageButton categoryItem;

        public ItemHolder(View itemView)
        {
            super(itemView);
            categoryItem = itemView.findViewById(R.id.categoryItem);
        }
    }
}
