package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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
    super(bindingComponent, root, 3);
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
    this.buttonCancel = header;
    this.buttonConfirm = emptyView;
    this.textAlbum = toggleView;
    this.textConfirm = countText;
    this.textCount = titleText;
  }


  // The views under the names the album's binding and screen use (GalleryAlbumBinding2, GalleryImageAlbumFragment)

  /** The cancel and confirm buttons, the album chooser, the confirm label and the count. */
  public final View buttonCancel;
  public final View buttonConfirm;
  public final CheckedTextView textAlbum;
  public final TextView textConfirm;
  public final TextView textCount;

  /** The album chooser, the list of the chosen pictures and the album's pictures, as the screen names them. */
  public CheckedTextView getSelectAllChecker() { return toggleView; }
  public RecyclerView getSpinner() { return imageList; }
  public RecyclerView getGalleryRecycler() { return albumList; }

  /** Inflates fragment_gallery_image_album through the app's binding mapper. */
  public static GalleryAlbumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_gallery_image_album, parent, attachToParent);
  }
}
