/*
 * Binds a four-tab order-setting bar with fixed content. A full bind, started by invalidateAll
 * with bit 4, loads four tab labels from string resources and sets them as HTML text on option1 to
 * option4. It also unchecks every tab, hides eight image and decoration views, and attaches click
 * listeners with ids 1 to 4 to four clickable views. setVariable stores nothing and no fields are
 * observed, so only invalidateAll leads to a pass that changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import app.binding.adapters.BindingAdaptersKt;
import app.type.OrderType;

public final class WordOrderSettingBinding extends OptionTabsBinding implements ItemClickCallback {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Field names do not follow the mapped indices: mboundView is 10, mboundView2 11, mboundView3
     * 12, mboundView4 to mboundView7 13 to 16, mboundView8 to mboundView11 5 to 8, and
     * mboundView13 9.
     */
    public final ImageView mboundView;
    public final ImageView mboundView2;
    public final ImageView mboundView3;
    public final View mboundView4;
    public final View mboundView5;
    public final View mboundView6;
    public final View mboundView7;
    public final View mboundView8;
    public final View mboundView9;
    public final View mboundView10;
    public final View mboundView11;
    public final ImageView mboundView13;
    /**
     * mCallback1 to mCallback4 report ids 1 to 4 and go to mboundView4 to mboundView7, in that
     * order.
     */
    public final ItemClickListener mCallback3;
    public final ItemClickListener mCallback1;
    public final ItemClickListener mCallback2;
    public final ItemClickListener mCallback4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Guidelines that have ids but no bindings sit at indices 17 to 19.
        sparseIntArray.put(R.id.guide_tab_01, 17);
        sViewsWithIds.put(R.id.guide_tab_02, 18);
        sViewsWithIds.put(R.id.guide_tab_03, 19);
    }

    public WordOrderSettingBinding(View view) {
        // Maps 20 views, matching the indices 0 to 19 used in the constructor.
        this(view, mapBindings(null, view, 20, null, sViewsWithIds));
    }

    private WordOrderSettingBinding(View view, Object[] objArr) {
        // The four CheckedTextView tabs sit at indices 1 to 4 and are handed to the base
        // constructor in reverse index order.
        super(null, view, (CheckedTextView) objArr[4], (CheckedTextView) objArr[3], (CheckedTextView) objArr[2], (CheckedTextView) objArr[1]);
        // All bits stay set until invalidateAll replaces them with bit 4.
        this.mDirtyFlags = -1;
        Guideline guideline = (Guideline) objArr[17];
        Guideline guideline2 = (Guideline) objArr[18];
        Guideline guideline3 = (Guideline) objArr[19];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[10];
        this.mboundView = imageView;
        imageView.setTag((Object) null);
        ImageView imageView2 = (ImageView) objArr[11];
        this.mboundView2 = imageView2;
        imageView2.setTag((Object) null);
        ImageView imageView3 = (ImageView) objArr[12];
        this.mboundView3 = imageView3;
        imageView3.setTag((Object) null);
        View view4 = (View) objArr[13];
        this.mboundView4 = view4;
        view4.setTag((Object) null);
        View view5 = (View) objArr[14];
        this.mboundView5 = view5;
        view5.setTag((Object) null);
        View view6 = (View) objArr[15];
        this.mboundView6 = view6;
        view6.setTag((Object) null);
        View view7 = (View) objArr[16];
        this.mboundView7 = view7;
        view7.setTag((Object) null);
        View view8 = (View) objArr[5];
        this.mboundView8 = view8;
        view8.setTag((Object) null);
        View view9 = (View) objArr[6];
        this.mboundView9 = view9;
        view9.setTag((Object) null);
        View view10 = (View) objArr[7];
        this.mboundView10 = view10;
        view10.setTag((Object) null);
        View view11 = (View) objArr[8];
        this.mboundView11 = view11;
        view11.setTag((Object) null);
        ImageView imageView4 = (ImageView) objArr[9];
        this.mboundView13 = imageView4;
        imageView4.setTag((Object) null);
        this.option1.setTag((Object) null);
        this.option2.setTag((Object) null);
        this.option3.setTag((Object) null);
        this.option4.setTag((Object) null);
        setRootTag(view);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback4 = new ItemClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        switch (i) {
            case 1:
                OrderType orderType = OrderType.Store;
                return;
            case 2:
                OrderType orderType2 = OrderType.Store;
                return;
            case 3:
                OrderType orderType3 = OrderType.Store;
                return;
            case 4:
                OrderType orderType4 = OrderType.Store;
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a later invalidateAll starts a fresh
            // pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 6 is bits 2 and 4; invalidateAll's bit 4 falls inside it, so a full bind takes this
        // branch.
        long j2 = j & 6;
        String str;
        String str2;
        String str3;
        String str4;
        if (j2 != 0) {
            OrderType orderType = OrderType.Store;
            if (j2 != 0) {
                j |= 128;
            }
            if ((j & 6) != 0) {
                j |= 512;
            }
            if ((j & 6) != 0) {
                j |= 32;
            }
            if ((j & 6) != 0) {
                j |= 8;
            }
            // Labels come from the word_order_setting_tab string resources, fetched through each
            // tab's own resources. Outside this branch they stay null and are never applied.
            str = this.option4.getResources().getString(R.string.word_order_setting_tab_store);
            str2 = this.option3.getResources().getString(R.string.word_order_setting_tab_simple);
            str3 = this.option1.getResources().getString(R.string.word_order_setting_tab_delivery);
            str4 = this.option2.getResources().getString(R.string.word_order_setting_tab_recent);
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
        }
        if ((6 & j) != 0) {
            // Decoration views are hidden and every tab is unchecked on each full bind, so no tab
            // starts out selected.
            BindingAdaptersKt.setVisible(this.mboundView, false);
            BindingAdaptersKt.setVisible(this.mboundView2, false);
            BindingAdaptersKt.setVisible(this.mboundView3, false);
            BindingAdaptersKt.setVisible(this.mboundView8, false);
            BindingAdaptersKt.setVisible(this.mboundView9, false);
            BindingAdaptersKt.setVisible(this.mboundView10, false);
            BindingAdaptersKt.setVisible(this.mboundView11, false);
            BindingAdaptersKt.setVisible(this.mboundView13, false);
            this.option1.setChecked(false);
            BindingAdaptersKt.setHtmlText(this.option1, str3);
            this.option2.setChecked(false);
            BindingAdaptersKt.setHtmlText(this.option2, str4);
            this.option3.setChecked(false);
            BindingAdaptersKt.setHtmlText(this.option3, str2);
            this.option4.setChecked(false);
            BindingAdaptersKt.setHtmlText(this.option4, str);
        }
        // Listeners attach only on a full bind, since they never depend on data.
        if ((j & 4) != 0) {
            this.mboundView4.setOnClickListener(this.mCallback1);
            this.mboundView5.setOnClickListener(this.mCallback2);
            this.mboundView6.setOnClickListener(this.mCallback3);
            this.mboundView7.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    // The layout has no variables: none is taken, as the data-binding compiler writes it for such a layout
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
