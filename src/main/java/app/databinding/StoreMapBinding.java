package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cylador.foodproapp.syvavia.ui.store.detail.map.MapViewModel;

/**
 * Holds the store map views and a MapViewModel slot that starts as null.
 */
public abstract class StoreMapBinding extends v2.i {
    public static final int DEFAULT_VALUE;

    public final CardView cardView;

    public final View containerView;

    public final TextView labelView;

    public MapViewModel mMapViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order is container, card, then label.
     */
    public StoreMapBinding(v2.d_2 _bindingComponent, View _root,
            View containerView, CardView cardView, TextView labelView) {
        super(1, _root, _bindingComponent);
        this.containerView = containerView;
        this.cardView = cardView;
        this.labelView = labelView;
    }
}
