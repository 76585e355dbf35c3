package com.cylador.foodproapp.syvavia.ui.gallery;

import app.coroutine2.CoroutineTask;

import hm.h1_2;
import hm.x_2;

import java.util.List;
import java.util.Map;

import media.AlbumItem;
import media.GalleryImage;

import o3.t0_2;

import zi.y_2;

public final class GalleryUpdateHandler implements nj.b_2 {
    public final int variant;
    public final GalleryViewModel viewModel;

    public GalleryUpdateHandler(GalleryViewModel galleryViewModel, int i3) {
        this.variant = i3;
        this.viewModel = galleryViewModel;
    }

    /**
     * Variant picks which single parameter is replaced. Each mask has the bit of the kept argument
     * cleared: 14 replaces source, 13 picture, 11 changes, 7 album.
     */
    @Override
    public final Object f(Object obj) {
        switch (this.variant) {
            case 0:
                Long l = (Long) obj;
                GalleryViewModel galleryViewModel = this.viewModel;
                h1_2 job = galleryViewModel.job;
                // The previous job is cancelled before a new one starts, so only the newest Long
                // value drives a running task.
                if (job != null) {
                    job.d(null);
                }
                galleryViewModel.job = x_2.u(t0_2.h(galleryViewModel), null, null, new CoroutineTask(3, null, galleryViewModel), 3);
                break;
            case 1:
                GalleryViewModel.updateFilterParameter(this.viewModel, (List) obj, null, null, null, 14);
                break;
            case 2:
                GalleryViewModel.updateFilterParameter(this.viewModel, null, (GalleryImage) obj, null, null, 13);
                break;
            case 3:
                GalleryViewModel.updateFilterParameter(this.viewModel, null, null, (Map) obj, null, 11);
                break;
            case 4:
                GalleryViewModel.updateFilterParameter(this.viewModel, null, null, null, (AlbumItem) obj, 7);
                break;
            case 5:
                // For the selectable pair, mask 2 replaces ids and mask 1 replaces images.
                GalleryViewModel.updateSelectableParameter(this.viewModel, (List) obj, null, 2);
                break;
            default:
                GalleryViewModel.updateSelectableParameter(this.viewModel, null, (List) obj, 1);
                break;
        }
        // Always returns the same unit value, whatever the variant.
        return y_2.a;
    }
}
