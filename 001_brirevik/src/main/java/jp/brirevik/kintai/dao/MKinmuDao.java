/*
 * Reads work-pattern rows, either all of them or one by code, through one private query builder.
 * That builder supplies the shared column list, KINMU_CODE ordering and row mapping, and each call
 * prepares, runs and releases its own statement.
 */
package jp.brirevik.kintai.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.kintai.dto.MKinmuDto;

/**
 * 勤務形態テーブル(M_KINMU)のDAO。<br>
 */
public class MKinmuDao extends BaseDao {
	
	/**
	 * 勤務形態情報を全件、コード順に取得する。<br>
	 * @return 勤務形態情報リスト
	 * @throws SQLException SQL例外
	 */
	public List<MKinmuDto> findAll() throws SQLException {
		// Empty WHERE text and a null parameter make find bind nothing and return every row.
		return find("", null);
	}
	
	/**
	 * 勤務形態コードで勤務形態情報を取得する。<br>
	 * @param kinmuCode 勤務形態コード
	 * @return 勤務形態情報(無い場合null)
	 * @throws SQLException SQL例外
	 */
	public MKinmuDto findForKey(String kinmuCode) throws SQLException {
		List<MKinmuDto> list = find(" WHERE KINMU_CODE = ?", kinmuCode);
		// An empty list maps to null; otherwise the first row, which is the only one for a unique
		// code, is returned.
		return list.isEmpty() ? null : list.get(0);
	}
	
	/**
	 * 勤務形態情報を取得する。<br>
	 * @param where WHERE句
	 * @param kinmuCode 勤務形態コード(WHERE句のパラメータ、無い場合null)
	 * @return 勤務形態情報リスト
	 * @throws SQLException SQL例外
	 */
	private List<MKinmuDto> find(String where, String kinmuCode) throws SQLException {
		List<MKinmuDto> list = new ArrayList<MKinmuDto>();
		try {
			prepareStatement("SELECT KINMU_CODE, KINMU_NAME, START_TIME, END_TIME, KINMU_JI, KYUKEI_JI, " + UPDATE_DATE
					+ " FROM M_KINMU" + where + " ORDER BY KINMU_CODE");
			// The where text is spliced into the SQL, so it must carry exactly one ? when
			// kinmuCode is non-null and none when kinmuCode is null.
			if (kinmuCode != null) {
				setParam(1, kinmuCode);
			}
			executeQuery();
			while (rs.next()) {
				MKinmuDto dto = new MKinmuDto();
				dto.setKinmuCode(rs.getString("KINMU_CODE"));
				dto.setKinmuName(rs.getString("KINMU_NAME"));
				dto.setStartTime(rs.getString("START_TIME"));
				dto.setEndTime(rs.getString("END_TIME"));
				dto.setKinmuJi(rs.getInt("KINMU_JI"));
				dto.setKyukeiJi(rs.getInt("KYUKEI_JI"));
				mappingCommon(dto);
				list.add(dto);
			}
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
		// No match yields an empty list, never null.
		return list;
	}
	
}
