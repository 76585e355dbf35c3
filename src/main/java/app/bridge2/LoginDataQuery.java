/*
 * Reads one login's data from several tables over a connection passed in by the caller, choosing
 * table and result shape by kind. Every branch binds loginFcode and loginAno to the first two
 * placeholders, resolves column positions by name, maps rows into entity objects, and closes the
 * statement in a finally block before returning. List branches return an ArrayList that is empty
 * when nothing matches; single-row branches return the first row's entity or null; the count
 * branch returns an Integer or null. Any Throwable, checked or not, leaves through sneakyThrow
 * unchanged.
 */
package app.bridge2;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import app.entity.CartEntity;
import app.entity.CreditCardEntity;
import app.entity.EmailEntity;
import app.entity.FirebaseMessagingDateEntity;
import app.entity.IssueCashSettingEntity;
import app.entity.SimpleOrderIndexEntity;
import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import com.cylador.foodproapp.syvavia.data.payment.EncryptedCreditCard;

import java.util.ArrayList;

public final class LoginDataQuery implements Function1 {

  /**
   * Bound to the first placeholder of every query; bindLong widens it to long.
   */
  public final int loginFcode;

  /**
   * 0 and 2 read cart rows, 1 counts them, 3 reads credit cards, 4 and 5 read email, 6 the
   * messaging date, 7 the cash setting, and 8 or any other value the order index.
   */
  public final int kind;

  /**
   * Bound to the second placeholder of every query.
   */
  public final int loginAno;

  /**
   * Parameter order differs from field order: kind comes last here, so callers pass (loginFcode,
   * loginAno, kind).
   */
  public LoginDataQuery(int loginFcode, int loginAno, int kind) {
    this.kind = kind;
    this.loginFcode = loginFcode;
    this.loginAno = loginAno;
  }

