package jp.brirevik.common.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.dto.CmUserDto;

/**
 * ユーザー情報テーブル(CM_USER)のDAOクラス
 */
public class MosPUserDao extends BaseDao {
	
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
	 * ユーザIDでユーザー情報を取得する。<br>
	 * @param userId ユーザID
	 * @return ユーザー情報(無い場合はnull)
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 */
	public CmUserDto findForKey(String userId) throws IllegalAccessException, SQLException {
		return findOne(COL_USER_ID, userId);
	}
	
	/**
	 * 個人キーでユーザー情報を取得する。<br>
	 * @param kCode 個人キー
	 * @return ユーザー情報(無い場合はnull)
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 */
	public CmUserDto findForKCode(String kCode) throws IllegalAccessException, SQLException {
		return findOne(COL_K_CODE, kCode);
	}
	
	/**
	 * 指定カラムが値と一致するユーザー情報を1件取得する。<br>
	 * @param column カラム名
	 * @param value  値
	 * @return ユーザー情報(無い場合はnull)
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 */
	private CmUserDto findOne(String column, String value) throws IllegalAccessException, SQLException {
		try {
			prepareStatement(getSelectStatement(this.getClass()) + " FROM CM_USER WHERE " + column + " = ?");
			setParam(1, value);
			executeQuery();
			CmUserDto dto = null;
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
	 * SQL実行結果の現在行をDtoに設定する。<br>
	 * @return ユーザー情報
	 * @throws SQLException SQL実行エラー
	 */
	private CmUserDto mapping() throws SQLException {
		CmUserDto dto = new CmUserDto();
		dto.setUserId(rs.getString(COL_USER_ID));
		dto.setPassword(rs.getString(COL_PASSWORD));
		dto.setKCode(rs.getString(COL_K_CODE));
		dto.setUserName(rs.getString(COL_USER_NAME));
		dto.setAuthority(rs.getString(COL_AUTHORITY));
		dto.setDataLevel(rs.getInt(COL_DATA_LEVEL));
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
