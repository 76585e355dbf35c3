/*
 * Holds the root, barcode image and camera preview of the fortune barcode screen, together with
 * the fragment variable. inflate returns the concrete binding through DataBindingUtil. setFragment
 * only stores the reference, and the constructor registers no observer slots.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cylador.foodproapp.syvavia.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import com.cylador.foodproapp.syvavia.ui.fortune.barcode.TodayFortuneBarcodeFragment;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class TodayFortuneBarcodeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView barcodeImage;
    @NonNull
    public final PreviewView preview;
    public TodayFortuneBarcodeFragment mFragment;

    /** Inflates fragment_today_fortune_barcode through the app's binding mapper (its binding is ToolbarBinding2). */
    public static TodayFortuneBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil looks up the binding class for the layout id through the registered
        // mapper. The result is cast to this base type.
        return (TodayFortuneBarcodeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_today_fortune_barcode, parent, attachToParent);
    }

    public TodayFortuneBarcodeFragment getFragment() {
        return mFragment;
    }

    /** The fragment that the back and info buttons act on. */
    public void setFragment(TodayFortuneBarcodeFragment fragment) {
        // No invalidateAll here, so views that read the fragment update only when some other
        // rebind happens.
        mFragment = fragment;
    }

    static {
        DEFAULT_VALUE = 0;
    }

    public TodayFortuneBarcodeBinding(DataBindingComponent _bindingComponent, View _root, View rootView, ImageView barcodeImage, PreviewView preview) {
        // Zero local observer slots: this layout observes no LiveData or observable fields.
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.barcodeImage = barcodeImage;
        this.preview = preview;
    }
}
