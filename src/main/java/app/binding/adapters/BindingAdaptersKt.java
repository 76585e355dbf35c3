package app.binding.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout;
import com.lantevik.utils.LLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.bridge.AppUtils;
import app.core.AlertPrefs;
import app.ui.divider.DividerDecoration;
import app.ui.divider.SpacingItemDecoration;
import androidx.core.text.HtmlCompat;
import app.util.DateFormats;
import z6.AmountFormatter;
import com.bumptech.glide.Glide;

public abstract class BindingAdaptersKt {

    public static final void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * Shows the count, and hides the badge when the count is zero or less. The pop animation runs
     * only when the count rises over a number already shown and readable as an integer.
     */
    public static final void setCartBadgeCount(TextView textView, Integer num) {
        Integer parsed;
        try {
            CharSequence text = textView.getText();
            String currentText = text != null ? text.toString() : null;
            // -1 means the current text was empty or not a number, so the first value set never
            // animates.
            int previousCount = -1;
            if (currentText != null && (parsed = kotlin.text.StringsKt.toIntOrNull(currentText)) != null) {
                previousCount = parsed.intValue();
            }
            // A null count is treated as zero, which hides the badge.
            if (num == null) {
                num = 0;
            }
            int count = num.intValue();
            textView.setVisibility(count > 0 ? 0 : 8);
            textView.setText(String.valueOf(count));
            // animate only when the badge count grows
            if (count > 0 && previousCount >= 0 && count > previousCount) {
                textView.startAnimation(AnimationUtils.loadAnimation(textView.getContext(), R.anim.cart_count));
            } else {
                textView.clearAnimation();
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    public static final void setCheckedLayout(CheckableConstraintLayout checkableConstraintLayout, boolean checked) {
        checkableConstraintLayout.setChecked(checked);
    }

    /** {@link #setEnabledState}, as the item coupon's menu sheet (CouponListBinding3) names it. */
    public static final void enable(View view, boolean enabled) {
        setEnabledState(view, enabled);
    }

    /** {@link #setVisible}, as the item coupon's menu sheet (CouponListBinding3) names it. */
    public static final void visible(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** {@link #loadImageWithFallback}, as the profile card (ProfileCardBinding) and the settings screen name it. */
    public static final void loadImage(ImageView imageView, Integer num, Uri uri, String str, Boolean bool, Drawable drawable) {
        loadImageWithFallback(imageView, num, uri, str, bool, drawable);
    }

    /** {@link #addVerticalSpacing}, as the sort popup (SortPopupBinding) and the gift card order name it. */
    public static final void setItemSpacing(RecyclerView recyclerView, Float spacing) {
        addVerticalSpacing(recyclerView, spacing);
    }

    /** {@link #setEnabledState}, as the coupon card (CouponCardBinding) and other rows name it. */
    public static final void bindEnabled(View view, boolean enabled) {
        setEnabledState(view, enabled);
    }

    /** {@link #setVisible}, as the order's point rows (OrderPointBinding2) name it. */
    public static final void bindVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** {@link #setBoldText}, as the cash config sheet (CashConfigSheetBinding) names it. */
    public static final void setFontBold(TextView textView, boolean bold) {
        setBoldText(textView, bold);
    }

    /** {@link #setBoldText}, as the order tabs (OrderTabBindingImpl) and the nutrition sheet name it (the chosen tab in bold). */
    public static final void setSelectedStyle(TextView textView, boolean selected) {
        setBoldText(textView, selected);
    }

    /** {@link #setInvisible}, as the store detail sheet (StoreDetailSheetBinding) names it. */
    public static final void setShown(View view, boolean visible) {
        setInvisible(view, visible);
    }

    /** {@link #setGroupVisible}, as the menu list rows (MenuItemListBinding) name it for a group. */
    public static final void setShown(Group group, boolean visible) {
        setGroupVisible(group, visible);
    }

    /** {@link #setInvisible}, as the menu rows (MenuItemBinding2) name it. */
    public static final void setVisibleOrInvisible(View view, boolean visible) {
        setInvisible(view, visible);
    }

    /** {@link #setVisible}, as the menu rows (MenuItemBinding2) and the coupon box (OrderSyvaviaCouponBinding) name it. */
    public static final void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** {@link #setVisible}, as the cash receipt page (HistoryDetailCashReceiptBinding) names it. */
    public static final void visibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** {@link #setInvisible}, as the cash receipt page (HistoryDetailCashReceiptBinding) names it. */
    public static final void visibleOrInvisible(View view, boolean visible) {
        setInvisible(view, visible);
    }

    /** {@link #setCheckedLayout}, as the mobile pay sheet's rows (CardPaymentItemBinding) name it. */
    public static final void setChecked(CheckableConstraintLayout checkableConstraintLayout, boolean checked) {
        setCheckedLayout(checkableConstraintLayout, checked);
    }

    /** {@link #setImageRes}, as the mobile pay sheet's rows (CardPaymentItemBinding) name it. */
    public static final void setImageResource(ImageView imageView, int resId) {
        setImageRes(imageView, resId);
    }

    public static final void setCheckedImage(CheckableImageView checkableImageView, boolean checked) {
        checkableImageView.setChecked(checked);
    }

    public static final void setCheckedLinearLayout(CheckableLinearLayout checkableLinearLayout, boolean checked) {
        checkableLinearLayout.setChecked(checked);
    }

    public static final void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Loads a URL with a center-crop step, plus rounded corners when the radius is at least 1
     * pixel. With no URL the placeholder drawable is shown, and if that is null the view is left
     * unchanged.
     */
    public static final void loadImage(ImageView imageView, String str, Drawable drawable, Float radius) {
        try {
            boolean hasUrl = !(str == null || str.length() == 0);
            if (hasUrl) {
                // The radius is truncated toward zero, so 0.9 gives 0 and no corner transform is
                // added.
                int cornerRadius = radius != null ? (int) radius.floatValue() : 0;
                ArrayList transformations = new ArrayList();
                transformations.add(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                if (cornerRadius > 0) {
                    transformations.add(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius));
                }
                // One transform is used as is, while two are wrapped together so that both apply
                // in list order.
                com.bumptech.glide.load.Transformation transformation = transformations.size() > 1 ? new com.bumptech.glide.load.MultiTransformation(transformations)
                        : !transformations.isEmpty() ? (com.bumptech.glide.load.Transformation) transformations.get(0) : null;
                AppUtils.loadImageFromUrl(imageView, str, drawable, transformation, false, 148);
            } else {
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                    return;
                }
                return;
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    /**
     * A resource id of 0 means "no image" and leaves the view unchanged. A null Integer throws.
     */
    public static final void loadImageResource(ImageView imageView, Integer num) {
        int intValue = num.intValue();
        if (intValue == 0) {
            return;
        }

        com.bumptech.glide.RequestBuilder load = ((com.bumptech.glide.RequestBuilder) Glide.with(imageView).as(Drawable.class)).load(Integer.valueOf(intValue));
        ((com.bumptech.glide.RequestBuilder) load.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(imageView);
    }

    public static final void setImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Here false means INVISIBLE (4), not GONE, so the view still takes up layout space.
     */
    public static final void setInvisible(View view, boolean visible) {
        view.setVisibility(visible ? 0 : 4);
    }

    /**
     * Source priority is resource id, then a non-empty Uri, then the URL string. The drawable
     * serves as placeholder and error image, and falls back to the app symbol when nothing can be
     * loaded.
     */
    public static final void loadImageWithFallback(ImageView imageView, Integer num, Uri uri, String str, Boolean bool, Drawable drawable) {
        String url;
        try {
            int intValue = num != null ? num.intValue() : 0;
            if (uri == null) {
                uri = Uri.EMPTY;
            }
            if (str == null) {
                url = "";
            } else {
                url = str;
            }

            boolean dontAnimate = false;
            // nothing to load: show the given drawable or the default symbol
            if (intValue <= 0 && kotlin.jvm.internal.Intrinsics.areEqual(uri, Uri.EMPTY) && !kotlin.text.StringsKt.startsWith(url, "http", false)) {
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                } else {
                    imageView.setImageResource(R.drawable.icon_symbol);
                }
                return;
            }
            if (bool != null) {
                dontAnimate = bool.booleanValue();
            }
            // The first strategy applies only when both a resource id and a Uri are given. Every
            // other case uses the second strategy.
            com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = intValue > 0 && !kotlin.jvm.internal.Intrinsics.areEqual(uri, Uri.EMPTY) ? com.bumptech.glide.load.engine.DiskCacheStrategy.NONE : com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;

            com.bumptech.glide.RequestBuilder request;
            if (intValue > 0) {
                request = ((com.bumptech.glide.RequestBuilder) Glide.with(imageView).as(Drawable.class)).load(Integer.valueOf(intValue));
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(uri, Uri.EMPTY)) {
                request = ((com.bumptech.glide.RequestBuilder) Glide.with(imageView).as(Drawable.class)).load(uri);
            } else {
                request = ((com.bumptech.glide.RequestBuilder) Glide.with(imageView).as(Drawable.class)).load(url);
            }
            if (drawable != null) {
                request = (com.bumptech.glide.RequestBuilder) request.placeholder(drawable).error(drawable);
            }
            if (dontAnimate) {
                request = (com.bumptech.glide.RequestBuilder) request.set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
            }
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.centerCrop()).diskCacheStrategy(diskCacheStrategy)).into(imageView);
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    public static final void setHtmlText(TextView textView, String str) {
        if (str != null) {
            textView.setText(HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * Two-way text of an input field: the text is set only when it differs, so a value that the
     * field itself just reported is not written back (which would move the cursor).
     */
    public static final void setEditText(android.widget.EditText editText, String str) {
        String text = str == null ? "" : str;
        if (!text.contentEquals(editText.getText())) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }

    public static final void setBoldText(TextView textView, boolean bold) {
        textView.setTextAppearance(bold ? R.style.boldText : R.style.normalText);
    }

    /**
     * The value must be a color resource id, not a color int. A null Integer throws.
     */
    public static final void setTextColorRes(TextView textView, Integer num) {
        int intValue = num.intValue();
        textView.setTextColor(textView.getContext().getColor(intValue));
    }

    /**
     * Here false means GONE (8), so the view is taken out of the layout.
     */
    public static final void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? 0 : 8);
    }

    /** The text's typeface style (android:textStyle: 0 normal, 1 bold, 2 italic, 3 both), as a preset's card sets its label's. */
    public static final void setTextStyle(TextView textView, int style) {
        textView.setTypeface(android.graphics.Typeface.create(textView.getTypeface(), style & android.graphics.Typeface.BOLD_ITALIC));
    }

    public static final void setGroupVisible(Group group, boolean visible) {
        group.setVisibility(visible ? 0 : 8);
    }

    /**
     * Each call adds another decoration. Binding the same RecyclerView again stacks the spacing.
     */
    public static final void addVerticalSpacing(RecyclerView recyclerView, Float spacing) {
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, spacing.floatValue()));
    }

    public static final void addSpacingDecoration(RecyclerView recyclerView, Float size, Float margin, Integer color) {
        recyclerView.addItemDecoration(new DividerDecoration(color.intValue(), size.floatValue(), margin != null ? margin.floatValue() : 0.0f));
    }

    /**
     * Returns the label at the given index from one of two label lists. An index outside the list
     * returns the last label, and any failure returns the first ETI label.
     */
    public static final String pickStampLabel(Context context, int index) {
        try {
            boolean booleanValue = ((Boolean) AlertPrefs.get(context, "SettingKey_STAMP_ETI", Boolean.FALSE)).booleanValue();
            // switches between the two label sets whenever the date/count key changes
            if (index >= 10) {
                String key = DateFormats.DATE_KEY_FORMAT.format(new Date()) + '_' + index;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(key, AlertPrefs.get(context, "SettingKey_STAMP_ETI_KEY", ""))) {
                    AlertPrefs.put(context, "SettingKey_STAMP_ETI_KEY", key);
                    AlertPrefs.put(context, "SettingKey_STAMP_ETI", !booleanValue);
                } else if (!booleanValue) {
                    booleanValue = true;
                } else {
                    booleanValue = false;
                }
            }
            List labels = booleanValue ? AmountFormatter.etiLabels : AmountFormatter.defaultLabels;
            boolean inRange = false;
            if (index >= 0 && index < labels.size()) {
                inRange = true;
            }
            if (inRange) {
                return (String) labels.get(index);
            }
            return (String) kotlin.collections.CollectionsKt.last(labels);
        } catch (Throwable e) {
            LLog.e(e);
            return kotlin.collections.CollectionsKt.first(AmountFormatter.etiLabels);
        }
    }

    // The names that the payment password binding gives two of these adapters

    /** {@link #setEnabledState}, as the password keypad's binding names it. */
    /** A view that can't be used shows faded (the order point rows' balance). */
    public static final void setEnabledAlpha(View view, boolean enabled) {
        view.setAlpha(enabled ? 1f : 0.4f);
    }

    public static final void setEnabled(View view, boolean enabled) {
        setEnabledState(view, enabled);
    }

    /** {@link #setEnabledState}, as the store confirm sheet's binding (StoreDetailBinding2) names it. */
    public static final void setActive(View view, boolean active) {
        setEnabledState(view, active);
    }

    /** {@link #setCheckedImage}, as the password dots' binding names it. */
    public static final void setChecked(CheckableImageView checkableImageView, boolean checked) {
        setCheckedImage(checkableImageView, checked);
    }

    /**
     * Draws a border of strokeWidth pixels in strokeColor around the view (a shape background), with
     * rounded corners when a radius is given (the main drawer's list, DividerItemBinding).
     */
    public static final void setStroke(android.view.View view, float strokeWidth, Float cornerRadius, int strokeColor) {
        android.graphics.drawable.GradientDrawable border = new android.graphics.drawable.GradientDrawable();
        border.setStroke(Math.round(strokeWidth), strokeColor);
        if (cornerRadius != null) {
            border.setCornerRadius(cornerRadius);
        }
        view.setBackground(border);
    }

    /** {@link #setHtmlText}, as the cart screen's binding names it (texts with markup such as the store's name in bold). */
    public static final void setFormattedText(TextView textView, String str) {
        setHtmlText(textView, str);
    }

    /** {@link #loadImageResource}, as the cart screen's binding names it (its motion image from res/raw). */
    public static final void setRawImage(ImageView imageView, int resId) {
        loadImageResource(imageView, resId);
    }

    /** The text of [textView] (library TextViewBindingAdapter.setText), as the settings screen's binding names it. */
    public static final void setText(TextView textView, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, text);
    }

    /** [listener] told of each edit of [textView], as the settings screen's binding names it. */
    public static final void setTextChangeListener(TextView textView, androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged listener) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(textView, null, null, listener, null);
    }

    // The history row (OrderItemBinding6) names it so.
    /** {@link #setHtmlText}, as the history row's binding names it (its guide and its menus' summary). */
    public static final void setHtml(TextView textView, String str) {
        setHtmlText(textView, str);
    }

    // The order page's stamp include (StampExpectedBinding) names it so.
    /** {@link #setHtmlText}, as the order page's stamp include names it (its title). */
    public static final void bindText(TextView textView, String str) {
        setHtmlText(textView, str);
    }

    // The order state include (HistoryDetailBinding3) names these.
    /** Marks the step the order is at among those reached: selected, drawn in bold. */
    public static final void setCurrent(android.widget.CheckedTextView view, boolean current) {
        view.setSelected(current);
        view.setTypeface(null, current ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }

    /** The state's animation (a raw Lottie file) played on [imageView]; 0 leaves it as it is. */
    public static final void setIcon(ImageView imageView, int rawRes) {
        if (rawRes == 0) {
            return;
        }
        if (imageView instanceof com.airbnb.lottie.LottieAnimationView) {
            com.airbnb.lottie.LottieAnimationView animation = (com.airbnb.lottie.LottieAnimationView) imageView;
            animation.setAnimation(rawRes);
            animation.playAnimation();
        } else {
            imageView.setImageResource(rawRes);
        }
    }

    // The order settings' store page's tabs (StoreSearchBinding3) name this.
    /** A tab's look as it is checked: the checked tab drawn in bold, the other in the normal style. */
    public static final void applyCheckedStyle(android.widget.CheckedTextView view, boolean checked) {
        view.setTypeface(null, checked ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }
}
