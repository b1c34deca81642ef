package app.listener;

/**
 * Callback for the image screen's toolbar menu: the save item.
 */
public interface ImageMenuListener {
    /**
     * Called on each tap of the save item, with no arguments.
     */
    void onSave();
}
