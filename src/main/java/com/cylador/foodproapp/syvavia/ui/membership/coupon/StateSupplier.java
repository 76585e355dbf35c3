/*
 * Resolves a ViewModelStoreOwner lazily and returns one part of it chosen by kind, for use when a
 * view model is created. The owner comes from a kotlin.Lazy, so it is looked up on first use and
 * reused afterwards. Store kinds return its ViewModelStore; extras kinds return its default
 * creation extras or CreationExtras.Empty. Only the kind tells one instance from another, since
 * every store case and every extras case runs the same code.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon;

import androidx.lifecycle.ViewModelStoreOwner;

// Even kinds supply the owner's view model store, odd kinds its creation extras
public final class StateSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    /**
     * Must hold a kotlin.Lazy whose value is a ViewModelStoreOwner; otherwise the casts in invoke
     * throw ClassCastException.
     */
    public final Object lazyState;

    public StateSupplier(kotlin.Lazy lazyValue, int kind) {
        super(0);
        this.kind = kind;
        this.lazyState = lazyValue;
    }

    @Override
    public final Object invoke() {
        int caseKind = this.kind;
        Object lazyState = this.lazyState;
        switch (caseKind) {
            case 0:
                // Returns the owner's store directly; unlike the extras cases it needs no
                // interface check, because every ViewModelStoreOwner has a store.
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner stateValue1 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner1 = stateValue1 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue1 : null;
                // An owner without HasDefaultViewModelProviderFactory yields CreationExtras.Empty
                // instead of null, so the caller always receives extras.
                return owner1 != null ? owner1.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            // Kinds 2 through 28 repeat this pattern in pairs: each even case copies kind 0 and
            // each odd case copies kind 1 step for step.
            case 2:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner stateValue3 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner3 = stateValue3 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue3 : null;
                return owner3 != null ? owner3.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 4:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner stateValue5 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner5 = stateValue5 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue5 : null;
                return owner5 != null ? owner5.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 6:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 7:
                ViewModelStoreOwner stateValue7 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner7 = stateValue7 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue7 : null;
                return owner7 != null ? owner7.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 8:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 9:
                ViewModelStoreOwner stateValue9 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner9 = stateValue9 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue9 : null;
                return owner9 != null ? owner9.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 10:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner stateValue11 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner11 = stateValue11 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue11 : null;
                return owner11 != null ? owner11.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 12:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 13:
                ViewModelStoreOwner stateValue13 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner13 = stateValue13 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue13 : null;
                return owner13 != null ? owner13.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 14:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 15:
                ViewModelStoreOwner stateValue15 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner15 = stateValue15 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue15 : null;
                return owner15 != null ? owner15.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 16:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 17:
                ViewModelStoreOwner stateValue17 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner17 = stateValue17 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue17 : null;
                return owner17 != null ? owner17.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 18:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 19:
                ViewModelStoreOwner stateValue19 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner19 = stateValue19 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue19 : null;
                return owner19 != null ? owner19.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 20:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 21:
                ViewModelStoreOwner stateValue21 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner21 = stateValue21 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue21 : null;
                return owner21 != null ? owner21.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 22:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 23:
                ViewModelStoreOwner stateValue23 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner23 = stateValue23 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue23 : null;
                return owner23 != null ? owner23.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 24:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 25:
                ViewModelStoreOwner stateValue25 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner25 = stateValue25 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue25 : null;
                return owner25 != null ? owner25.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 26:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            case 27:
                ViewModelStoreOwner stateValue27 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner27 = stateValue27 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue27 : null;
                return owner27 != null ? owner27.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 28:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue()).getViewModelStore();
            // Only 0 through 28 have their own cases, so 29 and any other value, including 30 or a
            // negative even number, lands here and returns creation extras rather than a store.
            default:
                ViewModelStoreOwner stateValue29 = (ViewModelStoreOwner) ((kotlin.Lazy) lazyState).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory owner29 = stateValue29 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateValue29 : null;
                return owner29 != null ? owner29.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }
}
