package silver.spoon.dslrcamera.SplashExit.moreapps;

/**
 * One entry of Apis.apps_list, the more-apps state; nothing reads a member of it yet.
 */
public class MoreHolder {
}
