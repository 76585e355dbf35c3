/*
 * Binding for the store guide card on the home screen. The card is the root in slot 0, and four
 * inner views are mapped by id but not kept. A full rebind attaches an ItemClickListener to the
 * card. A click resets the home fragment's view model and then launches the order settings screen
 * for OrderType.Simple through the fragment's activity result launcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

import navigation.OrderSettingIntents;

import app.type.OrderType;

@SuppressWarnings("all")
public final class StoreGuideCardBinding extends HomeFragmentBindingBase implements ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final CardView card;

    public final ItemClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.image_icon, 1);
        sViewsWithIds.put(R.id.guide_content, 2);
        sViewsWithIds.put(R.id.text_message_01, 3);
        sViewsWithIds.put(R.id.text_message_02, 4);
    }

    public StoreGuideCardBinding(View view) {
        // Five slots: the card in 0, and the icon, content and two messages in 1 to 4.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private StoreGuideCardBinding(View view, Object[] bindings) {
        // Passes 0 observable local fields and no binding component.
        super(0, view, null);
        card = (CardView) bindings[0];
        card.setTag(null);
        setRootTag(view);
        clickListener = new ItemClickListener(this,1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the full-rebind bit and setFragment uses 0x1, so changing the fragment
            // does not reattach the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 2) != 0) {
            // CardView.setOnClickListener(View.OnClickListener)
            this.card.setOnClickListener(clickListener);
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int index) {
        HomeFragment presenter = this.fragment;
        if (presenter != null) {
            // Nothing happens until a fragment is set. The view model is reset before the settings
            // screen is launched.
            presenter.getViewModel().reset();
            // requireActivity throws if the fragment is not attached to an activity when the card
            // is clicked.
            presenter.getActivityResultLauncher().launch(OrderSettingIntents.create(presenter.requireActivity(), OrderType.Simple));
        }
    }

    @Override
    public final void setFragment(HomeFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
