/*
 * Lets a carousel ask whether an item may move and report which item is selected.
 */
package app.widgets;

public interface CarouselCallback {
    boolean canMoveItem(int pos, int direction);

    void onItemSelected(int pos);
}
