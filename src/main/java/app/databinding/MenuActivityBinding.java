/*
 * Binds the menu screen's layout to a MenuViewModel and forwards its five click targets to the
 * hosting MenuActivity. executeBindings takes a snapshot of a 64-bit dirty mask and reads only the
 * LiveData and StateFlow sources whose bits are set. It then derives extra bits from the values it
 * read and writes only the views those bits cover. onFieldChange is the other half: each source is
 * registered under a local id from 0 to 5, and when it changes it ORs its own bit into the mask.
 * invalidateAll sets bit 256, which every source mask contains, so a full pass also wires the
 * click listeners. The included loading layout is bound, invalidated and given the lifecycle owner
 * together with this binding.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.lantevik.utils.LLog;
import config.RemoteConfigValue;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.model.Config2;
import app.store.Store;
import app.core2.TextJoiner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import z6.MainTab;
import types.OrderType;

/**
 * Implements ItemClickCallback so that every click listener created in the constructor routes back
 * into onItemClick with its own id.
 */
public final class MenuActivityBinding extends MenuItemBinding3 implements ItemClickCallback {

    /**
     * Included layouts, filled in the static block: the root at index 0 includes the loading
     * layout into slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots, 11 to 20, in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 256. Bits 1
     * to 32 mark changed sources by local field id, and 256 marks a full rebind. Bits from 512 up
     * are derived inside executeBindings on a local copy and are never stored back here.
     */
    public long mDirtyFlags = -1L;
    public final TextView tvStampCount;
    public final View cartView;
    public final TextView choiceButton;
    public final TextView changeButton;
    /**
     * Binding of the included loading layout; its checked state follows the view model's loading
     * value.
     */
    public final ToggleLayoutBinding loadingBinding;
    public final ItemClickListener menuClickListener;
    public final ItemClickListener backClickListener;
    public final ItemClickListener changeClickListener;
    public final ItemClickListener homeClickListener;
    public final ItemClickListener cartClickListener;

    public MenuActivityBinding(View view) {
        // 21 slots: 0 is the root, 1 to 9 are bound views, 10 is the included layout and 11 to 20
        // are views that only have ids.
        this(view, mapBindings(null, view, 21, sIncludes, sViewsWithIds));
    }

