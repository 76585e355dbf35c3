/*
 * Binds a home card for a simple order. Most HomeCustomData strings have their << and >> markers
 * turned into bold, colored HTML before they go to HTML text views, while the button label goes in
 * as plain text. The thumbnail prefers the order's own image and falls back to the data's image
 * URL when that is empty. The data or rebind-all bit drives every view update. The fragment is
 * read only when the button area is tapped, and that tap hands the current data to the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import home.model.HomeCustomData;
import home.model.HomeCustomSimpleOrder;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

public final class HomeItemBinding5 extends ItemHomeCustomSimpleOrderBinding
        implements ItemClickCallback {

    /**
     * Slots 10 and 11 are views found by id; the other slots come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 1: homeFragment, bit 2: data, bit 4: rebind all
    public long dirtyFlags = -1L;

    public final TextView titleText;
    public final ItemClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.barrier_tag, 10);
        sViewsWithIds.put(R.id.guide_content, 11);
    }

    public HomeItemBinding5(View view) {
        // Twelve slots, 0 to 11. The superclass takes eight of them as fields, this class keeps
        // slot 9, and slot 0 only has its tag cleared.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private HomeItemBinding5(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[8], (ImageView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[2]);

        this.buttonLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Despite its name, this view shows the button label.
        this.titleText = (TextView) bindings[9];
        this.titleText.setTag(null);
        this.titleText2.setTag(null);
        this.detailsText1.setTag(null);
        this.detailsText3.setTag(null);
        this.detailsText2.setTag(null);
        this.headerText.setTag(null);
        this.descriptionText.setTag(null);

        setRootTag(view);

        // Created before invalidateAll so that the first pass can attach it to buttonLayout.
        clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldIndex) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final HomeCustomSimpleOrder order = this.data;
        // 0x6 covers the data and rebind-all bits. Flags 0x1 alone, from a new fragment, leave
        // every view untouched.
        final long dataFlags = 0x6L & flags;
        String ment2;
        String thumbnailUrl;
        String ment1;
        String ment4;
        String title;
        String button;
        String ment3;
        String ment5;
        // With order null every value stays null, so all texts are cleared and the image is loaded
        // with a null URL.
        if (dataFlags != 0L && order != null) {
            // Each marked string is rewritten in two case-sensitive passes. For example, "Try
            // <<Latte>> today" ends up with Latte wrapped in the bold and font-color opening tags
            // and their closing tags, which setHtmlText then renders. The inserted tags contain
            // neither marker, so the second pass leaves the first pass's output intact.
            ment2 = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(order.data.ment2, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
            thumbnailUrl = order.simpleOrder.thumbnail();
            // The length call dereferences thumbnail(), so it must return a string. An empty one
            // selects data.imageUrl.
            if (thumbnailUrl.length() == 0) {
                thumbnailUrl = order.data.imageUrl;
            }
            ment1 = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(order.data.ment1, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
            ment4 = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(order.data.ment4, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
            title = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(order.data.title, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
            final HomeCustomData customData = order.data;
            // The button label is the only field left unrewritten, since it goes to a plain text
            // view.
            button = customData.button;
            ment3 = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(customData.ment3, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
            ment5 = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(order.data.ment5, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
        } else {
            ment2 = null;
            ment5 = null;
            thumbnailUrl = null;
            ment1 = null;
            ment4 = null;
            title = null;
            ment3 = null;
            button = null;
        }
        // The listener is attached once, on a rebind-all pass.
        if ((flags & 0x4L) != 0) {
            this.buttonLayout.setOnClickListener(this.clickListener);
        }
        if (dataFlags != 0) {
            final ImageView thumbnailImage = this.thumbnailImage;
            // Passes the no_img_thumb_s drawable and the dp_10 dimension, already converted to
            // pixels by getDimension, along with the URL.
            BindingAdaptersKt.loadImage(thumbnailImage, thumbnailUrl,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailImage.getContext(), R.drawable.no_img_thumb_s),
                    this.thumbnailImage.getResources().getDimension(R.dimen.dp_10));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, button);
            // The fields land in views whose names do not follow them: ment5 in titleText2, title
            // in detailsText1, ment4 in detailsText3, ment3 in detailsText2, ment2 in headerText
            // and ment1 in descriptionText.
            BindingAdaptersKt.setHtmlText(this.titleText2, ment5);
            BindingAdaptersKt.setHtmlText(this.detailsText1, title);
            BindingAdaptersKt.setHtmlText(this.detailsText3, ment4);
            BindingAdaptersKt.setHtmlText(this.detailsText2, ment3);
            BindingAdaptersKt.setHtmlText(this.headerText, ment2);
            BindingAdaptersKt.setHtmlText(this.descriptionText, ment1);
        }
    }

    @Override
    public void onItemClick(int sourceId) {
        // Both are read at tap time. data may be null and is passed on as it is.
        final HomeFragment fragment = this.homeFragment;
        final HomeCustomSimpleOrder data = this.data;

        if (fragment != null) {
            fragment.onSimpleOrderClick(data);
        }
    }

    @Override
    public void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        synchronized (this) {
            // Bit 1 is outside both tested masks, so this rebind updates no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unknown, so the fragment goes through setHomeFragment.
        return false;
    }
}
