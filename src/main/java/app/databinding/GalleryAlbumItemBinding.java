package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;

import app.gallery.GalleryImage;
import v2.ViewDataBinding;
import v2.d_2;

/**
 * Base for a gallery album cell; the concrete binding implements setFragment.
 */
public abstract class GalleryAlbumItemBinding
  extends ViewDataBinding
{
  public static final int ID_DEFAULT = 0;
  public final ImageView imageView;
  public GalleryImage viewModel;
  public GalleryImageAlbumFragment fragment;

  public GalleryAlbumItemBinding(d_2 bindingComponent, View view, ImageView imageView)
  {
    super(0, view, bindingComponent);
    this.imageView = imageView;
  }

  public abstract void setFragment(GalleryImageAlbumFragment fragment);
}
