/*
 * Declares the views of the point-charge agreement screen, a title and three checkable items,
 * along with the view model and fragment variables for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.AgreementViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.NicePayAgreementFragment;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PointAgreementBinding extends ViewDataBinding {
    public static final int DEFAULT_TYPE_INDEX;
    public final CheckedTextView checkAll;
    public final CheckedTextView checkTerms;
    public final CheckedTextView checkMarketing;
    public final TextView titleText;
    public AgreementViewModel viewModel;
    /**
     * agreement holds the fragment itself, separate from viewModel.
     */
    public NicePayAgreementFragment agreement;

    public PointAgreementBinding(DataBindingComponent bindingComponent, View root, TextView titleText, CheckedTextView checkAll, CheckedTextView checkTerms, CheckedTextView checkMarketing) {
        // The 4 reserves four slots for fields the binding observes.
        super(bindingComponent, root, 4);
        this.titleText = titleText;
        this.checkAll = checkAll;
        this.checkTerms = checkTerms;
        this.checkMarketing = checkMarketing;
    }

    static {
        DEFAULT_TYPE_INDEX = 0;
    }
}
