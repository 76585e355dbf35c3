/*
 * Abstract data binding for the AR screen. It keeps the camera view and three material cards that
 * a concrete subclass passes in, and it exposes the activity as a layout variable.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.ar.ARMainActivity;
import com.google.android.material.card.MaterialCardView;

public abstract class ARMainActivityBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final View cameraView;
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final MaterialCardView cardThird;

    public ARMainActivity activity;

    public ARMainActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View cameraView, MaterialCardView cardFirst, MaterialCardView cardSecond, MaterialCardView cardThird) {
        // The superclass is told of zero observable fields, so this binding registers no LiveData
        // of its own.
        super(_bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
    }

}
