package silver.spoon.dslrcamera.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import silver.spoon.dslrcamera.R;

/**
 * Grid adapter showing sticker drawables from a list of resource ids.
 */
public class StickerAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> sticker;

    public StickerAdapter(Context context, ArrayList<Integer> arrayList) {
        sticker = arrayList;
        this.context = context;
    }

    public int getCount() {
        return this.sticker.size();
    }

    public Object getItem(int i) {
        return this.sticker.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.stickerlist, viewGroup, false);
        }
        ((ImageView) view.findViewById(R.id.image1)).setImageResource(sticker.get(i));
        return view;
    }
}
