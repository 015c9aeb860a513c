package silver.spoon.dslrcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import silver.spoon.dslrcamera.Adapter.FrameAdapter;
import silver.spoon.dslrcamera.Adapter.OverlayAdapter;
import silver.spoon.dslrcamera.Adapter.StickerAdapter;
import silver.spoon.dslrcamera.Model.FrameModel;
import silver.spoon.dslrcamera.Model.OverlayModel;
import silver.spoon.dslrcamera.TextDemo.FontList_Adapter;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    final Context context = RuntimeEnvironment.getApplication();
    final ListView list = new ListView(context);
    final int[] images = {R.drawable.shape_circle, R.drawable.shape_square, R.drawable.shape_star};

    void assertShows(Drawable shown, int id) {
        assertSame(context.getDrawable(id).getConstantState(), shown.getConstantState());
    }

    /** Rows 0..2 of a frame or overlay adapter, recycling `rows`, show their image and border. */
    void assertRows(BaseAdapter adapter, View[] rows, int selected, int main, int image) {
        for (int i = 0; i < 3; i++) {
            rows[i] = adapter.getView(i, rows[i], list);
            assertShows(((ImageView) rows[i].findViewById(image)).getDrawable(), images[i]);
            assertShows(rows[i].findViewById(main).getBackground(),
                    i == selected ? R.drawable.thumb_border : R.drawable.thumb_border1);
        }
    }

    @Test
    public void rowsShowTheirImageTextTypefaceAndBorder() {
        FrameAdapter frames = new FrameAdapter(context, Arrays.asList(
                new FrameModel(images[0]), new FrameModel(images[1]), new FrameModel(images[2])));
        View[] rows = new View[3];
        assertRows(frames, rows, 0, R.id.frame_main, R.id.frame_image);
        frames.background(2);
        assertRows(frames, rows, 2, R.id.frame_main, R.id.frame_image);

        OverlayAdapter overlays = new OverlayAdapter(context, Arrays.asList(
                new OverlayModel(images[0]), new OverlayModel(images[1]), new OverlayModel(images[2])));
        rows = new View[3];
        assertRows(overlays, rows, 0, R.id.overlay_main, R.id.overlay_image);
        overlays.background(1);
        assertRows(overlays, rows, 1, R.id.overlay_main, R.id.overlay_image);

        StickerAdapter stickers = new StickerAdapter(context, new ArrayList<>(Arrays.asList(images[0], images[1], images[2])));
        for (int i = 0; i < 3; i++) {
            assertShows(((ImageView) stickers.getView(i, null, list).findViewById(R.id.image1)).getDrawable(), images[i]);
        }

        ArrayList<Typeface> faces = new ArrayList<>(Arrays.asList(Typeface.SERIF, Typeface.MONOSPACE, Typeface.SANS_SERIF));
        FontList_Adapter fonts = new FontList_Adapter(context, faces, "Aa");
        for (int i = 0; i < 3; i++) {
            TextView row = fonts.getView(i, null, list).findViewById(R.id.menu_item_title);
            assertEquals("Aa", row.getText().toString());
            assertSame(faces.get(i), row.getTypeface());
        }
    }
}
