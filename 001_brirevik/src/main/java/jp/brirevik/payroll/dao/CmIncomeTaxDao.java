/*
 * Supplies an SQL derived-table fragment that keeps only each employee's CM_INCOME_TAX rows with
 * the latest INC_EXPECTED_DATE on or before the bound date.
 */
package jp.brirevik.payroll.dao;

import jp.brirevik.payroll.base.PayrollDao;

/**
 * 給与所得者の扶養控除等申告書(CM_INCOME_TAX)に関するDAOクラス
 */
public class CmIncomeTaxDao extends PayrollDao {
	
	/**
	 * 社員ごとに、適用日が対象日以前で最新の扶養控除等申告書を取得する結合用テーブルを返す。<br>
	 * パラメータ(?)は対象日。<br>
	 * 別名はテーブル名と同じCM_INCOME_TAXとする。
	 * @return 結合用テーブル
	 */
	public String getHistoryTableForDate() {
		// Employees with no row on or before the date are left out. Several rows sharing one
		// K_CODE and that latest date all pass.
		return "(SELECT * FROM CM_INCOME_TAX WHERE (K_CODE, INC_EXPECTED_DATE) IN "
				+ "(SELECT K_CODE, MAX(INC_EXPECTED_DATE) FROM CM_INCOME_TAX WHERE INC_EXPECTED_DATE <= ? GROUP BY K_CODE)"
				+ ") CM_INCOME_TAX";
	}
	
}
