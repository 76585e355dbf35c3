/*
 * Abstract holder for a store map card: a container view, a CardView and a label, plus the
 * MapViewModel layout variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cylador.foodproapp.syvavia.ui.store.detail.map.MapViewModel;

public abstract class StoreMapBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CardView cardView;

    public final View containerView;

    public final TextView labelView;

    public MapViewModel mMapViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public StoreMapBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            View containerView, CardView cardView, TextView labelView) {
        // 1 is the observable local field count, the single field slot ViewDataBinding keeps for
        // this layout.
        super(_bindingComponent, _root, 1);
        this.containerView = containerView;
        this.cardView = cardView;
        this.labelView = labelView;
    }
}
