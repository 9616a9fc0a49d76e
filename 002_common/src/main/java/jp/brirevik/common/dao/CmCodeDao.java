/*
 * Reads the active entries of one code type from CM_CODE and returns them as CmCodeDto objects in
 * display order, using the inherited statement helpers and the shared result set rs.
 */
package jp.brirevik.common.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.MospConst;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmCodeDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * 拡張コード情報テーブル(CM_CODE)のDAOクラス<br>
 */
public class CmCodeDao extends BaseDao {
	
	public static final String	COL_T_ID		= "T_ID";			// コード種別
	public static final String	COL_T_CODE		= "T_CODE";			// コード
	public static final String	COL_T_NAME		= "T_NAME";			// コード名称
	public static final String	COL_VIEW_INDEX	= "VIEW_INDEX";		// 表示順
	public static final String	COL_DELETE_FLAG	= "DELETE_FLAG";	// 削除フラグ
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg     環境設定
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user    ユーザ情報
	 * @param conn    コネクション
	 */
	public CmCodeDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * コード種別を指定して、有効なコード情報を表示順に取得する。<br>
	 * @param tId コード種別
	 * @return コード情報リスト(無い場合は空のリスト)
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 */
	public List<CmCodeDto> findForCondition(String tId) throws IllegalAccessException, SQLException {
		try {
			// Rows are ordered by VIEW_INDEX in SQL, so the list order is already the display
			// order and callers need not sort.
			prepareStatement(getSelectStatement(this.getClass()) + " FROM CM_CODE WHERE " + COL_T_ID + " = ? AND "
					+ COL_DELETE_FLAG + " = ? ORDER BY " + COL_VIEW_INDEX);
			setParam(1, tId);
			// Only rows whose DELETE_FLAG equals DELETE_FLAG_OFF are returned, so deleted codes
			// never appear.
			setParam(2, MospConst.DELETE_FLAG_OFF);
			executeQuery();
			List<CmCodeDto> list = new ArrayList<CmCodeDto>();
			while (rs.next()) {
				CmCodeDto dto = new CmCodeDto();
				dto.setTId(rs.getString(COL_T_ID));
				dto.setTCode(rs.getString(COL_T_CODE));
				dto.setTName(rs.getString(COL_T_NAME));
				// Per JDBC, getInt returns 0 when the column is SQL NULL.
				dto.setViewIndex(rs.getInt(COL_VIEW_INDEX));
				dto.setDeleteFlag(rs.getInt(COL_DELETE_FLAG));
				mappingCommon(dto);
				list.add(dto);
			}
			// An unknown code type yields an empty list, not null.
			return list;
		} finally {
			// Runs on success and on exception, freeing the result set before the statement that
			// produced it.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
