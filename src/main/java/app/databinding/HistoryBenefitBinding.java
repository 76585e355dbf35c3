/*
 * Binds the benefit section of the history screen: a benefit group and content block, a divider
 * view, a period text and a clickable check view. The fragment and history view model are set
 * through setVariable, and the view model's item list and period LiveData report changes through
 * onFieldChange. executeBindings turns these values into visibility: the benefit views show for a
 * non-empty list, the divider for a null or empty list, and the period text when a period value
 * exists. A click on the check view updates the expandable layout held in the fragment's own
 * binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import java.util.List;

public final class HistoryBenefitBinding extends HistoryBinding implements ItemClickCallback {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final Group benefitGroup;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final ItemClickListener checkClickListener;

    static {
        // Slots 6 to 12 are found by id only. Some of them are passed up to HistoryBinding in the
        // constructor, and none are bound here.
        viewsWithIds.put(R.id.layout_benefit_message, 6);
        viewsWithIds.put(R.id.text_benefit_amount, 7);
        viewsWithIds.put(R.id.text_benefit_message_01, 8);
        viewsWithIds.put(R.id.text_benefit_message_02, 9);
        viewsWithIds.put(R.id.check_benefit_detail, 10);
        viewsWithIds.put(R.id.expandable_layout, 11);
        viewsWithIds.put(R.id.recycler_benefit, 12);
    }

    public HistoryBenefitBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 13, null, viewsWithIds));
    }

    private HistoryBenefitBinding(View root, Object[] objs) {
        // Slots 0 to 5 carry binding tags, which are cleared below; slots 7, 10, 11 and 12 are
        // id-only views passed to HistoryBinding.
        super(null, root, (View) objs[2], (CheckedTextView) objs[10], (ExpandableLayout) objs[11], (RecyclerView) objs[12], (TextView) objs[7], (TextView) objs[1]);
        this.divider.setTag(null);
        ((LinearLayout) objs[0]).setTag(null);
        this.benefitGroup = (Group) objs[3];
        this.benefitGroup.setTag(null);
        this.contentLayout = (ConstraintLayout) objs[4];
        this.contentLayout.setTag(null);
        this.dividerView = (View) objs[5];
        this.dividerView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        this.checkClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        // A null fragment makes the click do nothing, while a fragment whose binding is not yet
        // set throws the uninitialized-property exception. After update() on the expandable
        // layout, the check box is set to match whether the layout is now expanded.
        HistoryFragment fragment = this.fragment;
        if (fragment != null) {
            HistoryBinding2 binding = fragment.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            HistoryBinding boundClass = binding.bottomBar;
            boundClass.expandableLayout.update();
            boundClass.selectAllCheckBox.setChecked(boundClass.expandableLayout.isExpanded());
        }
    }

    @Override
    public final void executeBindings() {
        // Bits: 1 is the item list, 2 the period LiveData, 4 the fragment, 8 the view model and 16
        // everything; 32, 64, 128 and 256 are set locally from whether the list is null. Masks 25
        // (16|8|1) and 26 (16|8|2) keep the list and period parts apart, and 27 covers either.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HistoryViewModel historyViewModel = this.viewModel;
        List r10 = null;
        String format = null;
        boolean visible = false;
        boolean hasList;
        boolean noList;
        boolean periodVisible;
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                androidx.lifecycle.LiveData t = historyViewModel != null ? historyViewModel.itemsView : null;
                updateLiveDataRegistration(0, t);
                r10 = t != null ? (List) t.getValue() : null;
                hasList = r10 != null;
                noList = r10 == null;
                // Extra dirty bits select which size check applies below
                if (hasList) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
                if (noList) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            } else {
                hasList = false;
                noList = false;
            }
            if ((dirtyFlags & 26) != 0) {
                androidx.lifecycle.LiveData orders = historyViewModel != null ? historyViewModel.orders : null;
                updateLiveDataRegistration(1, orders);
                if (orders != null) {
                    format = (String) orders.getValue();
                }
                // Emptiness is tested on the raw value before it goes into the format string, so
                // an empty period hides emptyView while its text is still set.
                boolean empty = TextUtils.isEmpty(format);
                Resources resources = this.emptyView.getResources();
                format = resources.getString(R.string.word_format_history_duration_period, format);
                periodVisible = !empty;
            } else {
                periodVisible = false;
            }
        } else {
            periodVisible = false;
            hasList = false;
            noList = false;
        }
        int size = r10 != null ? r10.size() : 0;
        // Worked cases: a null list gives visible false and visible2 true. An empty list sets bits
        // 256 and 32 with size 0, so hasItem is false and noItem true, which gives the same
        // result. A list of 3 sets hasItem, so the benefit group and content show and the divider
        // hides.
        boolean hasItem = (dirtyFlags & 256) != 0 && size > 0;
        boolean noItem = (dirtyFlags & 32) != 0 && size == 0;
        boolean visible2;
        // Outside the list masks, both flags stay false and their views are left untouched below.
        if ((dirtyFlags & 25) != 0) {
            visible2 = true;
            if (!noList) {
                visible2 = noItem;
            }
            if (hasList) {
                visible = hasItem;
            }
        } else {
            visible2 = false;
        }
        // Bit 16 comes only from invalidateAll, so the click listener is attached on each full
        // pass.
        if ((dirtyFlags & 16) != 0) {
            this.divider.setOnClickListener(this.checkClickListener);
        }
        if ((dirtyFlags & 25) != 0) {
            BindingAdaptersKt.setGroupVisible(this.benefitGroup, visible);
            BindingAdaptersKt.setVisible(this.contentLayout, visible);
            BindingAdaptersKt.setVisible(this.dividerView, visible2);
        }
        if ((dirtyFlags & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, format);
            BindingAdaptersKt.setVisible(this.emptyView, periodVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own bits count.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 belongs to every mask, so setting it alone refreshes all views.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the item list and field 1 the period LiveData, as registered in
        // executeBindings. Only field id 0 sets a bit; anything else is ignored.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /** Sets the fragment (property 55) or the history view model (100), as HistoryBinding3 does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 55) {
            this.fragment = (HistoryFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else if (variableId == 100) {
            this.viewModel = (HistoryViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else {
            return false;
        }
        // Only ids 55 and 100 reach this point; observers of the property are told before the
        // rebind is scheduled.
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    /** Public, so that the screen's binding (HistoryBinding3) can ask this include to bind again. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
