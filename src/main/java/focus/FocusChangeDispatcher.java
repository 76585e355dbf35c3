package focus;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.address.SearchEditorActionListener;
import com.cylador.foodproapp.syvavia.ui.order.point.PointInputViewHolder;

/**
 * A focus listener whose [kind] picks what it does with [target]; kind 2 (the one the order point
 * rows use): an amount field that loses its focus charges the amount typed, as its done key does
 * (SearchEditorActionListener kind 3).
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 2 && !hasFocus) {
            PointInputViewHolder holder = (PointInputViewHolder) target;
            new SearchEditorActionListener(3, holder).onEditorAction(holder.binding.amountEdit, 6, null);
        }
    }
}
