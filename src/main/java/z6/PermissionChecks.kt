package z6

import android.content.Context
import app.model.Permission

/** Whether [permission] is held here ([AmountFormatter.isGranted]), as the cart screen asks it. */
fun Context.isGranted(permission: Permission): Boolean = AmountFormatter.isGranted(this, permission)
