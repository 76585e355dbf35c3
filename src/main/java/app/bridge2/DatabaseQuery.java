/*
 * Runs one of two statements on the connection it is invoked with, each scoped to one login given
 * by its fcode and ano. Kind 0 reads the search_word rows of one type, newest first, into a list
 * of entities, and any other kind deletes one simple_order_index row by id. Each helper prepares
 * its own statement, binds and steps it, and closes it in finally.
 */
package app.bridge2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import com.cylador.foodproapp.syvavia.data.common.Login;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import app.entity.SearchWordEntity;

import kotlin.Unit;

public final class DatabaseQuery implements Function1 {
    public final int kind;
    public final int loginFcode;
    public final int value;
    public final int loginAno;

    /**
     * The argument order differs from the field order, with value third and kind last: new
     * DatabaseQuery(f, a, 2, 0) reads the search words of type 2.
     */
    public DatabaseQuery(int loginFcode, int loginAno, int value, int kind) {
        this.kind = kind;
        this.loginFcode = loginFcode;
        this.loginAno = loginAno;
        this.value = value;
    }

    @Override
    public final Object invoke(Object connection) {
        int kind = this.kind;
        return switch (kind) {
            case 0 ->
                    selectSearchWords(this.loginFcode, this.loginAno, this.value, (SQLiteConnection) connection);
            // Here value serves as the row id rather than as a type filter.
            default ->
                    deleteSimpleOrderIndex(this.loginFcode, this.loginAno, this.value, (SQLiteConnection) connection);
        };
    }

    private static List selectSearchWords(int loginFcode, int loginAno, int type, SQLiteConnection connection) {
        SearchWordEntity searchWordEntity;
        SQLiteStatement statement = connection.prepare("SELECT * FROM search_word WHERE login_fcode = ? AND login_ano = ? AND type = ? ORDER BY time DESC");
        try {
            // Each bind passes the 1-based parameter index first and the value second.
            statement.bindLong(1, loginFcode);
            statement.bindLong(2, loginAno);
            statement.bindLong(3, type);
            // Columns are looked up by name, so the reads below do not depend on the column order
            // that SELECT * returns.
            int typeColumn = SQLiteStatementUtil.columnIndexOf(statement, "type");
            int wordColumn = SQLiteStatementUtil.columnIndexOf(statement, "word");
            int timeColumn = SQLiteStatementUtil.columnIndexOf(statement, "time");
            int fcodeColumn = SQLiteStatementUtil.columnIndexOf(statement, "login_fcode");
            int anoColumn = SQLiteStatementUtil.columnIndexOf(statement, "login_ano");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // The integer columns are stored as long and narrowed to int.
                int rowType = (int) statement.getLong(typeColumn);
                String word = null;
                // Only word is checked for NULL; a NULL word gives an entity with a null word.
                if (!statement.isNull(wordColumn)) {
                    word = statement.getText(wordColumn);
                }
                searchWordEntity = new SearchWordEntity(new Login((int) statement.getLong(fcodeColumn), (int) statement.getLong(anoColumn)), rowType, word, statement.getLong(timeColumn));
                arrayList.add(searchWordEntity);
            }
            // A query that matches no rows returns an empty list rather than null.
            return arrayList;
        } finally {
            // Closing in finally releases the statement even when a bind or read throws.
            statement.close();
        }
    }

    private static Unit deleteSimpleOrderIndex(int loginFcode, int loginAno, int id, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM simple_order_index WHERE login_fcode = ? AND login_ano = ? AND id = ?");
        try {
            statement.bindLong(1, loginFcode);
            statement.bindLong(2, loginAno);
            statement.bindLong(3, id);
            // One step runs the delete, and its result is not checked, so deleting a row that does
            // not exist still returns Unit.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
