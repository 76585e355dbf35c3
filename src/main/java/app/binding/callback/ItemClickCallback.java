/*
 * Callback that receives the position of a clicked item.
 */
package app.binding.callback;

public interface ItemClickCallback {
    void onItemClick(int position);
}
