package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import com.cylador.foodproapp.syvavia.ui.fortune.barcode.TodayFortuneBarcodeFragment;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the barcode fortune screen; it observes no fields, so super gets 0.
 */
abstract public class TodayFortuneBarcodeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView barcodeImage;
    @NonNull
    public final PreviewView preview;
    /**
     * Null until it is set; it is the only binding variable.
     */
    public TodayFortuneBarcodeFragment mFragment;

    static {
        DEFAULT_VALUE = 0;
    }

    public TodayFortuneBarcodeBinding(DataBindingComponent _bindingComponent, View _root, View rootView, ImageView barcodeImage, PreviewView preview) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.barcodeImage = barcodeImage;
        this.preview = preview;
    }
}
