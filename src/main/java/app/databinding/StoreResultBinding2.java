package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a store-result row; subclasses bind the name text and dividers from resultPresenter.
 */
public abstract class StoreResultBinding2 extends ViewDataBinding {

    public static final int sNoFlags;

    public StoreResultViewModel resultPresenter;

    public final View topDivider;

    public final View bottomDivider;

    public final TextView nameText;

    static {
        sNoFlags = 0;
    }

    public StoreResultBinding2(DataBindingComponent component, View root,
                               View topDivider, View bottomDivider, TextView nameText) {
        // One local field is tracked, unlike most bindings here, which track none.
        super(component, root, 1);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.nameText = nameText;
    }
}
