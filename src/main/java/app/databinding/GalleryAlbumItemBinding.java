/*
 * Abstract data-binding holder for one gallery album row that keeps the row's single ImageView
 * under two field names, together with a GalleryImage and the fragment. Subclasses must supply
 * setFragment and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;

import app.media.GalleryImage;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class GalleryAlbumItemBinding
  extends ViewDataBinding
{
  public static final int ID_DEFAULT = 0;
  public final ImageView imageView;
  /** The picture, under the name its adapter (BindingListAdapter viewType 3) reads. */
  public final ImageView image;
  /** The flags its adapter reads before inflating. */
  public static final int INIT_FLAGS = 0;
  public GalleryImage viewModel;
  public GalleryImageAlbumFragment fragment;

  public GalleryAlbumItemBinding(DataBindingComponent bindingComponent, View view, ImageView imageView)
  {
    // The local field count is zero, so this base observes no LiveData or observable fields of its
    // own.
    super(bindingComponent, view, 0);
    this.imageView = imageView;
    // Both fields refer to the same view, so a change made through either name shows through the
    // other.
    this.image = imageView;
  }

  public abstract void setFragment(GalleryImageAlbumFragment fragment);
}
