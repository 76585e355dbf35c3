/*
 * Deletes one login's cart rows whose time is strictly below a cutoff, as a function run on a
 * caller-supplied connection.
 */
package app.bridge2;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class CartDeleteByTime implements Function1 {

  public final int loginFcode;

  public final int loginAno;

  /**
   * The cutoff uses strict less-than, so a row whose time equals it is kept.
   */
  public final long time;

  public CartDeleteByTime(int loginFcode, int loginAno, long time) {
    this.loginFcode = loginFcode;
    this.loginAno = loginAno;
    this.time = time;
  }

  // Removes the login's cart rows older than the given time.
  @Override
  public final Object invoke(Object conn) {
    try {
      SQLiteConnection _connection = (SQLiteConnection) conn;
      SQLiteStatement sqlStatement = _connection.prepare("DELETE FROM cart WHERE login_fcode = ? AND login_ano = ? AND time < ?");

      try {
        sqlStatement.bindLong(1, this.loginFcode);
        sqlStatement.bindLong(2, this.loginAno);
        sqlStatement.bindLong(3, this.time);
        sqlStatement.step();
      } finally {
        // Closing in finally releases the statement even when step throws.
        sqlStatement.close();
      }

      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw only satisfies the compiler, so the original
      // Throwable reaches the caller unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
