/*
 * Callback interface whose one method receives the package name string of a clicked item.
 */
package silver.spoon.dslrcamera.SplashExit.moreapps;

public interface SCItemClickListener {

    void onSCItemClick(String packageName);

}
