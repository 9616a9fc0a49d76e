/*
 * Fetches one person's paid-leave balance for a given year and month into an MYukyuDto, or returns
 * null when no row exists. The COL_ constants are shared by the WHERE clause and the row mapping,
 * so renaming a column in one constant changes both.
 */
package jp.brirevik.kintai.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.kintai.dto.MYukyuDto;

/**
 * 有給休暇テーブル(M_YUKYU)のDAOクラス。<br>
 */
public class MYukyuDao extends BaseDao {
	
	public static final String	COL_KCODE	= "KCODE";	// 個人キー
	
	public static final String	COL_NEN		= "NEN";	// 年
	
	public static final String	COL_TUKI	= "TUKI";	// 月
	
	public static final String	COL_TZAN_Z	= "TZAN_Z";	// 前年度分残日数
	
	public static final String	COL_TZAN_T	= "TZAN_T";	// 当年度分残日数
	
	
	/**
	 * コンストラクタ。<br>
	 * コネクションは{@link #setConnection(java.sql.Connection)}で設定する。<br>
	 */
	public MYukyuDao() {
		super();
	}
	
	/**
	 * 個人キー、年、月を指定して有給休暇情報を取得する。<br>
	 * @param kCode 個人キー
	 * @param nen   年
	 * @param tuki  月
	 * @return 有給休暇DTO(無い場合はnull)
	 * @throws IllegalAccessException カラム名の取得に失敗
	 * @throws SQLException SQL実行エラー
	 */
	public MYukyuDto findForKey(String kCode, int nen, int tuki) throws IllegalAccessException, SQLException {
		// index is an inherited counter; resetting it to 1 makes the three binds land at positions
		// 1, 2 and 3.
		index = 1;
		try {
			// The select part comes from getSelectStatement(getClass()), and mapping reads by the
			// COL_ names, so those names must appear in that select list.
			prepareStatement(getSelectStatement(getClass()) + " FROM M_YUKYU WHERE " + COL_KCODE + " = ? AND "
					+ COL_NEN + " = ? AND " + COL_TUKI + " = ?");
			setParam(index++, kCode);
			setParam(index++, nen);
			setParam(index++, tuki);
			executeQuery();
			MYukyuDto dto = null;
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
	 * 検索結果の現在行をDtoに設定する。<br>
	 * @return 有給休暇DTO
	 * @throws SQLException SQL実行エラー
	 */
	private MYukyuDto mapping() throws SQLException {
		MYukyuDto dto = new MYukyuDto();
		dto.setKCode(rs.getString(COL_KCODE));
		dto.setNen(rs.getInt(COL_NEN));
		dto.setTuki(rs.getInt(COL_TUKI));
		// Balances are doubles, so half days such as 0.5 survive; getDouble turns a SQL NULL into
		// 0.0.
		dto.setTZanZ(rs.getDouble(COL_TZAN_Z));
		dto.setTZanT(rs.getDouble(COL_TZAN_T));
		mappingCommon(dto);
		return dto;
	}
	
}
