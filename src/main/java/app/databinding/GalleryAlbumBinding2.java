/*
 * Binds a gallery album layout to a GalleryViewModel and turns its two buttons into activity
 * results. executeBindings reads the image summary LiveData, the selected-album LiveData and the
 * max-count StateFlow, and registers itself as their observer. From these it writes the count
 * text, the album label, the enabled state of the confirm views and the visibility of a group.
 * onFieldChange and requestRebind set bits in mDirtyFlags under a lock, and executeBindings takes
 * and clears them so a pass refreshes only views whose source changed. Clicks reach onItemClick
 * through two ItemClickListener instances, which finish the host activity either cancelled or with
 * the chosen image URIs.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import kotlin.collections.EmptyList;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.adapters.BindingAdaptersKt;
import app.dialog.DialogHelper;
import app.media.AlbumItem;
import app.media.GalleryImage;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.flow.StateFlow;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.lantevik.utils.LLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GalleryAlbumBinding2 extends GalleryAlbumBinding implements ItemClickCallback {

    /**
     * Views with no binding expressions, mapped to slots 7 to 10 of the view array built by
     * mapBindings; slots 0 to 6 hold the tagged views.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * These forward id 2 (cancel) and id 1 (confirm) back to onItemClick.
     */
    public final ItemClickListener mCallback4;
    public final ItemClickListener mCallback5;
    /**
     * Bits: 1 summary, 2 selected album, 4 max count, 32 full rebind; 256/512 and 1024/2048 are
     * local flags executeBindings adds for album present/absent and summary non-null/null. It
     * starts at -1, but the constructor's requestRebind replaces that with 32.
     */
    public long mDirtyFlags = -1L;

    public final Group groupEmptyState;

    static {
        VIEW_INDEX_MAP.put(R.id.icon_close, 7);
        VIEW_INDEX_MAP.put(R.id.layout_selected, 8);
        VIEW_INDEX_MAP.put(R.id.recycler_selected, 9);
        VIEW_INDEX_MAP.put(R.id.recycler, 10);
    }

    public GalleryAlbumBinding2(View root) {
        // Scans root for 11 views: tagged ones by their tag, the rest through VIEW_INDEX_MAP.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, VIEW_INDEX_MAP));
    }

    private GalleryAlbumBinding2(View root, Object[] viewMap) {
        super(null, root, (View) viewMap[6], (View) viewMap[4], (ExpandableLayout) viewMap[8], (RecyclerView) viewMap[10], (RecyclerView) viewMap[9], (CheckedTextView) viewMap[1], (TextView) viewMap[2], (TextView) viewMap[3]);
        // The tags mapBindings used to find these views are cleared once the views are captured.
        this.buttonCancel.setTag((Object) null);
        this.buttonConfirm.setTag((Object) null);
        ((LinearLayout) viewMap[0]).setTag((Object) null);
        this.groupEmptyState = (Group) viewMap[5];
        this.groupEmptyState.setTag((Object) null);
        this.textAlbum.setTag((Object) null);
        this.textCount.setTag((Object) null);
        this.textConfirm.setTag((Object) null);
        this.setRootTag(root);
        // The int passed is the id onItemClick receives, so cancel maps to 2 and confirm to 1.
        this.mCallback4 = new ItemClickListener(this, 2);
        this.mCallback5 = new ItemClickListener(this, 1);
        // Schedules the first pass with flag 32, so listeners, hint and all values get set.
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int which) {
        if (which != 1) {
            if (which == 2) {
                Fragment baseFragment = this.fragment;
                if (baseFragment != null) {
                    Activity activity = baseFragment.requireActivity();
                    // Result code 0 is Activity.RESULT_CANCELED, and no intent is returned.
                    activity.setResult(0);
                    activity.finish();
                    return;
                }
            }
        } else {
            GalleryImageAlbumFragment fragment = this.fragment;
            if (fragment != null) {
                try {
                    List list = (List) fragment.getViewModel().getSummary().getValue();
                    // A null summary counts as an empty list, which shows a toast and keeps the
                    // screen open.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    if (list.isEmpty()) {
                        DialogHelper.showToastRes(fragment.requireContext(), R.string.message_choice_photo);
                        return;
                    }
                    Activity activity = fragment.requireActivity();
                    Intent intent = new Intent();
                    ArrayList<Uri> uris = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Images whose uri is null are skipped, so three images with one null uri
                        // give a list of two.
                        Uri uri = ((GalleryImage) iterator.next()).uri;
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                    // The URIs go under the extra key URI; result code -1 is Activity.RESULT_OK.
                    intent.putParcelableArrayListExtra("URI", new ArrayList<>(uris));
                    activity.setResult(-1, intent);
                    activity.finish();
                    return;
                } catch (Throwable e) {
                    LLog.e(e);
                    return;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AlbumItem selectedAlbumValue;
        String selectedAlbumText;
        boolean enabled;
        boolean maxCountMoreThanOne;
        List uiStateValue;
        boolean selectedAlbumNull;
        // Taking and zeroing the flags under the lock means a change flagged during this pass
        // triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GalleryViewModel model = this.viewModel;
        String albumButtonText = null;

        String countText;
        boolean enabled1;
        // 55 covers bits 1, 2, 4, 16 and 32, so this block runs when any source or a full rebind
        // is pending.
        if ((dirtyFlags & 55L) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                LiveData stateField = (model != null) ? model.getSummary() : null;
                // Registering slot 0 ties this LiveData to bit 1 in onFieldChange.
                this.updateLiveDataRegistration(0, stateField);
                uiStateValue = stateField != null ? (List) stateField.getValue() : null;
                boolean states = uiStateValue != null;
                if ((dirtyFlags & 49L) != 0L) {
                    if (states) {
                        // 2048 marks a non-null list and later lets the count and confirm views be
                        // enabled; a null list leaves them disabled with empty text.
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                countText = null;
            } else {
                countText = null;
                uiStateValue = null;
            }

            if ((dirtyFlags & 50L) != 0L) {
                LiveData albumField = (model != null) ? model.getSelectedAlbum() : null;
                this.updateLiveDataRegistration(1, albumField);
                AlbumItem item = albumField != null ? (AlbumItem) albumField.getValue() : null;
                // 512 and 256 record whether an album is selected; only 256 builds the formatted
                // label.
                selectedAlbumNull = item == null;
                if ((dirtyFlags & 50L) != 0L) {
                    if (selectedAlbumNull) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                selectedAlbumValue = item;
            } else {
                selectedAlbumValue = null;
                selectedAlbumNull = false;
            }

            if ((dirtyFlags & 52L) != 0L) {
                StateFlow maxCountField = (model != null) ? model.getMaxCountFlow() : null;
                // Slot 2 ties the max-count flow to bit 4 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, maxCountField);
                Integer maxCountValue = maxCountField != null ? (Integer) maxCountField.getValue() : null;
                // safeUnbox turns a null value into 0, so a missing max count hides the group just
                // as a value of 1 does.
                maxCountMoreThanOne = ViewDataBinding.safeUnbox(maxCountValue) > 1;
            } else {
                maxCountMoreThanOne = false;
            }
        } else {
            uiStateValue = null;
            maxCountMoreThanOne = false;
            selectedAlbumValue = null;
            selectedAlbumNull = false;
            enabled1 = false;
            countText = null;
        }

        if ((dirtyFlags & 256L) != 0L) {
            Object[] formatArgs = new Object[]{
                    selectedAlbumValue != null ? selectedAlbumValue.name : null,
                    selectedAlbumValue != null ? selectedAlbumValue.count : 0
            };
            // The format gets the album name and its count as its two arguments.
            selectedAlbumText = this.textAlbum.getResources().getString(R.string.word_format_gallery_album, formatArgs);
        } else {
            selectedAlbumText = null;
        }

        if ((dirtyFlags & 2048L) != 0L) {
            // Confirm is enabled only when the summary holds at least one image.
            int imagesSize = uiStateValue != null ? uiStateValue.size() : 0;
            enabled = imagesSize > 0;
        } else {
            enabled = false;
        }

        if ((dirtyFlags & 50L) != 0L) {
            // With no album the text is empty, so the hint set on a full rebind is shown instead.
            albumButtonText = selectedAlbumNull ? "" : selectedAlbumText;
        }

        if ((dirtyFlags & 49L) != 0L) {
            enabled1 = enabled;
            if (!enabled) {
                countText = "";
            } else {
                int imageSize = uiStateValue != null ? uiStateValue.size() : 0;
                Object[] countArgs = new Object[]{imageSize};
                // Three images give a count text formatted from 3; zero images or a null list give
                // an empty string.
                countText = this.textCount.getResources().getString(R.string.word_format_integer, countArgs);
            }
        } else {
            enabled1 = false;
        }

        // Listeners and the hint do not depend on any source, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 32L) != 0L) {
            this.buttonCancel.setOnClickListener(this.mCallback4);
            this.buttonConfirm.setOnClickListener(this.mCallback5);
            CheckedTextView albumView = this.textAlbum;
            albumView.setHint(albumView.getResources().getString(R.string.message_choice_gallery_album));
        }

        if ((dirtyFlags & 49L) != 0L) {
            BindingAdaptersKt.setEnabledState(buttonConfirm, enabled1);
            BindingAdapters.setText(textCount, countText);
            BindingAdaptersKt.setEnabledState(textConfirm, enabled1);
        }

        if ((dirtyFlags & 52L) != 0L) {
            // The group is visible only when the max count exceeds 1: 5 shows it, 1 hides it.
            BindingAdaptersKt.setGroupVisible(groupEmptyState, maxCountMoreThanOne);
        }

        if ((dirtyFlags & 50L) != 0L) {
            BindingAdapters.setText(textAlbum, albumButtonText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as executeBindings, so a concurrent set or clear is seen whole.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Overwrites any pending bits with 32; each source mask tested in executeBindings (49,
            // 50, 52) includes 32, so every value refreshes.
            this.mDirtyFlags = 32L;
        }

        super.requestRebind();
    }

    // Marks the bindings of the changed observable (0: images, 1: album, 2: max count) as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    // Only fieldId 0 marks anything here; any other id falls through and returns
                    // false.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids and reports every one as unhandled.
        return false;
    }

    /** Everything rebinds (the full-rebind bit that requestRebind sets). */
    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
