package silver.spoon.dslrcamera.Model;

/**
 * One frame of the frame list: the drawable its row shows.
 */
public class FrameModel {

    private final int show_image;

    public FrameModel(int show_image) {
        this.show_image = show_image;
    }

    public int getShow_image() {
        return show_image;
    }
}
