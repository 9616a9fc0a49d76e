/*
 * Reads rows of the M_CODE table, either every code of one code type or a single row by code type
 * and code, using the statement, parameter and result-set helpers inherited from BaseDao. Both
 * finders build the SELECT from getSelectStatement for this class, bind parameters by position,
 * and turn each row into an MCodeDto through mapping. The result set and statement are released in
 * a finally block, so they are freed even when the query throws. MosPCodePart gets this DAO
 * through getPreparedDao, which sets the part's connection first.
 */
package jp.brirevik.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.dto.MCodeDto;

/**
 * コードマスタ(M_CODE)のDAOクラス
 */
public class MosPCodeDao extends BaseDao {
	
	/**
	 * These names are used both in the SQL text and when reading columns back, so a renamed column
	 * must change here only.
	 */
	public static final String	COL_TID		= "TID";		// コード種別
	public static final String	COL_TCODE	= "TCODE";		// コード
	public static final String	COL_TNAME	= "TNAME";		// コード名
	public static final String	COL_TCHANGE	= "TCHANGE";	// 臨時コード名称
	
	/**
	 * コード種別のコード情報をコード順に取得する。<br>
	 * @param tId コード種別
	 * @return コード情報リスト(無い場合は空のリスト)
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 */
	public List<MCodeDto> findForTId(String tId) throws IllegalAccessException, SQLException {
		try {
			// The ORDER BY decides the row order seen by code arrays and pulldowns, and
			// getCarriedForwardMonth takes the first row of this list.
			prepareStatement(getSelectStatement(this.getClass()) + " FROM M_CODE WHERE " + COL_TID + " = ? ORDER BY "
					+ COL_TCODE);
			setParam(1, tId);
			executeQuery();
			List<MCodeDto> list = new ArrayList<MCodeDto>();
			// A code type with no rows gives an empty list rather than null.
			while (rs.next()) {
				list.add(mapping());
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * コード種別とコードでコード情報を取得する。<br>
	 * @param tId   コード種別
	 * @param tCode コード
	 * @return コード情報(無い場合はnull)
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 */
	public MCodeDto findForKey(String tId, String tCode) throws IllegalAccessException, SQLException {
		try {
			prepareStatement(getSelectStatement(this.getClass()) + " FROM M_CODE WHERE " + COL_TID + " = ? AND "
					+ COL_TCODE + " = ?");
			setParam(1, tId);
			setParam(2, tCode);
			executeQuery();
			MCodeDto dto = null;
			// Only the first matching row is mapped; no match returns null, which
			// useSubstituteHolidayFunction reads as the function being off.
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
	 * @return コード情報
	 * @throws SQLException SQL実行エラー
	 */
	private MCodeDto mapping() throws SQLException {
		MCodeDto dto = new MCodeDto();
		// Reads the current row, so it may only be called after rs.next() has returned true.
		dto.setTId(rs.getString(COL_TID));
		dto.setTCode(rs.getString(COL_TCODE));
		dto.setTName(rs.getString(COL_TNAME));
		dto.setTChange(rs.getString(COL_TCHANGE));
		mappingCommon(dto);
		return dto;
	}
	
}
