/*
 * Binds the main screen's bottom navigation of six tabs. The current tab, set by setTab or by
 * setVariable with id 64, is compared with each MainTab value, so only the matching tab's layout
 * is checked and its label made bold; with a null tab, none is. Each tab layout gets its own
 * listener with an id from 1 to 6, and onItemClick turns that id back into a MainTab for the
 * navigator's onScreenChanged. A click does not change the shown tab itself; that changes only
 * when a new tab is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import navigation.MainTab;
import com.cylador.foodproapp.syvavia.ui.main.OnScreenChangedListener;

public final class MainBottomNavBindingImpl extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    /**
     * Currently selected tab; its dirty bit is 0x1.
     */
    public MainTab tab;
    /**
     * Receives tab clicks; its dirty bit is 0x2, but it is read at click time rather than bound to
     * a view.
     */
    public OnScreenChangedListener navigator;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, the
     * full-refresh bit.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout homeTab;
    @NonNull
    public final android.widget.CheckedTextView historyLabel;
    @NonNull
    public final com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout moreTab;
    @NonNull
    public final android.widget.CheckedTextView moreLabel;
    @NonNull
    public final android.widget.CheckedTextView homeLabel;
    @NonNull
    public final com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout membershipTab;
    @NonNull
    public final android.widget.CheckedTextView membershipLabel;
    @NonNull
    public final com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout chargeTab;
    @NonNull
    public final android.widget.CheckedTextView chargeLabel;
    @NonNull
    public final com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout storeTab;
    @NonNull
    public final android.widget.CheckedTextView storeLabel;
    @NonNull
    public final com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout historyTab;


    public MainBottomNavBindingImpl(@Nullable View root) {
        super(null, root, 0
                );
        // Thirteen slots, all filled from the layout's binding tags since no id table or include
        // is given. Slot 0 is the root, and from slot 1 each tab layout is followed by its label,
        // in the order home, membership, charge, store, history, more.
        final Object[] bindings = mapBindings(null, root, 13, null, null);
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings, so they are cleared on every mapped view.
        rootLayout.setTag(null);
        this.homeTab = (com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout) bindings[1];
        this.homeTab.setTag(null);
        this.historyLabel = (android.widget.CheckedTextView) bindings[10];
        this.historyLabel.setTag(null);
        this.moreTab = (com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout) bindings[11];
        this.moreTab.setTag(null);
        this.moreLabel = (android.widget.CheckedTextView) bindings[12];
        this.moreLabel.setTag(null);
        this.homeLabel = (android.widget.CheckedTextView) bindings[2];
        this.homeLabel.setTag(null);
        this.membershipTab = (com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout) bindings[3];
        this.membershipTab.setTag(null);
        this.membershipLabel = (android.widget.CheckedTextView) bindings[4];
        this.membershipLabel.setTag(null);
        this.chargeTab = (com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout) bindings[5];
        this.chargeTab.setTag(null);
        this.chargeLabel = (android.widget.CheckedTextView) bindings[6];
        this.chargeLabel.setTag(null);
        this.storeTab = (com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout) bindings[7];
        this.storeTab.setTag(null);
        this.storeLabel = (android.widget.CheckedTextView) bindings[8];
        this.storeLabel.setTag(null);
        this.historyTab = (com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout) bindings[9];
        this.historyTab.setTag(null);
        setRootTag(root);
        // Ids: 1 home, 2 membership, 3 charge, 4 store, 5 history, 6 more; onItemClick maps each
        // back to the same MainTab.
        this.membershipListener = (new ItemClickListener(this, 2));
        this.homeListener = (new ItemClickListener(this, 1));
        this.historyListener = (new ItemClickListener(this, 5));
        this.moreListener = (new ItemClickListener(this, 6));
        this.chargeListener = (new ItemClickListener(this, 3));
        this.storeListener = (new ItemClickListener(this, 4));
        // The full-refresh bit makes the first pass both set the checked states and attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter running meanwhile sets its bit again and
        // asks for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each flag defaults to false, so a null tab passes false for every tab layout and label.
        boolean tabChargeJavaLangObjectNullBooleanTrueBooleanFalse = false;
        boolean tabStoreJavaLangObjectNullBooleanTrueBooleanFalse = false;
        boolean tabMembershipJavaLangObjectNullBooleanTrueBooleanFalse = false;
        boolean tabHomeJavaLangObjectNullBooleanTrueBooleanFalse = false;
        MainTab tab = this.tab;
        boolean tabMoreJavaLangObjectNullBooleanTrueBooleanFalse = false;
        boolean tabHistoryJavaLangObjectNullBooleanTrueBooleanFalse = false;

        // 0x5 means a tab change or a full refresh; a navigator change alone (0x2) skips all of
        // this.
        if ((dirtyFlags & 0x5L) != 0) {

            // Enum constants are compared by identity; with tab STORE, only the store flag becomes
            // true and the other five stay false.
            if (tab != null) {
                // read tab == MainTab.CHARGE
                tabChargeJavaLangObjectNullBooleanTrueBooleanFalse = (tab) == (MainTab.CHARGE);
                // read tab == MainTab.STORE
                tabStoreJavaLangObjectNullBooleanTrueBooleanFalse = (tab) == (MainTab.STORE);
                // read tab == MainTab.MEMBERSHIP
                tabMembershipJavaLangObjectNullBooleanTrueBooleanFalse = (tab) == (MainTab.MEMBERSHIP);
                // read tab == MainTab.HOME
                tabHomeJavaLangObjectNullBooleanTrueBooleanFalse = (tab) == (MainTab.HOME);
                // read tab == MainTab.MORE
                tabMoreJavaLangObjectNullBooleanTrueBooleanFalse = (tab) == (MainTab.MORE);
                // read tab == MainTab.HISTORY
                tabHistoryJavaLangObjectNullBooleanTrueBooleanFalse = (tab) == (MainTab.HISTORY);
            }
        }
        // For each tab, one flag drives both the layout's checked state and the label's bold text.
        // Example: tab STORE gives storeTab checked and storeLabel bold, while the other ten views
        // get false.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setCheckedLayout(this.homeTab, tabHomeJavaLangObjectNullBooleanTrueBooleanFalse);
            BindingAdaptersKt.setBoldText(this.historyLabel, tabHistoryJavaLangObjectNullBooleanTrueBooleanFalse);
            BindingAdaptersKt.setCheckedLayout(this.moreTab, tabMoreJavaLangObjectNullBooleanTrueBooleanFalse);
            BindingAdaptersKt.setBoldText(this.moreLabel, tabMoreJavaLangObjectNullBooleanTrueBooleanFalse);
            BindingAdaptersKt.setBoldText(this.homeLabel, tabHomeJavaLangObjectNullBooleanTrueBooleanFalse);
            BindingAdaptersKt.setCheckedLayout(this.membershipTab, tabMembershipJavaLangObjectNullBooleanTrueBooleanFalse);
            BindingAdaptersKt.setBoldText(this.membershipLabel, tabMembershipJavaLangObjectNullBooleanTrueBooleanFalse);
            BindingAdaptersKt.setCheckedLayout(this.chargeTab, tabChargeJavaLangObjectNullBooleanTrueBooleanFalse);
            BindingAdaptersKt.setBoldText(this.chargeLabel, tabChargeJavaLangObjectNullBooleanTrueBooleanFalse);
            BindingAdaptersKt.setCheckedLayout(this.storeTab, tabStoreJavaLangObjectNullBooleanTrueBooleanFalse);
            BindingAdaptersKt.setBoldText(this.storeLabel, tabStoreJavaLangObjectNullBooleanTrueBooleanFalse);
            BindingAdaptersKt.setCheckedLayout(this.historyTab, tabHistoryJavaLangObjectNullBooleanTrueBooleanFalse);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.homeTab.setOnClickListener(this.homeListener);
            this.moreTab.setOnClickListener(this.moreListener);
            this.membershipTab.setOnClickListener(this.membershipListener);
            this.chargeTab.setOnClickListener(this.chargeListener);
            this.storeTab.setOnClickListener(this.storeListener);
            this.historyTab.setOnClickListener(this.historyListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the listener and marks bit 0x2; no view changes, as the navigator is read when a
     * tab is clicked.
     */
    public final void setNavigator(@Nullable OnScreenChangedListener Navigator) {
        this.navigator = Navigator;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 55 is the navigator's property id, matching setVariable.
        notifyPropertyChanged(55);
        requestRebind();
    }

    /** Sets a variable by its property id, as setNavigator (55) and setTab (64) announce them. */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type throws ClassCastException at the cast; null passes and clears
        // the variable.
        if (variableId == 55) {
            setNavigator((OnScreenChangedListener) variable);
            return true;
        }
        if (variableId == 64) {
            setTab((MainTab) variable);
            return true;
        }
        // Any other id is not a variable of this layout and is reported as not set.
        return false;
    }

    public final void setTab(@Nullable MainTab Tab) {
        this.tab = Tab;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute all six checked states.
            dirtyFlags |= 0x1L;
        }
        // 64 is the tab's property id, matching setVariable.
        notifyPropertyChanged(64);
        requestRebind();
    }

    public final ItemClickListener membershipListener;

    public final ItemClickListener homeListener;

    public final ItemClickListener historyListener;

    public final ItemClickListener moreListener;

    public final ItemClickListener chargeListener;

    public final ItemClickListener storeListener;

    @Override
    public final void onItemClick(int index) {
        // Ids 1 to 6 are accepted; any other id returns without calling the navigator.
        boolean shouldInvoke = false;
        switch(index) {
            case 1: {
                shouldInvoke = true;
                break;
            }
            case 2: {
                shouldInvoke = true;
                break;
            }
            case 3: {
                shouldInvoke = true;
                break;
            }
            case 4: {
                shouldInvoke = true;
                break;
            }
            case 5: {
                shouldInvoke = true;
                break;
            }
            case 6: {
                shouldInvoke = true;
                break;
            }
        }
        if (!shouldInvoke) {
            return;
        }
        // Read once per click; if no navigator is set yet, the click is dropped and the shown tab
        // stays as it is.
        OnScreenChangedListener navigator = this.navigator;
        switch(index) {
            case 1: {
                if (navigator != null) {
                    // Only reports the requested tab; the bar's checked state follows whatever tab
                    // is later set through setTab.
                    navigator.onScreenChanged(MainTab.HOME);
                }
                break;
            }
            case 2: {
                if (navigator != null) {
                    navigator.onScreenChanged(MainTab.MEMBERSHIP);
                }
                break;
            }
            case 3: {
                if (navigator != null) {
                    navigator.onScreenChanged(MainTab.CHARGE);
                }
                break;
            }
            case 4: {
                if (navigator != null) {
                    navigator.onScreenChanged(MainTab.STORE);
                }
                break;
            }
            case 5: {
                if (navigator != null) {
                    navigator.onScreenChanged(MainTab.HISTORY);
                }
                break;
            }
            case 6: {
                if (navigator != null) {
                    navigator.onScreenChanged(MainTab.MORE);
                }
                break;
            }
        }
    }
}
