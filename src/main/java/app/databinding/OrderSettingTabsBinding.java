/*
 * Draws the order type tab bar for the settings screen. It shows four checkable tabs for delivery,
 * store, simple and recent ordering: the selected tab is checked, its label switches to a bold
 * string resource, and the card is tinted when delivery is chosen. cardData, the selected
 * OrderType, and settingsData, the callback, are inherited and set through setCardData,
 * setSettingsData or setVariable; each of these marks a dirty bit and asks for a rebind. Taps go
 * through four ItemClickListeners to onItemClick, which reports a newly chosen type to the
 * callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.settings.SettingCallback;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.type.OrderType;

public final class OrderSettingTabsBinding extends BaseCardBinding implements ItemClickCallback {
    public final ItemClickListener deliveryClickListener;
    public final ItemClickListener recentClickListener;
    public final ItemClickListener simpleClickListener;
    public final ItemClickListener storeClickListener;
    public long mDirtyFlags;
    public final CheckedTextView mboundView2;
    public final CheckedTextView mboundView3;
    public final CheckedTextView mboundView4;
    public final CheckedTextView mboundView5;
    /**
     * These views are found by id rather than by binding tag: card_tab fills slot 6 and
     * line_tab_bottom fills slot 7 of the array mapBindings builds. Neither slot is kept as a
     * field here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_tab, 6);
        sViewsWithIds.put(R.id.line_tab_bottom, 7);
    }

    public OrderSettingTabsBinding(final View view) {
        // mapBindings fills eight slots: 0 to 5 from the layout's binding tags, and 6 and 7 from
        // the ids in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, OrderSettingTabsBinding.sViewsWithIds));
    }

    private OrderSettingTabsBinding(final View view, final Object[] array) {
        // Slot 1, the CardView, goes to the base class, and the cardView used next comes from
        // there. Slot 0 is the root layout, whose tag is cleared but which is not kept.
        super(null, view, (CardView)array[1]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.mboundView2 = (CheckedTextView)array[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (CheckedTextView)array[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (CheckedTextView)array[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (CheckedTextView)array[5];
        this.mboundView5.setTag((Object)null);
        this.setRootTag(view);
        // Each tab gets its own listener id, and onItemClick uses that id to tell the tabs apart.
        this.simpleClickListener = new ItemClickListener(this, 3);
        this.deliveryClickListener = new ItemClickListener(this, 1);
        this.recentClickListener = new ItemClickListener(this, 4);
        this.storeClickListener = new ItemClickListener(this, 2);
        this.invalidateAll();
    }

    // Tab ids: 1 delivery, 2 store, 3 simple, 4 recent; only a change of type is reported
    @Override
    public final void onItemClick(final int a) {
        final boolean b = false;
        final boolean b2 = false;
        final boolean b3 = false;
        // settingsData and cardData are read at tap time, so the listeners need no rebinding when
        // either changes, and a null callback makes the tap do nothing. onItemClick does not
        // change cardData itself, so until setCardData receives the new type, tapping that tab
        // again reports it again. Example: with cardData Store, a tap on id 3 calls
        // onResult(Simple), while a tap on id 2 reports nothing.
        if (a != 1) {
            final boolean b5 = false;
            if (a != 2) {
                if (a != 3) {
                    if (a == 4) {
                        final SettingCallback settingCallback = this.settingsData;
                        OrderType orderType = this.cardData;
                        boolean b6 = b5;
                        if (orderType == OrderType.Recent) {
                            b6 = true;
                        }
                        if (!b6 && settingCallback != null) {
                            orderType = OrderType.Recent;
                            settingCallback.onResult(orderType);
                        }
                    }
                }
                else {
                    final SettingCallback settingCallback2 = this.settingsData;
                    OrderType orderType2 = this.cardData;
                    boolean b7 = b;
                    if (orderType2 == OrderType.Simple) {
                        b7 = true;
                    }
                    if (!b7 && settingCallback2 != null) {
                        orderType2 = OrderType.Simple;
                        settingCallback2.onResult(orderType2);
                    }
                }
            }
            else {
                final SettingCallback settingCallback3 = this.settingsData;
                OrderType orderType3 = this.cardData;
                boolean b8 = b2;
                if (orderType3 == OrderType.Store) {
                    b8 = true;
                }
                if (!b8 && settingCallback3 != null) {
                    orderType3 = OrderType.Store;
                    settingCallback3.onResult(orderType3);
                }
            }
        }
        else {
            final SettingCallback settingCallback4 = this.settingsData;
            OrderType orderType4 = this.cardData;
            boolean b9 = b3;
            if (orderType4 == OrderType.Delivery) {
                b9 = true;
            }
            if (!b9 && settingCallback4 != null) {
                orderType4 = OrderType.Delivery;
                settingCallback4.onResult(orderType4);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrderType mCardData = this.cardData;
        // Mask 0x6 is the cardData bit 0x2 or the full-refresh bit 0x4. settingsData's bit 0x1 is
        // not included, since the callback is read only on tap.
        final long n = mDirtyFlags & 0x6L;
        int j = 0;
        boolean b;
        boolean b2;
        boolean b3;
        boolean b4;
        String string3;
        String string2;
        String string4;
        // Example: cardData Store checks mboundView3 and gives it the bold store string, leaves
        // the other tabs unchecked with plain strings, and tints the card c_272f79. Only Delivery
        // gives c_f13869, and a null cardData checks no tab.
        if (n != 0L) {
            b2 = mCardData == OrderType.Store;
            b3 = mCardData == OrderType.Simple;
            b4 = mCardData == OrderType.Delivery;
            b = (mCardData == OrderType.Recent);
            if (n != 0L) {
                long n2;
                if (b2) {
                    n2 = 64L;
                }
                else {
                    n2 = 32L;
                }
                mDirtyFlags |= n2;
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                long n3;
                if (b3) {
                    n3 = 1024L;
                }
                else {
                    n3 = 512L;
                }
                mDirtyFlags |= n3;
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                long n4;
                if (b4) {
                    n4 = 16L;
                }
                else {
                    n4 = 8L;
                }
                mDirtyFlags |= n4;
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                long n5;
                if (b) {
                    n5 = 256L;
                }
                else {
                    n5 = 128L;
                }
                mDirtyFlags |= n5;
            }
            // Each label picks either its bold or its plain string resource, and the chosen string
            // is then set through setHtmlText.
            string3 = mboundView3.getResources().getString(b2 ? R.string.word_order_setting_tab_store_bold : R.string.word_order_setting_tab_store);
            string2 = mboundView4.getResources().getString(b3 ? R.string.word_order_setting_tab_simple_bold : R.string.word_order_setting_tab_simple);
            j = ViewDataBinding.getColorFromResource(cardView, b4 ? R.color.c_f13869 : R.color.c_272f79);
            string4 = mboundView5.getResources().getString(b ? R.string.word_order_setting_tab_recent_bold : R.string.word_order_setting_tab_recent);
        }
        else {
            string3 = null;
            string2 = null;
            string4 = null;
            b = false;
            b2 = false;
            b3 = false;
            b4 = false;
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.cardView.setCardBackgroundColor(j);
            // Delivery's checked state goes to mboundView2, while the delivery click listener is
            // attached to cardView below.
            this.mboundView2.setChecked(b4);
            this.mboundView3.setChecked(b2);
            BindingAdaptersKt.setHtmlText(this.mboundView3, string3);
            this.mboundView4.setChecked(b3);
            BindingAdaptersKt.setHtmlText(this.mboundView4, string2);
            this.mboundView5.setChecked(b);
            BindingAdaptersKt.setHtmlText(this.mboundView5, string4);
        }
        // The listeners are attached only on the full refresh from invalidateAll, which the
        // constructor triggers once.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.cardView.setOnClickListener((View.OnClickListener)this.deliveryClickListener);
            this.mboundView3.setOnClickListener((View.OnClickListener)this.storeClickListener);
            this.mboundView4.setOnClickListener((View.OnClickListener)this.simpleClickListener);
            this.mboundView5.setOnClickListener((View.OnClickListener)this.recentClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = true;
            // Any remaining bit, including 0x1, counts as a pending binding.
            if (this.mDirtyFlags == 0L) {
                b = false;
            }
            return b;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 0x4 makes the next pass both redraw the tabs and attach the
            // listeners.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The variable id is ignored and the value's runtime type picks the setter. A null value,
        // or one of any other type, matches neither check, so the call returns false and changes
        // nothing.
        if (variable instanceof OrderType) {
            setCardData((OrderType) variable);
        } else if (variable instanceof SettingCallback) {
            setSettingsData((SettingCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setCardData(final OrderType cardData) {
        this.cardData = cardData;
        synchronized (this) {
            // Bit 0x2 alone is enough for executeBindings to redraw every tab and the card colour.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public final void setSettingsData(final SettingCallback settingsData) {
        this.settingsData = settingsData;
        synchronized (this) {
            // Bit 0x1 is in none of executeBindings' masks, so a new callback redraws nothing and
            // is simply read on the next tap.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }
}
