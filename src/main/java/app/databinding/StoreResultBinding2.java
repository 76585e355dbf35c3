/*
 * Abstract binding for the store result screen that exposes the result view model and three views;
 * getBack and getClose return the views held in topDivider and bottomDivider.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.cylador.foodproapp.syvavia.R;
import androidx.databinding.ViewDataBinding;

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
        // Declares one observable local field for the concrete binding to track.
        super(component, root, 1);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.nameText = nameText;
    }

    /** Inflates activity_store_result, the store result screen. */
    public static StoreResultBinding2 inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and without
        // parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_store_result, null, false);
    }

    /** The back button (btn_back, mapped into topDivider). */
    public final View getBack() {
        return topDivider;
    }

    /** The home button (btn_home, mapped into bottomDivider), which closes the screen. */
    public final View getClose() {
        return bottomDivider;
    }

    public final StoreResultViewModel getViewModel() {
        return resultPresenter;
    }

    /**
     * Declared only; the concrete binding decides how resultPresenter gets set.
     */
    public abstract void setViewModel(StoreResultViewModel viewModel);
}