  // kind selects which table is read for the login.
  @Override
  public final Object invoke(Object conn) {
    // One try covers every branch so a failure anywhere, including prepare, goes to the same
    // rethrow.
    try {
      switch (this.kind) {
        // Cart rows for the login, each mapped to a CartEntity holding a Login, a MenuData and the
        // row time.
        case 0: {
          // The argument must be a SQLiteConnection, otherwise the cast throws ClassCastException
          // before any query runs.
          SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT * FROM cart WHERE login_fcode = ? AND login_ano = ?");
          ArrayList result;

          try {
            _stmt.bindLong(1, this.loginFcode);
            _stmt.bindLong(2, this.loginAno);
            // Positions are looked up by column name rather than assumed, so the mapping holds
            // whatever order SELECT * returns the columns in.
            int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
            int _columnIndexOfLoginFcode = SQLiteStatementUtil.getColumnIndex(_stmt, "login_fcode");
            int _columnIndexOfLoginAno = SQLiteStatementUtil.getColumnIndex(_stmt, "login_ano");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_id");
            int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_itemId");
            int _columnIndexOfIce = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_ice");
            int _columnIndexOfEventFree = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_eventFree");
            int _columnIndexOfJoinOptionIds = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_joinOptionIds");
            int _columnIndexOfJoinPackageMenuIds = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_joinPackageMenuIds");
            int _columnIndexOfJoinPackageMenuItemIds = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_joinPackageMenuItemIds");
            int _columnIndexOfJoinPackageMenuIces = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_jointPackageMenuIces");
            // Created before the loop so an empty result set still yields an empty list, not null.
            result = new ArrayList();
            // Each step advances one row; the loop ends when step returns false after the last
            // row.
            while (_stmt.step()) {
              long time = _stmt.getLong(_columnIndexOfTime);
              // These columns are read as long and cast to int, which keeps only the low 32 bits:
              // a stored 2147483648 would come back as -2147483648.
              int loginFcode = (int) _stmt.getLong(_columnIndexOfLoginFcode);
              int loginAno = (int) _stmt.getLong(_columnIndexOfLoginAno);
              // A fresh Login is built per row from that row's own columns rather than from the
              // fields, though the WHERE clause makes them equal.
              Login login = new Login(loginFcode, loginAno);
              // menu_id stays a long, unlike itemId and ice, which are narrowed to int.
              long id = _stmt.getLong(_columnIndexOfId);
              int itemId = (int) _stmt.getLong(_columnIndexOfItemId);
              int ice = (int) _stmt.getLong(_columnIndexOfIce);
              // Stored as an integer flag: 0 gives false and any nonzero value, such as 1 or 2,
              // gives true.
              boolean eventFree = (int) _stmt.getLong(_columnIndexOfEventFree) != 0;
              String joinOptionIds;
              String joinPackageMenuIds;
              String joinPackageMenuItemIds;
              String joinPackageMenuIces;
              // Each text column is checked with isNull first so a SQL NULL becomes a Java null
              // instead of going through getText.
              if (_stmt.isNull(_columnIndexOfJoinOptionIds)) {
                joinOptionIds = null;
              } else {
                joinOptionIds = _stmt.getText(_columnIndexOfJoinOptionIds);
              }
              if (_stmt.isNull(_columnIndexOfJoinPackageMenuIds)) {
                joinPackageMenuIds = null;
              } else {
                joinPackageMenuIds = _stmt.getText(_columnIndexOfJoinPackageMenuIds);
              }
              if (_stmt.isNull(_columnIndexOfJoinPackageMenuItemIds)) {
                joinPackageMenuItemIds = null;
              } else {
                joinPackageMenuItemIds = _stmt.getText(_columnIndexOfJoinPackageMenuItemIds);
              }
              if (_stmt.isNull(_columnIndexOfJoinPackageMenuIces)) {
                joinPackageMenuIces = null;
              } else {
                joinPackageMenuIces = _stmt.getText(_columnIndexOfJoinPackageMenuIces);
              }
              // Arguments follow the order read above: id, itemId, ice, eventFree, then the four
              // joined-id strings.
              MenuData menuData = new MenuData(id, itemId, ice, eventFree, joinOptionIds, joinPackageMenuIds, joinPackageMenuItemIds, joinPackageMenuIces);
              // Rows are appended in the order step returns them; without ORDER BY, SQL does not
              // fix that order.
              result.add(new CartEntity(login, menuData, time));
            }
          } finally {
            // Closed in finally so the statement is released whether mapping finishes or throws.
            _stmt.close();
          }
          return result;
        }

        // Number of cart rows for the login, boxed as Integer.
        case 1: {
          SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT COUNT(*) FROM cart WHERE login_fcode = ? AND login_ano = ?");

          try {
            _stmt.bindLong(1, this.loginFcode);
            _stmt.bindLong(2, this.loginAno);
            // Yields null when step finds no row or the count column is NULL; otherwise the count
            // narrowed to int, e.g. 3 matching rows gives Integer 3.
            return _stmt.step() && !_stmt.isNull(0) ? Integer.valueOf((int) _stmt.getLong(0)) : null;
          } finally {
            // The finally runs after the return value is computed, so the count is read before the
            // statement closes.
            _stmt.close();
          }
        }

        // Same query and row mapping as case 0, giving a list of CartEntity.
        case 2: {
          SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT * FROM cart WHERE login_fcode = ? AND login_ano = ?");
          ArrayList result;

          try {
            _stmt.bindLong(1, this.loginFcode);
            _stmt.bindLong(2, this.loginAno);
            int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
            int _columnIndexOfLoginFcode = SQLiteStatementUtil.getColumnIndex(_stmt, "login_fcode");
            int _columnIndexOfLoginAno = SQLiteStatementUtil.getColumnIndex(_stmt, "login_ano");
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_id");
            int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_itemId");
            int _columnIndexOfIce = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_ice");
            int _columnIndexOfEventFree = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_eventFree");
            int _columnIndexOfJoinOptionIds = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_joinOptionIds");
            int _columnIndexOfJoinPackageMenuIds = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_joinPackageMenuIds");
            int _columnIndexOfJoinPackageMenuItemIds = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_joinPackageMenuItemIds");
            int _columnIndexOfJoinPackageMenuIces = SQLiteStatementUtil.getColumnIndex(_stmt, "menu_jointPackageMenuIces");
            result = new ArrayList();
            while (_stmt.step()) {
              long time = _stmt.getLong(_columnIndexOfTime);
              int loginFcode = (int) _stmt.getLong(_columnIndexOfLoginFcode);
              int loginAno = (int) _stmt.getLong(_columnIndexOfLoginAno);
              Login login = new Login(loginFcode, loginAno);
              long id = _stmt.getLong(_columnIndexOfId);
              int itemId = (int) _stmt.getLong(_columnIndexOfItemId);
              int ice = (int) _stmt.getLong(_columnIndexOfIce);
              boolean eventFree = (int) _stmt.getLong(_columnIndexOfEventFree) != 0;
              String joinOptionIds;
              String joinPackageMenuIds;
              String joinPackageMenuItemIds;
              String joinPackageMenuIces;
              if (_stmt.isNull(_columnIndexOfJoinOptionIds)) {
                joinOptionIds = null;
              } else {
                joinOptionIds = _stmt.getText(_columnIndexOfJoinOptionIds);
              }
              if (_stmt.isNull(_columnIndexOfJoinPackageMenuIds)) {
                joinPackageMenuIds = null;
              } else {
                joinPackageMenuIds = _stmt.getText(_columnIndexOfJoinPackageMenuIds);
              }
              if (_stmt.isNull(_columnIndexOfJoinPackageMenuItemIds)) {
                joinPackageMenuItemIds = null;
              } else {
                joinPackageMenuItemIds = _stmt.getText(_columnIndexOfJoinPackageMenuItemIds);
              }
              if (_stmt.isNull(_columnIndexOfJoinPackageMenuIces)) {
                joinPackageMenuIces = null;
              } else {
                joinPackageMenuIces = _stmt.getText(_columnIndexOfJoinPackageMenuIces);
              }
              MenuData menuData = new MenuData(id, itemId, ice, eventFree, joinOptionIds, joinPackageMenuIds, joinPackageMenuItemIds, joinPackageMenuIces);
              result.add(new CartEntity(login, menuData, time));
            }
          } finally {
            _stmt.close();
          }
          return result;
        }

        // Credit cards for the login, newest first because of ORDER BY time DESC: a row with time
        // 200 comes before one with time 100.
        case 3: {
          SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT * FROM credit_card WHERE login_fcode = ? AND login_ano = ? ORDER BY time DESC");
          ArrayList result;

          try {
            _stmt.bindLong(1, this.loginFcode);
            _stmt.bindLong(2, this.loginAno);
            // The same time column drives the sort and is also stored on each CreditCardEntity.
            int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
            int _columnIndexOfLoginFcode = SQLiteStatementUtil.getColumnIndex(_stmt, "login_fcode");
            int _columnIndexOfLoginAno = SQLiteStatementUtil.getColumnIndex(_stmt, "login_ano");
            int _columnIndexOfCardId = SQLiteStatementUtil.getColumnIndex(_stmt, "card_id");
            // Unlike the text columns, card_billkey and card_agree are read with getLong and no
            // isNull check.
            int _columnIndexOfBillkey = SQLiteStatementUtil.getColumnIndex(_stmt, "card_billkey");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "card_number");
            int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndex(_stmt, "card_month");
            int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndex(_stmt, "card_year");
            int _columnIndexOfCompany = SQLiteStatementUtil.getColumnIndex(_stmt, "card_company");
            int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndex(_stmt, "card_nickname");
            int _columnIndexOfAgree = SQLiteStatementUtil.getColumnIndex(_stmt, "card_agree");
            result = new ArrayList();
            while (_stmt.step()) {
              long time = _stmt.getLong(_columnIndexOfTime);
              int loginFcode = (int) _stmt.getLong(_columnIndexOfLoginFcode);
              int loginAno = (int) _stmt.getLong(_columnIndexOfLoginAno);
              Login login = new Login(loginFcode, loginAno);
              String cardId;
              String number;
              String month;
              String year;
              String company;
              String nickname;
              // card_id, number, month, year, company and nickname may each be NULL and are mapped
              // to null strings independently.
              if (_stmt.isNull(_columnIndexOfCardId)) {
                cardId = null;
              } else {
                cardId = _stmt.getText(_columnIndexOfCardId);
              }
              int billkey = (int) _stmt.getLong(_columnIndexOfBillkey);
              if (_stmt.isNull(_columnIndexOfNumber)) {
                number = null;
              } else {
                number = _stmt.getText(_columnIndexOfNumber);
              }
              if (_stmt.isNull(_columnIndexOfMonth)) {
                month = null;
              } else {
                month = _stmt.getText(_columnIndexOfMonth);
              }
              if (_stmt.isNull(_columnIndexOfYear)) {
                year = null;
              } else {
                year = _stmt.getText(_columnIndexOfYear);
              }
              if (_stmt.isNull(_columnIndexOfCompany)) {
                company = null;
              } else {
                company = _stmt.getText(_columnIndexOfCompany);
              }
              if (_stmt.isNull(_columnIndexOfNickname)) {
                nickname = null;
              } else {
                nickname = _stmt.getText(_columnIndexOfNickname);
              }
              int agree = (int) _stmt.getLong(_columnIndexOfAgree);
              // The strings are passed on exactly as stored; nothing in this branch transforms
              // them.
              EncryptedCreditCard encryptedCreditCard = new EncryptedCreditCard(cardId, billkey, number, month, year, company, nickname, agree);
              result.add(new CreditCardEntity(login, encryptedCreditCard, time));
            }
          } finally {
            _stmt.close();
          }
          return result;
        }

        // Email row for the login; only the first row is used, so the result is a single
        // EmailEntity or null.
        case 4: {
          SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT * FROM email WHERE login_fcode = ? AND login_ano = ?");
          EmailEntity result;

          try {
            _stmt.bindLong(1, this.loginFcode);
            _stmt.bindLong(2, this.loginAno);
            int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndex(_stmt, "email");
            int _columnIndexOfLoginFcode = SQLiteStatementUtil.getColumnIndex(_stmt, "login_fcode");
            int _columnIndexOfLoginAno = SQLiteStatementUtil.getColumnIndex(_stmt, "login_ano");
            // A single step: if several rows match, those after the first are ignored.
            if (_stmt.step()) {
              String _tmpEmail;
              if (_stmt.isNull(_columnIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _stmt.getText(_columnIndexOfEmail);
              }
              int loginFcode = (int) _stmt.getLong(_columnIndexOfLoginFcode);
              int loginAno = (int) _stmt.getLong(_columnIndexOfLoginAno);
              Login login = new Login(loginFcode, loginAno);
              result = new EmailEntity(login, _tmpEmail);
            } else {
              // No matching row gives null, which callers must handle rather than receiving an
              // empty object.
              result = null;
            }
          } finally {
            // Closing in finally also discards any rows left unread after the first.
            _stmt.close();
          }
          return result;
        }

        // Same query and mapping as case 4.
        case 5: {
          SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT * FROM email WHERE login_fcode = ? AND login_ano = ?");
          EmailEntity result;

          try {
            _stmt.bindLong(1, this.loginFcode);
            _stmt.bindLong(2, this.loginAno);
            int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndex(_stmt, "email");
            int _columnIndexOfLoginFcode = SQLiteStatementUtil.getColumnIndex(_stmt, "login_fcode");
            int _columnIndexOfLoginAno = SQLiteStatementUtil.getColumnIndex(_stmt, "login_ano");
            if (_stmt.step()) {
              String _tmpEmail;
              if (_stmt.isNull(_columnIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _stmt.getText(_columnIndexOfEmail);
              }
              int loginFcode = (int) _stmt.getLong(_columnIndexOfLoginFcode);
              int loginAno = (int) _stmt.getLong(_columnIndexOfLoginAno);
              Login login = new Login(loginFcode, loginAno);
              result = new EmailEntity(login, _tmpEmail);
            } else {
              result = null;
            }
          } finally {
            _stmt.close();
          }
          return result;
        }

        // Messaging-date row for the login, read the same single-row way as the email branches;
        // the value column is kept as text.
        case 6: {
          SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT * FROM firebase_messaging_date WHERE login_fcode = ? AND login_ano = ?");
          FirebaseMessagingDateEntity result;

          try {
            _stmt.bindLong(1, this.loginFcode);
            _stmt.bindLong(2, this.loginAno);
            int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndex(_stmt, "value");
            int _columnIndexOfLoginFcode = SQLiteStatementUtil.getColumnIndex(_stmt, "login_fcode");
            int _columnIndexOfLoginAno = SQLiteStatementUtil.getColumnIndex(_stmt, "login_ano");
            if (_stmt.step()) {
              String _tmpValue;
              if (_stmt.isNull(_columnIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _stmt.getText(_columnIndexOfValue);
              }
              int loginFcode = (int) _stmt.getLong(_columnIndexOfLoginFcode);
              int loginAno = (int) _stmt.getLong(_columnIndexOfLoginAno);
              Login login = new Login(loginFcode, loginAno);
              // The entity gets the Login and the raw value string, possibly null.
              result = new FirebaseMessagingDateEntity(login, _tmpValue);
            } else {
              result = null;
            }
          } finally {
            _stmt.close();
          }
          return result;
        }

        // Cash setting for the login built from type, number and Login; first row only, null when
        // none.
        case 7: {
          SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT * FROM issue_cash_setting WHERE login_fcode = ? AND login_ano = ?");
          IssueCashSettingEntity result;

          try {
            _stmt.bindLong(1, this.loginFcode);
            _stmt.bindLong(2, this.loginAno);
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
            int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndex(_stmt, "number");
            int _columnIndexOfLoginFcode = SQLiteStatementUtil.getColumnIndex(_stmt, "login_fcode");
            int _columnIndexOfLoginAno = SQLiteStatementUtil.getColumnIndex(_stmt, "login_ano");
            if (_stmt.step()) {
              // type is read with getLong and no null check, while number may be null.
              int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
              String _tmpNumber;
              if (_stmt.isNull(_columnIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _stmt.getText(_columnIndexOfNumber);
              }
              int loginFcode = (int) _stmt.getLong(_columnIndexOfLoginFcode);
              int loginAno = (int) _stmt.getLong(_columnIndexOfLoginAno);
              Login login = new Login(loginFcode, loginAno);
              // Argument order is Login, type, number.
              result = new IssueCashSettingEntity(login, _tmpType, _tmpNumber);
            } else {
              result = null;
            }
          } finally {
            _stmt.close();
          }
          return result;
        }

        // Order-index rows for the login sorted by value ascending, e.g. stored values 3, 1, 2
        // come back as 1, 2, 3.
        case 8: {
          SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT * FROM simple_order_index WHERE login_fcode = ? AND login_ano = ? ORDER BY value ASC");
          ArrayList result;

          try {
            _stmt.bindLong(1, this.loginFcode);
            _stmt.bindLong(2, this.loginAno);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndex(_stmt, "value");
            int _columnIndexOfLoginFcode = SQLiteStatementUtil.getColumnIndex(_stmt, "login_fcode");
            int _columnIndexOfLoginAno = SQLiteStatementUtil.getColumnIndex(_stmt, "login_ano");
            result = new ArrayList();
            while (_stmt.step()) {
              int id = (int) _stmt.getLong(_columnIndexOfId);
              int value = (int) _stmt.getLong(_columnIndexOfValue);
              int loginFcode = (int) _stmt.getLong(_columnIndexOfLoginFcode);
              int loginAno = (int) _stmt.getLong(_columnIndexOfLoginAno);
              Login login = new Login(loginFcode, loginAno);
              // Each entity gets the Login, id and value in that argument order.
              result.add(new SimpleOrderIndexEntity(login, id, value));
            }
          } finally {
            _stmt.close();
          }
          // A login with no rows in this table gives an empty list.
          return result;
        }

        // Any kind not listed above, including negatives and values above 8, runs the same
        // order-index query as case 8.
        default: {
          SQLiteStatement _stmt = ((SQLiteConnection) conn).prepare("SELECT * FROM simple_order_index WHERE login_fcode = ? AND login_ano = ? ORDER BY value ASC");
          ArrayList result;

          try {
            _stmt.bindLong(1, this.loginFcode);
            _stmt.bindLong(2, this.loginAno);
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndex(_stmt, "value");
            int _columnIndexOfLoginFcode = SQLiteStatementUtil.getColumnIndex(_stmt, "login_fcode");
            int _columnIndexOfLoginAno = SQLiteStatementUtil.getColumnIndex(_stmt, "login_ano");
            result = new ArrayList();
            while (_stmt.step()) {
              int id = (int) _stmt.getLong(_columnIndexOfId);
              int value = (int) _stmt.getLong(_columnIndexOfValue);
              int loginFcode = (int) _stmt.getLong(_columnIndexOfLoginFcode);
              int loginAno = (int) _stmt.getLong(_columnIndexOfLoginAno);
              Login login = new Login(loginFcode, loginAno);
              result.add(new SimpleOrderIndexEntity(login, id, value));
            }
          } finally {
            _stmt.close();
          }
          // Returned after the finally block has closed the statement, so only the built list
          // leaves this branch.
          return result;
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw keyword only tells the compiler this path ends, so
      // the original Throwable, checked or not, reaches the caller as is.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
