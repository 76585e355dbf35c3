/*
 * Binds an order-status card on the home screen from the inherited viewModel, a
 * HomeCustomOrderStatus, and sends a tap on categoryLayout to HomeFragment.onOrderStatusClick.
 * executeBindings copies the button text and four message strings into views. For three of the
 * strings it turns the << and >> markers into bold coloured HTML, and for ment1 it removes them.
 * It shows the item list only when there is a third message together with mine text or at least
 * one making. Dirty bits are kept in pendingFlags and consumed under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import kotlin.text.StringsKt;
import home.model.HomeCustomData;
import home.model.HomeCustomOrderStatus;

public final class HomeInfoBinding extends HomeSectionBindingBase2 implements ItemClickCallback {
    public final TextView priceText;
    public final ItemClickListener clickListener;
    public long pendingFlags;

    public HomeInfoBinding(final View view) {
        // mapBindings fills nine slots. sViewsWithIds places the barrier in slot 8, and the
        // constructor below casts each slot to its view type.
        this(view, mapBindings(null, view, 9, null, HomeInfoBinding.sViewsWithIds));
    }

    private HomeInfoBinding(final View view, final Object[] comps) {
        // Slots 1 to 6 go to the parent constructor. Slot 0 is the root layout and slot 7 is the
        // price text that this class keeps.
        super(null, view, (LinearLayout)comps[6], (RecyclerView)comps[5], (TextView)comps[4], (TextView)comps[3], (TextView)comps[2], (TextView)comps[1]);
        this.pendingFlags = -1L;
        final Barrier barrier = (Barrier)comps[8];
        this.categoryLayout.setTag(null);
        ((ConstraintLayout)comps[0]).setTag(null);
        this.priceText = (TextView)comps[7];
        this.priceText.setTag(null);
        this.itemList.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.footerView.setTag(null);
        this.setRootTag(view);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n) {
        final HomeCustomOrderStatus viewModel = this.viewModel;
        final HomeFragment fragment = this.fragment;
        // A null viewModel is still passed on; only a missing fragment drops the tap.
        if (fragment != null) {
            fragment.onOrderStatusClick(viewModel);
        }
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final HomeCustomOrderStatus viewModel = this.viewModel;
        // Either bit 0x1 or bit 0x4 recomputes all texts. invalidateAll sets 4, so the first pass
        // always fills them.
        final long n = pendingFlags & 0x5L;
        boolean visible = false;
        String button;
        String titleText;
        String ment1Text;
        String ment3Text;
        String ment2Text;
        if (n != 0x0L && viewModel != null) {
            final HomeCustomData data = viewModel.data;
            button = data.button;
            // "<<" and ">>" mark the highlighted part of the text
            titleText = StringsKt.replace(StringsKt.replace(data.title, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
            // ment1 keeps the marked words but loses the markers, because labelView receives plain
            // text through setText rather than HTML.
            ment1Text = StringsKt.replace(StringsKt.replace(viewModel.data.ment1, "<<", "", false), ">>", "", false);
            ment3Text = StringsKt.replace(StringsKt.replace(viewModel.data.ment3, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
            // Example: ment3 "x" with mine "" and no makings gives false, so the list is hidden. A
            // non-empty ment3 with mine text or any making shows it.
            if (viewModel.data.ment3.length() > 0 && (viewModel.mine.length() > 0 || !viewModel.makings.isEmpty())) {
                visible = true;
            }
            ment2Text = StringsKt.replace(StringsKt.replace(viewModel.data.ment2, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
        }
        else {
            // With no view model every text is null and visible stays false, so a cleared card
            // blanks its texts and hides the list.
            button = null;
            ment2Text = null;
            titleText = null;
            ment1Text = null;
            ment3Text = null;
        }
        // The click listener is attached once, on the invalidate bit, and is not set again when
        // the model changes.
        if ((pendingFlags & 0x4L) != 0x0L) {
            this.categoryLayout.setOnClickListener(this.clickListener);
        }
        if (n != 0x0L) {
            TextViewBindingAdapter.setText(this.priceText, button);
            BindingAdaptersKt.setVisible(this.itemList, visible);
            // Fields and views cross over here: ment3 goes to titleView, ment2 to subtitleView,
            // and the converted title to footerView.
            BindingAdaptersKt.setHtmlText(this.titleView, ment3Text);
            BindingAdaptersKt.setHtmlText(this.subtitleView, ment2Text);
            TextViewBindingAdapter.setText(this.labelView, ment1Text);
            BindingAdaptersKt.setHtmlText(this.footerView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the barrier is found by its id; the other views are reached through the binding
        // tags that the constructor clears.
        sViewsWithIds.put(R.id.barrier_top, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
