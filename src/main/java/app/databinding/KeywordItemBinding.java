/*
 * Binds one keyword search result row: the word, with the searched keyword highlighted as HTML,
 * plus a thumbnail and a click area that are shown or hidden together. executeBindings snapshots
 * dirtyFlags under a lock and recomputes each part by mask; bit 8, set by invalidateAll, covers
 * every part. Tapping the root reports id 1 and tapping the click area reports id 2 to
 * onItemClick. onItemClick then passes the bound item to the listener's cancel or confirm
 * callback.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.OrderActionListener;
import app.model.SearchWord;

public final class KeywordItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final View clickArea;
    public final TextView nameText;
    public final ImageView thumbImage;

    /**
     * Typed as Object but cast to OrderActionListener on every click, so any non-null value set
     * here has to implement that interface.
     */
    public Object listener;
    public SearchWord item;
    /**
     * Must be non-null whenever item is set, because its length is read while building the name
     * text.
     */
    public String keyword;


    public final ItemClickListener areaClickListener;
    public final ItemClickListener rootClickListener;
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set at first so the first pass refreshes everything.
     */
    public long dirtyFlags = -1L;


    public KeywordItemBinding(View root) {
        this(root, mapBindings(null, root, 4, null, null));
    }

    private KeywordItemBinding(View root, Object[] bindings) {
        super(null, root, 0);

        thumbImage = ((ImageView) bindings[2]);
        nameText = ((TextView) bindings[1]);


        thumbImage.setTag(null);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);

        clickArea = ((View) bindings[3]);
        clickArea.setTag(null);
        nameText.setTag(null);
        setRootTag(root);

        // The id decides the callback: 1 for a tap on the row and 2 for a tap on the click area,
        // as wired in executeBindings.
        areaClickListener = new ItemClickListener(this,2);
        rootClickListener = new ItemClickListener(this,1);

        invalidateAll();
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 1:
                var callback = listener;
                var word = item;

                // The item is passed even when null; only a missing listener suppresses the call.
                if (callback != null) {
                    ((OrderActionListener) callback).onCancelOrder(word);
                }
                break;
            case 2:
                callback = listener;
                word = item;

                if (callback != null) {
                    ((OrderActionListener) callback).onConfirmOrder(word);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {

        var dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        var keyword = this.keyword;
        var item = this.item;
        var nameVal = (String) null;
        var isVisible = false;

        // Mask 13 covers bits 1, 4 and 8, so the text is rebuilt on a full invalidation as well as
        // on its own bits.
        if ((dirtyFlags & 13L) != 0L) {

            // Without an item the flag stays false, which hides both the thumbnail and the click
            // area.
            if ((dirtyFlags & 12L) != 0L && item != null) {
                isVisible = item.iconVisible;
            }

            // Replacement is case-sensitive and covers every occurrence. For example, word "apple
            // pie" with keyword "pie" gives "apple <font ...>pie</font>", while a blank keyword
            // leaves the word unchanged.
            if (item != null) {
                // highlight the searched keyword inside the word
                nameVal = keyword.length() == 0 || kotlin.text.StringsKt.isBlank(keyword)
                        ? item.word
                        : kotlin.text.StringsKt.replace(item.word, keyword, "<font color=\"#f1658a\">" + keyword + "</font>", false);
            }
        }


        if ((dirtyFlags & 12L) != 0) {

            BindingAdaptersKt.setVisible(thumbImage, isVisible);

            BindingAdaptersKt.setVisible(clickArea, isVisible);
        }

        // Listeners are set only on a full invalidation because they never change.
        if ((dirtyFlags & 8) != 0) {

            rootLayout.setOnClickListener(rootClickListener);
            clickArea.setOnClickListener(areaClickListener);

        }

        if ((dirtyFlags & 13L) != 0) {

            // nameVal stays null when no item is bound.
            BindingAdaptersKt.setHtmlText(nameText, nameVal);
        }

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
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The row's variables are set as fields by the store search screen's adapter
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
