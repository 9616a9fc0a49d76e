/*
 * Lists every leave application for one person on one day, approved or not, sorted by range code.
 */
package jp.brirevik.kintai.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.kintai.dto.MKyukaSinseiDto;

/**
 * 休暇申請テーブル(M_KYUKA_SINSEI)のDAO。<br>
 */
public class MKyukaSinseiDao extends BaseDao {
	
	/**
	 * 対象日の休暇申請情報を範囲順に取得する(承認状態を問わない)。<br>
	 * @param kCode  個人キー
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @return 休暇申請情報リスト
	 * @throws SQLException SQL例外
	 */
	public List<MKyukaSinseiDto> findForDay(String kCode, String hizuke) throws SQLException {
		List<MKyukaSinseiDto> list = new ArrayList<MKyukaSinseiDto>();
		try {
			// ORDER BY HANI puts full-day '0' ahead of first-half '1' and second-half '2', the
			// codes that MKyukaSinseiDto documents.
			prepareStatement("SELECT KCODE, HIZUKE, HANI, KYUKA_RIYUU, SN_RIYUU, " + UPDATE_DATE
					+ " FROM M_KYUKA_SINSEI WHERE KCODE = ? AND HIZUKE = ? ORDER BY HANI");
			setParam(1, kCode);
			setParam(2, hizuke);
			executeQuery();
			while (rs.next()) {
				MKyukaSinseiDto dto = new MKyukaSinseiDto();
				dto.setKCode(rs.getString("KCODE"));
				dto.setHizuke(rs.getString("HIZUKE"));
				dto.setHani(rs.getString("HANI"));
				dto.setKyukaRiyuu(rs.getString("KYUKA_RIYUU"));
				dto.setSnRiyuu(rs.getString("SN_RIYUU"));
				mappingCommon(dto);
				list.add(dto);
			}
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
		// No application on that day gives an empty list rather than null, so callers test
		// isEmpty.
		return list;
	}
	
}
