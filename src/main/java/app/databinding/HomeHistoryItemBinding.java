/*
 * Binds one order-history row on the home screen. From a HistoryRcp item it derives the order type
 * label and badge colour, the store name, the first menu name and a count of extra items, and
 * writes them into seven views. executeBindings rewrites all item views together whenever bit 0x1
 * or bit 0x4 (set by invalidateAll) is pending. A tap on the root layout calls onItemClick, which
 * uses the fragment field to run a history action coroutine in the fragment's lifecycle scope.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.coroutine2.ActionCoroutine;
import app.history.HistoryRcp;
import app.image.ImageLoader;
import app.menu.MenuItem;
import app.order.OrderLine;
import common.PickupType;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class HomeHistoryItemBinding extends ViewDataBinding implements ItemClickCallback {
    public HistoryRcp item;
    public HomeFragment fragment;
    public final ItemClickListener clickListener;
    public long dirtyFlags;
    public final TextView countText;
    public final TextView descriptionText;
    public final TextView nameText;
    public final LinearLayout rootLayout;
    public final TextView storeAddress;
    public final ConstraintLayout storeDescription;
    public final ImageView thumbnail;

    public HomeHistoryItemBinding(final View view) {
        // mapBindings fills a seven-slot array by binding index, and the private constructor casts
        // each slot and clears the tag that was used to find it.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private HomeHistoryItemBinding(final View view, final Object[] array) {
        super(null, view, 0);
        this.countText = (TextView)array[6];
        this.descriptionText = (TextView)array[5];
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
        this.thumbnail = (ImageView)array[1];
        this.thumbnail.setTag((Object)null);
        this.nameText = (TextView)array[2];
        this.nameText.setTag((Object)null);
        this.storeAddress = (TextView)array[3];
        this.storeAddress.setTag((Object)null);
        this.storeDescription = (ConstraintLayout)array[4];
        this.storeDescription.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.descriptionText.setTag((Object)null);
        this.setRootTag(view);
        // The listener is given this binding and id 1; onItemClick ignores the id, so every tap on
        // the row acts the same.
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    // Cancels a running history action and starts a new one for this item
    @Override
    public final void onItemClick(final int n) {
        final HistoryRcp item = this.item;
        final HomeFragment fragment = this.fragment;
        // Without a fragment the tap does nothing.
        if (fragment != null) {
            // Cancelling the previous job first keeps only one history action running when rows
            // are tapped quickly. The new job is stored so that the next tap can cancel it, and it
            // runs in the fragment's lifecycle scope, so it also ends when that lifecycle is
            // destroyed.
            final Job job = fragment.historyJob;
            if (job != null) {
                job.cancel((CancellationException)null);
            }
            fragment.historyJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(fragment, item, null, 19));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HistoryRcp item = this.item;
        // Mask 0x5 is the item bit 0x1 or the full-refresh bit 0x4. When neither bit is set, the
        // derived values stay null, false or 0, and nothing is written.
        final long n = dirtyFlags & 0x5L;
        boolean showStoreName = false;
        String s2;
        String firstMenuName;
        String s;
        String storeName;
        boolean showDescription;
        boolean showCount;
        String countLabel;
        int badgeColor;
        int maxLines;
        if (n != 0L) {
            app.order.Rcp rcpInfo;
            if (item != null) {
                // s2 is the order type label shown on nameText. firstMenuName, from
                // getFirstItemTitle, is the value passed to the image loader as the thumbnail
                // source.
                s2 = item.getOrderTypeLabel();
                firstMenuName = item.getFirstItemTitle();
                rcpInfo = item.rcp;
                final Iterator iterator = item.items.iterator();
                // First menu name found in the order lines, or "" when there is none
                while (true) {
                    if (iterator.hasNext()) {
                        final MenuItem k = ((OrderLine)iterator.next())._item;
                        if (k != null) {
                            s = k.name;
                        }
                        else {
                            s = null;
                        }
                        // A line without an item, or whose item has no name, is skipped rather
                        // than ending the search.
                        if (s == null) {
                            continue;
                        }
                    }
                    else {
                        s = null;
                    }
                    if (s == null) {
                        s = "";
                    }
                    break;
                }
            }
            else {
                s2 = null;
                firstMenuName = null;
                rcpInfo = null;
                // A null item leaves s null, which TextUtils.isEmpty treats as empty, so the
                // description block is hidden.
                s = null;
            }
            final boolean empty = TextUtils.isEmpty((CharSequence)s);
            PickupType receiveType;
            int count;
            // Without rcp details the store name is null and count is 0, so the store address and
            // the count text are both hidden.
            if (rcpInfo != null) {
                storeName = rcpInfo.storeName;
                receiveType = rcpInfo.getReceiveType();
                count = rcpInfo.count;
            }
            else {
                count = 0;
                storeName = null;
                receiveType = null;
            }
            showDescription = !empty;
            final boolean emptyStoreName = TextUtils.isEmpty((CharSequence)storeName);
            // Example: count 3 gives otherCount 2 in the label, shows countText and limits the
            // description to one line. Count 1 hides countText and allows two lines. Count 0
            // formats -1, but the label stays hidden.
            final int otherCount = count - 1;
            showCount = count > 1;
            if (n != 0L) {
                dirtyFlags |= showCount ? 64L : 32L;
            }
            boolean blueLabel = false;
            // A null receive type counts as not blue, so the badge takes c_f1658a.
            if (receiveType != null) {
                blueLabel = receiveType.usesBlueLabel();
            }
            if ((dirtyFlags & 0x5L) != 0x0L) {
                dirtyFlags |= blueLabel ? 16L : 8L;
            }
            // The label is built whatever the count and set as HTML text; only its visibility
            // depends on showCount.
            countLabel = this.countText.getResources().getString(R.string.word_home_history_multiple_count, Integer.valueOf(otherCount));
            maxLines = showCount ? 1 : 2;
            badgeColor = ViewDataBinding.getColorFromResource(this.nameText, blueLabel ? R.color.c_6582ea : R.color.c_f1658a);
            showStoreName = !emptyStoreName;
        }
        else {
            showDescription = false;
            maxLines = 0;
            badgeColor = 0;
            showCount = false;
            countLabel = null;
            s2 = null;
            firstMenuName = null;
            s = null;
            storeName = null;
        }
        // The click listener is attached only on the full refresh from invalidateAll, because
        // onItemClick reads item and fragment at tap time.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.rootLayout.setOnClickListener((View.OnClickListener)this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            final ImageView thumbnail = this.thumbnail;
            ImageLoader.loadImage(thumbnail, R.drawable.no_img_thumb_s, thumbnail, firstMenuName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, s2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddress, storeName);
            BindingAdaptersKt.setVisible(this.storeAddress, showStoreName);
            BindingAdaptersKt.setVisible(this.storeDescription, showDescription);
            BindingAdaptersKt.setVisible(this.countText, showCount);
            BindingAdaptersKt.setHtmlText(this.countText, countLabel);
            this.descriptionText.setMaxLines(maxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, s);
            // setBackgroundTintList exists only from API 21, so older devices keep the badge's own
            // background.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.nameText.setBackgroundTintList(ColorStateList.valueOf(badgeColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = true;
            if (this.dirtyFlags == 0L) {
                b = false;
            }
            return b;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone both attaches the click listener and, through mask 0x5, rewrites every
            // item view.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Zero observable fields were passed to the super constructor, so no field change ever
        // needs handling.
        return false;
    }

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** The home tab sets the row's fields itself; no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
