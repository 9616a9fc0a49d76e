package jp.brirevik.payroll.dao;

import jp.brirevik.payroll.base.PayrollDao;

/**
 * 給与で用いる社員基本(M_KIHON)に関するDAOクラス
 */
public class MKihonPayrollDao extends PayrollDao {
	
	/**
	 * 対象日に在籍する(対象日までに入社した)社員の社員基本を取得する結合用テーブルを返す。<br>
	 * パラメータ(?)は対象日で、yyyyMMddの整数と日付のどちらで設定しても同じ行を選ぶ。<br>
	 * 別名はテーブル名と同じM_KIHONとする。
	 * @return 結合用テーブル
	 */
	public String getHistoryTable() {
		// 入社日(NYDATE)はyyyyMMddの整数のため、パラメータをyyyyMMddの文字列にして数値で比較する
		return "(SELECT * FROM M_KIHON WHERE NYDATE <= DATE_FORMAT(?, '%Y%m%d')) M_KIHON";
	}
	
}
