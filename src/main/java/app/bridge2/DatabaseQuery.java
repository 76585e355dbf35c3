package app.bridge2;

import com.cylador.foodproapp.syvavia.data.common.Login;

import java.util.ArrayList;
import java.util.List;

import lc.CursorUtil;

import app.entity.SearchWordEntity;

import zi.Unit;

/**
 * Kind 0 selects search words; any other kind deletes one simple-order index row. Both are scoped
 * to the login's fcode and ano.
 */
public final class DatabaseQuery implements nj.Function1 {
    public final int kind;
    public final int loginFcode;
    public final int value;
    public final int loginAno;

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
                    selectSearchWords(this.loginFcode, this.loginAno, this.value, (o4.SQLiteConnection) connection);
            default ->
                    deleteSimpleOrderIndex(this.loginFcode, this.loginAno, this.value, (o4.SQLiteConnection) connection);
        };
    }

    private static List selectSearchWords(int loginFcode, int loginAno, int type, o4.SQLiteConnection connection) {
        SearchWordEntity searchWordEntity;
        o4.SQLiteStatement statement = connection.prepare("SELECT * FROM search_word WHERE login_fcode = ? AND login_ano = ? AND type = ? ORDER BY time DESC");
        try {
            // Each bind passes the value first and the 1-based parameter index second.
            statement.bindValue(loginFcode, 1);
            statement.bindValue(loginAno, 2);
            statement.bindValue(type, 3);
            // Columns are looked up by name, so SELECT * keeps working if the column order
            // changes.
            int typeColumn = CursorUtil.columnIndexOf(statement, "type");
            int wordColumn = CursorUtil.columnIndexOf(statement, "word");
            int timeColumn = CursorUtil.columnIndexOf(statement, "time");
            int fcodeColumn = CursorUtil.columnIndexOf(statement, "login_fcode");
            int anoColumn = CursorUtil.columnIndexOf(statement, "login_ano");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                int rowType = (int) statement.getLong(typeColumn);
                // Word is nullable in the table and stays null when the column is null.
                String word = null;
                if (!statement.isNull(wordColumn)) {
                    word = statement.getText(wordColumn);
                }
                searchWordEntity = new SearchWordEntity(new Login((int) statement.getLong(fcodeColumn), (int) statement.getLong(anoColumn)), rowType, word, statement.getLong(timeColumn));
                arrayList.add(searchWordEntity);
            }
            // Rows come back newest first; no match gives an empty list, not null.
            return arrayList;
        } finally {
            // The statement is closed in finally, including when binding or stepping throws.
            statement.close();
        }
    }

    private static Unit deleteSimpleOrderIndex(int loginFcode, int loginAno, int id, o4.SQLiteConnection connection) {
        o4.SQLiteStatement statement = connection.prepare("DELETE FROM simple_order_index WHERE login_fcode = ? AND login_ano = ? AND id = ?");
        try {
            statement.bindValue(loginFcode, 1);
            statement.bindValue(loginAno, 2);
            statement.bindValue(id, 3);
            // A single step runs the delete; deleting no rows is not an error.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
