/*
 * Writes entities into one of eight tables chosen by kind. It uses INSERT OR REPLACE, so a row
 * that conflicts on a unique or primary key replaces the old row instead of failing. createQuery
 * supplies the SQL for the kind, and bind fills its placeholders from an entity of the matching
 * type. insert and insertAll prepare that query on the caller's connection, bind, step and close
 * the statement. The constructor's kind must agree with the entity type passed later, since bind
 * casts without checking.
 */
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

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jdk7.AutoCloseableKt;

public final class EntityInsertAdapter {
    // Selects the table this adapter writes to, as listed in createQuery().
    public final int kind;

    public EntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch binds every placeholder of its createQuery statement, from position 1 up to the
     * column count. A reused statement therefore never keeps a value from the previous entity.
     */
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                CartEntity cartEntity = (CartEntity) entity;
                // bindLong, like bindText and bindNull, takes the 1-based index first and the
                // value second.
                statement.bindLong(1, cartEntity.time);
                Login login = cartEntity.login;
                statement.bindLong(2, login.getFcode());
                statement.bindLong(3, login.getAno());
                MenuData menuData = cartEntity.menu;
                statement.bindLong(4, menuData.getId());
                statement.bindLong(5, menuData.getItemId());
                statement.bindLong(6, menuData.getIce());
                // SQLite has no boolean type, so eventFree is stored as 1 for true and 0 for
                // false.
                statement.bindLong(7, menuData.getEventFree() ? 1L : 0L);
                // Nullable text values go through bindNull, never bindText, so a null getter
                // result is stored as SQL NULL.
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
                CreditCardEntity creditCardEntity = (CreditCardEntity) entity;
                statement.bindLong(1, creditCardEntity.time);
                Login login = creditCardEntity.login;
                statement.bindLong(2, login.getFcode());
                statement.bindLong(3, login.getAno());
                EncryptedCreditCard encryptedCreditCard = creditCardEntity.card;
                // Positions follow createQuery's column list: time and the two login values at 1
                // to 3, then card id, billkey, number, month, year, company, nickname and agree at
                // 4 to 11.
                if (encryptedCreditCard.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, encryptedCreditCard.getId());
                }
                // billkey and agree are bound as integers, while the other card fields are text or
                // NULL.
                statement.bindLong(5, encryptedCreditCard.getBillkey());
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
                statement.bindLong(11, encryptedCreditCard.getAgree());
                break;
            }
            case 2: {
                EmailEntity emailEntity = (EmailEntity) entity;
                // Email and messaging-date rows both bind their single text value at 1, then the
                // login pair at 2 and 3.
                String email = emailEntity.email;
                if (email == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, email);
                }
                Login login = emailEntity.login;
                statement.bindLong(2, login.getFcode());
                statement.bindLong(3, login.getAno());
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
                statement.bindLong(2, login.getFcode());
                statement.bindLong(3, login.getAno());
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
                // Home view is the only branch with no login columns; index and hide are stored as
                // integers.
                statement.bindLong(2, homeViewEntity.index);
                statement.bindLong(3, homeViewEntity.hide);
                break;
            }
            case 5: {
                IssueCashSettingEntity issueCashSettingEntity = (IssueCashSettingEntity) entity;
                statement.bindLong(1, issueCashSettingEntity.type);
                String number = issueCashSettingEntity.number;
                if (number == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, number);
                }
                Login login = issueCashSettingEntity.login;
                statement.bindLong(3, login.getFcode());
                statement.bindLong(4, login.getAno());
                break;
            }
            case 6: {
                SearchWordEntity searchWordEntity = (SearchWordEntity) entity;
                // Search words bind type, word and time before the login values, matching their
                // column order in createQuery.
                statement.bindLong(1, searchWordEntity.type);
                String word = searchWordEntity.word;
                if (word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, word);
                }
                statement.bindLong(3, searchWordEntity.time);
                Login login = searchWordEntity.login;
                statement.bindLong(4, login.getFcode());
                statement.bindLong(5, login.getAno());
                break;
            }
            default: {
                // Any kind outside 0 to 6 lands here and is cast to SimpleOrderIndexEntity,
                // matching createQuery's default table.
                SimpleOrderIndexEntity simpleOrderIndexEntity = (SimpleOrderIndexEntity) entity;
                statement.bindLong(1, simpleOrderIndexEntity.id);
                statement.bindLong(2, simpleOrderIndexEntity.value);
                Login login = simpleOrderIndexEntity.login;
                statement.bindLong(3, login.getFcode());
                statement.bindLong(4, login.getAno());
                break;
            }
        }
    }

    /**
     * The switch must stay in step with bind, since each ? position is filled by the bind call
     * with the same index. Example: kind 5 yields four placeholders, filled with type, number and
     * the two login values.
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
     * A null iterable returns before any statement is prepared. Null elements are skipped, so an
     * empty or all-null list prepares and closes one statement and writes nothing.
     */
    public void insertAll(SQLiteConnection connection, Iterable entity) {
        if (entity == null) {
            return;
        }
        // One prepared statement is reused for every element, so there is one prepare per call
        // rather than one per row.
        SQLiteStatement prepare = connection.prepare(createQuery());
        try {
            for (Object next : entity) {
                if (next != null) {
                    bind(prepare, next);
                    prepare.step();
                    // reset returns the statement to its initial state so the next step runs
                    // again; the next bind overwrites every previous binding.
                    prepare.reset();
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(prepare, th);
            }
        }
        // Reached only on success, so on each path the statement is closed exactly once.
        AutoCloseableKt.closeFinally(prepare, null);
    }

    public void insert(SQLiteConnection connection, Object entity) {
        // A null entity is a no-op, and no statement is prepared.
        if (entity == null) {
            return;
        }
        SQLiteStatement prepare = connection.prepare(createQuery());
        try {
            bind(prepare, entity);
            // One step runs the insert; no reset is needed because the statement is closed right
            // after.
            prepare.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(prepare, th);
            }
        }
        AutoCloseableKt.closeFinally(prepare, null);
    }
}
