/*
 * Click listener tied to one fixed position, which forwards every click to a shared callback along
 * with that position.
 */
package app.binding.callback;

import android.view.View;

/**
 * 아이템 선택 공통
 */
public class ItemClickListener implements View.OnClickListener{
    public final ItemClickCallback callback;
    /**
     * Final and set at construction, so the listener must be rebuilt if the item moves.
     */
    public final int position;

    public ItemClickListener(ItemClickCallback callback, int position){
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v){
        this.callback.onItemClick(this.position);
    }
}
