/*
 * Binds a product row with fixed content. On each full bind it shows the small no-image
 * placeholder, sets all three texts to null and hides the second view. It also attaches a click
 * listener with id 1 to the row. setVariable refuses every value and nothing is observed, so
 * invalidateAll is the only path to a bind pass here.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import app.binding.adapters.BindingAdaptersKt;

public final class ProductItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final ItemClickListener mCallback2;

    public ProductItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private ProductItemBinding(View view, Object[] objArr) {
        super(null, view, 0);
        // All bits stay set until invalidateAll replaces them with the full-bind bit 4.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[1];
        this.mboundView1 = imageView;
        imageView.setTag((Object) null);
        TextView textView = (TextView) objArr[2];
        this.mboundView2 = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) objArr[3];
        this.mboundView3 = textView2;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) objArr[4];
        this.mboundView4 = textView3;
        textView3.setTag((Object) null);
        setRootTag(view);
        // The listener reports id 1 to onItemClick.
        this.mCallback2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 5 is bits 1 and 4, and invalidateAll's bit 4 falls inside it.
        long j2 = j & 5;
        // TextUtils.isEmpty(null) is true, so z is false whenever the mask matches and mboundView2
        // is hidden.
        boolean z = j2 != 0 ? !TextUtils.isEmpty(null) : false;
        // The listener is set only on a full bind.
        if ((j & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback2);
        }
        if (j2 != 0) {
            ImageView imageView = this.mboundView1;
            BindingAdaptersKt.loadImageResource(imageView, R.drawable.no_img_thumb_s);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, null);
            BindingAdaptersKt.setVisible(this.mboundView2, z);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
