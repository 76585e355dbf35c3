/*
 * Callback that receives an AppBarLayout together with its new vertical offset.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

public interface OffsetChangedListener {
   void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
