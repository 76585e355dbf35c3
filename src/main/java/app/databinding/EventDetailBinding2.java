/*
 * Binds the event detail screen: a drawer layout with an included drawer binding, a banner title
 * and image, a message list, and three clickable views. The screen and view model arrive through
 * setObj and setVm, each setting a dirty bit and scheduling a rebind. Changes in the view model's
 * banner StateFlow and message LiveData come back through onFieldChange, which sets further bits.
 * executeBindings reads and clears the bits under the lock and updates only the views whose masks
 * match, then binds the drawer. Clicks go to onItemClick, which dispatches on the listener id
 * given at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.bridge.AppUtils;
import config.RemoteConfigValue;
import z6.MainTab;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailActivity;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailDrawerCoroutine;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;

import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;

public final class EventDetailBinding2 extends EventDetailBinding implements ItemClickCallback {
    /**
     * There is one include: slot 0, the root, includes include_drawer, whose binding fills slot 8
     * of the 12 view slots; slots 9 to 11 are views found only by id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final AppCompatImageView imageView;
    public final TextView titleView2;
    public final TextView eventView;
    public final ItemClickListener eventClickListener;
    public final ItemClickListener backClickListener;
    public final ItemClickListener closeClickListener;

    static {
        includedLayouts.setIncludes(0, new String[]{"include_drawer"}, new int[]{8}, new int[]{R.layout.include_drawer});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.icon_back, 10);
        viewsWithIds.put(R.id.icon_alarm, 11);
    }

    public EventDetailBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 12, includedLayouts, viewsWithIds));
    }

    private EventDetailBinding2(View root, Object[] objs) {
        // The slot order fixes which superclass field gets which view; for example, slot 8 is the
        // drawer include's binding and slot 6 is the RecyclerView. After mapping, each view's
        // binding tag is cleared, and setRootTag stores this binding on the root view.
        super(null, root, (View) objs[3], (View) objs[2], (DividerItemBinding) objs[8], (DrawerLayout) objs[0], (RecyclerView) objs[6], (TextView) objs[1]);
        topBar.setTag(null);
        bottomBar.setTag(null);
        // The drawer include is registered as a contained binding, so its rebind requests are
        // routed through this binding.
        androidx.databinding.ViewDataBinding drawer = this.drawerContent;
        if (drawer != null) {
            setContainedBinding(drawer);
        }
        this.drawerLayout.setTag(null);
        this.imageView = (AppCompatImageView) objs[4];
        this.imageView.setTag(null);
        this.titleView2 = (TextView) objs[5];
        this.titleView2.setTag(null);
        this.eventView = (TextView) objs[7];
        this.eventView.setTag(null);
        recyclerView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        this.eventClickListener = new ItemClickListener(this, 3);
        this.backClickListener = new ItemClickListener(this, 1);
        this.closeClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        EventDetailActivity n;
        switch (i) {
            case 1:
                n = this.activity;
                if (n != null) {
                    n.finish();
                    return;
                }
                return;
            case 2:
                n = this.activity;
                if (n != null) {
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(n), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EventDetailDrawerCoroutine(n, null, 0));
                    return;
                }
                return;
            case 3:
                n = this.activity;
                if (n != null) {
                    int defaultInt = MainActivity.DEFAULT_INT;
                    RemoteConfigValue.openMainTab(n, MainTab.Event, 4);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        // Bits: 1 is the drawer, 2 the banner flow, 4 the message LiveData, 8 the activity, 16 the
        // view model and 32 everything; 64 and 128 are set locally to record whether the message
        // list was null. Each mask combines a source bit with 16 and 32; for example, 50 is
        // 32|16|2, so a new view model or a full invalidation refreshes every part.
        long dirtyFlags;
        String str;
        String detailImage;
        boolean hasList;
        // The bits are swapped out under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventDetailActivity activity = this.activity;
        EventDetailViewModel eventDetailViewModel = this.viewModel;
        List list = null;
        if ((dirtyFlags & 54) != 0) {
            if ((dirtyFlags & 50) != 0) {
                kotlinx.coroutines.flow.StateFlow obs;
                if (eventDetailViewModel != null) {
                    obs = eventDetailViewModel.bannerFlow;
                } else {
                    obs = null;
                }
                // Registering again on each pass moves the observation to whatever flow the
                // current view model holds, or drops it when the view model is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, obs);
                Banner banner = obs != null ? (Banner) obs.getValue() : null;
                if (banner != null) {
                    str = banner.getTitle();
                    detailImage = banner.getDetailImage();
                } else {
                    str = null;
                    detailImage = null;
                }
            } else {
                str = null;
                detailImage = null;
            }
            if ((dirtyFlags & 52) != 0) {
                androidx.lifecycle.LiveData obs2;
                if (eventDetailViewModel != null) {
                    obs2 = eventDetailViewModel.messageSource;
                } else {
                    obs2 = null;
                }
                // Local field 2 is the message LiveData; its changes come back through
                // onFieldChange case 2 and set bit 4.
                updateLiveDataRegistration(2, obs2);
                if (obs2 != null) {
                    list = (List) obs2.getValue();
                }
                hasList = list != null;
                if (hasList) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            } else {
                hasList = false;
            }
        } else {
            str = null;
            detailImage = null;
            hasList = false;
        }
        // The title and list show only for a non-null list with at least one element. A null list
        // sets bit 64, so enabled stays false, and an empty list gives size 0, which also fails
        // the test.
        boolean enabled = (128 & dirtyFlags) != 0 && (list != null ? list.size() : 0) > 0;
        if ((dirtyFlags & 52) == 0 || !hasList) {
            enabled = false;
        }
        // Bit 32 is set only by invalidateAll, so the listeners are attached on each full
        // invalidation.
        if ((dirtyFlags & 32) != 0) {
            topBar.setOnClickListener(this.closeClickListener);
            bottomBar.setOnClickListener(this.backClickListener);
            this.eventView.setOnClickListener(this.eventClickListener);
        }
        if ((dirtyFlags & 40) != 0) {
            this.drawerContent.setViewModel(activity);
        }
        if ((dirtyFlags & 50) != 0) {
            if (detailImage != null) {
                // A null image URL leaves the previous picture in place, while the title is still
                // set, to null when there is no banner.
                AppUtils.loadImageFromUrl(this.imageView, detailImage, null, null, true, 188);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((dirtyFlags & 52) != 0) {
            BindingAdaptersKt.setVisible(this.titleView2, enabled);
            BindingAdaptersKt.setVisible(this.recyclerView, enabled);
        }
        // The included drawer is bound after this layout on every pass, even when none of this
        // binding's own bits were set.
        executeBindingsOn(this.drawerContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.drawerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 32 is part of every mask and alone forces
            // every branch.
            this.dirtyFlags = 32;
        }
        this.drawerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean localFieldObservable;
        switch (i) {
            case 0:
                localFieldObservable = onChangeDrawerContent((DividerItemBinding) obj, i2);
                break;
            case 1:
                localFieldObservable = onChangeViewModelBannerFlow((kotlinx.coroutines.flow.StateFlow) obj, i2);
                break;
            case 2:
                localFieldObservable = onChangeViewModelMessageSource((androidx.lifecycle.LiveData) obj, i2);
                break;
            default:
                localFieldObservable = false;
                break;
        }
        return localFieldObservable;
    }

    private boolean onChangeDrawerContent(DividerItemBinding dividerItemBinding, int i) {
        // Only field id 0 marks the bit; any other id returns false and causes no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelBannerFlow(kotlinx.coroutines.flow.StateFlow observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMessageSource(androidx.lifecycle.LiveData observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The drawer include gets the same owner, so its LiveData bindings observe with the
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.drawerContent.setLifecycleOwner(lifecycleOwner);
    }

    // The screen and view model variables (EventDetailActivity sets them as obj and vm)

    @Override
    public final void setObj(EventDetailActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        requestRebind();
    }

    @Override
    public final void setVm(EventDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
