/*
 * Supplies overlay thumbnails from an OverlayModel list to an adapter view, with one position
 * highlighted. getView inflates overlay_list only when no view is recycled and keeps the found
 * views in a holder stored as the view's tag. It then sets the image from getShow_overlay, with a
 * thumb_border background for index bg and thumb_border1 for the rest.
 */
package silver.spoon.dslrcamera.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import silver.spoon.dslrcamera.Model.OverlayModel;
import silver.spoon.dslrcamera.R;

public class OverlayAdapter extends BaseAdapter {

    List<OverlayModel> overlayModel;
    Context context;

    /**
     * Highlighted index, 0 by default, so the first overlay is marked before any selection.
     */
    private int bg;

    public OverlayAdapter(Context context, List<OverlayModel> overlayModel) {
        this.context = context;
        this.overlayModel = overlayModel;

    }

    @Override
    public int getCount() {
        return overlayModel.size();
    }

    @Override
    public Object getItem(int position) {
        return overlayModel.get(position);
    }

    @Override
    public long getItemId(int position) {
        return overlayModel.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OverlayAdapter.ViewHolder holder;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            // Inflated with a null parent, so the layout root's own layout parameters are not
            // applied and the adapter view supplies defaults.
            convertView = inflater.inflate(R.layout.overlay_list, null);

            holder = new OverlayAdapter.ViewHolder();

            holder.overlay_main = convertView.findViewById(R.id.overlay_main);
            holder.overlay_image = convertView.findViewById(R.id.overlay_image);

            convertView.setTag(holder);
        } else {

            holder = (OverlayAdapter.ViewHolder) convertView.getTag();
        }

        holder.overlay_image.setImageResource(overlayModel.get(position).getShow_overlay());
        // Both branches run on every bind, so a reused row drops a stale highlight.
        if (bg == position) {
            holder.overlay_main.setBackgroundResource(R.drawable.thumb_border);
        } else {
            holder.overlay_main.setBackgroundResource(R.drawable.thumb_border1);
        }
        return convertView;
    }

    private class ViewHolder {
        LinearLayout overlay_main;
        ImageView overlay_image;
    }

    /**
     * Takes effect on the next getView, because this method does not refresh the list itself.
     */
    public void background(int position) {
        bg = position;
    }
}
