/*
 * Reads and updates CM_USER rows for password changes and login lockout. findForUpdate locks and
 * maps one user row, update writes back the new password and change date, and isLocked and
 * updateFailCount read and maintain the FAIL_COUNT and FAIL_DATE columns that decide lockout.
 * Every method goes through the inherited prepare, bind and execute helpers and the shared result
 * set rs, releasing them in finally, so calls on one instance must not overlap.
 */
package jp.brirevik.common.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * ユーザー情報テーブル(CM_USER)のDAOクラス<br>
 */
public class CmUserDao extends BaseDao {
	
	public static final String	COL_USER_ID				= "USER_ID";			// ユーザID
	public static final String	COL_PASSWORD			= "PASSWORD";			// パスワード
	public static final String	COL_K_CODE				= "K_CODE";				// 個人キー
	public static final String	COL_USER_NAME			= "USER_NAME";			// ユーザ名
	public static final String	COL_AUTHORITY			= "AUTHORITY";			// 権限
	public static final String	COL_DATA_LEVEL			= "DATA_LEVEL";			// データレベル
	public static final String	COL_CHANGE_PASS			= "CHANGE_PASS";		// パスワード変更日
	public static final String	COL_DELETE_FLAG			= "DELETE_FLAG";		// 削除フラグ
	public static final String	COL_COMMON_CSS			= "COMMON_CSS";			// 共通CSS
	public static final String	COL_MOSP_AUTHORITY		= "MOSP_AUTHORITY";		// 勤怠権限
	public static final String	COL_PAYROLL_AUTHORITY	= "PAYROLL_AUTHORITY";	// 給与権限
	public static final String	COL_ZAIMU_AUTHORITY		= "ZAIMU_AUTHORITY";	// 財務権限
	public static final String	COL_SALES_AUTHORITY		= "SALES_AUTHORITY";	// 販売権限
	public static final String	COL_EXPENSE_AUTHORITY	= "EXPENSE_AUTHORITY";	// 経費権限
	public static final String	COL_EXT1_AUTHORITY		= "EXT1_AUTHORITY";		// 拡張権限1
	public static final String	COL_EXT2_AUTHORITY		= "EXT2_AUTHORITY";		// 拡張権限2
	public static final String	COL_EXT3_AUTHORITY		= "EXT3_AUTHORITY";		// 拡張権限3
	public static final String	COL_EXT4_AUTHORITY		= "EXT4_AUTHORITY";		// 拡張権限4
	public static final String	COL_EXT5_AUTHORITY		= "EXT5_AUTHORITY";		// 拡張権限5
	
