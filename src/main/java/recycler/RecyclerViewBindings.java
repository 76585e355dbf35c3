package recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

/** A list's item spacing ({@link ImageLoader#setItemSpacing}), under the name the sold-out menu screen's binding imports. */
public final class RecyclerViewBindings {
    private RecyclerViewBindings() {
    }

    public static void setItemSpacing(RecyclerView view, int spacingRes, RecyclerView list) {
        ImageLoader.setItemSpacing(view, spacingRes, list);
    }
}
