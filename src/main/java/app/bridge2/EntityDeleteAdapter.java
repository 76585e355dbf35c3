/*
 * Deletes rows from a table chosen by kind, matching them on the two login values plus a third
 * key, and for search words a fourth. delete picks the SQL text and prepares it on the given
 * connection. It then lets bind fill the placeholders from the entity, steps once and closes the
 * statement. bind casts without checking, so the entity type must match kind.
 */
package app.bridge2;

import app.entity.CartEntity;
import app.entity.CreditCardEntity;
import app.entity.SearchWordEntity;
import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.payment.EncryptedCreditCard;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jdk7.AutoCloseableKt;
import androidx.room.util.SQLiteConnectionUtil;

public final class EntityDeleteAdapter {
    // Selects the table this adapter deletes from: 0 cart, 1 credit card, otherwise search word.
    public final int kind;

    public EntityDeleteAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Fills every placeholder of the query that delete chose for the same kind.
     */
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                CartEntity cartEntity = (CartEntity) entity;
                Login login = cartEntity.login;
                statement.bindLong(1, login.getFcode());
                statement.bindLong(2, login.getAno());
                statement.bindLong(3, cartEntity.menu.getId());
                return;
            }
            case 1: {
                CreditCardEntity creditCardEntity = (CreditCardEntity) entity;
                Login login = creditCardEntity.login;
                statement.bindLong(1, login.getFcode());
                statement.bindLong(2, login.getAno());
                EncryptedCreditCard encryptedCreditCard = creditCardEntity.card;
                // A null id binds SQL NULL, and since `card_id = NULL` is never true in SQLite, no
                // row is deleted in that case.
                if (encryptedCreditCard.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, encryptedCreditCard.getId());
                }
                return;
            }
            default: {
                SearchWordEntity searchWordEntity = (SearchWordEntity) entity;
                // Binding by index makes the call order irrelevant: type and word go to positions
                // 3 and 4 as in the WHERE clause, before the login values fill 1 and 2.
                statement.bindLong(3, searchWordEntity.type);
                String word = searchWordEntity.word;
                if (word == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, word);
                }
                Login login = searchWordEntity.login;
                statement.bindLong(1, login.getFcode());
                statement.bindLong(2, login.getAno());
                return;
            }
        }
    }

    public void delete(SQLiteConnection connection, Object entity) {
        String query;
        switch (this.kind) {
            case 0:
                query = "DELETE FROM `cart` WHERE `login_fcode` = ? AND `login_ano` = ? AND `menu_id` = ?";
                break;
            case 1:
                query = "DELETE FROM `credit_card` WHERE `login_fcode` = ? AND `login_ano` = ? AND `card_id` = ?";
                break;
            default:
                query = "DELETE FROM `search_word` WHERE `login_fcode` = ? AND `login_ano` = ? AND `type` = ? AND `word` = ?";
                break;
        }
        // Example: kind 0 with login values 5 and 2 and menu id 10 binds ?1=5, ?2=2, ?3=10, and
        // the statement deletes the cart rows matching all three.
        SQLiteStatement prepare = connection.prepare(query);
        try {
            bind(prepare, entity);
            prepare.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(prepare, th);
            }
        }
        AutoCloseableKt.closeFinally(prepare, null);
        // Reached only when no exception was thrown, after the statement has already been closed.
        SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
