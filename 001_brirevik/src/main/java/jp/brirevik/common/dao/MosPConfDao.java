/*
 * Lists M_CONF settings whose setting ID matches a LIKE pattern, ordered by setting code. It uses
 * the same BaseDao helpers as the other DAOs here, and it releases the result set and statement in
 * a finally block.
 */
package jp.brirevik.common.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.dto.MosPConfDto;

/**
 * 設定マスタ(M_CONF)のDAOクラス
 */
public class MosPConfDao extends BaseDao {
	
	public static final String	COL_CONF_ID		= "CONF_ID";		// 設定ID
	public static final String	COL_CONF_CODE	= "CONF_CODE";		// 設定コード
	public static final String	COL_CONF_VALUE	= "CONF_VALUE";		// 設定値
	
	/**
	 * 設定IDが条件(LIKE)に一致する設定情報を、設定コード順に取得する。<br>
	 * @param pattern 設定IDの条件
	 * @return 設定情報リスト(無い場合は空のリスト)
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 */
	public List<MosPConfDto> findForLikeConfId(String pattern) throws IllegalAccessException, SQLException {
		try {
			// The pattern is bound as a parameter, so % and _ inside the caller's value act as
			// wildcards; a missing match yields an empty list.
			prepareStatement(getSelectStatement(this.getClass()) + " FROM M_CONF WHERE " + COL_CONF_ID
					+ " LIKE ? ORDER BY " + COL_CONF_CODE);
			setParam(1, pattern);
			executeQuery();
			List<MosPConfDto> list = new ArrayList<MosPConfDto>();
			while (rs.next()) {
				MosPConfDto dto = new MosPConfDto();
				dto.setConfId(rs.getString(COL_CONF_ID));
				dto.setConfCode(rs.getString(COL_CONF_CODE));
				dto.setConfValue(rs.getString(COL_CONF_VALUE));
				mappingCommon(dto);
				list.add(dto);
			}
			return list;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