	/**
	 * コンストラクタ。<br>
	 * 名前から生成する場合に用いる。コネクションは{@link #setConnection(Connection)}で設定する。
	 */
	public CmUserDao() {
		super();
	}
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg     環境設定
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user    ユーザ情報
	 * @param conn    コネクション
	 */
	public CmUserDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * ユーザIDでユーザー情報を更新用に(行ロックして)取得する。<br>
	 * @param userId ユーザID
	 * @return ユーザー情報(無い場合はnull)
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 */
	public CmUserDto findForUpdate(String userId) throws IllegalAccessException, SQLException {
		try {
			// FOR UPDATE keeps the row locked until the connection's transaction ends, so other
			// transactions cannot change it before this one commits; under auto-commit the lock
			// ends with this statement.
			prepareStatement(getSelectStatement(this.getClass()) + " FROM CM_USER WHERE " + COL_USER_ID
					+ " = ? FOR UPDATE");
			setParam(1, userId);
			executeQuery();
			CmUserDto dto = null;
			// Only the first row is mapped; with no match dto stays null.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * ユーザのパスワード、パスワード変更日を更新する。<br>
	 * @param dto ユーザー情報
	 * @throws SQLException SQL実行エラー
	 */
	public void update(CmUserDto dto) throws SQLException {
		try {
			// Only PASSWORD and CHANGE_PASS change, plus the audit columns; UPDATE_DATE takes the
			// database clock through NOW() rather than a bound value.
			prepareStatement("UPDATE CM_USER SET " + COL_PASSWORD + " = ?, " + COL_CHANGE_PASS + " = ?, "
					+ UPDATE_DATE + " = NOW(), " + UPDATE_USER + " = ? WHERE " + COL_USER_ID + " = ?");
			setParam(1, dto.getPassword());
			setParam(2, dto.getChangePass());
			// Records the acting user's ID, or an empty string when the DAO was built without a
			// user.
			setParam(3, user == null ? "" : user.getUserId());
			setParam(4, dto.getUserId());
			executeUpdate();
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * アカウントがロックされているか(失敗回数が試行回数以上で、最終失敗日時からロック時間が経過していない)を判定する。<br>
	 * @param userId   ユーザID
	 * @param attempt  ログイン試行回数
	 * @param interval ロック時間(分)
	 * @return ロックされている場合true
	 * @throws SQLException SQL実行エラー
	 */
	public boolean isLocked(String userId, int attempt, int interval) throws SQLException {
		try {
			// Both conditions must hold. With attempt 5 and interval 30, a user at FAIL_COUNT 5
			// whose last failure was 10 minutes ago is locked; 40 minutes after that failure, or
			// at FAIL_COUNT 4, the user is not.
			prepareStatement("SELECT " + COL_USER_ID + " FROM CM_USER WHERE " + COL_USER_ID
					+ " = ? AND FAIL_COUNT >= ? AND FAIL_DATE > DATE_SUB(NOW(), INTERVAL ? MINUTE)");
			setParam(1, userId);
			setParam(2, attempt);
			setParam(3, interval);
			executeQuery();
			// An unknown user ID also returns false.
			return rs.next();
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * ログイン失敗回数を更新する。<br>
	 * 失敗の場合は失敗回数に1を加え最終失敗日時を現在とし、成功の場合は失敗回数を0に戻す。<br>
	 * @param userId ユーザID
	 * @param failed ログインに失敗した場合true
	 * @throws SQLException SQL実行エラー
	 */
	public void updateFailCount(String userId, boolean failed) throws SQLException {
		try {
			// A success resets only FAIL_COUNT and leaves FAIL_DATE as it was, which is enough to
			// unlock because isLocked also needs the count to reach the limit; the increment is
			// done in SQL on the current column value.
			prepareStatement("UPDATE CM_USER SET "
					+ (failed ? "FAIL_COUNT = FAIL_COUNT + 1, FAIL_DATE = NOW()" : "FAIL_COUNT = 0")
					+ " WHERE " + COL_USER_ID + " = ?");
			setParam(1, userId);
			// If no row matches the user ID, nothing changes and no error is raised here.
			executeUpdate();
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * SQL実行結果の現在行をDtoに設定する。<br>
	 * @return ユーザー情報
	 * @throws SQLException SQL実行エラー
	 */
	protected CmUserDto mapping() throws SQLException {
		// Reads the current row of rs, so the caller must already have moved it forward with
		// next().
		CmUserDto dto = new CmUserDto();
		dto.setUserId(rs.getString(COL_USER_ID));
		dto.setPassword(rs.getString(COL_PASSWORD));
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setUserName(rs.getString(COL_USER_NAME));
		dto.setAuthority(rs.getString(COL_AUTHORITY));
		dto.setDataLevel(rs.getInt(COL_DATA_LEVEL));
		// getDate gives null when CHANGE_PASS is SQL NULL.
		dto.setChangePass(rs.getDate(COL_CHANGE_PASS));
		dto.setDeleteFlag(rs.getInt(COL_DELETE_FLAG));
		dto.setCommonCss(rs.getString(COL_COMMON_CSS));
		dto.setMospAuthority(rs.getString(COL_MOSP_AUTHORITY));
		dto.setPayrollAuthority(rs.getString(COL_PAYROLL_AUTHORITY));
		dto.setZaimuAuthority(rs.getString(COL_ZAIMU_AUTHORITY));
		dto.setSalesAuthority(rs.getString(COL_SALES_AUTHORITY));
		dto.setExpenseAuthority(rs.getString(COL_EXPENSE_AUTHORITY));
		dto.setExt1Authority(rs.getString(COL_EXT1_AUTHORITY));
		dto.setExt2Authority(rs.getString(COL_EXT2_AUTHORITY));
		dto.setExt3Authority(rs.getString(COL_EXT3_AUTHORITY));
		dto.setExt4Authority(rs.getString(COL_EXT4_AUTHORITY));
		dto.setExt5Authority(rs.getString(COL_EXT5_AUTHORITY));
		mappingCommon(dto);
		return dto;
	}
	
}
