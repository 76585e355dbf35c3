package query

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import app.entity.HomeViewEntity

/**
 * The read of the `home_view` table (the order and visibility of each home section, set on the
 * home setting screen) that HomeViewModel observes through [util.RoomFlows]: every row by its
 * index. [kind] is the query's number among the decompile's connection lambdas; 5 is this read.
 */
class HomeViewQuery(val kind: Int) : (SQLiteConnection) -> List<HomeViewEntity> {
    override fun invoke(connection: SQLiteConnection): List<HomeViewEntity> {
        val statement = connection.prepare("SELECT * FROM home_view ORDER BY `index` ASC")
        try {
            val name = getColumnIndexOrThrow(statement, "name")
            val index = getColumnIndexOrThrow(statement, "index")
            val hide = getColumnIndexOrThrow(statement, "hide")
            val result = ArrayList<HomeViewEntity>()
            while (statement.step()) {
                result.add(HomeViewEntity(statement.getText(name), statement.getLong(index).toInt(), statement.getLong(hide).toInt()))
            }
            return result
        } finally {
            statement.close()
        }
    }
}
