/*
 * Serves four different lists from one ListAdapter class: the constructor used fixes viewType, the
 * DiffUtil callback handed to ListAdapter and the host screen. onCreateViewHolder inflates the
 * layout for that viewType and gives the host to the new binding. onBindViewHolder takes the item
 * at the position from the last submitted list, casts it to that list's model, writes it into the
 * binding, marks the matching dirty bits and calls executePendingBindings. Both methods cast host
 * according to viewType, so each viewType works only with the host type its own constructor takes.
 */
package com.cylador.foodproapp.syvavia.ui.address;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import app.bridge.AppUtils;
import app.databinding.AddressItemBinding;
/* The decompiled imports of the cases below, which are back on the build's names (imported below): these names are not the built classes
import app.databinding.EvaluationItemBinding;
import app.databinding.GalleryAlbumItemBinding;
import app.databinding.GalleryAlbumItemBindingImpl;
import app.databinding.HomeItemBinding;
import app.databinding.HomeItemBindingImpl;
import app.menu.grade.EvaluationItem;
import app.gallery.GalleryImageViewHolder;
import app.image.ImageOptions;
import app.media.GalleryImage;
import app.menu.MenuItem;
*/

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Address;
/* The decompiled imports of the cases below, which are back on the build's names (imported below): these names are not the built classes
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationMenuViewHolder;
import com.cylador.foodproapp.syvavia.ui.home.HomeBestMenuViewHolder;
*/
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
// The gallery album page's chosen pictures
import app.databinding.GalleryAlbumItemBinding;
import app.databinding.GalleryImageItemBinding;
import app.gallery.GalleryImageViewHolder;
import app.media.GalleryImage;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;
// The home footer's best menus
import app.databinding.CardItemBinding3;
import app.databinding.HomeItemBinding3;
import app.menu.VisibleItem;
import com.cylador.foodproapp.syvavia.ui.home.AddressItemViewHolder;
// The order evaluation's new menus
import app.databinding.EvaluationNewMenuBinding;
import app.menu.grade.EvaluationItem;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.AddressViewModelFactory;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import home.model.HomeBestMenu;

import kotlin.jvm.internal.Intrinsics;

