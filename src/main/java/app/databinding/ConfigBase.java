/*
 * Abstract binding for the settings screen. It holds the card, the checkable views, the expandable
 * section and three text views that a generated subclass fills in, plus the view model and
 * activity that callers assign. It reserves sixteen observable slots and gives subclasses a helper
 * for registering LiveData in them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class ConfigBase extends ViewDataBinding {
    public final View rootView;
    public final CardView cardView;
    public final CheckedTextView checkedView;
    public final CheckableImageView checkableImage;
    public final ExpandableLayout expandableLayout;
    public final TextView titleText;
    public final TextView summaryText;
    public final TextView detailText;
    public ConfigViewModel viewModel;
    public ConfigActivity activity;

    public static final int VIEW_TYPE_DEFAULT = 0;

    public ConfigBase(Object bindingComponent, View root, View rootView, CardView cardView, CheckedTextView checkedView, CheckableImageView checkableImage, ExpandableLayout expandableLayout, TextView titleText, TextView summaryText, TextView detailText) {
        // The 16 is the count of local field ids, so subclasses may register observables only in
        // slots 0 to 15.
        super(bindingComponent, root, 16);
        this.rootView = rootView;
        this.cardView = cardView;
        this.checkedView = checkedView;
        this.checkableImage = checkableImage;
        this.expandableLayout = expandableLayout;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.detailText = detailText;
    }

    /** The settings screen's layout, bound (ActivityConfigBindingImpl), as ConfigActivity inflates it. */
    public static ConfigBase inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_config, null, false, null);
    }

    /** {@link #updateLiveDataRegistration}, as this screen's decompiled binding names it for its LiveData fields. */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        // Delegates to the base class, which observes the LiveData under that slot id so its
        // changes reach onFieldChange with the same id.
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
