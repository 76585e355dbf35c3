/*
 * Binds one cell of the gallery album grid. The GalleryImage, a selection flag, a selection count
 * and a position decide which layers are visible and what the check label shows. Four click
 * targets route back to the album fragment. These fields are read both in executeBindings and at
 * tap time. Each pass converts dirty bits into view writes, where bit 32 from invalidateAll means
 * a full rebind and bits 64 to 512 carry choices made during the pass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;
import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import adapters.BindingAdapters;
import app.media.GalleryImage;
import kotlin.jvm.internal.Intrinsics;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;
import com.google.crypto.tink.internal.PermissionRequester;

public final class GalleryItemBinding extends ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_FLAG = 0;
    public final CheckedTextView checkedText;
    public final ItemClickListener checkClick;
    public final ImageView checkIcon;
    public final ConstraintLayout contentLayout;
    public int mCount;
    public GalleryImageAlbumFragment mFragment;
    public GalleryImage mItem;
    /**
     * Bits: 1 rereads the item, 2 is set by setFragment, 4 rereads the count, 8 the position, 16
     * the selection, and 32 is a full rebind. During a pass, 64 and 128 record whether the count
     * label is shown, and 256 and 512 whether the cell is selected.
     */
    public long mDirtyFlags;
    public Boolean mIsSelected;
    public int mPosition;
    public final ItemClickListener itemClick;
    public final Group group;
    public final ImageView thumbnailView;
    public final ItemClickListener thumbnailClick;
    public final ConstraintLayout overlayLayout;
    public final ItemClickListener zoomClick;
    public final ImageView zoomIcon;

    public GalleryItemBinding(View view) {
        // Eight slots: 0 root FrameLayout, 1 contentLayout, 2 checkIcon, 3 checkedText, 4
        // thumbnailView, 5 group, 6 overlayLayout, 7 zoomIcon.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private GalleryItemBinding(View view, Object[] mapBindings) {
        super(null, view, 0);
        this.mDirtyFlags = -1L;
        CheckedTextView checkedTextView = (CheckedTextView) mapBindings[3];
        this.checkedText = checkedTextView;
        checkedTextView.setTag(null);
        Group group = (Group) mapBindings[5];
        this.group = group;
        group.setTag(null);
        ImageView imageView = (ImageView) mapBindings[4];
        this.thumbnailView = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) mapBindings[2];
        this.checkIcon = imageView2;
        imageView2.setTag(null);
        ((FrameLayout) mapBindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings[6];
        this.overlayLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        ImageView imageView3 = (ImageView) mapBindings[7];
        this.zoomIcon = imageView3;
        imageView3.setTag(null);
        setRootTag(view);
        // The ids 1 to 4 given to these listeners are the cases onItemClick switches on.
        // executeBindings attaches them to checkedText (2), zoomIcon (4), checkIcon (1) and
        // thumbnailView (3).
        this.checkClick = new ItemClickListener(this, 2);
        this.zoomClick = new ItemClickListener(this, 4);
        this.itemClick = new ItemClickListener(this, 1);
        this.thumbnailClick = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override // app.binding.callback.ItemClickCallback
    public final void onItemClick(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Id 4, the zoom icon, asks the fragment's permission requester with the
                    // take-picture permission message; nothing happens without a fragment.
                    if (i == 4) {
                        GalleryImageAlbumFragment galleryImageAlbumFragment = this.mFragment;
                        if (galleryImageAlbumFragment != null) {
                            PermissionRequester permissionRequester = galleryImageAlbumFragment.permissionRequester;
                            String string = galleryImageAlbumFragment.getString(R.string.message_permission_take_picture);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            permissionRequester.request(string);
                            return;
                        }
                    }
                } else {
                    // Id 3, the thumbnail, opens the fragment's pager at this image.
                    GalleryImage galleryImage2 = this.mItem;
                    GalleryImageAlbumFragment galleryImageAlbumFragment = this.mFragment;
                    if (galleryImageAlbumFragment != null) {
                        galleryImageAlbumFragment.navigateToPager(galleryImage2);
                        return;
                    }
                }
            } else {
                // Id 2, the check label: a selected image goes to the fragment's unselect
                // confirmation, and an unselected one is passed to onImageClicked.
                GalleryImage galleryImage3 = this.mItem;
                GalleryImageAlbumFragment galleryImageAlbumFragment = this.mFragment;
                if (this.mIsSelected) {
                    if (galleryImageAlbumFragment != null) {
                        galleryImageAlbumFragment.confirmUnselect(galleryImage3);
                        return;
                    }
                } else if (galleryImageAlbumFragment != null) {
                    galleryImageAlbumFragment.onImageClicked(galleryImage3);
                    return;
                }
            }
        } else {
            // Id 1, the check icon, acts only when the position is exactly 1; a tap at any other
            // position is ignored.
            int i2 = this.mPosition;
            GalleryImage galleryImage = this.mItem;
            GalleryImageAlbumFragment galleryImageAlbumFragment2 = this.mFragment;
            if (i2 == 1 && galleryImageAlbumFragment2 != null) {
                galleryImageAlbumFragment2.onImageClicked(galleryImage);
            }
        }
    }

    @Override // app.binding.BaseBinding
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean safeUnbox;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GalleryImage galleryImage2 = this.mItem;
        int i2 = this.mCount;
        int i3 = this.mPosition;
        Boolean bool = this.mIsSelected;
        String str2 = null;
        int hasCount = 1;
        int i4 = 0;
        if ((j & 33) != 0) {
            String str;
            if (galleryImage2 != null) {
                str = galleryImage2.id;
            } else {
                str = null;
            }
            // These are opposite results of comparing the item's id with the "EMPTY" literal, so
            // exactly one of contentLayout and overlayLayout is shown. A null item compares as not
            // equal and shows contentLayout.
            z = str != "EMPTY";
            z2 = str == "EMPTY";
        } else {
            z2 = false;
            z = false;
        }
        // The group is shown only for positions above 1. Example: position 2 shows it, while
        // positions 0 and 1 hide it.
        boolean showGroup = (j & 40) != 0 && i3 > 1;
        long j1 = j & 52;
        if (j1 != 0) {
            // safeUnbox turns a null selection into false, so an unset flag unchecks the label.
            safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (j1 != 0) {
                if (safeUnbox) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
        } else {
            safeUnbox = false;
        }
        // hasCount stays 1 only when this pass found the cell selected (bit 512) and the count is
        // positive.
        if ((j & 512) == 0 || i2 <= 0) {
            hasCount = 0;
        }
        long j2 = j & 52;
        if (j2 != 0) {
            if (safeUnbox) {
                i4 = hasCount;
            }
            if (j2 != 0) {
                if (i4 != 0) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
        }
        // Worked case: selected with count 3 gives i4 1, sets bit 128, and formats 3 with
        // word_format_integer. Unselected, or selected with count 0, leaves i4 at 0, and the label
        // becomes the empty string.
        String string = (j & 128) != 0 ? this.checkedText.getResources().getString(R.string.word_format_integer, Integer.valueOf(i2)) : null;
        long j3 = j & 52;
        if (j3 != 0) {
            str2 = i4 == 0 ? "" : string;
        }
        if ((j & 48) != 0) {
            this.checkedText.setChecked(safeUnbox);
        }
        if (j3 != 0) {
            BindingAdapters.setText(this.checkedText, str2);
        }
        // Listeners are attached only on a full rebind; the listener objects are final, so
        // attaching them once is enough.
        if ((j & 32) != 0) {
            this.checkedText.setOnClickListener(this.checkClick);
            this.thumbnailView.setOnClickListener(this.thumbnailClick);
            this.checkIcon.setOnClickListener(this.itemClick);
            this.zoomIcon.setOnClickListener(this.zoomClick);
        }
        if ((j & 40) != 0) {
            BindingAdaptersKt.setGroupVisible(this.group, showGroup);
        }
        if ((j & 33) != 0) {
            BindingAdaptersKt.setVisible(this.contentLayout, z);
            BindingAdaptersKt.setVisible(this.overlayLayout, z2);
        }
    }

    @Override // app.binding.BaseBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // app.binding.BaseBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // app.binding.BaseBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public final void setFragment(GalleryImageAlbumFragment galleryImageAlbumFragment) {
        this.mFragment = galleryImageAlbumFragment;
        synchronized (this) {
            // Bit 2 is outside every mask that executeBindings reads, so a new fragment updates no
            // view; the click handlers read mFragment when tapped.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Public, as the album's adapter asks for the rebind after it sets a row's values. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
