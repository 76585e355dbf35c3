/*
 * Builds the row at the start of a TextInputLayout that holds a checkable start icon and a prefix
 * text view. The constructor fills both from the styled attributes in options and adds them in
 * order. The container stays gone until updateVisibility finds something to show. Showing or
 * hiding the icon, changing its drawable, or measuring recomputes the prefix padding from the
 * layout's EditText. Each visibility change calls s() on the layout so it can react.
 */
package app.animation;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import af.b_2;
import app.binding.adapters.e9_2;
import app.state.l_2;
import app.bridge2.r_2;

import com.cylador.foodproapp.syvavia.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconContainer extends LinearLayout {
   public final CheckableImageButton startIconView;
   public final AppCompatTextView prefixTextView;
   public CharSequence prefixText;
   public final TextInputLayout textInputLayout;
   public ImageView.ScaleType startIconScaleType;
   public View.OnLongClickListener startIconLongClickListener;
   public ColorStateList startIconTintList;
   public PorterDuff.Mode startIconTintMode;
   public int startIconSize;
   public boolean suppressVisibility;

   public StartIconContainer(TextInputLayout parentForIcon, r_2 options) {
      super(parentForIcon.getContext());
      this.textInputLayout = parentForIcon;
      // The container starts hidden. updateVisibility at the end of the constructor decides
      // whether it appears.
      this.setVisibility(8);
      this.setOrientation(0);
      // The row wraps its content horizontally, fills the parent's height, and sits at the start
      // edge of the parent FrameLayout.
      this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
      // The icon is inflated without attaching, so it can be set up fully and then added before
      // the prefix view.
      this.startIconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
      this.prefixTextView = new AppCompatTextView(this.getContext());
      if (e9_2.d(this.getContext())) {
         MarginLayoutParams params = (MarginLayoutParams)this.startIconView.getLayoutParams();
         // When this context check passes, the end margin is zeroed. getStartOffset adds that
         // margin to the icon width.
         params.setMarginEnd(0);
      }

      // At construction the long-click field is still null, so both calls below pass null and the
      // icon starts with no click handlers.
      OnLongClickListener currentListener = this.startIconLongClickListener;
      this.startIconView.setOnClickListener((OnClickListener)null);
      b_2.f(this.startIconView, currentListener);
      this.startIconLongClickListener = null;
      this.startIconView.setOnLongClickListener((OnLongClickListener)null);
      b_2.f(this.startIconView, (OnLongClickListener)null);
      TypedArray attributes = (TypedArray)options.c;
      if (attributes.hasValue(70)) {
         this.startIconTintList = e9_2.b(this.getContext(), options, 70);
      }

      if (attributes.hasValue(71)) {
         this.startIconTintMode = l_2.g(attributes.getInt(71, -1), (PorterDuff.Mode)null);
      }

      // The drawable, content description and checkable flag apply only when attribute 67 is
      // present. The checkable flag defaults to true.
      if (attributes.hasValue(67)) {
         this.setStartIconDrawable(options.o(67));
         if (attributes.hasValue(66)) {
            CharSequence contentDescription = attributes.getText(66);
            // This is a reference comparison. The description is set only when it is a different
            // object.
            if (this.startIconView.getContentDescription() != contentDescription) {
               this.startIconView.setContentDescription(contentDescription);
            }
         }

         this.startIconView.setCheckable(attributes.getBoolean(65, true));
      }

      // The size defaults to the minimum touch-target dimension, and a negative size throws. The
      // field starts at 0, so a size of 0 leaves the view's minimum width and height as they were.
      int startIconSize = attributes.getDimensionPixelSize(68, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
      if (startIconSize < 0) {
         throw new IllegalArgumentException("startIconSize cannot be less than 0");
      } else {
         if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            this.startIconView.setMinimumWidth(startIconSize);
            this.startIconView.setMinimumHeight(startIconSize);
         }

         if (attributes.hasValue(69)) {
            this.startIconScaleType = b_2.d(attributes.getInt(69, -1));
            this.startIconView.setScaleType(this.startIconScaleType);
         }

         this.prefixTextView.setVisibility(8);
         this.prefixTextView.setId(R.id.textinput_prefix_text);
         this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
         this.prefixTextView.setAccessibilityLiveRegion(1);
         // If no text appearance is given, resource 0 is passed.
         this.prefixTextView.setTextAppearance(attributes.getResourceId(61, 0));
         if (attributes.hasValue(62)) {
            this.prefixTextView.setTextColor(options.n(62));
         }

         CharSequence prefixText = attributes.getText(60);
         // Empty text is stored as null, so updateVisibility hides the prefix. The raw text is
         // still set on the view.
         this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
         this.prefixTextView.setText(prefixText);
         this.updateVisibility();
         this.addView(this.startIconView);
         this.addView(this.prefixTextView);
      }
   }

   public final void setStartIconVisible(boolean visible) {
      // Visibility 0 is VISIBLE. The call does nothing when the icon is already in the requested
      // state.
      if (this.startIconView.getVisibility() == 0 != visible) {
         this.startIconView.setVisibility(visible ? 0 : 8);
         this.updatePrefixPadding();
         this.updateVisibility();
      }

   }

   public final void updatePrefixPadding() {
      EditText editText = this.textInputLayout.e;
      // Nothing happens while the layout has no EditText yet.
      if (editText != null) {
         // With the icon shown, the prefix gets no start padding. Otherwise it takes the
         // EditText's start padding, for example 16, so the prefix lines up with the input text.
         int startIconPadding = this.startIconView.getVisibility() == 0 ? 0 : editText.getPaddingStart();
         int prefixPaddingTop = editText.getCompoundPaddingTop();
         Resources resources = this.getContext().getResources();
         int prefixPaddingEnd = resources.getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
         int prefixPaddingBottom = editText.getCompoundPaddingBottom();
         this.prefixTextView.setPaddingRelative(startIconPadding, prefixPaddingTop, prefixPaddingEnd, prefixPaddingBottom);
      }

   }

   public final void updateVisibility() {
      // suppressVisibility hides the prefix even when prefixText is set.
      int prefixTextVisibility = this.prefixText != null && !this.suppressVisibility ? 0 : 8;
      // The container is gone only when both the icon and the prefix are hidden. For example, a
      // prefix of "$" with no icon keeps the container visible.
      this.setVisibility(this.startIconView.getVisibility() != 0 && prefixTextVisibility != 0 ? 8 : 0);
      this.prefixTextView.setVisibility(prefixTextVisibility);
      this.textInputLayout.s();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Padding is recomputed after every measure because it copies the EditText's current
      // paddings.
      this.updatePrefixPadding();
   }

   public final int getStartOffset() {
      int startIconMeasuredWidth = 0;
      if (this.startIconView.getVisibility() == 0) {
         startIconMeasuredWidth = this.startIconView.getMeasuredWidth() + ((MarginLayoutParams)this.startIconView.getLayoutParams()).getMarginEnd();
      }

      // For example, container padding 0 with a visible 48-pixel icon and zero margin gives 48,
      // because the prefix start padding is then 0. With the icon gone and EditText padding 16,
      // the result is 16.
      return this.getPaddingStart() + startIconMeasuredWidth + this.prefixTextView.getPaddingStart();
   }

   public final void setStartIconDrawable(Drawable startIconDrawable) {
      this.startIconView.setImageDrawable(startIconDrawable);
      if (startIconDrawable != null) {
         // The tint is applied before the icon is shown, and b_2.e runs after it becomes visible.
         b_2.a(this.textInputLayout, this.startIconView, this.startIconTintList, this.startIconTintMode);
         this.setStartIconVisible(true);
         b_2.e(this.textInputLayout, this.startIconView, this.startIconTintList);
      } else {
         // Clearing the drawable hides the icon and drops its click and long-click listeners and
         // its content description.
         this.setStartIconVisible(false);
         OnLongClickListener currentListener = this.startIconLongClickListener;
         this.startIconView.setOnClickListener((OnClickListener)null);
         b_2.f(this.startIconView, currentListener);
         this.startIconLongClickListener = null;
         this.startIconView.setOnLongClickListener((OnLongClickListener)null);
         b_2.f(this.startIconView, (OnLongClickListener)null);
         if (this.startIconView.getContentDescription() != null) {
            this.startIconView.setContentDescription((CharSequence)null);
         }
      }

   }
}
