/*
 * Supplies an SQL derived-table fragment that narrows CD_ADJUSTMENT to one adjustment year, for
 * joining into a larger query.
 */
package jp.brirevik.payroll.dao;

import jp.brirevik.payroll.base.PayrollDao;

/**
 * 年末調整集計項目(CD_ADJUSTMENT)に関するDAOクラス
 */
public class CdAdjustmentDao extends PayrollDao {
	
	/**
	 * 対象年度の年末調整集計項目を取得する結合用テーブルを返す。<br>
	 * パラメータ(?)は年調年度(整数)または対象日(日付)で、どちらも先頭4桁を年として扱う。<br>
	 * 別名はテーブル名と同じCD_ADJUSTMENTとする。
	 * @return 結合用テーブル
	 */
	public String getTableForDate() {
		return "(SELECT * FROM CD_ADJUSTMENT WHERE ADJUST_YEAR = LEFT(?, 4)) CD_ADJUSTMENT";
	}
	
}
