package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding only the handler variable; subclasses do the binding.
 */
@SuppressWarnings("all")
public abstract class FortuneBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public TodayFortuneViewModel mHandler;

    public FortuneBinding(int index, View view, Object bindingComponent) {
        super(bindingComponent, view, index);
    }

}
