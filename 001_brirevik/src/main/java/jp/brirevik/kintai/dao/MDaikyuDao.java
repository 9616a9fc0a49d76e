/*
 * Returns one person's remaining compensatory-leave days up to a given date, computed as a single
 * aggregate over M_DAIKYU.
 */
package jp.brirevik.kintai.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;

/**
 * 代休テーブル(M_DAIKYU)のDAO。<br>
 */
public class MDaikyuDao extends BaseDao {
	
	/**
	 * 対象日までに発生した代休の残日数(発生日数－使用日数の合計)を取得する。<br>
	 * @param kCode  個人キー
	 * @param hizuke 対象日(yyyy/MM/dd)
	 * @return 代休残日数
	 * @throws SQLException SQL例外
	 */
	public double getRemainDays(String kCode, String hizuke) throws SQLException {
		try {
			// COALESCE turns an empty SUM into 0, so exactly one row always comes back and
			// rs.next() needs no check; rows HASSEI 1/SIYOU 0.5 and HASSEI 1/SIYOU 1 give 0.5.
			prepareStatement("SELECT COALESCE(SUM(HASSEI - SIYOU), 0) FROM M_DAIKYU WHERE KCODE = ? AND HIZUKE <= ?");
			setParam(1, kCode);
			setParam(2, hizuke);
			executeQuery();
			rs.next();
			return rs.getDouble(1);
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
