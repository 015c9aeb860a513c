package silver.spoon.dslrcamera.Model;

/**
 * One overlay of the overlay list: the drawable its row shows.
 */
public class OverlayModel {

    private final int show_overlay;

    public OverlayModel(int show_overlay) {
        this.show_overlay = show_overlay;
    }

    public int getShow_overlay() {
        return show_overlay;
    }
}
