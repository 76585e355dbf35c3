package actions

import androidx.activity.contextaware.OnContextAvailableListener
import b8.ActivityInjector
import base.BaseActivity

/**
 * MainActivity's Hilt member injection under the decompiled name, the kind first
 * (b8.ActivityInjector's kind 15): registered as the activity's context-available listener, it
 * injects the activity once its context is there.
 */
class ActivityAction(kind: Int, activity: BaseActivity) : OnContextAvailableListener by ActivityInjector(activity, kind)
