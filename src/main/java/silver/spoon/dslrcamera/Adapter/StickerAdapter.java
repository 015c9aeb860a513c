/*
 * Shows sticker drawables, given as an ArrayList of resource IDs, in an adapter view. It reuses
 * convertView and sets its image1 view to the resource at each position.
 */
package silver.spoon.dslrcamera.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import silver.spoon.dslrcamera.R;

public class StickerAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> sticker;

    public StickerAdapter(Context context, ArrayList<Integer> stickers) {
        sticker = stickers;
        this.context = context;
    }

    public int getCount() {
        return this.sticker.size();
    }

    public Object getItem(int position) {
        return this.sticker.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the ID, so an ID moves with its row if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated against the parent without attaching, so the row keeps the layout
            // parameters from its XML.
            view = LayoutInflater.from(this.context).inflate(R.layout.stickerlist, viewGroup, false);
        }
        ((ImageView) view.findViewById(R.id.image1)).setImageResource(sticker.get(position));
        return view;
    }
}
