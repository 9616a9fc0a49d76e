package jp.brirevik.payroll.base;

import jp.brirevik.common.common.BaseDao;

/**
 * 給与のDAOの基底クラス。<br>
 * 処理は全て{@link BaseDao}による。
 */
public class PayrollDao extends BaseDao {
	
}
