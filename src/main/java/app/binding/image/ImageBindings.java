package app.binding.image;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.AppUtils;

/**
 * Bound images and list spacing (written for the build; HistoryDetailItemBinding calls it).
 */
public final class ImageBindings {
    private ImageBindings() {
    }

    /** The picture at [url] in [target], its placeholder while it loads, when it fails and when there is none. */
    public static void setImageUrl(View view, int placeholderRes, ImageView target, String url, Object options) {
        Object model = url == null || url.isEmpty() ? placeholderRes : url;
        AppUtils.loadImage(target, model, placeholderRes, placeholderRes, false, 0);
    }

    /** The list's rows apart by the dimension [spacingRes], set once. */
    public static void setItemSpacing(View view, int spacingRes, RecyclerView list) {
        if (list.getItemDecorationCount() > 0) {
            return;
        }
        final int spacing = list.getResources().getDimensionPixelSize(spacingRes);
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(child) > 0) {
                    outRect.top = spacing;
                }
            }
        });
    }
}
