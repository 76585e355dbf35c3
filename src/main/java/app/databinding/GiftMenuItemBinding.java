/*
 * Keeps one gift menu cell in step with its menuItem, detail and menuFragment fields. Writers set
 * a dirty bit and call requestRebind; executeBindings later takes and clears all bits at once and
 * touches only the views whose inputs changed. Two ItemClickListener instances route taps back
 * into onItemClick with a source id. onItemClick reads menuFragment at tap time and starts a
 * coroutine instead of binding anything. Each tap with a fragment set cancels the job stored by
 * the previous tap of the same kind, so only the newest one keeps running. The constructor ends
 * with invalidateAll so that the first pass sets every view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.bridge.AppUtils;
import app.coroutine2.ResumableTask;
import app.image.ImageLoader;
import app.menu.GiftMenu;
import app.menu.ItemLike;
import app.menu.MenuItem;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.CartOptionSyncCoroutine;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFragment;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel;
import com.lantevik.utils.LLog;

/**
 * Binds one gift menu grid cell: badges, thumbnail, price and title come from menuItem, the like
 * state from detail, and the like views' group shows when both point at the same item id.
 */
public final class GiftMenuItemBinding extends androidx.databinding.ViewDataBinding
        implements ItemClickCallback {

    public static final int DEFAULT_STATE;

    /**
     * Read both by executeBindings and by onItemClick. The like tap dereferences its item, so it
     * must be set before root can be tapped.
     */
    public GiftMenu menuItem;

    /**
     * Supplies the like state and the id compared with menuItem's item id. A null detail counts as
     * id 0 with no like.
     */
    public ItemLike detail;

    /**
     * Only read when the cell is tapped, so no view depends on it. While it is null, taps do
     * nothing.
     */
    public GiftMenuFragment menuFragment;

    public final View root;
    public final CheckedTextView checkBox;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView countText;
    public final TextView descriptionText;
    public final TextView caloriesText;

    // bit 1: menuItem, bit 2: menuFragment, bit 4: detail, bit 8: rebind all
    public long dirtyFlags = -1L;

    public final ConstraintLayout cardLayout;
    public final Group soldOutGroup;
    public final ConstraintLayout infoLayout;
    /**
     * Source id 1, attached to cardLayout in the first binding pass, so card taps start the
     * fragment's click job.
     */
    public final ItemClickListener rootClickListener;
    /**
     * Source id 2, attached to root, so taps there start the like coroutine in the view model.
     */
    public final ItemClickListener checkClickListener;

    static {
        DEFAULT_STATE = 0;
    }

    public GiftMenuItemBinding(View view) {
        // mapBindings collects the layout's 14 tagged views into an array indexed by binding tag,
        // and the private constructor casts them into fields. Slot 0 is a CardView that gets no
        // field of its own.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, null));
    }

    private GiftMenuItemBinding(View view, Object[] bindings) {
        super(null, view, 0);

        this.root = (View) bindings[10];
        this.checkBox = (CheckedTextView) bindings[9];
        this.thumbnail = (ImageView) bindings[2];
        this.cardLayout = (ConstraintLayout) bindings[1];
        this.soldOutGroup = (Group) bindings[11];
        this.infoLayout = (ConstraintLayout) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.subtitleText = (TextView) bindings[5];
        this.priceText = (TextView) bindings[6];
        this.discountText = (TextView) bindings[7];
        this.countText = (TextView) bindings[13];
        this.descriptionText = (TextView) bindings[12];
        this.caloriesText = (TextView) bindings[8];

        // Clears the tags that mapBindings used to find each view, so the views carry no binding
        // markers afterwards.
        this.countText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.soldOutGroup.setTag(null);
        this.checkBox.setTag(null);
        this.descriptionText.setTag(null);
        this.root.setTag(null);
        this.cardLayout.setTag(null);
        this.titleText.setTag(null);
        this.caloriesText.setTag(null);
        this.discountText.setTag(null);
        this.thumbnail.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.infoLayout.setTag(null);

        // Links the root view back to this binding so the binding can be found from the view
        // later.
        setRootTag(view);

        // The listeners are built before invalidateAll because the first executeBindings attaches
        // them.
        rootClickListener = new ItemClickListener(this, 1);
        checkClickListener = new ItemClickListener(this, 2);

        // Replaces the initial -1 flags with the rebind-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock that writers hold when they set bits, so a bit set on another thread
        // is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the rebind-all bit already covers every input.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshots and zeroes the bits under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final GiftMenu menu = this.menuItem;
        final ItemLike detail = this.detail;
        // 0xd joins the menuItem, detail and rebind-all bits, which are the inputs of everything
        // below. For example, flags 0x4 (only detail changed) enters this branch but skips the
        // badge block because 0x4 & 0x9 is 0. It still recomputes sameItem, and later it updates
        // only the like check box and the group.
        final long menuOrDetailFlags = 0xdL & flags;
        String thumbnailUrl;
        String amountText;
        String title;
        String menuBadge1;
        String menuBadge2;
        String menuBadge3;
        String menuBadge4;
        String likeCount;
        boolean hasMenuBadge;
        boolean hasMenuBadge1;
        boolean hasMenuBadge2;
        boolean hasMenuBadge3;
        boolean hasMenuBadge4;
        boolean newMenu;
        boolean myLike;
        boolean sameItem;
        if (menuOrDetailFlags != 0L) {
            long menuFlags = flags & 0x9L;
            if (menuFlags != 0L) {
                int amount;
                if (menu != null) {
                    final MenuItem item = menu.item;
                    // The thumbnail URL is the item's badge for the option adjusted by menu.ice.
                    thumbnailUrl = item.getBadgeForOption(item.getAdjustedOption(menu.ice));
                    amount = menu.amount;
                    title = menu.title;
                } else {
                    thumbnailUrl = null;
                    amount = 0;
                    title = null;
                }
                // With no menu the amount is formatted as 0, so the count view still receives
                // text.
                amountText = AppUtils.formatWon(amount);
            } else {
                thumbnailUrl = null;
                amountText = null;
                title = null;
            }

            // item is read again outside the menu block because sameItem needs it even when only
            // detail changed.
            final MenuItem item = menu != null ? menu.item : null;
            final int detailId = detail != null ? detail.id : 0;
            if (menuFlags != 0L && item != null) {
                hasMenuBadge2 = item.hasMenuBadge2();
                hasMenuBadge1 = item.hasMenuBadge1();
                hasMenuBadge = item.hasMenuBadge();
                hasMenuBadge4 = item.hasMenuBadge4();
                hasMenuBadge3 = item.hasMenuBadge3();
                newMenu = item.newMenu;
                menuBadge3 = item.menuBadge3;
                menuBadge4 = item.menuBadge4;
                menuBadge1 = item.menuBadge1;
                menuBadge2 = item.menuBadge2;
            } else {
                menuBadge2 = null;
                hasMenuBadge2 = false;
                newMenu = false;
                menuBadge3 = null;
                menuBadge1 = null;
                menuBadge4 = null;
                hasMenuBadge1 = false;
                hasMenuBadge = false;
                hasMenuBadge4 = false;
                hasMenuBadge3 = false;
            }
            // Both sides fall back to 0, so with neither menu nor detail set the ids match and the
            // group is shown.
            sameItem = (item != null ? item.id : 0) == detailId;

            // 0xc is the detail and rebind-all bits. Without a detail the box is unchecked and its
            // text cleared.
            if ((flags & 0xcL) != 0L && detail != null) {
                myLike = detail.myLike;
                likeCount = detail.likeCountToString;
            } else {
                likeCount = null;
                myLike = false;
            }
        } else {
            hasMenuBadge = false;
            menuBadge2 = null;
            hasMenuBadge3 = false;
            thumbnailUrl = null;
            amountText = null;
            likeCount = null;
            title = null;
            menuBadge4 = null;
            hasMenuBadge2 = false;
            hasMenuBadge4 = false;
            menuBadge3 = null;
            menuBadge1 = null;
            myLike = false;
            hasMenuBadge1 = false;
            newMenu = false;
            sameItem = false;
        }
        // Listeners only need attaching once, on a rebind-all pass such as the first one.
        if ((flags & 0x8L) != 0) {
            this.root.setOnClickListener(this.checkClickListener);
            this.cardLayout.setOnClickListener(this.rootClickListener);
        }
        if ((flags & 0xcL) != 0) {
            this.checkBox.setChecked(myLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, likeCount);
        }
        // Every view in this block takes only menuItem values, so it runs on the menuItem or
        // rebind-all bits.
        if ((flags & 0x9L) != 0) {
            ImageLoader.load(this.thumbnail, R.drawable.no_img_thumb_s, this.thumbnail, thumbnailUrl, null);
            BindingAdaptersKt.setVisible(this.infoLayout, hasMenuBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuBadge1);
            BindingAdaptersKt.setVisible(this.titleText, hasMenuBadge1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, menuBadge2);
            BindingAdaptersKt.setVisible(this.subtitleText, hasMenuBadge2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, menuBadge3);
            BindingAdaptersKt.setVisible(this.priceText, hasMenuBadge3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, menuBadge4);
            BindingAdaptersKt.setVisible(this.discountText, hasMenuBadge4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, title);
            BindingAdaptersKt.setVisible(this.caloriesText, newMenu);
        }
        if (menuOrDetailFlags != 0) {
            // The group depends on both inputs, hence the wider 0xd test.
            BindingAdaptersKt.setGroupVisible(this.soldOutGroup, sameItem);
        }
    }

    @Override
    public void onItemClick(int sourceId) {
        // Source id 1 comes from cardLayout and id 2 from root; any other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final GiftMenu menuItem = this.menuItem;
                final GiftMenuFragment menuFragment = this.menuFragment;
                if (menuFragment != null) {
                    final GiftMenuViewModel viewModel = menuFragment.getViewModel();
                    final int itemId = menuItem.item.id;
                    // Cancelling the stored like job first lets a second quick tap supersede the
                    // first. The new job is stored so that the next tap can cancel it.
                    kotlinx.coroutines.Job likeJob = viewModel.likeJob;
                    if (likeJob != null) {
                        likeJob.cancel(null);
                    }
                    // Launched in the view model's scope, so the job outlives this cell's views
                    // and ends when the view model is cleared.
                    viewModel.likeJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new CartOptionSyncCoroutine(viewModel, itemId, null, 1));
                }
            }
        } else {
            final GiftMenu menuItem = this.menuItem;
            final GiftMenuFragment menuFragment = this.menuFragment;
            if (menuFragment != null) {
                // A failure while cancelling or launching is logged rather than thrown back to the
                // click dispatch.
                try {
                    kotlinx.coroutines.Job clickJob = menuFragment.clickJob;
                    if (clickJob != null) {
                        clickJob.cancel(null);
                    }
                    // Runs in the fragment's lifecycle scope, so it is cancelled once the fragment
                    // is destroyed.
                    menuFragment.clickJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(menuFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (kotlin.jvm.functions.Function2) new ResumableTask(4, null, menuItem, menuFragment));
                } catch (Throwable e) {
                    LLog.e(e);
                }
            }
        }
    }

    /**
     * Bit 2 is in none of executeBindings' masks, so this rebind changes no view; the new fragment
     * is used on the next tap.
     */
    public void setMenuFragment(GiftMenuFragment menuFragment) {
        this.menuFragment = menuFragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
    /**
     * Every variable id is reported as unknown, so callers must set the public fields or call
     * setMenuFragment directly.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    // Its adapter (GiftCardOrderAdapter viewType 2) asks for the rebind after setting the row
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
