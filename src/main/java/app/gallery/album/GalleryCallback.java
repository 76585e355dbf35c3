/*
 * One Function1 class carrying several fragment callbacks, choosing its behaviour by the id given
 * at construction and returning Unit. Id 0 takes a Boolean and, when true, opens the camera into a
 * new cache file unless the selection is full. Ids 1 and 2 push the album list and the chosen
 * album into the fragment's spinner. Ids 3 and 4 feed the selected and full image lists to their
 * adapters. Any other id replaces the image adapter's selected ids while keeping its count.
 */
package app.gallery.album;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner;

import com.lantevik.utils.LLog;

import app.dialog.DialogHelper;

import app.media.AlbumItem;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GalleryCallback implements Function1 {
    public final int id;
    public final GalleryImageAlbumFragment fragment;

    public GalleryCallback(GalleryImageAlbumFragment galleryImageAlbumFragment, int i) {
        this.id = i;
        this.fragment = galleryImageAlbumFragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.id) {
            case 0: {
                // on a true result, start the camera unless the selection limit is reached
                GalleryImageAlbumFragment albumFragment = this.fragment;
                if ((Boolean) o) {
                    try {
                        List list = (List) albumFragment.getViewModel().getSummary().getValue();
                        List selected = list == null ? EmptyList.INSTANCE : list;
                        // A null summary counts as no selection. The limit applies only when
                        // maxCount exceeds 1: with maxCount 3 and 3 selected the warning toast
                        // shows, while with maxCount 1 the camera opens regardless.
                        int maxCount = ((Number) albumFragment.getViewModel().options.maxCount.getValue()).intValue();
                        if (maxCount > 1 && selected.size() >= maxCount) {
                            Context context = albumFragment.requireContext();
                            String message = albumFragment.getString(R.string.message_warn_image_max_selected_count, maxCount);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            DialogHelper.showToast(0, context, message);
                        } else {
                            File file = AppUtils.createTempCacheFile(albumFragment.requireContext(), ".jpg");
                            // A null file means the temp file could not be created; the user gets
                            // an error toast and no camera starts.
                            if (file == null) {
                                DialogHelper.showToastRes(albumFragment.requireContext(), R.string.message_error_when_create_file);
                            } else {
                                Uri uri = FileProvider.getUriForFile(albumFragment.requireContext(), "com.cylador.foodproapp.syvavia.fileprovider",
                                        file);
                                if (uri != null) {
                                    // Kept on the fragment, since the camera writes into this Uri
                                    // and this callback returns long before the photo exists.
                                    albumFragment.pendingUri = uri;
                                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                    // Launches only if some activity can handle image capture;
                                    // otherwise nothing starts, though pendingUri is already set.
                                    if (intent.resolveActivity(albumFragment.requireActivity().getPackageManager()) != null) {
                                        // "output" is the MediaStore.EXTRA_OUTPUT key, telling the
                                        // camera to write the full image into the cache file.
                                        intent.putExtra("output", albumFragment.pendingUri);
                                        albumFragment.cameraLauncher.launch(intent);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Any failure on this path, such as FileProvider rejecting the file, is
                        // logged and swallowed.
                        LLog.e(e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GalleryImageAlbumFragment albumFragment = this.fragment;
                List list = (List) o;
                DropdownSpinner albumSpinner = albumFragment.albumSpinner;
                // A null albumSpinner means it was never assigned; this throws the
                // uninitialized-property exception instead of continuing.
                if (albumSpinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("albumSpinner");
                    throw null;
                }
                Intrinsics.checkNotNull(list);
                albumSpinner.setItems(list);
                break;
            }
            case 2: {
                GalleryImageAlbumFragment albumFragment = this.fragment;
                AlbumItem albumItem = (AlbumItem) o;
                DropdownSpinner albumSpinner = albumFragment.albumSpinner;
                if (albumSpinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("albumSpinner");
                    throw null;
                }
                albumSpinner.setSelectedItem(albumItem);
                break;
            }
            case 3: {
                GalleryImageAlbumFragment albumFragment = this.fragment;
                List list = (List) o;
                // selectedAdapter receives the list first, then onSelectionChanged gets the
                // current maxCount and the same list.
                albumFragment.selectedAdapter.submitList(list);
                int maxCount = ((Number) albumFragment.getViewModel().options.maxCount.getValue()).intValue();
                Intrinsics.checkNotNull(list);
                albumFragment.onSelectionChanged(maxCount, list);
                break;
            }
            case 4: {
                GalleryImageAlbumFragment albumFragment = this.fragment;
                List list = (List) o;
                albumFragment.imageAdapter.submitList(list);
                break;
            }
            default: {
                GalleryImageAlbumFragment albumFragment = this.fragment;
                List list = (List) o;
                GalleryImageAlbumAdapter imageAdapter = albumFragment.imageAdapter;
                Intrinsics.checkNotNull(list);
                // Mask 1 makes updateSelection ignore the 0 passed here and keep the current
                // selectedCount, so only selectedIds changes: count 2 with ids [a] and list [a,b]
                // ends as count 2 with [a,b] and a full rebind.
                GalleryImageAlbumAdapter.updateSelection(imageAdapter, 0, list, 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
