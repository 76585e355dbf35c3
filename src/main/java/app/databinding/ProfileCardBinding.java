/*
 * Binds one profile card row to an EtiImage and a selection flag, and turns a tap on the row into
 * a card selection on the profile screen's view model. executeBindings loads the image file and
 * shows the name. The divider and card frame are shown only while the image is not open. A pink or
 * grey border is drawn for the selection state. Dirty bit 1 follows the image, 4 the selection and
 * 8 the full rebind set by invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.model.EtiImage;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileListener;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel;

public final class ProfileCardBinding extends ProfileBindingBase implements ItemClickCallback
{
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView cardImage;
    public final View dividerTop;
    public final View backgroundView;
    public final CardView cardView;
    public final TextView nameText;
    public final ItemClickListener clickListener;

    static {
        // The image card is found by id rather than by tag and lands at index 6.
        VIEW_IDS.put(R.id.card_image, 6);
    }

    public ProfileCardBinding(final View view) {
        // Maps the layout's views once and hands them to the constructor below.
        this(view, mapBindings(null, view, 7, null, VIEW_IDS));
    }

    private ProfileCardBinding(final View view, final Object[] bindings) {
        super(0, view, null);
        final CardView imageCard = (CardView) bindings[6];
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        cardImage = (ImageView) bindings[1];
        cardImage.setTag(null);
        dividerTop = (View) bindings[2];
        dividerTop.setTag(null);
        backgroundView = (View) bindings[3];
        backgroundView.setTag(null);
        cardView = (CardView) bindings[4];
        cardView.setTag(null);
        nameText = (TextView) bindings[5];
        nameText.setTag(null);
        setRootTag(view);
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int sourceId) {
        final EtiImage viewModel = this.viewModel;
        final ProfileListener profileFragment = this.profileFragment;
        // Acts only when the image's isOpen is true and a listener is set. The listener is
        // expected to be a ProfileActivity, whose view model receives the selection.
        if (viewModel != null && viewModel.isOpen && profileFragment != null) {
            ProfileViewModel.selectCardItem(((ProfileActivity) profileFragment).getViewModel(), viewModel, null, 2);
        }
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EtiImage viewModel = this.viewModel;
        final Boolean isSelected = this.isSelected;
        boolean closed = false;
        Drawable drawable = null;
        String name;
        String file;
        if ((mDirtyFlags & 9L) != 0L) {
            if (viewModel != null) {
                name = viewModel.name;
                closed = viewModel.isOpen;
                file = viewModel.file;
            }
            else {
                file = null;
                name = null;
            }
            // closed is the inverse of isOpen; with no image it becomes true.
            closed ^= true;
        }
        else {
            name = null;
            file = null;
        }
        final long selectedDirty = mDirtyFlags & 0xCL;
        if (selectedDirty != 0L) {
            final boolean selected = safeUnbox(isSelected);
            if (selectedDirty != 0L) {
                // Branch bits are 32 for selected and 16 otherwise. A null isSelected unboxes to
                // false and gets the grey border.
                mDirtyFlags |= selected ? 32L : 16L;
            }
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundView.getContext(), selected ? R.drawable.s_f1658a_1_r_200 : R.drawable.s_dddddd_1_r_200);
        }
        // The row's click listener is attached only on a full rebind.
        if ((8L & mDirtyFlags) != 0L) {
            rootLayout.setOnClickListener(clickListener);
        }
        // Image, divider, card frame and name refresh together whenever the image bit or the
        // full-rebind bit is set.
        if ((mDirtyFlags & 9L) != 0L) {
            BindingAdaptersKt.loadImage(cardImage, null, null, file, null, null);
            BindingAdaptersKt.setVisible(this.dividerTop, closed);
            BindingAdaptersKt.setVisible(cardView, closed);
            BindingAdaptersKt.setText(nameText, name);
        }
        if ((mDirtyFlags & 0xCL) != 0L) {
            backgroundView.setBackground(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // No variable is bound by id: the profile's adapter sets the image, its selection and the screen
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    public final void setProfileFragment(final ProfileListener profileFragment) {
        // Stores the listener that onItemClick reads, then sets bit 2 and requests a rebind.
        this.profileFragment = profileFragment;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    // The profile's adapter asks for the rebind after setting the row's values
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