public final class BindingListAdapter
        extends ListAdapter<Object, ViewHolder> {
    /**
     * Set once per constructor: 0 for address search, 1 for evaluation menus, 2 for home best
     * menus, 3 for selected gallery images. This value, not RecyclerView's item view type, picks
     * the layout, holder and binding.
     */
    public final int viewType;
    /**
     * The screen given to the constructor, kept as Object and cast back to that screen's type in
     * both create and bind.
     */
    public final Object host;

    public BindingListAdapter(AddressSearchActivity addressSearchActivity) {
        // ListAdapter uses this item callback to work out which rows changed between submitted
        // lists.
        super(Address.CALLBACK);
        this.viewType = 0;
        this.host = addressSearchActivity;
    }

    public BindingListAdapter(HomeFragment homeFragment) {
        super(HomeBestMenu.DEFAULT);
        this.viewType = 2;
        this.host = homeFragment;
    }

    // The order evaluation's new menus
    public BindingListAdapter(EvaluationDialogFragment evaluationDialogFragment) {
        super(EvaluationItem.DIFF_CALLBACK);
        this.viewType = 1;
        this.host = evaluationDialogFragment;
    }

    // The gallery's chosen pictures
    public BindingListAdapter(com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment galleryImageAlbumFragment) {
        // The cache field of GalleryImage is handed to ListAdapter as this list's diff callback.
        super(app.media.GalleryImage.cache);
        this.viewType = 3;
        this.host = galleryImageAlbumFragment;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // The itemViewType argument is never read, so every row in one adapter uses the same
        // layout.
        switch (this.viewType) {
            case 0:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    // Inflated with attachToParent false because RecyclerView adds the row view to
                    // the parent itself.
                    AddressItemBinding addressItemBinding = (AddressItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_address_search, viewGroup, false);
                    addressItemBinding.setListener((AddressSearchActivity) this.host);
                    return new AddressViewHolder(this, addressItemBinding);
                }
            // The order evaluation's new menus
            case 1:
                {
                    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                    EvaluationNewMenuBinding inflate = (EvaluationNewMenuBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_order_evaluation_new_menu, viewGroup, false);
                    // Checks for null before the binding reaches the holder, so a failed inflate
                    // is reported here and not at a later use.
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                    return new AddressViewModelFactory(this, inflate);
                }
            // The home footer's best menus
            case 2:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    HomeItemBinding3 inflate2 = (HomeItemBinding3) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_best_menu, viewGroup, false);
                    inflate2.setHomeFragment((HomeFragment) this.host);
                    return new AddressItemViewHolder(this, inflate2);
                }
            // The gallery album page's chosen pictures
            case 3:
                {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    int initFlags = GalleryAlbumItemBinding.INIT_FLAGS;
                    GalleryAlbumItemBinding galleryAlbumItemBinding = (GalleryAlbumItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_gallery_image_album_selected, viewGroup, false);
                    galleryAlbumItemBinding.setFragment((GalleryImageAlbumFragment) this.host);
                    return new GalleryImageViewHolder(this, galleryAlbumItemBinding);
                }
            default:
                // viewType is final and every constructor sets 0 to 3, so the shown constructors
                // never lead here.
                throw new IllegalStateException("case " + this.viewType + " is not in the build");
        }

    }

    @Override
    public final void onBindViewHolder(ViewHolder recyclerViewHolder, int position) {
        switch (this.viewType) {
            case 0:
                {
                    AddressViewHolder addressViewHolder = (AddressViewHolder) recyclerViewHolder;
                    // getItem reads the list last submitted to ListAdapter; the null check runs
                    // before the cast to Address.
                    Object item = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                    Address address = (Address) item;
                    AddressItemBinding d = addressViewHolder.binding;
                    BindingListAdapter adapter = addressViewHolder.viewModel;
                    // The field is assigned directly, not through a setter, so the steps below do
                    // the setter's work by hand: set dirty bit 2 under the binding's lock, notify
                    // property 3 and request a rebind.
                    d.mAddress = address;
                    synchronized (d) {
                        d.mDirtyFlags |= 2L;
                    }
                    d.notifyPropertyChanged(3);
                    d.requestRebind();
                    // The listener is set again on every bind, not only at creation, so a recycled
                    // holder still points at this adapter's host.
                    d.setListener((AddressSearchActivity) adapter.host);
                    // Applies the queued changes now instead of on the next frame, so the row
                    // never briefly shows the data of the item it was recycled from.
                    addressViewHolder.binding.executePendingBindings();
                    return;
                }
            // The order evaluation's new menus
            case 1:
                {
                    AddressViewModelFactory evaluationMenuViewHolder = (AddressViewModelFactory) recyclerViewHolder;
                    Object item2 = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
                    EvaluationItem evaluationItem = (EvaluationItem) item2;
                    EvaluationNewMenuBinding d2 = evaluationMenuViewHolder.params;
                    // The holder keeps the adapter that created it, and the host is read from that
                    // adapter.
                    BindingListAdapter adapter = evaluationMenuViewHolder.addressDependency;
                    // Two fields are set, each with its own step: bit 1 and property 51 for the
                    // item, then bit 2 and property 55 for the listener. The
                    // executePendingBindings call below applies both at once.
                    d2.evaluationItem = evaluationItem;
                    synchronized (d2) {
                        d2.dirtyFlags |= 1L;
                    }
                    d2.notifyPropertyChanged(51);
                    d2.requestRebind();
                    d2.listener = (EvaluationDialogFragment) adapter.host;
                    synchronized (d2) {
                        d2.dirtyFlags |= 2L;
                    }
                    d2.notifyPropertyChanged(55);
                    d2.requestRebind();
                    evaluationMenuViewHolder.params.executePendingBindings();
                    return;
                }
            // The home footer's best menus
            case 2:
                {
                    AddressItemViewHolder homeBestMenuViewHolder = (AddressItemViewHolder) recyclerViewHolder;
                    Object item3 = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(item3, "getItem(...)");
                    HomeBestMenu homeBestMenu = (HomeBestMenu) item3;
                    HomeItemBinding3 binding = homeBestMenuViewHolder.binding;
                    BindingListAdapter adapter = homeBestMenuViewHolder.owner;
                    // The card binds the entry's menu, not the HomeBestMenu itself, and takes the
                    // entry's ranking as its position.
                    VisibleItem menu = homeBestMenu.menu;
                    CardItemBinding3 bindingImpl = (CardItemBinding3) binding;
                    bindingImpl.homeViewModel = menu;
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags |= 1L;
                    }
                    bindingImpl.notifyPropertyChanged(61);
                    // Unlike cases 0 and 1, this uses invalidateAll, which marks the whole binding
                    // dirty, so every bound expression is re-evaluated and not only the flagged
                    // field.
                    bindingImpl.invalidateAll();
                    bindingImpl.position = homeBestMenu.ranking;
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags |= 2L;
                    }
                    bindingImpl.notifyPropertyChanged(78);
                    bindingImpl.invalidateAll();
                    binding.setHomeFragment((HomeFragment) adapter.host);
                    homeBestMenuViewHolder.binding.executePendingBindings();
                    return;
                }
            // The gallery album page's chosen pictures
            case 3:
                {
                    GalleryImageViewHolder galleryImageViewHolder = (GalleryImageViewHolder) recyclerViewHolder;
                    Object item4 = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(item4, "getItem(...)");
                    GalleryImage galleryImage = (GalleryImage) item4;
                    GalleryAlbumItemBinding galleryAlbumItemBinding = galleryImageViewHolder.binding;
                    BindingListAdapter adapter = galleryImageViewHolder.adapter;
                    GalleryImageItemBinding bindingImpl = (GalleryImageItemBinding) galleryAlbumItemBinding;
                    // Sets the image model, marks bit 1 and invalidates the whole binding; the
                    // fragment is then set through its setter.
                    bindingImpl.viewModel = galleryImage;
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags |= 1L;
                    }
                    bindingImpl.invalidateAll();
                    galleryAlbumItemBinding.setFragment((GalleryImageAlbumFragment) adapter.host);
                    galleryImageViewHolder.binding.executePendingBindings();
                    // An entry whose id equals the string EMPTY gets no image load; any other id
                    // loads its uri into the image view after the bindings run.
                    if (!"EMPTY".equals(galleryImage.id)) {
                        ImageView imageView = galleryImageViewHolder.binding.image;
                        Intrinsics.checkNotNullExpressionValue(imageView, "image");
                        AppUtils.loadImage(imageView, galleryImage.uri, null, 216);
                    }
                    return;
                }
            default:
                throw new IllegalStateException("case " + this.viewType + " is not in the build");
        }
    }
}
