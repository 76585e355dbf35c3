package app.binding.adapters

import android.view.View

/** A view's measured height as the layout padder (LayoutScrollPadder) reads it: LayoutUtilsKt.measureHeight. */
val View.measureHeight: Int
    get() = LayoutUtilsKt.measureHeight(this)
