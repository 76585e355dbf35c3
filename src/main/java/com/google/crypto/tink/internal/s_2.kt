package com.google.crypto.tink.internal

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.model.Permission

/** The app's permission requester under the name most of its callers import ([PermissionRequester]). */
class s_2 : PermissionRequester {
    constructor(activity: ComponentActivity, permissions: List<Permission>, callback: (Boolean) -> Unit) :
        super(activity, permissions, callback)

    constructor(fragment: Fragment, permissions: List<Permission>, callback: (Boolean) -> Unit) :
        super(fragment, permissions, callback)

    /** The order detail page hands its result to a FragmentCallback (kind 0: the store's call). */
    constructor(fragment: Fragment, permissions: List<Permission>, callback: nj.ResultCallback) :
        super(fragment, permissions, { granted -> callback.invoke(granted) })
}
