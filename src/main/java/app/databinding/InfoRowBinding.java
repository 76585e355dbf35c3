/*
 * Fills a row of text views from plain public fields (title, subtitle, linkText, valueText,
 * enabled) and turns clicks on the title and link into ButtonClickListener calls. The fields have
 * no setters and nothing observes them; in this class only invalidateAll, which sets 0x40, marks
 * them for executeBindings. Callers must assign the fields and then invalidate. executeBindings
 * sets the title, link, subtitle and value as HTML text, and picks which of two views shows the
 * subtitle from whether valueText is empty.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.ui.ButtonClickListener;

public final class InfoRowBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int defaultFlag = 0;
    public ButtonClickListener listener;
    public String valueText;
    public String subtitle;
    public String linkText;
    public String title;
    public Boolean enabled;
    public final TextView titleView;
    public final TextView linkView;
    /**
     * Bits tested in executeBindings: 0x1 enabled, 0x2 title, 0x4 subtitle, 0x8 link, 0x10 value,
     * 0x40 full rebind; bits 0x80 to 0x400 are set only on the local copy.
     */
    public long dirtyFlags = -1;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView subtitleView;
    public final ItemClickListener linkClickListener;
    public final ItemClickListener titleClickListener;

    public InfoRowBinding(View root) {
        super(null, root, 0);
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, null);

        this.titleView = (TextView)bindings[4];
        this.linkView = (TextView)bindings[5];
        this.titleView.setTag(null);
        this.linkView.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        this.labelView = (TextView)bindings[1];
        this.labelView.setTag(null);
        this.valueView = (TextView)bindings[2];
        this.valueView.setTag(null);
        this.subtitleView = (TextView)bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Number 2 sends link clicks and number 1 sends title clicks to the matching cases of
        // onItemClick.
        this.linkClickListener = new ItemClickListener(this, 2);
        this.titleClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        String title = this.title;
        String subtitle = this.subtitle;
        String linkText = this.linkText;
        String valueText = this.valueText;
        // A null enabled unboxes to false, which hides the title.
        boolean titleVisible = (dirtyFlags & 0x41L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(enabled) : false;
        boolean valueTextEmpty = false;
        boolean valueVisible = false;
        boolean subtitleNotEmpty = false;
        boolean labelVisible = false;
        boolean subtitleVisible = false;

        long valueDirty = dirtyFlags & 0x54L;
        if (valueDirty != 0) {
                valueTextEmpty = TextUtils.isEmpty(valueText);
                if (valueDirty != 0) {
                    dirtyFlags |= valueTextEmpty ? 0x100L : 0x80L;
                }
                valueVisible = !valueTextEmpty;
                if ((dirtyFlags & 0x54L) != 0) {
                    dirtyFlags |= !valueTextEmpty ? 0x400L : 0x200L;
                }
        }
        // The value step always sets either 0x100 (empty) or 0x400 (non-empty), so this test
        // passes whenever that step ran.
        if ((dirtyFlags & 0x500L) != 0) {
                subtitleNotEmpty = !TextUtils.isEmpty(subtitle);
        }
        long visibilityDirty = dirtyFlags & 0x54L;
        if (visibilityDirty != 0) {
                // the subtitle shows in the label row without a value, else beside the value
                labelVisible = valueTextEmpty ? subtitleNotEmpty : false;
                // For example, valueText "" with subtitle "Hi" makes labelVisible true and
                // subtitleVisible false, and valueText "3" with the same subtitle gives the
                // reverse; an empty subtitle hides both views.
                subtitleVisible = valueVisible ? subtitleNotEmpty : false;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdaptersKt.setHtmlText(this.titleView, title);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdaptersKt.setVisible(this.titleView, titleVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleView.setOnClickListener(this.titleClickListener);
            this.linkView.setOnClickListener(this.linkClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdaptersKt.setHtmlText(this.linkView, linkText);
        }
        if (visibilityDirty != 0) {
            BindingAdaptersKt.setVisible(this.labelView, labelVisible);
            BindingAdaptersKt.setVisible(this.subtitleView, subtitleVisible);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Both views receive the subtitle; the visibility set above decides which one the user
            // sees.
            BindingAdaptersKt.setHtmlText(this.labelView, subtitle);
            BindingAdaptersKt.setHtmlText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // An empty or null valueText hides the value view, and the text is still set.
            BindingAdaptersKt.setVisible(this.valueView, valueVisible);
            BindingAdaptersKt.setHtmlText(this.valueView, valueText);
        }
    }

    @Override
    public final void onItemClick(int position) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        ButtonClickListener listener = this.listener;


        // Title clicks pass false and link clicks pass true; a null listener ignores the click.
        switch(position) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onButtonClick(false);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onButtonClick(true);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
