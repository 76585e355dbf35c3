package app.bridge2;

import app.entity.CartEntity;
import app.entity.CreditCardEntity;
import app.entity.SearchWordEntity;
import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.payment.EncryptedCreditCard;

import storage.SqlDatabase;
import storage.SqlStatement;
import support.CloseUtil;
import support.DbSupport;

/**
 * Binds and runs a DELETE chosen by kind: 0 cart, 1 credit card, any other value search word.
 */
public final class EntityDeleteAdapter {
    // Selects the table this adapter deletes from: 0 cart, 1 credit card, otherwise search word.
    public final int kind;

    public EntityDeleteAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Indices 1 and 2 are always the login pair, matching the WHERE clause order in delete().
     */
    public final void bind(SqlStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                CartEntity cartEntity = (CartEntity) entity;
                Login login = cartEntity.login;
                statement.bindLong(login.getFcode(), 1);
                statement.bindLong(login.getAno(), 2);
                statement.bindLong(cartEntity.menu.getId(), 3);
                return;
            }
            case 1: {
                CreditCardEntity creditCardEntity = (CreditCardEntity) entity;
                Login login = creditCardEntity.login;
                statement.bindLong(login.getFcode(), 1);
                statement.bindLong(login.getAno(), 2);
                EncryptedCreditCard encryptedCreditCard = creditCardEntity.card;
                if (encryptedCreditCard.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, encryptedCreditCard.getId());
                }
                return;
            }
            default: {
                // The search word binds type and word to 3 and 4 before the login pair; order of
                // calls does not matter, only the indices do.
                SearchWordEntity searchWordEntity = (SearchWordEntity) entity;
                statement.bindLong(searchWordEntity.type, 3);
                String word = searchWordEntity.word;
                if (word == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, word);
                }
                Login login = searchWordEntity.login;
                statement.bindLong(login.getFcode(), 1);
                statement.bindLong(login.getAno(), 2);
                return;
            }
        }
    }

    /**
     * The entity must match kind; there is no null check, so a null entity fails in bind().
     */
    public void delete(SqlDatabase connection, Object entity) {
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
        SqlStatement prepare = connection.prepare(query);
        try {
            bind(prepare, entity);
            prepare.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtil.closeFinally(prepare, th);
            }
        }
        CloseUtil.closeFinally(prepare, null);
        // Runs after the statement is closed; it is reached only when the delete did not throw.
        DbSupport.countChangedRows(connection);
    }
}
