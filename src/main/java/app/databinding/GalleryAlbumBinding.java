package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import v2.DataBindingComponent;
import v2.ViewDataBinding;

/**
 * Base binding for the gallery album screen; the 3 is the number of fields it observes.
 */
public abstract class GalleryAlbumBinding extends ViewDataBinding {
  public static final int sNoFlags = 0;

  public final CheckedTextView toggleView;

  public final View emptyView;

  public final View headerLayout;

  public final RecyclerView imageList;

  public final RecyclerView albumList;

  public final TextView titleText;

  public final ExpandableLayout expandableLayout;

  public final TextView countText;

  public GalleryViewModel viewModel;

  public GalleryImageAlbumFragment fragment;

  public GalleryAlbumBinding(DataBindingComponent bindingComponent, View root,  View header, View emptyView, ExpandableLayout expandableLayout, RecyclerView imageList, RecyclerView albumList, CheckedTextView toggleView, TextView countText, TextView titleText) {
    super(3, root, bindingComponent);
    this.headerLayout = header;
    this.emptyView = emptyView;
    this.expandableLayout = expandableLayout;
    // Parameters are crossed: imageList is saved as albumList and albumList as imageList; callers
    // must pass them in that order.
    this.albumList = imageList;
    this.imageList = albumList;
    this.toggleView = toggleView;
    this.countText = countText;
    this.titleText = titleText;
  }

}
