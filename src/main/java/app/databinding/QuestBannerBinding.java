/*
 * Binds a quest banner row on the home tab: the QuestItem supplies a thumbnail image and a title.
 * A tap on the row opens a web screen built from the signed-in user's quest level text. The item
 * and fragment are plain fields, read at bind and tap time. invalidateAll's bit 4 drives the first
 * pass, which attaches the click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.creators.QuestItem;
import app.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.ui.web.WebActivity;
import com.lantevik.utils.LLog;

public final class QuestBannerBinding extends ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_FLAG = 0;
    public HomeFragment fragment;
    /**
     * Bits: 1 makes the pass reread the item, and 4 is a full rebind. The value starts at -1 until
     * invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1;
    public QuestItem item;
    public final ItemClickListener rootClick;
    public final LinearLayout rootLayout;
    public final ImageView thumbnail;
    public final TextView titleText;

    public QuestBannerBinding(View view) {
        // Three slots: 0 is the root LinearLayout, 1 the thumbnail and 2 titleText.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private QuestBannerBinding(View view, Object[] mapBindings) {
        super(null, view, 0);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) mapBindings[1];
        this.thumbnail = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) mapBindings[2];
        this.titleText = textView;
        textView.setTag(null);
        setRootTag(view);
        // Built with this binding and id 1; onItemClick ignores the id.
        this.rootClick = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.binding.callback.ItemClickCallback
    public final void onItemClick(int i) {
        QuestItem questItem = this.item;
        HomeFragment homeFragment = this.fragment;
        // A tap does nothing without a fragment, without an item, or when the item's imageUrl is
        // empty.
        if (homeFragment != null && questItem != null && questItem.imageUrl.length() != 0) {
            try {
                Object[] objArr = new Object[2];
                Login login = homeFragment.getMainViewModel().getLoginFlow().getValue();
                                android.app.Activity hostActivity = homeFragment.requireActivity();
                z6.NavigationMode navigationMode = z6.NavigationMode.Normal;
                // The login's getAno value and the item's level are the two format arguments of
                // badge_quest_level. The formatted string goes to WebActivity.newIntent with a
                // fixed title and NavigationMode.Normal.
                objArr[0] = login.getAno();
                objArr[1] = questItem.level;
                String string = homeFragment.getString(R.string.badge_quest_level, objArr);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                homeFragment.startActivity(WebActivity.newIntent(hostActivity, navigationMode, "활동 배지", string));
            } catch (Throwable th) {
                LLog.e(th);
            }
        }
    }

    @Override // app.binding.BaseBinding
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuestItem questItem = this.item;
        long j2 = 5 & j;
        // With no item, both the image URL and the title reach the views as null, so the views do
        // not keep the previous item's values.
        if (j2 == 0 || questItem == null) {
            str = null;
            str2 = null;
        } else {
            str2 = questItem.imageUrl;
            str = questItem.title;
        }
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.rootClick);
        }
        if (j2 != 0) {
            ImageView imageView = this.thumbnail;
            // Hands the thumbnail view, the no_img_thumb_s drawable and the item's image URL to
            // ImageLoader.
            ImageLoader.load(imageView, R.drawable.no_img_thumb_s, imageView, str2, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override // app.binding.BaseBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // app.binding.BaseBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so the first pass attaches the listener and loads the image
            // and title.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.binding.BaseBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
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
