/*
 * Binds one custom home-menu card. executeBindings turns the item's texts into HTML and falls back
 * to the menu's own name, subtitle and image when the custom ones are empty. It pushes the results
 * into views inherited from HomeStoreBinding and into its own title and price texts. A click on
 * the root view goes through onItemClick to the home fragment. dirtyFlags, set to 4 by the
 * constructor's invalidateAll, decides which steps a pass runs, with item and homeFragment
 * supplying the data.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.adapters.BindingAdaptersKt;
import home.model.HomeCustomMenu;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

public final class HomeMenuItemBinding extends HomeStoreBinding implements ItemClickCallback {
    /**
     * Views without binding tags, found by id and placed in slots 9 to 12 of the array that
     * mapBindings returns.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;
    public final TextView titleText;
    public final TextView priceText;
    public final ItemClickListener clickListener;

    static {
        VIEWS_WITH_IDS.put(R.id.divider_header, 9);
        VIEWS_WITH_IDS.put(R.id.guide_content_start, 10);
        VIEWS_WITH_IDS.put(R.id.layout_menu, 11);
        VIEWS_WITH_IDS.put(R.id.divider_footer, 12);
    }

    public HomeMenuItemBinding(View v) {
        // Thirteen slots: 0 to 8 come from tagged views and 9 to 12 from VIEWS_WITH_IDS.
        this(v, mapBindings(null, v, 13, null, VIEWS_WITH_IDS));
    }

    private HomeMenuItemBinding(View v, Object[] bindings) {
        // Slots 1 to 4, 6 and 7 go to the superclass constructor, while this class keeps slots 5
        // and 8 for itself.
        super(null, v,
                (LinearLayout) bindings[7],
                (ImageView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        View dividerFooter = (View) bindings[12];
        View dividerHeader = (View) bindings[9];
        Guideline contentStartGuide = (Guideline) bindings[10];
        ConstraintLayout menuLayout = (ConstraintLayout) bindings[11];
        this.rootView.setTag(null);
        this.thumbView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[8];
        this.priceText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(v);

        // Id 1 is the only click source, and onItemClick ignores the value it receives.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position) {
        // Forwards the bound item as it is, even when null; without a fragment the click is
        // dropped.
        HomeCustomMenu item = this.item;
        HomeFragment fragment = this.homeFragment;
        if (fragment != null) {
            fragment.onCustomMenuClicked(item);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 marks a full pass: the listener is attached and all texts are set, since 0x4 falls
            // inside the 0x5 mask.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset together, so bits set during the pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleHtml = null;
        String headline = null;
        String imageUrl = null;
        String subHeadline = null;
        String descriptionHtml = null;
        String noticeHtml = null;
        String buttonText = null;
        boolean isNotBlank = false;
        HomeCustomMenu homeCustomMenu = this.item;

        if ((dirtyFlags & 0x5L) != 0) {

            if (homeCustomMenu != null) {
                // text between "<<" and ">>" is shown bold and pink
                titleHtml = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(homeCustomMenu.data.title, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);

                // Same markup conversion, e.g. "Try <<new>> now" puts "new" inside the bold font
                // tags and leaves the rest as it is. The replacement never empties a string, so
                // the fallback to the menu name applies only when ment4 itself is empty.
                headline = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(homeCustomMenu.data.ment4, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
                if (headline.length() == 0) {
                    headline = homeCustomMenu.menu.getName();
                }

                // An empty custom image URL falls back to the menu's image. ment3, ment4 and
                // imageUrl must be non-null, since length() is called on them.
                imageUrl = homeCustomMenu.data.imageUrl;
                if (imageUrl.length() == 0) {
                    imageUrl = homeCustomMenu.menu.getImageUrl();
                }

                subHeadline = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(homeCustomMenu.data.ment3, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
                if (subHeadline.length() == 0) {
                    subHeadline = homeCustomMenu.menu.getSubName();
                }

                // ment1 and ment2 are converted separately and joined with one space, so two empty
                // values give a single space, not an empty string.
                String[] strArr = new String[2];
                strArr[0] = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(homeCustomMenu.data.ment1, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
                strArr[1] = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(homeCustomMenu.data.ment2, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
                descriptionHtml = TextUtils.join(" ", strArr);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(descriptionHtml, "formatJoinString(...)");

                // An empty ment5 yields an empty notice, which makes isNotBlank false and hides
                // priceView below.
                noticeHtml = homeCustomMenu.data.ment5.length() > 0
                        ? kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(homeCustomMenu.data.ment5, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false) : "";

                buttonText = homeCustomMenu.data.button;
            }

            // Computed outside the null check: with no item the notice stays null,
            // TextUtils.isEmpty(null) is true, and the notice view is hidden.
            isNotBlank = !TextUtils.isEmpty(noticeHtml);

        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The root view is the click target for the whole card, and it is attached only on a
            // full invalidate.
            this.rootView.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The URL is passed to the shared loadImage adapter together with the no_img_thumb_s
            // drawable and the dp_10 dimension.
            BindingAdaptersKt.loadImage(this.thumbView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbView.getContext(), R.drawable.no_img_thumb_s), this.thumbView.getResources().getDimension(R.dimen.dp_10));
            // The headline with its fallback goes to titleText and the sub headline to titleView.
            // The custom title goes to subtitleView, the notice to priceView, the joined ment1 and
            // ment2 to badgeView, and the button label, as plain text, to priceText.
            BindingAdaptersKt.setHtmlText(this.titleText, headline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, buttonText);
            BindingAdaptersKt.setHtmlText(this.titleView, subHeadline);
            BindingAdaptersKt.setHtmlText(this.subtitleView, titleHtml);
            BindingAdaptersKt.setHtmlText(this.priceView, noticeHtml);
            BindingAdaptersKt.setVisible(this.priceView, isNotBlank);
            BindingAdaptersKt.setHtmlText(this.badgeView, descriptionHtml);
        }
    }

    /**
     * No variable is accepted by id; item and homeFragment are assigned as fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
