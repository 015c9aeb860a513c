/*
 * Builds list rows that each show the same text drawn in a different Typeface from the given list.
 * The count is the list size. getItem returns the Typeface at that index, and getItemId returns
 * the position itself. getView reuses a recycled row if one is passed in, or else inflates
 * item_font. It then sets the text and that position's typeface on menu_item_title.
 */
package silver.spoon.dslrcamera.TextDemo;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import silver.spoon.dslrcamera.R;

public class FontList_Adapter extends BaseAdapter {

    private final String text;
    ArrayList<Typeface> typefaces;
    Context context;

    private LayoutInflater inflater = null;
    TextView txtFont;

    public FontList_Adapter(Context mCtx, ArrayList<Typeface> typefaces, String text) {
        this.context = mCtx;
        this.typefaces = typefaces;
        this.text = text;
        // The inflater is fetched once here, so getView does not look it up on each call.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return typefaces.size();
    }

    @Override
    public Object getItem(int position) {
        return typefaces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with a null parent drops the layout params of the XML root view.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_font, null);

        // This lookup runs for recycled rows too, and the field keeps only the most recently bound
        // view.
        txtFont=convertView.findViewById(R.id.menu_item_title);
        txtFont.setText(text);
        // Position must be below typefaces.size(), or get throws.
        txtFont.setTypeface(typefaces.get(position));
        System.gc();
        return convertView;
    }
}
