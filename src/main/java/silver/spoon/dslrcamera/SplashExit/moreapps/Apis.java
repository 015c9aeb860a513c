/*
 * Holds process-wide mutable static fields: a host URL string, a shared list of MoreHolder
 * entries, two empty strings and a counter that starts at zero.
 */
package silver.spoon.dslrcamera.SplashExit.moreapps;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class Apis {

    public static String GLOB_ID = "255";
    public static String Host = "http://apps.example/diversity/service/app_link/";
    /**
     * There is one list instance, so every reader and writer shares it with no synchronization.
     */
    public static ArrayList<MoreHolder> apps_list = new ArrayList<>();
    public static String PRIVACY_POLICY = "";
    public static String MORE_APPS = "";
    public static int cnt = 0;
}
