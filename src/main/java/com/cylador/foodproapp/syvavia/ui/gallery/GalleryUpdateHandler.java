/*
 * Routes one incoming value into GalleryViewModel, by variant, and returns Unit. Variant 0
 * restarts the view model's background job in its viewModelScope. Variants 1 to 4 each replace one
 * FilterParameter input through updateFilterParameter, and variants 5 and 6 each replace one
 * SelectableParameter input through updateSelectableParameter.
 */
package com.cylador.foodproapp.syvavia.ui.gallery;

import app.coroutine2.CoroutineTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import java.util.List;
import java.util.Map;

import app.media.AlbumItem;
import app.media.GalleryImage;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

public final class GalleryUpdateHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final GalleryViewModel viewModel;

    public GalleryUpdateHandler(GalleryViewModel galleryViewModel, int i3) {
        this.variant = i3;
        this.viewModel = galleryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Long l = (Long) obj;
                GalleryViewModel galleryViewModel = this.viewModel;
                // Cancelling the previous job before launching keeps at most one job from this
                // path stored in job, so a new value restarts the work instead of running
                // alongside it.
                Job job = galleryViewModel.job;
                if (job != null) {
                    job.cancel(null);
                }
                galleryViewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(galleryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(3, null, galleryViewModel));
                break;
            case 1:
                // Each mask is 15 with the supplied argument's bit cleared: 14 for the first, 13
                // the second, 11 the third and 7 the fourth.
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
                // Same pattern with two slots: mask 2 accompanies the first argument and mask 1
                // the second.
                GalleryViewModel.updateSelectableParameter(this.viewModel, (List) obj, null, 2);
                break;
            default:
                GalleryViewModel.updateSelectableParameter(this.viewModel, null, (List) obj, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
