package app.bridge2;

import app.entity.CartEntity;
import app.entity.CreditCardEntity;
import app.entity.EmailEntity;
import app.entity.FirebaseMessagingDateEntity;
import app.entity.HomeViewEntity;
import app.entity.IssueCashSettingEntity;
import app.entity.SearchWordEntity;
import app.entity.SimpleOrderIndexEntity;
import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import com.cylador.foodproapp.syvavia.data.payment.EncryptedCreditCard;

import storage.SqlDatabase;
import storage.SqlStatement;
import support.CloseUtil;

/**
 * Binds one entity type onto a prepared INSERT OR REPLACE statement, chosen by kind; any kind
 * other than 0 to 6 falls to the simple order index table.
 */
public final class EntityInsertAdapter {
    // Selects the table this adapter writes to, as listed in createQuery().
    public final int kind;

    public EntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Parameter indices here must match the column order in createQuery() for the same kind. The
     * entity must be of the class kind implies, or the cast throws ClassCastException.
     */
    public final void bind(SqlStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                CartEntity cartEntity = (CartEntity) entity;
                // bindLong takes the value first and the index second, unlike bindText and
                // bindNull, which take the index first.
                statement.bindLong(cartEntity.time, 1);
                Login login = cartEntity.login;
                statement.bindLong(login.getFcode(), 2);
                statement.bindLong(login.getAno(), 3);
                MenuData menuData = cartEntity.menu;
                statement.bindLong(menuData.getId(), 4);
                statement.bindLong(menuData.getItemId(), 5);
                statement.bindLong(menuData.getIce(), 6);
                // The boolean is stored as an integer, 1 for true and 0 for false.
                statement.bindLong(menuData.getEventFree() ? 1L : 0L, 7);
                // Nullable string columns are bound explicitly as NULL, so a missing value clears
                // the column rather than keeping a prior binding.
                if (menuData.getJoinOptionIds() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, menuData.getJoinOptionIds());
                }
                if (menuData.getJoinPackageMenuIds() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, menuData.getJoinPackageMenuIds());
                }
                if (menuData.getJoinPackageMenuItemIds() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, menuData.getJoinPackageMenuItemIds());
                }
                if (menuData.getJointPackageMenuIces() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, menuData.getJointPackageMenuIces());
                }
                break;
            }
            case 1: {
                // Eleven parameters in the same order as the credit_card column list: time, login
                // pair, then the card fields.
                CreditCardEntity creditCardEntity = (CreditCardEntity) entity;
                statement.bindLong(creditCardEntity.time, 1);
                Login login = creditCardEntity.login;
                statement.bindLong(login.getFcode(), 2);
                statement.bindLong(login.getAno(), 3);
                EncryptedCreditCard encryptedCreditCard = creditCardEntity.card;
                if (encryptedCreditCard.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, encryptedCreditCard.getId());
                }
                statement.bindLong(encryptedCreditCard.getBillkey(), 5);
                if (encryptedCreditCard.getNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, encryptedCreditCard.getNumber());
                }
                if (encryptedCreditCard.getMonth() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, encryptedCreditCard.getMonth());
                }
                if (encryptedCreditCard.getYear() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, encryptedCreditCard.getYear());
                }
                if (encryptedCreditCard.getCompany() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, encryptedCreditCard.getCompany());
                }
                if (encryptedCreditCard.getNickname() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, encryptedCreditCard.getNickname());
                }
                statement.bindLong(encryptedCreditCard.getAgree(), 11);
                break;
            }
            case 2: {
                EmailEntity emailEntity = (EmailEntity) entity;
                String email = emailEntity.email;
                if (email == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, email);
                }
                Login login = emailEntity.login;
                statement.bindLong(login.getFcode(), 2);
                statement.bindLong(login.getAno(), 3);
                break;
            }
            case 3: {
                FirebaseMessagingDateEntity firebaseMessagingDateEntity = (FirebaseMessagingDateEntity) entity;
                String value = firebaseMessagingDateEntity.value;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value);
                }
                Login login = firebaseMessagingDateEntity.login;
                statement.bindLong(login.getFcode(), 2);
                statement.bindLong(login.getAno(), 3);
                break;
            }
            case 4: {
                HomeViewEntity homeViewEntity = (HomeViewEntity) entity;
                String name = homeViewEntity.name;
                if (name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, name);
                }
                // Index and hide are both bound as integers; the name may be null.
                statement.bindLong(homeViewEntity.index, 2);
                statement.bindLong(homeViewEntity.hide, 3);
                break;
            }
            case 5: {
                IssueCashSettingEntity issueCashSettingEntity = (IssueCashSettingEntity) entity;
                statement.bindLong(issueCashSettingEntity.type, 1);
                String number = issueCashSettingEntity.number;
                if (number == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, number);
                }
                Login login = issueCashSettingEntity.login;
                statement.bindLong(login.getFcode(), 3);
                statement.bindLong(login.getAno(), 4);
                break;
            }
            case 6: {
                SearchWordEntity searchWordEntity = (SearchWordEntity) entity;
                statement.bindLong(searchWordEntity.type, 1);
                String word = searchWordEntity.word;
                if (word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, word);
                }
                statement.bindLong(searchWordEntity.time, 3);
                Login login = searchWordEntity.login;
                statement.bindLong(login.getFcode(), 4);
                statement.bindLong(login.getAno(), 5);
                break;
            }
            default: {
                // The default branch catches every unlisted kind, so an unexpected kind fails here
                // with a ClassCastException unless the entity is a SimpleOrderIndexEntity.
                SimpleOrderIndexEntity simpleOrderIndexEntity = (SimpleOrderIndexEntity) entity;
                statement.bindLong(simpleOrderIndexEntity.id, 1);
                statement.bindLong(simpleOrderIndexEntity.value, 2);
                Login login = simpleOrderIndexEntity.login;
                statement.bindLong(login.getFcode(), 3);
                statement.bindLong(login.getAno(), 4);
                break;
            }
        }
    }

    /**
     * Every query uses INSERT OR REPLACE, so a row that collides on a unique key replaces the
     * stored one instead of failing.
     */
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `cart` (`time`,`login_fcode`,`login_ano`,`menu_id`,`menu_itemId`,`menu_ice`,`menu_eventFree`,`menu_joinOptionIds`,`menu_joinPackageMenuIds`,`menu_joinPackageMenuItemIds`,`menu_jointPackageMenuIces`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `credit_card` (`time`,`login_fcode`,`login_ano`,`card_id`,`card_billkey`,`card_number`,`card_month`,`card_year`,`card_company`,`card_nickname`,`card_agree`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `email` (`email`,`login_fcode`,`login_ano`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `firebase_messaging_date` (`value`,`login_fcode`,`login_ano`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `home_view` (`name`,`index`,`hide`) VALUES (?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `issue_cash_setting` (`type`,`number`,`login_fcode`,`login_ano`) VALUES (?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `search_word` (`type`,`word`,`time`,`login_fcode`,`login_ano`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `simple_order_index` (`id`,`value`,`login_fcode`,`login_ano`) VALUES (?,?,?,?)";
        }
    }

    /**
     * Inserts each non-null element through one prepared statement; a null iterable does nothing
     * and null elements are skipped.
     */
    public void insertAll(SqlDatabase connection, Iterable entity) {
        if (entity == null) {
            return;
        }
        SqlStatement prepare = connection.prepare(createQuery());
        try {
            for (Object next : entity) {
                if (next != null) {
                    bind(prepare, next);
                    // reset() after each step lets the same statement be rebound for the next
                    // element; without it the next step would not run a fresh insert.
                    prepare.step();
                    prepare.reset();
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtil.closeFinally(prepare, th);
            }
        }
        // Only reached when every element succeeded; closes the statement normally.
        CloseUtil.closeFinally(prepare, null);
    }

    /**
     * Single-row form of insertAll; a null entity writes nothing.
     */
    public void insert(SqlDatabase connection, Object entity) {
        if (entity == null) {
            return;
        }
        SqlStatement prepare = connection.prepare(createQuery());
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
    }
}
