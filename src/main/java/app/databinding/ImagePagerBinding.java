/*
 * Binds a gallery image pager page to two view models: the gallery's selection summary and
 * max-count flow, and the page's images, count, dirty flag and position, shown as texts, a checked
 * mark, visibility and enabled state. The three variable setters and onFieldChange each set bits
 * in mDirtyFlags under a lock on this and ask for a rebind. executeBindings then takes and clears
 * those bits, derives branch bits, and writes only the views whose inputs changed. Clicks on four
 * views reach onItemClick through listener ids 1 to 4, which act on the bound fragment: go back,
 * return the chosen URIs, toggle the current image's selection, or start cropping it.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.CallbackDispatcher;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.collections.EmptyList;
import java.util.Collections;
import action.DeleteAction;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import crop.CropIntents;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel;
import com.lantevik.utils.LLog;
import androidx.activity.result.ActivityResultLauncher;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import app.binding.adapters.BindingAdaptersKt;
import androidx.lifecycle.LiveData;
import app.media.GalleryImage;
import app.dialog.DialogHelper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImagePagerBinding extends GalleryPagerBinding implements ItemClickCallback {

    /**
     * Views that have ids but no bound expressions, keyed by layout id and mapped to the binding
     * array slots 8 to 10 that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bitset. Low bits mark inputs: 0x1 summary, 0x2 images, 0x4 count, 0x8 dirty,
     * 0x10 position, 0x20 max count, 0x40 fragment, 0x80 gallery view model, 0x100 page view
     * model, 0x200 full rebind. Higher bits are set only inside executeBindings to record which
     * branch a derived value took.
     */
    public long mDirtyFlags = -1L;
    public final CheckedTextView mboundView6;
    /**
     * Each listener carries the id that onItemClick switches on: 1 back, 2 submit, 3 select
     * toggle, 4 crop.
     */
    public final ItemClickListener mCallback3;
    public final ItemClickListener mCallback4;
    public final ItemClickListener mCallback1;
    public final ItemClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.icon_back, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.icon_crop, 10);
    }

    public ImagePagerBinding(View root) {
        // The layout's 11 views are looked up once here; slots 0 to 7 hold bound views and slots 8
        // to 10 the id-only views listed in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private ImagePagerBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[4], (View) bindings[7], (View) bindings[5], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1], (ViewPager2) bindings[9]);
        // Clearing the tags the layout placed for the binder stops these views from being picked
        // up as unbound binding roots again.
        closeButton.setTag(null);
        cropButton.setTag(null);
        submitButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView6 = (CheckedTextView) bindings[6];
        mboundView6.setTag(null);
        submitText.setTag(null);
        selectedCountText.setTag(null);
        positionText.setTag(null);
        setRootTag(root);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // Replaces the initial all-ones value with only the full-rebind bit 0x200, which every
        // mask in executeBindings contains, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Runs on the click of the view whose listener carries sourceId. Every branch reads
     * mPagerFragment and mPagerViewModel at click time and does nothing when the fragment, the
     * page view model or its current image is missing.
     */
    @Override
    public final void onItemClick(int sourceId) {
        if (sourceId != 1) {
            List images = EmptyList.INSTANCE;
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        // crop
                        GalleryImagePagerFragment fragment = mPagerFragment;
                        GalleryPagerViewModel pagerViewModel = mPagerViewModel;
                        if (pagerViewModel != null) {
                            LiveData currentImage = pagerViewModel.currentImage;
                            if (currentImage != null) {
                                GalleryImage value = (GalleryImage) currentImage.getValue();
                                if (value != null) {
                                    String valueId = value.id;
                                    if (fragment != null) {
                                        try {
                                            // Limit checks in the crop path use the max-count
                                            // flow's current value, read at the moment of the
                                            // click.
                                            int maxCount = ((Number) fragment.getGalleryViewModel().getMaxCountFlow().getValue()).intValue();
                                            List selected = (List) fragment.getGalleryViewModel().getSummary().getValue();
                                            if (selected != null) {
                                                images = selected;
                                            }
                                            // With one to choose, the picture cropped replaces the one chosen, without
                                            // the limit's warning (as the pick mark does with one to choose).
                                            if (maxCount == 1) {
                                                // Clearing happens before the crop launches and is
                                                // not undone if a later step throws.
                                                fragment.getGalleryViewModel().clearSelection();
                                                images = EmptyList.INSTANCE;
                                            }
                                            // Two labeled blocks route the search result: a match
                                            // breaks out of alreadySelected and skips the limit
                                            // check; running out of items breaks out of
                                            // notSelected into the check. Example: maxCount 3,
                                            // selected a, b, c and current b skips the check and
                                            // goes straight to toggleSelection.
                                            alreadySelected: {
                                                notSelected: {
                                                    if (!images.isEmpty()) {
                                                        Iterator iterator = images.iterator();
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                break notSelected;
                                                            }
                                                        } while (!((GalleryImage) iterator.next()).id.equals(valueId));
                                                        break alreadySelected;
                                                    }
                                                }
                                                // This warns and stops. Toggling and launching crop
                                                // do not follow. For example, with maxCount 3 and 3
                                                // selected, a fourth image shows the toast and is
                                                // not toggled.
                                                if (images.size() >= maxCount) {
                                                    Context context = fragment.requireContext();
                                                    String message = fragment.getString(R.string.message_warn_image_max_selected_count,
                                                            maxCount);
                                                    DialogHelper.showToast(0, context, message);
                                                    return;
                                                }
                                            }
                                            // The toggle runs before the crop activity is
                                            // launched, once the limit check has passed.
                                            fragment.getGalleryViewModel().toggleSelection(valueId);
                                            ActivityResultLauncher launcher = fragment.activityLauncher;
                                            // The intent is built from the host activity, the
                                            // image id, its uri and the number 12, and is launched
                                            // through the fragment's launcher, which receives the
                                            // crop result.
                                            launcher.launch(CropIntents.createIntent(fragment.requireActivity(), valueId, value.uri, 12));
                                        } catch (Throwable ex) {
                                            // Failures anywhere in the crop path, including a
                                            // missing activity or context, are logged and
                                            // swallowed, and the click simply ends.
                                            LLog.e(ex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // select toggle
                    GalleryImagePagerFragment fragment = mPagerFragment;
                    GalleryPagerViewModel pagerViewModel = mPagerViewModel;
                    if (pagerViewModel != null) {
                        LiveData currentImage = pagerViewModel.currentImage;
                        if (currentImage != null) {
                            GalleryImage value = (GalleryImage) currentImage.getValue();
                            if (value != null) {
                                String valueId = value.id;
                                // With a pending edit the toggle removes the image through
                                // DeleteAction; without one it goes through the selection limit
                                // below.
                                LiveData dirty = pagerViewModel.dirty;
                                if (dirty != null) {
                                    if ((Boolean) dirty.getValue()) {
                                        if (fragment != null) {
                                            // Created before the branch so the same action either
                                            // runs at once or is handed to the dialog to run after
                                            // confirmation.
                                            DeleteAction action = new DeleteAction(fragment, value, 7);
                                            Map selectedMap = (Map) fragment.getGalleryViewModel().getUriMap().getValue();
                                            // A null URI map counts as empty, so the image then
                                            // goes straight to action.run without a dialog.
                                            if ((selectedMap == null ? Collections.emptyMap() : selectedMap).containsKey(valueId)) {
                                                // ask before dropping the edited content of this image
                                                Context context = fragment.requireContext();
                                                String message = fragment.getString(R.string.message_delete_edit_content_when_unselected);
                                                // Returns right after showing the dialog; the action
                                                // runs only through the CallbackDispatcher passed
                                                // here.
                                                DialogHelper.showDialog(context, null, message, null, null, true, true,
                                                        new CallbackDispatcher(5, action), 154);
                                                return;
                                            }
                                            action.run();
                                            return;
                                        }
                                    } else if (fragment != null) {
                                        int maxCount = ((Number) fragment.getGalleryViewModel().getMaxCountFlow().getValue()).intValue();
                                        // With a limit of one there is no limit check: the old
                                        // choice is cleared and the current image toggled.
                                        // Choosing the same image again therefore leaves it as the
                                        // one selected.
                                        if (maxCount == 1) {
                                            // single selection replaces the current one
                                            fragment.getGalleryViewModel().clearSelection();
                                            fragment.getGalleryViewModel().toggleSelection(valueId);
                                            return;
                                        }
                                        List states = (List) fragment.getGalleryViewModel().getSummary().getValue();
                                        // Falls back to the empty list when the summary is null.
                                        // Example: maxCount 4 with 4 selected shows the limit
                                        // toast and leaves the selection as it was, whether or not
                                        // the current image is among them.
                                        if ((states != null ? states : images).size() >= maxCount) {
                                            Context context = fragment.requireContext();
                                            String message = fragment.getString(R.string.message_warn_image_max_selected_count,
                                                    maxCount);
                                            DialogHelper.showToast(0, context, message);
                                            return;
                                        }
                                        fragment.getGalleryViewModel().toggleSelection(valueId);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // submit
                GalleryImagePagerFragment fragment = mPagerFragment;
                if (fragment != null) {
                    try {
                        // Reads the summary at click time, so the result reflects the selection as
                        // it stands when submit is pressed.
                        List selected = (List) fragment.getGalleryViewModel().getSummary().getValue();
                        if (selected != null) {
                            images = selected;
                        }
                        // A null or empty summary shows a toast and keeps the page open; only a
                        // non-empty one finishes the activity.
                        if (images.isEmpty()) {
                            DialogHelper.showToastRes(fragment.requireContext(), R.string.message_choice_photo);
                        } else {
                            Activity activity = fragment.requireActivity();
                            Intent result = new Intent();
                            ArrayList<Uri> uriArrayList = new ArrayList<>();
                            Iterator iterator = images.iterator();
                            while (iterator.hasNext()) {
                                // Images with a null uri are left out, so the result can hold
                                // fewer URIs than there are selected images.
                                Uri uri = ((GalleryImage) iterator.next()).uri;
                                if (uri != null) {
                                    uriArrayList.add(uri);
                                }
                            }
                            // The URIs go under the extra key "URI" as a new ArrayList copied from
                            // the collected one.
                            result.putParcelableArrayListExtra("URI", new ArrayList<>(uriArrayList));
                            // The result is set before finish so the caller receives RESULT_OK
                            // along with the URIs.
                            activity.setResult(Activity.RESULT_OK, result);
                            activity.finish();
                        }
                    } catch (Throwable ex) {
                        LLog.e(ex);
                    }
                }
            }
        } else {
            // back
            GalleryImagePagerFragment fragment = mPagerFragment;
            if (fragment != null) {
                // Back only asks the fragment to refresh its state; no navigation happens in this
                // binding.
                fragment.refreshState();
            }
        }
    }

    /**
     * Recomputes the bound values in dependency order and sets only the views whose mask bits are
     * in the snapshot. Bits from the summary, max count and dirty flag decide which later reads
     * are needed, and those later reads only happen once the branch bits they depend on have been
     * set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the same lock the setters use, so a change
        // arriving during this pass leaves a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GalleryViewModel viewModel = mViewModel;
        GalleryPagerViewModel pagerViewModel = mPagerViewModel;
        int defaultSize = 0;
        LiveData viewModelState;
        List viewModelStateValue;
        int viewModelStateNotNull;
        boolean maxCountGtOne;
        String submitTextValue;
        // Gallery-side inputs (summary, max count, gallery view model, full rebind) are read here
        // and nowhere else first.
        if ((dirtyFlags & 0x2a1L) != 0L) {
            long stateFlags = dirtyFlags & 0x281L;
            if (stateFlags != 0L) {
                if (viewModel != null) {
                    viewModelState = viewModel.getSummary();
                } else {
                    viewModelState = null;
                }
                // Registers slot 0 so later summary changes call onFieldChange with localFieldId 0
                // and set bit 0x1.
                updateLiveDataRegistration(0, viewModelState);
                if (viewModelState != null) {
                    viewModelStateValue = (List) viewModelState.getValue();
                } else {
                    viewModelStateValue = null;
                }
                if (viewModelStateValue != null) {
                    viewModelStateNotNull = 1;
                } else {
                    viewModelStateNotNull = 0;
                }
                // Records whether the summary list exists: 0x80000 when it does, 0x40000 when not.
                // Later steps test 0x80000 to decide whether to count the list.
                if (stateFlags != 0L) {
                    if (viewModelStateNotNull != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                viewModelStateNotNull = 0;
                viewModelState = null;
                viewModelStateValue = null;
            }
            StateFlow viewModelMaxCountFlow;
            if (viewModel != null) {
                viewModelMaxCountFlow = viewModel.getMaxCountFlow();
            } else {
                viewModelMaxCountFlow = null;
            }
            // Slot 5 tracks the max-count StateFlow, whose changes set bit 0x20 in onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelMaxCountFlow);
            // A null flow or null value unboxes to 0, so the selection mark and selected count are
            // treated as single-choice mode.
            if (ViewDataBinding.safeUnbox(viewModelMaxCountFlow != null ? (Integer) viewModelMaxCountFlow.getValue() : null) > 1) {
                maxCountGtOne = true;
            } else {
                maxCountGtOne = false;
            }
            if ((dirtyFlags & 0x2a0L) != 0L) {
                // Bit 0x20000 or 0x10000 records whether the multi-choice or single-choice submit
                // label was picked.
                dirtyFlags |= maxCountGtOne ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x2a1L) != 0L) {
                if (maxCountGtOne) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0L) {
                // The label is only rebuilt on max-count or view-model changes, not on summary
                // changes, since 0x2a0 lacks bit 0x1.
                submitTextValue = submitText.getResources().getString(maxCountGtOne ? R.string.word_choice : R.string.ok);
            } else {
                submitTextValue = null;
            }
        } else {
            maxCountGtOne = false;
            viewModelStateNotNull = 0;
            viewModelState = null;
            viewModelStateValue = null;
            submitTextValue = null;
        }
        List pagerViewModelImagesValue;
        int pagerViewModelImagesNotNull;
        Integer pagerViewModelCountValue;
        int countGtZero;
        LiveData pagerViewModelDirty;
        Boolean pagerViewModelDirtyValue;
        boolean dirtyChecked;
        // Page-side inputs (images, count, dirty, position, page view model, full rebind) are read
        // in this block.
        if ((dirtyFlags & 0x31eL) != 0L) {
            long imagesFlags = dirtyFlags & 0x312L;
            if (imagesFlags != 0L) {
                LiveData pagerViewModelImages;
                if (pagerViewModel != null) {
                    pagerViewModelImages = pagerViewModel.images;
                } else {
                    pagerViewModelImages = null;
                }
                updateLiveDataRegistration(1, pagerViewModelImages);
                if (pagerViewModelImages != null) {
                    pagerViewModelImagesValue = (List) pagerViewModelImages.getValue();
                } else {
                    pagerViewModelImagesValue = null;
                }
                if (pagerViewModelImagesValue != null) {
                    pagerViewModelImagesNotNull = 1;
                } else {
                    pagerViewModelImagesNotNull = 0;
                }
                if (imagesFlags != 0L) {
                    if (pagerViewModelImagesNotNull != 0) {
                        // Records whether the images list exists; 0x20000000 is what lets the size
                        // test below run.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                pagerViewModelImagesNotNull = 0;
                pagerViewModelImagesValue = null;
            }
            long countFlags = dirtyFlags & 0x30cL;
            if (countFlags != 0L) {
                LiveData pagerViewModelCount;
                if (pagerViewModel != null) {
                    pagerViewModelCount = pagerViewModel.count;
                } else {
                    pagerViewModelCount = null;
                }
                updateLiveDataRegistration(2, pagerViewModelCount);
                if (pagerViewModelCount != null) {
                    pagerViewModelCountValue = (Integer) pagerViewModelCount.getValue();
                } else {
                    pagerViewModelCountValue = null;
                }
                // A null count unboxes to 0, so no count is shown. Bit 0x800 records a positive
                // count and drives the dirty re-read further down.
                if (ViewDataBinding.safeUnbox(pagerViewModelCountValue) > 0) {
                    countGtZero = 1;
                } else {
                    countGtZero = 0;
                }
                if (countFlags != 0L) {
                    if (countGtZero != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                countGtZero = 0;
                pagerViewModelCountValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                if (pagerViewModel != null) {
                    pagerViewModelDirty = pagerViewModel.dirty;
                } else {
                    pagerViewModelDirty = null;
                }
                updateLiveDataRegistration(3, pagerViewModelDirty);
                if (pagerViewModelDirty != null) {
                    pagerViewModelDirtyValue = (Boolean) pagerViewModelDirty.getValue();
                } else {
                    pagerViewModelDirtyValue = null;
                }
                // A null dirty value unboxes to false, leaving the selection mark unchecked.
                if (ViewDataBinding.safeUnbox(pagerViewModelDirtyValue)) {
                    dirtyChecked = true;
                } else {
                    dirtyChecked = false;
                }
            } else {
                dirtyChecked = false;
                pagerViewModelDirty = null;
                pagerViewModelDirtyValue = null;
            }
        } else {
            dirtyChecked = false;
            countGtZero = 0;
            pagerViewModelImagesNotNull = 0;
            pagerViewModelDirty = null;
            pagerViewModelImagesValue = null;
            pagerViewModelCountValue = null;
            pagerViewModelDirtyValue = null;
        }
        int imagesSizeGtOne;
        // Example: five images give imagesSizeGtOne 1; one image or a null list gives 0, and the
        // position text is then blanked.
        if ((dirtyFlags & 0x20000000L) != 0L
                && (pagerViewModelImagesValue != null ? pagerViewModelImagesValue.size() : defaultSize) > 1) {
            imagesSizeGtOne = 1;
        } else {
            imagesSizeGtOne = 0;
        }
        // When only the max count changed, the summary was not read above (0x281 is clear), so it
        // is read here to know whether the list exists for the multi-choice branch.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (viewModel != null) {
                viewModelState = viewModel.getSummary();
            }
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = (List) viewModelState.getValue();
            }
            if (viewModelStateValue != null) {
                viewModelStateNotNull = 1;
            } else {
                viewModelStateNotNull = 0;
            }
            if ((dirtyFlags & 0x281L) != 0L) {
                if (viewModelStateNotNull != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // With a positive count but only the count bit changed, dirty was not read above, so it is
        // read here; otherwise showCount would use a stale false.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (pagerViewModel != null) {
                pagerViewModelDirty = pagerViewModel.dirty;
            }
            updateLiveDataRegistration(3, pagerViewModelDirty);
            if (ViewDataBinding.safeUnbox(pagerViewModelDirty != null ? (Boolean) pagerViewModelDirty.getValue() : pagerViewModelDirtyValue)) {
                dirtyChecked = true;
            } else {
                dirtyChecked = false;
            }
        }
        long checkedCountFlags = dirtyFlags & 0x30cL;
        boolean showCount;
        // The count is shown only when count is positive and dirty is true. Example: count 3 and
        // dirty true shows 3 on the mark; count 0 or dirty false shows an empty text.
        if (checkedCountFlags != 0L) {
            if (countGtZero != 0) {
                showCount = dirtyChecked;
            } else {
                showCount = false;
            }
            if (checkedCountFlags != 0L) {
                if (showCount) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            showCount = false;
        }
        long multiSelectFlags = dirtyFlags & 0x2a1L;
        int multiSelectWithState;
        // Multi-choice mode with an existing summary list is the condition for showing the
        // selected count; bit 0x2000 records it for the count read below.
        if (multiSelectFlags != 0L) {
            if (maxCountGtOne) {
                multiSelectWithState = viewModelStateNotNull;
            } else {
                multiSelectWithState = 0;
            }
            if (multiSelectFlags != 0L) {
                dirtyFlags |= multiSelectWithState != 0 ? 8192L : 4096L;
            }
        } else {
            multiSelectWithState = 0;
        }
        long imagesSizeFlags = dirtyFlags & 0x312L;
        if (imagesSizeFlags != 0L) {
            // A null images list forces the size branch to 0 even when an earlier size value
            // exists.
            if (pagerViewModelImagesNotNull == 0) {
                imagesSizeGtOne = 0;
            }
            if (imagesSizeFlags != 0L) {
                if (imagesSizeGtOne != 0) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            imagesSizeGtOne = 0;
        }
        String countText;
        // Formats the count only when showCount chose the text branch, so the format call never
        // sees a hidden count.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            countText = mboundView6.getResources().getString(R.string.word_format_integer, pagerViewModelCountValue);
        } else {
            countText = null;
        }
        int selectedCount;
        boolean hasSelection;
        // The list is counted when it exists (0x80000) or when the multi-choice branch was taken
        // (0x2000); a null list counts as 0 and gives no selection.
        if ((dirtyFlags & 0x82000L) != 0L) {
            if (viewModel != null) {
                viewModelState = viewModel.getSummary();
            }
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = (List) viewModelState.getValue();
            }
            if (viewModelStateValue != null) {
                selectedCount = viewModelStateValue.size();
            } else {
                selectedCount = 0;
            }
            if (selectedCount > 0) {
                hasSelection = true;
            } else {
                hasSelection = false;
            }
        } else {
            selectedCount = 0;
            hasSelection = false;
        }
        LiveData pagerViewModelPosition;
        Integer pagerViewModelPositionValue;
        int positionNotNull;
        // Position is only read when there is more than one image, since otherwise the position
        // text is blanked and position is not needed.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (pagerViewModel != null) {
                pagerViewModelPosition = pagerViewModel.position;
            } else {
                pagerViewModelPosition = null;
            }
            updateLiveDataRegistration(4, pagerViewModelPosition);
            if (pagerViewModelPosition != null) {
                pagerViewModelPositionValue = (Integer) pagerViewModelPosition.getValue();
            } else {
                pagerViewModelPositionValue = null;
            }
            if (pagerViewModelPositionValue != null) {
                positionNotNull = 1;
            } else {
                positionNotNull = 0;
            }
        } else {
            pagerViewModelPosition = null;
            pagerViewModelPositionValue = null;
            positionNotNull = 0;
        }
        long selectedCountTextFlags = dirtyFlags & 0x2a1L;
        boolean showSelectedCount;
        // The selected count is shown only in multi-choice mode with an existing, non-empty
        // summary list.
        if (selectedCountTextFlags != 0L) {
            if (multiSelectWithState != 0) {
                showSelectedCount = hasSelection;
            } else {
                showSelectedCount = false;
            }
            if (selectedCountTextFlags != 0L) {
                if (showSelectedCount) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            showSelectedCount = false;
        }
        // Submit is enabled only when the summary bits are dirty, the list exists and it has at
        // least one item; every other case leaves it disabled.
        if ((dirtyFlags & 0x281L) == 0L || viewModelStateNotNull == 0) {
            hasSelection = false;
        }
        // The mark's text is null when none of its inputs changed, an empty string when the count
        // is hidden, and the formatted count when shown.
        String checkedText = (dirtyFlags & 0x30cL) != 0L ? !showCount ? "" : countText : null;
        long positionFlags = dirtyFlags & 0x312L;
        if (positionFlags != 0L) {
            // The position text needs both more than one image and a non-null position; 0x200000
            // marks the shown branch.
            if (imagesSizeGtOne == 0) {
                positionNotNull = 0;
            }
            if (positionFlags != 0L) {
                if (positionNotNull != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            positionNotNull = 0;
        }
        int emptySize;
        String selectedCountValue;
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                viewModelState = viewModel.getSummary();
            }
            emptySize = 0;
            updateLiveDataRegistration(0, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = (List) viewModelState.getValue();
            }
            // The fresh list size is used when the list is present; otherwise the earlier count is
            // reused.
            int stateSize = viewModelStateValue != null ? viewModelStateValue.size() : selectedCount;
            selectedCountValue = selectedCountText.getResources().getString(R.string.word_format_integer, Integer.valueOf(stateSize));
        } else {
            emptySize = 0;
            selectedCountValue = null;
        }
        String positionTextValue;
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (pagerViewModel != null) {
                pagerViewModelPosition = pagerViewModel.position;
            }
            updateLiveDataRegistration(4, pagerViewModelPosition);
            int imagesSize = pagerViewModelImagesValue != null ? pagerViewModelImagesValue.size() : emptySize;
            Integer position = pagerViewModelPosition != null ? (Integer) pagerViewModelPosition.getValue() : pagerViewModelPositionValue;
            Object[] formatArgs = new Object[2];
            // Position is zero-based in the view model and shown one-based. Example: position 0 of
            // 5 images formats as 1 and 5.
            int displayPosition = ViewDataBinding.safeUnbox(position) + 1;
            Resources resources = positionText.getResources();
            formatArgs[0] = displayPosition;
            formatArgs[1] = imagesSize;
            positionTextValue = resources.getString(R.string.word_format_gallery_image_pager_position, formatArgs);
        } else {
            positionTextValue = null;
        }
        long selectedCountBindFlags = dirtyFlags & 0x2a1L;
        if (selectedCountBindFlags != 0L) {
            // A hidden selected count is written as an empty string rather than skipped, so an
            // earlier count does not stay on screen.
            if (!showSelectedCount) {
                selectedCountValue = "";
            }
        } else {
            selectedCountValue = null;
        }
        long positionBindFlags = dirtyFlags & 0x312L;
        if (positionBindFlags != 0L) {
            // Likewise a hidden position clears the text instead of leaving the last value.
            if (positionNotNull == 0) {
                positionTextValue = "";
            }
        } else {
            positionTextValue = null;
        }
        // Listeners are attached only on a full rebind, since they are final fields that never
        // change after construction.
        if ((dirtyFlags & 0x200L) != 0L) {
            closeButton.setOnClickListener(mCallback1);
            cropButton.setOnClickListener(mCallback4);
            submitButton.setOnClickListener(mCallback2);
            mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x30cL) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, checkedText);
        }
        if ((dirtyFlags & 0x2a0L) != 0L) {
            // The selection mark is visible only when more than one image may be chosen.
            BindingAdaptersKt.setVisible(mboundView6, maxCountGtOne);
            TextViewBindingAdapter.setText(submitText, submitTextValue);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // The mark's checked state mirrors the page's dirty flag, not the gallery's selection.
            mboundView6.setChecked(dirtyChecked);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            BindingAdaptersKt.setEnabled(submitText, hasSelection);
        }
        if (selectedCountBindFlags != 0L) {
            TextViewBindingAdapter.setText(selectedCountText, selectedCountValue);
        }
        if (positionBindFlags != 0L) {
            TextViewBindingAdapter.setText(positionText, positionTextValue);
        }
    }

    /**
     * Reports pending work whenever any bit in mDirtyFlags is set, including the high branch bits
     * that only executeBindings sets.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Discards any other pending bits and sets only 0x200, which every mask contains, so the next
     * pass recomputes and writes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Maps each registered observable slot to its input bit: 0 summary 0x1, 1 images 0x2, 2 count
     * 0x4, 3 dirty 0x8, 4 position 0x10, 5 max-count flow 0x20. Only fieldId 0, the whole-value
     * change, marks a bit and returns true; any other field id or slot returns false and nothing
     * is rebound.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId == 5) {
                                Flow maxCountFlow = (Flow) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        mDirtyFlags |= 0x20L;
                                        return true;
                                    }
                                }
                            }
                        } else {
                            LiveData position = (LiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags |= 0x10L;
                                    return true;
                                }
                            }
                        }
                    } else {
                        LiveData dirty = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    LiveData count = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                LiveData images = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            LiveData state = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    // The page's variables as GalleryImagePagerFragment sets them (the gallery's view model: bit 0x80, the
    // page's: bit 0x100, the page: bit 0x40), and the page's inflate through the app's binding mapper

    @Override
    public final void setActivityViewModel(GalleryViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    /**
     * Setting the page view model marks bit 0x100, which is in every page-side mask.
     */
    @Override
    public final void setViewModel(GalleryPagerViewModel pagerViewModel) {
        mPagerViewModel = pagerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    /**
     * The fragment is only read at click time, and its bit 0x40 is in no executeBindings mask, so
     * setting it writes no views.
     */
    @Override
    public final void setCallback(GalleryImagePagerFragment pagerFragment) {
        mPagerFragment = pagerFragment;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    /**
     * Dispatches by the variable's runtime type and ignores variableId; any other object,
     * including null, returns false and leaves every variable unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variable instanceof GalleryViewModel) {
            setActivityViewModel((GalleryViewModel) variable);
        } else if (variable instanceof GalleryPagerViewModel) {
            setViewModel((GalleryPagerViewModel) variable);
        } else if (variable instanceof GalleryImagePagerFragment) {
            setCallback((GalleryImagePagerFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Inflates the pager page layout through DataBindingUtil, which creates the binding for that
     * layout and attaches it to parent when attachToParent is true.
     */
    public static ImagePagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_image_pager, parent, attachToParent);
    }
}
