/*
 * Loads one person's basic personnel row by key into a HumanBasisDto, or returns null when the key
 * matches nothing.
 */
package jp.brirevik.kintai.dao;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.kintai.dto.HumanBasisDto;

/**
 * 人事基本テーブル(M_KIHON)のDAO(勤怠用)。<br>
 */
public class MKihonDao extends BaseDao {
	
	/**
	 * 個人キーで人事基本情報を取得する。<br>
	 * @param kCode 個人キー
	 * @return 人事基本情報(無い場合null)
	 * @throws SQLException SQL例外
	 */
	public HumanBasisDto findForKey(String kCode) throws SQLException {
		try {
			prepareStatement("SELECT KCODE, SIMEI, SCODE, JCODE, YCODE, TOKYU, NYDATE, " + UPDATE_DATE
					+ " FROM M_KIHON WHERE KCODE = ?");
			setParam(1, kCode);
			executeQuery();
			// Only the first row is mapped; any further rows for the same key are ignored.
			if (rs.next() == false) {
				return null;
			}
			HumanBasisDto dto = new HumanBasisDto();
			dto.setKCode(rs.getString("KCODE"));
			dto.setSimei(rs.getString("SIMEI"));
			dto.setSCode(rs.getString("SCODE"));
			dto.setJCode(rs.getString("JCODE"));
			dto.setYCode(rs.getString("YCODE"));
			dto.setTokyu(rs.getString("TOKYU"));
			// NYDATE arrives as an int in yyyyMMdd form, and getInt turns a SQL NULL into 0.
			dto.setNyDate(rs.getInt("NYDATE"));
			mappingCommon(dto);
			return dto;
		} finally {
			// The release runs on both the return path and the exception path.
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
