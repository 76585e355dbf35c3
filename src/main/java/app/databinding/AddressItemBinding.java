/*
 * Binds one row of the address search list: the row's Address fills two text views, and a tap on
 * the row passes that address to the search screen. mAddress and listener are plain fields, read
 * when the views are bound and again at tap time. executeBindings turns pending dirty bits into
 * view writes; invalidateAll sets bit 4, which forces a full first pass. onItemClick acts only on
 * available addresses: it moves the map camera to the address and updates the screen's selected
 * address.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;

import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.cylador.foodproapp.syvavia.ui.address.AddressCallbacks;
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity;
import com.google.android.gms.maps.model.LatLng;

public final class AddressItemBinding extends ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_FLAG = 0;
    public final TextView addressText;
    public final ItemClickListener clickCallback;
    public AddressCallbacks listener;
    public Address mAddress;
    /**
     * Pending work as bits. Bit 1 means the listener changed; bit 2 or 4 makes the pass reread
     * mAddress; 4 alone also attaches the click listener. During a pass, bits 8 and 16 record
     * which text branch was taken. The value starts at -1 until invalidateAll narrows it to 4.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView textPoi;

    public AddressItemBinding(View view) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 is addressText and 2 is
        // textPoi.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private AddressItemBinding(View view, Object[] mapBindings) {
        super(null, view, 0);
        TextView textView2 = (TextView) mapBindings[1];
        this.addressText = textView2;
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) mapBindings[2];
        this.textPoi = textView;
        textView.setTag(null);
        textView2.setTag(null);
        setRootTag(view);
        // Built with this binding as its callback and id 1; onItemClick does not read the id, so
        // every tap on the row takes the same path.
        this.clickCallback = new ItemClickListener(this, 1);
        // Sets bit 4 and schedules the first pass, which attaches the click listener and fills
        // both texts.
        invalidateAll();
    }

    @Override // app.binding.callback.ItemClickCallback
    public final void onItemClick(int i) {
        AddressCallbacks addressCallbacks = this.listener;
        Address address = this.mAddress;
        if (addressCallbacks != null) {
            AddressSearchActivity addressSearchActivity = (AddressSearchActivity) addressCallbacks;
            // Throws if the row holds no address, so a row must be bound before it can be tapped.
            Intrinsics.checkNotNullParameter(address, "address");
            // A tap on an unavailable address does nothing: search mode stays on and the selection
            // is left unchanged.
            if (address.getAvailable()) {
                addressSearchActivity.getViewModel().setSearching(false);
                GoogleMap googleMap = addressSearchActivity.googleMap;
                if (googleMap != null) {
                    Position position = address.getPosition();
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(position.getLatitude(), position.getLongitude())));
                }
                MutableLiveData selectedAddress = addressSearchActivity.getViewModel().selectedAddress;
                // Skipping an equal value keeps observers of selectedAddress from being notified
                // again when the same row is tapped twice.
                if (!Intrinsics.areEqual(selectedAddress.getValue(), address)) {
                    selectedAddress.setValue(address);
                }
            }
        }
    }

    @Override // app.binding.BaseBinding
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        String str;
        String str2;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Address address = this.mAddress;
        String str3 = null;
        if ((j & 6) != 0) {
            if (address != null) {
                str2 = address.getRoadAddressIfEmptyJibun();
                str = address.getPoi();
            } else {
                str = null;
                str2 = null;
            }
            // Only the presence of a POI decides the layout. Example: POI "Cafe" with road address
            // "1 Main St" gives addressText "Cafe" and a visible textPoi reading "1 Main St". An
            // empty or null POI gives addressText "1 Main St" and hides textPoi.
            z = TextUtils.isEmpty(str);
            if ((j & 6) != 0) {
                if (z) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            z2 = !z;
        } else {
            z = false;
            str = null;
            str2 = null;
            z2 = false;
        }
        long j2 = 6 & j;
        if (j2 != 0) {
            // Without a POI name the road address is shown as the main text
            str3 = z ? str2 : str;
        }
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if (j2 != 0) {
            BindingAdaptersKt.setVisible(this.textPoi, z2);
            TextViewBindingAdapter.setText(this.textPoi, str2);
            TextViewBindingAdapter.setText(this.addressText, str3);
        }
    }

    @Override // app.binding.BaseBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // app.binding.BaseBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, because bit 4 alone covers every
            // view write in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.binding.BaseBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public final void setListener(AddressCallbacks addressCallbacks) {
        this.listener = addressCallbacks;
        synchronized (this) {
            // Bit 1 is in neither mask that executeBindings checks, so a new listener rebinds no
            // view; onItemClick picks it up at the next tap.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /** The row's variables by their BR ids: none is set by id (the adapter sets the fields). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Public here so that the list adapter can ask for the rebind after it sets the address. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
