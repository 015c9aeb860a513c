/*
 * Callback interface with one no-argument method, removeBorder, for implementers to handle.
 */
package silver.spoon.dslrcamera.TextDemo;

public interface OnTouch {
    void removeBorder();
}