    private MenuActivityBinding(View view, Object[] views) {
        // The base class receives slots 2, 3, 15, 8, 9 and 1 in that order; slot 15 is the bottom
        // card listed in sViewsWithIds.
        super(null, view, (View) views[2], (View) views[3], (CardView) views[15], (TextView) views[8], (TextView) views[9], (TextView) views[1]);
        // mapBindings has already used the tags to find the bound views, so they are cleared and
        // no view keeps a stale binding tag.
        firstView.setTag(null);
        secondView.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        loadingBinding = (ToggleLayoutBinding) views[10];
        // Registering the included binding makes it part of this binding's rebind and pending
        // checks.
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        tvStampCount = (TextView) views[4];
        tvStampCount.setTag(null);
        cartView = (View) views[5];
        cartView.setTag(null);
        choiceButton = (TextView) views[6];
        choiceButton.setTag(null);
        changeButton = (TextView) views[7];
        changeButton.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(view);
        // The second argument matches the case numbers in onItemClick: menu 4, back 1, change 5,
        // home 2, cart 3.
        menuClickListener = new ItemClickListener(this, 4);
        backClickListener = new ItemClickListener(this, 1);
        changeClickListener = new ItemClickListener(this, 5);
        homeClickListener = new ItemClickListener(this, 2);
        cartClickListener = new ItemClickListener(this, 3);
        // Sets the full-rebind bit and schedules the first executeBindings, which also wires the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        MenuActivity menuActivity;
        OrderType orderType;
        switch (i) {
            case 1:
                final MenuActivity menuActivity2 = this.activity;
                if (menuActivity2 != null) {
                    try {
                        final NavController navController = menuActivity2.navController;
                        if (navController == null) {
                            // An unset navController throws here. The catch below logs it and
                            // finishes the activity, the same outcome as an empty back stack.
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        // popBackStack returns false when there is nothing left to pop, so
                        // pressing back on the first destination closes the screen.
                        if (!navController.popBackStack()) {
                            menuActivity2.finish();
                        }
                    } catch (final Throwable th) {
                        LLog.e(th);
                        menuActivity2.finish();
                    }
                }
                break;
            case 2:
                final MenuActivity menuActivity3 = this.activity;
                if (menuActivity3 != null) {
                    try {
                        RemoteConfigValue.openTab(menuActivity3, MainTab.Home, 4);
                    } catch (final Throwable th2) {
                        LLog.e(th2);
                    }
                }
                break;
            case 3:
                final MenuActivity menuActivity4 = this.activity;
                if (menuActivity4 != null) {
                    try {
                        // A null order type fails the check below and is logged, and in that case
                        // the cart screen is not started.
                        final OrderType type = menuActivity4.getViewModel().orderTypeFlow.getValue();
                        Intrinsics.checkNotNullParameter(type, "type");
                        final Intent intent = new Intent(menuActivity4, CartActivity.class);
                        // The cart screen receives the enum constant's name as a String under
                        // ORDER_TYPE, not the enum value itself.
                        intent.putExtra("ORDER_TYPE", type.name());
                        intent.setFlags(603979776);
                        menuActivity4.startActivity(intent);
                    } catch (final Throwable th3) {
                        LLog.e(th3);
                    }
                }
                break;
            case 4:
                menuActivity = this.activity;
                if (menuActivity != null) {
                    menuActivity.toggleMenu();
                }
                break;
            case 5:
                menuActivity = this.activity;
                if (menuActivity != null) {
                    try {
                        final MenuViewModel viewModel = menuActivity.getViewModel();
                        // The reload runs first; if it throws, the order type is left as it was.
                        viewModel.reloadRepository();
                        final MutableStateFlow<OrderType> orderTypeFlow = viewModel.orderTypeFlow;
                        // Retries compareAndSet until no other writer changed the value between
                        // the read and the swap, so the flow always ends on Basic whatever it held
                        // before.
                        do {
                            orderType = orderTypeFlow.getValue();
                        } while (!orderTypeFlow.compareAndSet(orderType, OrderType.Basic));
                    }
                    catch (final Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MenuViewModel menuViewModel = viewModel;
        Integer num;
        int i;
        boolean z1;
        boolean z;
        String str;
        LiveData<Store> storeLiveData;
        Store store;
        int storeId;
        Boolean loading;
        boolean z4;
        String str2;
        boolean z3;
        boolean z2;
        // 447 is 256 plus 128 plus bits 1 to 32. If none of them is set, every source read is
        // skipped and the final else branch blanks all locals.
        if ((447 & j) != 0) {
            // 385 is 256 | 128 | 1, the recent-orders bit.
            if ((385 & j) != 0) {
                LiveData<Integer> liveData;
                if (menuViewModel != null) {
                    liveData = menuViewModel.recentOrders;
                } else {
                    liveData = null;
                }
                // Registering under id 0 observes this LiveData, and its changes arrive in
                // onFieldChange as local field id 0, which sets bit 1.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    num = liveData.getValue();
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
            // Mask 394 also holds the cart bit 8, because whether the visit line is visible
            // depends on both the index and the selected store.
            long indexFlags = j & 394;
            if (indexFlags != 0) {
                LiveData<Integer> indexLiveData;
                if (menuViewModel != null) {
                    indexLiveData = menuViewModel.selectedIndex;
                } else {
                    indexLiveData = null;
                }
                updateLiveDataRegistration(1, indexLiveData);
                // safeUnbox turns a missing value into 0, so no index at all is treated like index
                // 0, the first visit.
                i = safeUnbox(indexLiveData != null ? indexLiveData.getValue() : null);
                z1 = i >= 0;
                if (indexFlags != 0) {
                    if (z1) {
                        // Derived bits: 1024 when the index is zero or more, 512 when it is
                        // negative.
                        j |= 1024;
                    } else {
                        j |= 512;
                    }
                }
                long firstVisitFlags = j & 386;
                if (firstVisitFlags != 0) {
                    // Derived bits: 4096 for index 0, which selects the first-visit text, and 2048
                    // for any other index, which selects the visit-count text.
                    z = i == 0;
                    if (firstVisitFlags != 0) {
                        if (z) {
                            j |= 4096;
                        } else {
                            j |= 2048;
                        }
                    }
                } else {
                    z = false;
                }
            } else {
                i = 0;
                z1 = false;
                z = false;
            }
            if ((388 & j) != 0) {
                LiveData<String> labelLiveData;
                if (menuViewModel != null) {
                    labelLiveData = menuViewModel.orderLabel;
                } else {
                    labelLiveData = null;
                }
                updateLiveDataRegistration(2, labelLiveData);
                if (labelLiveData != null) {
                    str = labelLiveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            long storeFlags = j & 392;
            if (storeFlags != 0) {
                if (menuViewModel != null) {
                    storeLiveData = menuViewModel.cartItems;
                } else {
                    storeLiveData = null;
                }
                updateLiveDataRegistration(3, storeLiveData);
                if (storeLiveData != null) {
                    store = storeLiveData.getValue();
                } else {
                    store = null;
                }
                if (store != null) {
                    // A store counts as selected only when its fcode is positive; a missing store
                    // gives 0, which means not selected.
                    storeId = store.fcode;
                } else {
                    storeId = 0;
                }
                if (storeId > 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (storeFlags != 0) {
                    if (z2) {
                        // 65536 means the store name is shown; 32768 means the no-store message is
                        // shown instead.
                        j |= 65536;
                    } else {
                        j |= 32768;
                    }
                }
            } else {
                storeLiveData = null;
                store = null;
                storeId = 0;
                z2 = false;
            }
            if ((400 & j) != 0) {
                LiveData<Boolean> loadingLiveData;
                if (menuViewModel != null) {
                    loadingLiveData = menuViewModel.loadingReadOnly;
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(4, loadingLiveData);
                if (loadingLiveData != null) {
                    loading = loadingLiveData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            long configFlags = j & 416;
            if (configFlags != 0) {
                StateFlow<Config2> configFlow;
                if (menuViewModel != null) {
                    configFlow = menuViewModel.config;
                } else {
                    configFlow = null;
                }
                // The StateFlow is registered through the Ktx helper under local id 5, so its
                // changes set bit 32.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, configFlow);
                Config2 config;
                if (configFlow != null) {
                    config = configFlow.getValue();
                } else {
                    config = null;
                }
                int fcode;
                if (config != null) {
                    fcode = config.fcode;
                    z4 = config.isPlaceTwo();
                } else {
                    z4 = false;
                    fcode = 0;
                }
                // hasFcode picks the button label: with fcode 7 the button reads word_change, and
                // with 0 or no config it reads word_choice.
                boolean hasFcode = fcode > 0;
                // The choice and change buttons are exclusive: when isPlaceTwo is true only the
                // change button is visible.
                z3 = !z4;
                if (configFlags != 0) {
                    // These two derived bits are not read later in this method.
                    j |= hasFcode ? 16384L : 8192L;
                }
                str2 = choiceButton.getResources().getString(hasFcode ? R.string.word_change : R.string.word_choice);
            } else {
                z4 = false;
                str2 = null;
                z3 = false;
            }
        } else {
            i = 0;
            num = null;
            str = null;
            loading = null;
            storeLiveData = null;
            store = null;
            storeId = 0;
            z2 = false;
            z4 = false;
            str2 = null;
            z3 = false;
            z1 = false;
            z = false;
        }
        String str3;
        // Visit-count text: with index 2 the count shown is formatCount(3), one more than the
        // index.
        if ((j & 2048) != 0) {
            str3 = secondText.getResources().getString(R.string.message_store_visit_count, TextJoiner.formatCount(i + 1));
        } else {
            str3 = null;
        }
        // When the index is zero or more, the store is needed for visibility even if the cart bit
        // was clear, so cartItems is read and registered again here.
        if ((j & 1024) != 0) {
            if (menuViewModel != null) {
                storeLiveData = menuViewModel.cartItems;
            }
            updateLiveDataRegistration(3, storeLiveData);
            if (storeLiveData != null) {
                store = storeLiveData.getValue();
            }
            // If the store is still null, the fcode computed earlier is used, which is 0 unless
            // the store branch above set it.
            if ((store != null ? store.fcode : storeId) > 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if ((392 & j) != 0) {
                if (z2) {
                    j |= 65536;
                } else {
                    j |= 32768;
                }
            }
        }
        long visitFlags = j & 394;
        // Reads as (visitFlags != 0 && z1) ? z2 : false. The line is visible only with an index of
        // zero or more and a selected store; for example, index 3 with store fcode 0 stays hidden.
        boolean showVisit = visitFlags != 0 && z1 ? z2 : false;
        long visitTextFlags = j & 386;
        // For index 0 the first-visit message replaces the count text. When mask 386 is clear, the
        // text is dropped and secondText is left untouched.
        if (visitTextFlags != 0) {
            if (z) {
                str3 = secondText.getResources().getString(R.string.message_store_first_visit);
            }
        } else {
            str3 = null;
        }
        String str4 = (65536 & j) != 0 && store != null ? store.name : null;
        long storeTextFlags = j & 392;
        // Without a selected store, the first line shows message_store_no_selected instead of a
        // store name.
        String storeText = storeTextFlags != 0 ? z2 ? str4 : firstText.getResources().getString(R.string.message_store_no_selected) : null;
        // Listeners are wired only on a full rebind, which the constructor's invalidateAll
        // guarantees at least once.
        if ((256 & j) != 0) {
            firstView.setOnClickListener(backClickListener);
            secondView.setOnClickListener(homeClickListener);
            cartView.setOnClickListener(cartClickListener);
            choiceButton.setOnClickListener(menuClickListener);
            changeButton.setOnClickListener(changeClickListener);
        }
        // View writes use the same masks as the reads, so a view is updated only when one of its
        // sources changed.
        if ((j & 400L) != 0) {
            loadingBinding.setChecked(loading);
        }
        if ((385 & j) != 0) {
            BindingAdaptersKt.setCartBadgeCount(tvStampCount, num);
        }
        if ((416 & j) != 0) {
            TextViewBindingAdapter.setText(choiceButton, str2);
            BindingAdaptersKt.setVisible(choiceButton, z3);
            BindingAdaptersKt.setVisible(changeButton, z4);
        }
        if (storeTextFlags != 0) {
            BindingAdaptersKt.setHtmlText(firstText, storeText);
        }
        if (visitTextFlags != 0) {
            BindingAdaptersKt.setHtmlText(secondText, str3);
        }
        if (visitFlags != 0) {
            BindingAdaptersKt.setVisible(secondText, showVisit);
        }
        if ((388 & j) != 0) {
            TextViewBindingAdapter.setText(thirdText, str);
        }

        // Runs the included loading binding's own pending work in the same pass.
        executeBindingsOn(loadingBinding);
    }

    /** The binding's variables are set as fields by the screen (viewModel, activity, lifecycle owner). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unknown, so the generic setter changes
        // nothing.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because this binding's pass is what
        // executes it.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending source bits fold into the full-rebind bit,
            // which already covers them all.
            mDirtyFlags = 256;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // The local id is the registration slot: 0 recentOrders, 1 selectedIndex, 2 orderLabel, 3
        // cartItems, 4 loadingReadOnly, 5 config.
        switch (localFieldId) {
            case 0:
                LiveData<Integer> liveData = (LiveData<Integer>) obj;
                // Only the whole-value notification, id 0, marks the source dirty. Returning true
                // lets the base class schedule a rebind; returning false ignores the event.
                if (i == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            case 1:
                LiveData<Integer> liveData2 = (LiveData<Integer>) obj;
                if (i == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            case 2:
                LiveData<String> liveData3 = (LiveData<String>) obj;
                if (i == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            case 3:
                LiveData<Store> liveData4 = (LiveData<Store>) obj;
                if (i == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8;
                        return true;
                    }
                }
                return false;
            case 4:
                LiveData<Boolean> liveData5 = (LiveData<Boolean>) obj;
                if (i == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16;
                        return true;
                    }
                }
                return false;
            case 5:
                StateFlow<Config2> stateFlow = (StateFlow<Config2>) obj;
                if (i == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        // Passes the owner on so the loading layout observes its values under the same lifecycle.
        loadingBinding.setLifecycleOwner(lifecycle);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root, index 0, includes the layout tagged loading into slot 10.
        sIncludes.setIncludes(0, new String[]{"loading"}, new int[]{10}, new int[]{R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.icon_back, 12);
        sViewsWithIds.put(R.id.icon_home, 13);
        sViewsWithIds.put(R.id.nav_menu_host, 14);
        sViewsWithIds.put(R.id.card_bottom, 15);
        sViewsWithIds.put(R.id.icon_cart, 16);
        sViewsWithIds.put(R.id.divider_cart, 17);
        sViewsWithIds.put(R.id.icon_map, 18);
        sViewsWithIds.put(R.id.layout_bottom_end, 19);
        sViewsWithIds.put(R.id.view_guide_text_store, 20);
    }

    /** Inflates activity_menu and binds it (as the data-binding compiler's inflate does). */
    public static MenuActivityBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // view goes.
        return new MenuActivityBinding(inflater.inflate(R.layout.activity_menu, null, false));
    }
}
