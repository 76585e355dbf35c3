package app.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding only the handler variable; subclasses do the binding.
 */
@SuppressWarnings("all")
public abstract class FortuneBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public TodayFortuneViewModel mHandler;

    /** Inflates activity_today_fortune through the app's binding mapper (its binding is FortuneHostBinding). */
    public static FortuneBinding inflate(LayoutInflater inflater) {
        return (FortuneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_today_fortune, null, false);
    }

    public TodayFortuneViewModel getViewModel() {
        return mHandler;
    }

    /** The screen's view model, the layout's handler variable; setting it rebinds the whole layout. */
    public void setViewModel(TodayFortuneViewModel viewModel) {
        mHandler = viewModel;
        invalidateAll();
    }

    public FortuneBinding(int index, View view, Object bindingComponent) {
        super(bindingComponent, view, index);
    }

}
