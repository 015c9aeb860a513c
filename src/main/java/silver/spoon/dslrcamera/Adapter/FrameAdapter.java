/*
 * Supplies frame thumbnails from a FrameModel list to an adapter view and marks one row as
 * selected. getView reuses convertView through a tagged holder and sets the thumbnail from
 * getShow_image. The row at index bg gets a thumb_border background, and all others get
 * thumb_border1.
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

import silver.spoon.dslrcamera.Model.FrameModel;
import silver.spoon.dslrcamera.R;

public class FrameAdapter extends BaseAdapter
{

    List<FrameModel> frameModel;
    Context context;

    /**
     * Selected row index. It starts at 0, so the first frame is highlighted until background is
     * called.
     */
    private int bg;

    public FrameAdapter(Context context, List<FrameModel> frameModel)
    {
        this.context = context;
        this.frameModel = frameModel;

    }

    @Override
    public int getCount() {
        return frameModel.size();
    }

    @Override
    public Object getItem(int position) {
        return frameModel.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first equal element, so this is the position itself unless an
        // earlier element equals this one.
        return frameModel.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.framelist, null);

            holder = new ViewHolder();

            holder.frame_main = convertView.findViewById(R.id.frame_main);
            holder.frame_image = convertView.findViewById(R.id.frame_image);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.frame_image.setImageResource(frameModel.get(position).getShow_image());
        // Set on every bind, not only on inflate, because a recycled row still carries the
        // background of the row it last showed.
        if (bg == position) {
            holder.frame_main.setBackgroundResource(R.drawable.thumb_border);

        } else {
            holder.frame_main.setBackgroundResource(R.drawable.thumb_border1);
        }

        return convertView;
    }

    private class ViewHolder
    {
        LinearLayout frame_main;
        ImageView frame_image;

    }

    /**
     * Only stores the index, so rows already on screen keep their border until getView runs for
     * them again.
     */
    public void background(int position)
    {
        bg = position;
    }
}
