/*
 * Keeps saved card and cash-issue rows in a SQLite database and mirrors them into two static
 * lists. onCreate makes no tables, and onUpgrade drops every user table inside one transaction
 * through dropAllTables. loadCache reads the card_table rows whose Key_FranStoreKey_nCode is "0"
 * into cards, and all of cash_issue_info_table into cashIssues. It filters each row and logs
 * failures instead of throwing. Each list is cleared and refilled under a lock on itself, so
 * readers should synchronize on that same list.
 */
package app.bridge;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.lantevik.utils.LLog;

import kotlin.Pair;

import app.entity.IssueCashSettingEntity;

import kotlin.io.CloseableKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class CardDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Each entry pairs a login number (Key_LoginKey_nANo) with its card; loadCache replaces the
	 * whole content under a lock on this list.
	 */
	public static final ArrayList<Pair<Integer, CreditCard>> cards = new ArrayList();
	public static final ArrayList<IssueCashSettingEntity> cashIssues = new ArrayList();

    /**
     * Drops every table listed in sqlite_master except the sqlite_ ones. If the listing is empty
     * or the query throws, only card_table is dropped as a fallback. A null cursor returns with
     * nothing dropped. Errors are logged, except one from the fallback drop, which reaches the
     * caller.
     */
    public static void dropAllTables(SQLiteDatabase db) {
    	try {
    		Cursor c = db.rawQuery("select name from sqlite_master where type='table'", null);
    		if(c == null) return;
    		boolean dropped = false;
    		try {
    			if(c.moveToFirst()) {
    				ArrayList<String> tabels = new ArrayList<String>();
    				while (c.isAfterLast() == false) {
    					String name = c.isNull(0) ? null : c.getString(0);
    					if(name != null && name.length() > 0) tabels.add(name);
    					c.moveToNext();
    				}

    				Iterator<String> itr = tabels.iterator();

    				while(itr.hasNext()) {
    					String tableName = itr.next();

    					// sqlite's own tables can't be dropped
    					if(StringsKt.startsWith(tableName, "sqlite_", false)) continue;
    					db.execSQL("drop table if exists " + tableName);
    				}
    				dropped = true;
    			}
    		} catch (Throwable e) {
    			// Closes the cursor without losing this exception, then rethrows it to the outer
    			// catch, which logs it and lets the fallback drop below run.
    			CloseableKt.closeFinally(c, e);
    			throw e;
    		}
    		c.close();
    		if(dropped) return;
    	} catch (Throwable e) {
    		LLog.e(e);
    	}

    	db.execSQL("drop table if exists card_table");
    }

	@Override
	public final void onCreate(SQLiteDatabase db) {
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (db != null) {
			// The drops are committed only once marked successful; onCreate
			// creates no tables.
			db.beginTransaction();
			try {
				CardDatabaseHelper.dropAllTables(db);
				db.setTransactionSuccessful();
			} catch (Throwable ex) {
				LLog.e(ex);
			} finally {
				db.endTransaction();
			}
		}
	}

    public CardDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

	/**
	 * Builds each list in a local buffer and swaps it in only afterwards, so each lock is held
	 * just for the copy. A failed open or query leaves the buffer empty, and the shared list is
	 * still cleared.
	 */
	public final void loadCache() {
		ArrayList<Pair<Integer, CreditCard>> care = new ArrayList();
		try {
			SQLiteDatabase db = getReadableDatabase();
			if(db != null) {
				try {
					Cursor cu = db.rawQuery("select * from card_table where Key_FranStoreKey_nCode = ?", new String[] { "0" });
					if(cu != null) {
						try {
							if (cu.moveToFirst()) {
								do {
									try {
										// A missing column throws here; the catch below logs it
										// and skips only this row, so the loop goes on to the next
										// one.
										int col = cu.getColumnIndexOrThrow("Key_LoginKey_nANo");
										Integer lno = cu.isNull(col) ? null : cu.getInt(col);
										if(lno == null) lno = 0;
										col = cu.getColumnIndexOrThrow("Key_CardKey_sName");
										String name = cu.isNull(col) ? null : cu.getString(col);
										if(name == null) name = "";
										col = cu.getColumnIndexOrThrow("Key_CardKey_sNumber");
										String cardNo = cu.isNull(col) ? null : cu.getString(col);
										if(cardNo == null) cardNo = "";

										col = cu.getColumnIndexOrThrow("Key_CardKey_sYear");
										String yy = cu.isNull(col) ? null : cu.getString(col);
										if(yy == null) yy = "";

										col = cu.getColumnIndexOrThrow("Key_CardKey_sMonth");
										String mm = cu.isNull(col) ? null : cu.getString(col);
										if(mm == null) mm = "";

										col = cu.getColumnIndexOrThrow("Key_CardKey_nAgreeType");
										Integer agree = cu.isNull(col) ? null : cu.getInt(col);
										// A null agreement type defaults to 1.
										if(agree == null) agree = 1;

										// A row needs a positive login number and a non-empty card
										// number. For example, a null Key_LoginKey_nANo becomes 0
										// and the row is skipped.
										if(lno > 0 && cardNo.length() > 0) {
											Integer no = lno;
											// Only the stored number goes through decodeHexAuth;
											// the name, month and year are used as read.
											cardNo = AppUtils.decodeHexAuth(cardNo);
											CreditCard card = new CreditCard(0, cardNo, mm, yy, "", name, agree);
											care.add(new Pair<>(no, card));
										}
									} catch (Throwable ex) {
										LLog.e(ex);
									}
								} while (cu.moveToNext());
							}
						} catch (Throwable e) {
							CloseableKt.closeFinally(cu, e);
							throw e;
						}
						cu.close();
					}
				} catch (Throwable e) {
					CloseableKt.closeFinally(db, e);
					throw e;
				}
				// The database is closed after each read, so the second section calls
				// getReadableDatabase again.
				db.close();
			}
		} catch (Throwable ex) {
			LLog.e(ex);
		}

		synchronized(CardDatabaseHelper.cards) {
			CardDatabaseHelper.cards.clear();
			if(care.isEmpty() == false) CardDatabaseHelper.cards.addAll(care);
		}

		ArrayList<IssueCashSettingEntity> care2 = new ArrayList();
		try {
			SQLiteDatabase db = getReadableDatabase();
			if(db != null) {
				try {
					Cursor cu = db.rawQuery("select * from cash_issue_info_table", null);
					if(cu != null) {
						try {
							if (cu.moveToFirst()) {
								do {
									try {
										int col = cu.getColumnIndexOrThrow("Key_LoginKey_nFCode");
										Integer no = cu.isNull(col) ? null : cu.getInt(col);
										if (no == null) no = 0;

										col = cu.getColumnIndexOrThrow("Key_LoginKey_nANo");
										Integer lno = cu.isNull(col) ? null : cu.getInt(col);
										if (lno == null) lno = 0;

										col = cu.getColumnIndexOrThrow("Key_CashIssueKey_nType");
										Integer type = cu.isNull(col) ? null : cu.getInt(col);
										if (type == null) type = 0;

										col = cu.getColumnIndexOrThrow("Key_CashIssueKey_sNumber");
										String cardNo = cu.isNull(col) ? null : cu.getString(col);
										if (cardNo == null) cardNo = "";

										// The type must be 1 or 2. A row with type 3, or with a
										// null type read as 0, is dropped, as is one where either
										// login code is zero.
										if (no > 0 && lno > 0 && (1 <= type && type < 3) && cardNo.length() > 0) {
											IssueCashSettingEntity setting = new IssueCashSettingEntity(
													new Login(no, lno), type, cardNo);
											care2.add(setting);
										}
									} catch (Throwable ex) {
										LLog.e(ex);
									}
								} while (cu.moveToNext());
							}
						} catch (Throwable e) {
							CloseableKt.closeFinally(cu, e);
							throw e;
						}
						cu.close();
					}
				} catch (Throwable e) {
					CloseableKt.closeFinally(db, e);
					throw e;
				}
				db.close();
			}
		} catch (Throwable ex) {
			LLog.e(ex);
		}

		synchronized(CardDatabaseHelper.cashIssues) {
			CardDatabaseHelper.cashIssues.clear();
			if(care2.isEmpty() == false) CardDatabaseHelper.cashIssues.addAll(care2);
		}
	}
}
