package app.gallery.album;

import aj.EmptyList;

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

import gallery.AlbumItem;

import java.io.File;
import java.util.List;

import nj.Function1;

import oj.Intrinsics;

import zi.Unit;

/**
 * One function object shared by several observers; id chooses which fragment update runs.
 */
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
                // The limit applies only when maxCount is above 1, so a single-pick gallery can
                // always reopen the camera.
                if ((Boolean) o) {
                    try {
                        List list = (List) albumFragment.getViewModel().selectedImages.d();
                        // A not-yet-set selection is treated as empty.
                        List selected = list == null ? EmptyList.a : list;
                        int maxCount = ((Number) albumFragment.getViewModel().options.maxCount.getValue()).intValue();
                        if (maxCount > 1 && selected.size() >= maxCount) {
                            Context context = albumFragment.x0();
                            String message = albumFragment.T(R.string.message_warn_image_max_selected_count, maxCount);
                            Intrinsics.e("getString(...)", message);
                            DialogHelper.showToast(0, context, message);
                        } else {
                            // The capture goes to a new cache file that the camera app writes
                            // through a content URI.
                            File file = AppUtils.createTempCacheFile(albumFragment.x0(), ".jpg");
                            if (file == null) {
                                DialogHelper.showToastRes(albumFragment.x0(), R.string.message_error_when_create_file);
                            } else {
                                Uri uri = FileProvider.d(albumFragment.x0(), "com.cylador.foodproapp.syvavia.fileprovider",
                                        file);
                                if (uri != null) {
                                    // Stored before launching so the result handler can find the
                                    // file the camera wrote.
                                    albumFragment.pendingUri = uri;
                                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                    // Without an app that handles image capture, nothing is
                                    // launched and no error is shown.
                                    if (intent.resolveActivity(albumFragment.w0().getPackageManager()) != null) {
                                        intent.putExtra("output", albumFragment.pendingUri);
                                        albumFragment.pickLauncher.a(intent);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                return Unit.a;
            }
            case 1: {
                GalleryImageAlbumFragment albumFragment = this.fragment;
                List list = (List) o;
                DropdownSpinner albumSpinner = albumFragment.albumSpinner;
                if (albumSpinner == null) {
                    // Reports an uninitialized view property and never returns.
                    Intrinsics.l("albumSpinner");
                    throw null;
                }
                Intrinsics.c(list);
                albumSpinner.setItems(list);
                break;
            }
            case 2: {
                GalleryImageAlbumFragment albumFragment = this.fragment;
                AlbumItem albumItem = (AlbumItem) o;
                DropdownSpinner albumSpinner = albumFragment.albumSpinner;
                if (albumSpinner == null) {
                    Intrinsics.l("albumSpinner");
                    throw null;
                }
                albumSpinner.setSelectedItem(albumItem);
                break;
            }
            case 3: {
                GalleryImageAlbumFragment albumFragment = this.fragment;
                List list = (List) o;
                albumFragment.selectedAdapter.m(list);
                int maxCount = ((Number) albumFragment.getViewModel().options.maxCount.getValue()).intValue();
                Intrinsics.c(list);
                // Passes the limit along so the fragment can react to the new selection.
                albumFragment.onSelectionChanged(maxCount, list);
                break;
            }
            case 4: {
                GalleryImageAlbumFragment albumFragment = this.fragment;
                List list = (List) o;
                albumFragment.imageAdapter.m(list);
                break;
            }
            default: {
                GalleryImageAlbumFragment albumFragment = this.fragment;
                List list = (List) o;
                GalleryImageAlbumAdapter imageAdapter = albumFragment.imageAdapter;
                Intrinsics.c(list);
                // Mask 1 keeps the current count and replaces only the ids; the 0 passed is
                // ignored.
                GalleryImageAlbumAdapter.updateSelection(imageAdapter, 0, list, 1);
                break;
            }
        }
        return Unit.a;
    }
}
