package app.bridge2;

import app.callback.ResultCallback;
import app.db.SqlDatabase;
import app.db.SqlStatement;
import kotlin.Unit;

/**
 * A callback that deletes one login's cart rows whose time is less than a limit.
 */
public final class CartDeleteByTime implements ResultCallback {

  public final int loginFcode;

  public final int loginAno;

  public final long time;

  public CartDeleteByTime(int loginFcode, int loginAno, long time) {
    this.loginFcode = loginFcode;
    this.loginAno = loginAno;
    this.time = time;
  }

  // Removes the login's cart rows older than the given time.
  @Override
  public final Object apply(Object conn) {
    try {
      SqlDatabase _connection = (SqlDatabase) conn;
      // The test is a strict less-than, so a row whose time equals the limit stays. With a limit
      // of 1000, a row at 999 is deleted and a row at 1000 is kept.
      SqlStatement sqlStatement = _connection.prepare("DELETE FROM cart WHERE login_fcode = ? AND login_ano = ? AND time < ?");

      try {
        sqlStatement.bindLong(this.loginFcode, 1);
        sqlStatement.bindLong(this.loginAno, 2);
        // Parameter 3 is the time limit, bound after the two login parameters.
        sqlStatement.bindLong(this.time, 3);
        // Runs the delete once; the number of rows removed is not returned.
        sqlStatement.step();
      } finally {
        sqlStatement.close();
      }

      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // Errors leave through sneakyThrow, so checked exceptions pass up unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the same exception is thrown again unchanged.
    throw (T) thrown;
  }
}
