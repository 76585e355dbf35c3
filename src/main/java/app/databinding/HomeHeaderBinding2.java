/*
 * Abstract binding for a home header card. It holds eight views handed in by the concrete
 * subclass's constructor, plus four public fields (section, index, highlighted, fragment) for the
 * subclass to bind. bindFragment is the one abstract setter, and requestRebind is widened to
 * public so callers in other packages can ask for a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import home.model.HomeCustomStore;

public abstract class HomeHeaderBinding2 extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView actionView;

    /**
     * Plain fields without setters, so assigning one alone marks nothing dirty here.
     */
    public HomeCustomStore section;
    public int index;
    public Boolean highlighted;
    public HomeFragment fragment;

    static {
        NONE = 0;
    }

    public HomeHeaderBinding2(DataBindingComponent bindingComponent, View root,
                              LinearLayout container, ImageView icon, ConstraintLayout layout,
                              TextView titleView, TextView subtitleView,
                              TextView priceView, TextView countView, TextView actionView) {
        // The 0 is the count of observed local fields, so no observable is registered.
        super(bindingComponent, root, 0);
        this.container = container;
        this.icon = icon;
        this.layout = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.countView = countView;
        this.actionView = actionView;
    }

    public abstract void bindFragment(HomeFragment value);

    /** Public for the home paging cards' adapter (GiftCardHistoryAdapter), which rebinds it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
