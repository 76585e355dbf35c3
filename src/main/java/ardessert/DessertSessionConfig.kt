package ardessert

import android.content.Context
import android.graphics.BitmapFactory
import armodel.DessertMenu
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Config
import com.google.ar.core.Session

/**
 * The AR dessert screen's session configuration (the decompile hands the scene view CartLambda
 * kind 8, whose work, GalleryPositionWork kind 11, is written in the app's other decompile on
 * DessertType): each dessert menu's picture from the assets is added under the menu's name to the
 * session's augmented image database, a new one when the configuration holds none.
 */
class DessertSessionConfig(private val context: Context) : (Session, Config) -> Unit {

    override fun invoke(session: Session, config: Config) {
        for (menu in DessertMenu.entries) {
            val bitmap = context.assets.open(menu.assetPath).use { BitmapFactory.decodeStream(it) }
            val database = config.augmentedImageDatabase?.takeIf { it.numImages > 0 } ?: AugmentedImageDatabase(session)
            database.addImage(menu.name, bitmap)
            config.augmentedImageDatabase = database
        }
    }
}
