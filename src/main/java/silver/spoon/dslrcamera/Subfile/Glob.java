/*
 * Holds process-wide static state with no behaviour: three name constants, app and folder name
 * strings, a URI and a string URI, two int position values, a dialog flag that starts true, a
 * counter that starts at zero, an untyped list and four Bitmap slots.
 */
package silver.spoon.dslrcamera.Subfile;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;

public class Glob {
    public static String DSLRArt = "DSLRArt";
    public static String DSLRCamera = "DSLRCamera";
    public static String DSLRGallery = "DSLRGallery";

    public static String app_name = "DSLR Camera";
    public static String Edit_Folder_name = "DSLR Camera";
    public static String Edit_Folder_name1 = "DSLR Camera";
    public static String final_pic_uri;
    public static Uri pic_uri;

    public static int currentOffset;
    public static int currentIndex;

    public static boolean dialog = true;
    public static int Count = 0;

    /**
     * It is a raw ArrayList, so any object type can be stored and readers must cast.
     */
    public static ArrayList temp = new ArrayList();

    /**
     * Static Bitmap references stay reachable until they are reassigned or nulled.
     */
    public static Bitmap picture;
    public static Bitmap bitmap;
    public static Bitmap bit;
    public static Bitmap final_picture;
}
