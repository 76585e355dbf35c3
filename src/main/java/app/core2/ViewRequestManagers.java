/*
 * Chooses which request manager owns an image load for an ImageView. Off the main thread, or when
 * the view's activity is missing or not a HostActivity, it falls back to the application-context
 * manager. Otherwise it finds the fragment whose root view contains the view and scopes the
 * manager to that fragment's lifecycle, or to the activity when none is found. The retriever's
 * viewToFragment map is filled and emptied within one call.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.bridge2.TaggedHolder;
import app.collection.LinkedStringMap;
import app.di.GlideRequestManager;
import app.fragment.BaseFragment;
import app.fragment.FragmentManager;
import app.host.HostActivity;
import app.lifecycle.BackPressDispatcher;
import app.retrieve.ManagerRetriever;
import app.util2.Preconditions;
import app.util2.Util;
import app.core2.Glide;

public abstract class ViewRequestManagers {
    public static GlideRequestManager retrieveRequestManager(ImageView imageView) {
        View view1 = imageView;
        Context context = imageView.getContext();
        // Fails fast with this message when the view has no Context.
        Preconditions.checkNotNullWithMessage("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).", context);
        ManagerRetriever retriever = Glide.get(context).requestManagerRetriever;
        char[] chars = Util.CHAR_TABLE;
        // Off the main thread, the fragment and view tree are not walked and the
        // application-context manager is returned.
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            return (GlideRequestManager) retriever.forContext(imageView.getContext().getApplicationContext());
        }
        Preconditions.checkNotNullWithMessage("Unable to obtain a request manager for a view without a Context", imageView.getContext());
        Activity activity = ManagerRetriever.findActivity(imageView.getContext());
        if (activity == null) {
            return (GlideRequestManager) retriever.forContext(imageView.getContext().getApplicationContext());
        }
        if (!(activity instanceof HostActivity)) {
            return (GlideRequestManager) retriever.forContext(imageView.getContext().getApplicationContext());
        }
        HostActivity hostActivity = (HostActivity) activity;
        LinkedStringMap viewToFragment = retriever.viewToFragment;
        // Cleared before filling so entries from an earlier call cannot match, and cleared again
        // after the walk so the map does not keep views.
        viewToFragment.clear();
        ManagerRetriever.collectFragmentViews(hostActivity.fragmentManager().fragmentStore.getFragments(), viewToFragment);
        View contentView = hostActivity.findViewById(android.R.id.content);
        BaseFragment fragment = null;
        // Walks up from the image view and stops at the content view, at the first view mapped to
        // a fragment, or at a parent that is not a View. For example, an image inside fragment
        // root R finds R's fragment one step up.
        while (!view1.equals(contentView)) {
            fragment = (BaseFragment) viewToFragment.get(view1);
            if (fragment != null || !(view1.getParent() instanceof View)) {
                break;
            }
            view1 = (View) view1.getParent();
        }
        viewToFragment.clear();
        // No owning fragment means the activity-wide manager is used.
        if (fragment == null) {
            return (GlideRequestManager) retriever.forActivity(hostActivity);
        }
        Preconditions.checkNotNullWithMessage("You cannot start a load on a fragment before it is attached or after it is destroyed", fragment.getContext());
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            return (GlideRequestManager) retriever.forContext(fragment.getContext().getApplicationContext());
        }
        if (fragment.getActivity() != null) {
            retriever.activityTracker.track(fragment.getActivity());
        }
        FragmentManager childManager = fragment.getChildFragmentManager();
        Context context2 = fragment.getContext();
        Glide glide = Glide.get(context2.getApplicationContext());
        TaggedHolder lifecycleRequestManagerRetriever = retriever.lifecycleRetriever;
        BackPressDispatcher lifecycle = fragment.lifecycleRegistry;
        // The final flag is true only when the fragment is added and not hidden, and its root view
        // is attached to a window and VISIBLE (0).
        if (fragment.isAdded() && !fragment.isHidden() && fragment.rootView != null) {
            View view = fragment.rootView;
            if (view.getWindowToken() != null && fragment.rootView.getVisibility() == 0) {
                return (GlideRequestManager) lifecycleRequestManagerRetriever.requestManagerFor(context2, glide, lifecycle, childManager, true);
            }
        }
        return (GlideRequestManager) lifecycleRequestManagerRetriever.requestManagerFor(context2, glide, lifecycle, childManager, false);
    }
}
