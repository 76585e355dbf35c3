/*
 * Binds one home-screen custom store card. executeBindings reads the section, index and
 * highlighted values, turns the section's data into HTML-ready strings, and writes text, image,
 * visibility and backgrounds into the views. A tap on the container goes through onItemClick to
 * the bound fragment. Bits in mDirtyFlags gate the work: invalidateAll and bindFragment raise them
 * under the object's lock, and executeBindings snapshots and clears them in one step, so a pass
 * only touches views whose inputs changed. The constructor calls invalidateAll, so the 0x10 bit
 * makes every branch run on the first pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.core2.TextJoiner;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import home.model.HomeCustomData;
import home.model.HomeCustomStore;

public final class ItemHomeCustomStoreBinding extends HomeHeaderBinding2 implements ItemClickCallback {
  /**
   * Maps two view ids to slots 10 and 11, so mapBindings fills those entries of the 12-slot array
   * by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // 0x1 section, 0x2 index, 0x4 fragment, 0x8 highlighted, 0x10 everything
  public long mDirtyFlags = -1L;

  public final TextView mTotalText;

  /**
   * Built once with this binding as callback and id 1. executeBindings attaches it to the
   * container only when the 0x10 bit is dirty.
   */
  public final ItemClickListener mClickListener;

  static {
    sViewsWithIds.put(R.id.barrier_tag, 10);
    sViewsWithIds.put(R.id.guide_content, 11);
  }

  public ItemHomeCustomStoreBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
  }

  private ItemHomeCustomStoreBinding(final View root, final Object[] bindings) {
    super(null, root, (LinearLayout) bindings[8], (ImageView) bindings[3], (ConstraintLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2]);
    // Clears the inflation tags that mapBindings used to find each view.
    this.container.setTag(null);
    this.icon.setTag(null);
    this.layout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mTotalText = (TextView) bindings[9];
    this.mTotalText.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.priceView.setTag(null);
    this.countView.setTag(null);
    this.actionView.setTag(null);
    this.setRootTag(root);
    // invalidateAll comes after the listener exists, so the first pass can attach it.
    this.mClickListener = new ItemClickListener(this, 1);
    this.invalidateAll();
  }

  /**
   * Ignores viewId because only one listener exists. The section is handed to the fragment even
   * when it is null, and nothing happens when no fragment was bound.
   */
  @Override
  public final void onItemClick(final int viewId) {
    final HomeCustomStore section = this.section;
    final HomeFragment fragment = this.fragment;
    if(fragment != null) {
      fragment.onCustomStoreClick(section);
    }
  }

  @Override
  public final void executeBindings() {
    // Flags are read and cleared under the same lock that invalidateAll and bindFragment use, so a
    // bit raised during the pass is kept for the next one instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final HomeCustomStore section = this.section;
    final int index = this.index;
    final Boolean highlighted = this.highlighted;
    String summaryText;
    String titleText;
    String buttonText;
    String ment4Text;
    String ment1Text;
    String imageUrl;
    String ment5Text;
    boolean hasMent4;
    boolean hasMent1;
    // 0x11 covers a section change or a full invalidation. With a null section every text is null,
    // so hasMent4 and hasMent1 are false and layout and actionView are hidden.
    if((dirtyFlags & 0x11L) != 0L) {
      if(section != null) {
        // section.data is dereferenced without a null check, so a non-null section must carry
        // data.
        final HomeCustomData customData = section.data;
        String ment2Text;
        // A fixed suffix is added to ment2 only when ment2 is non-empty, does not already end with
        // it, and ment3 equals one fixed phrase. Otherwise ment2 is used unchanged, so the suffix
        // is never doubled.
        if(customData.getMent2().length() > 0 && !kotlin.text.StringsKt.endsWith(customData.getMent2(), "\uc5d0", false)
            && customData.getMent3().equals("\uc8fc\ubb38 \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?")) {
          ment2Text = customData.getMent2().concat("\uc5d0");
        } else {
          ment2Text = customData.getMent2();
        }
        // ment2 and ment3 joined, with <<...>> spans highlighted
        summaryText = TextJoiner.formatJoinString(" ", kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(ment2Text, "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false),
            kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(customData.getMent3(), "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false));
        titleText = section.getHighlightedTitle();
        final HomeCustomData data = section.data;
        buttonText = data.getButton();
        // Example: ment4 "x <<y>> z" becomes "x <b><font color="#f1658a">y</font></b> z". The
        // replacement is literal and case-sensitive.
        ment4Text = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(data.getMent4(), "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
        ment1Text = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(section.data.getMent1(), "<<", "<b><font color=\"#f1658a\">", false), ">>", "</font></b>", false);
        imageUrl = section.data.getImageUrl();
        ment5Text = section.getHighlightedMent5();
      } else {
        ment5Text = null;
        summaryText = null;
        titleText = null;
        ment4Text = null;
        ment1Text = null;
        imageUrl = null;
        buttonText = null;
      }
      // Emptiness is tested after the markup replacement. That replacement never turns a non-empty
      // string empty, so the result matches the raw ment4 and ment1.
      final boolean emptyMent4 = TextUtils.isEmpty(ment4Text);
      final boolean emptyMent1 = TextUtils.isEmpty(ment1Text);
      hasMent4 = !emptyMent4;
      hasMent1 = !emptyMent1;
    } else {
      ment5Text = null;
      summaryText = null;
      titleText = null;
      ment4Text = null;
      ment1Text = null;
      imageUrl = null;
      hasMent1 = false;
      buttonText = null;
      hasMent4 = false;
    }

    // 0x12 covers an index change or a full invalidation, and only index 0 counts as visible. The
    // extra bit added here, 0x100 for index 0 and 0x80 otherwise, is what the subtitle test below
    // reads.
    final long indexDirty = dirtyFlags & 0x12L;
    boolean isVisible;
    final Drawable drawable;
    if(indexDirty != 0L) {
      if(index == 0) {
        isVisible = true;
      } else {
        isVisible = false;
      }
      if(indexDirty != 0L) {
        dirtyFlags |= isVisible ? 0x500L : 0x280L;
      }
      // Index 0 gets one background drawable and every other index gets the other.
      drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.subtitleView.getContext(), isVisible ? R.drawable.b_39d289_r_200 : R.drawable.b_6582ea_r_200);
    } else {
      drawable = null;
      isVisible = false;
    }

    final long highlightDirty = dirtyFlags & 0x18L;
    final Drawable countBackground;
    if(highlightDirty != 0L) {
      // safeUnbox turns a null highlighted value into false, so an unset flag gives the
      // non-highlighted count background.
      final boolean isHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
      if(highlightDirty != 0L) {
        dirtyFlags |= isHighlighted ? 64L : 32L;
      }
      final Context context;
      final int drawableResId;
      if(isHighlighted) {
        context = this.countView.getContext();
        drawableResId = R.drawable.b_f1658a_r_200;
      } else {
        context = this.countView.getContext();
        drawableResId = R.drawable.b_6582ea_r_200;
      }
      countBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableResId);
    } else {
      countBackground = null;
    }

    // Index 0 shows the subtitle through isVisible, and index 1 through the 0x80 bit set above.
    // Example: index 2 also sets 0x80 but fails index == 1, so its subtitle is hidden with the
    // second background.
    boolean showSubtitle = (dirtyFlags & 0x80L) != 0L && index == 1;
    final long subtitleDirty = dirtyFlags & 0x12L;
    if(subtitleDirty != 0L) {
      if(isVisible) {
        showSubtitle = true;
      }
    } else {
      showSubtitle = false;
    }

    // Only a full invalidation sets 0x10, so the click listener is attached once and not on every
    // data change.
    if((dirtyFlags & 0x10L) != 0L) {
      this.container.setOnClickListener(this.mClickListener);
    }

    if((dirtyFlags & 0x11L) != 0L) {
      final ImageView icon = this.icon;
      // Loads the section's image URL with a placeholder drawable and a dimension resource as
      // extra arguments. With a null section the URL is null.
      BindingAdaptersKt.loadImage(icon, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.no_img_thumb_s),
          this.icon.getResources().getDimension(R.dimen.dp_10));
      BindingAdaptersKt.setVisible(this.layout, hasMent4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalText, buttonText);
      // titleView receives the joined ment2/ment3 summary and subtitleView the highlighted title,
      // so these views' names do not match what they show.
      BindingAdaptersKt.setHtmlText(this.titleView, summaryText);
      BindingAdaptersKt.setHtmlText(this.subtitleView, titleText);
      BindingAdaptersKt.setHtmlText(this.priceView, ment4Text);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, ment5Text);
      BindingAdaptersKt.setVisible(this.actionView, hasMent1);
      BindingAdaptersKt.setHtmlText(this.actionView, ment1Text);
    }

    if(subtitleDirty != 0L) {
      BindingAdaptersKt.setVisible(this.subtitleView, showSubtitle);
      this.subtitleView.setBackground(drawable);
    }

    if((dirtyFlags & 0x18L) != 0L) {
      this.countView.setBackground(countBackground);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 alone triggers a full pass because every mask tested in executeBindings includes it.
      mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Returns false because no observable fields are tracked, so nothing here requests a rebind.
    return false;
  }

  @Override
  public final void bindFragment(final HomeFragment fragment) {
    // No mask in executeBindings includes 0x4, so a new fragment redraws nothing; it is read only
    // when a click arrives. notifyPropertyChanged(55) informs observers registered for that
    // property id.
    this.fragment = fragment;
    synchronized(this) {
      mDirtyFlags = mDirtyFlags | 0x4L;
    }
    this.notifyPropertyChanged(55);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the generic variable path sets nothing on this binding.
    return false;
  }
}
