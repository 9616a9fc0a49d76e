package jp.brirevik.kintai.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;

/**
 * 残業申請テーブル(M_ZANGYO_SINSEI)のDAO。<br>
 */
public class MZangyoSinseiDao extends BaseDao {
	
	/**
	 * 対象日の残業申請の件数を取得する(承認状態を問わない)。<br>
	 * @param kCode  個人キー
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @return 件数
	 * @throws SQLException SQL例外
	 */
	public int countForDay(String kCode, String hizuke) throws SQLException {
		try {
			prepareStatement("SELECT COUNT(*) FROM M_ZANGYO_SINSEI WHERE KCODE = ? AND HIZUKE = ?");
			setParam(1, kCode);
			setParam(2, hizuke);
			executeQuery();
			rs.next();
			return rs.getInt(1);
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
