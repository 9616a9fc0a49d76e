/*
 * Tests the DAO's two year-end adjustment lookups against fixture data loaded after
 * DbSupport.reset: findForCondition (year, year-end date, code prefix and seven filters) and
 * findForEmployee (two dates and one employee code). All test methods share one static connection
 * and DAO, which setUp prepares before any test and tearDown closes after all of them. The codes
 * helper turns a 2024 search into a sorted, comma-joined list of employee codes, so each filter
 * result compares as a single string. The last test checks that both lookups pick the same
 * declaration and aggregate rows for each employee the search finds, and that findForEmployee
 * returns null for every fixture employee the search leaves out.
 */
package jp.brirevik.payroll.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.brirevik.DbSupport;
import jp.brirevik.common.common.InstanceFactory;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.payroll.dto.AdjustmentDto;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 年末調整検索のテスト。<br>
 * 04_payroll.sqlの社員K1001～K1005の2024年(K1001は2023年も)の年末調整を検索する。
 */
public class AdjustmentDaoTest {
	
	/**
	 * Shared by every test method; it is opened once in setUp and closed in tearDown.
	 */
	private static Connection		conn;
	
	private static AdjustmentDao	dao;
	
	@BeforeClass
	public static void setUp() throws Exception {
		DbSupport.reset();
		conn = DbSupport.connection();
		// 部品と同じく名前で生成してコネクションを渡す
		dao = (AdjustmentDao)InstanceFactory.loadInstance("jp.brirevik.payroll.dao.AdjustmentDao");
		// The DAO comes from a name-based factory rather than a constructor that takes the
		// connection, so the connection has to be set here before any test queries.
		dao.setConnection(conn);
	}
	
	@AfterClass
	public static void tearDown() throws Exception {
		conn.close();
	}
	
	/**
	 * 2024年の条件検索で該当した社員コード(K10で始まる社員のみ)をカンマ区切りで返す。
	 */
	private static String codes(String kName, String kKana, String retirementFlag, String positionCode,
			String adjustmentType, String midwayType, String adjustStatus) throws Exception {
		List<String> list = new ArrayList<String>();
		// The code argument "K10" is the prefix from the helper's Javadoc, which limits the
		// results to the K10xx fixture employees.
		for (AdjustmentDto dto : dao.findForCondition(2024, end(2024), "K10", kName, kKana, retirementFlag,
				positionCode, adjustmentType, midwayType, adjustStatus)) {
			list.add(dto.getKCode());
		}
		// Sorting makes the string independent of the order the query returns rows in; a search
		// with no match gives an empty string.
		Collections.sort(list);
		return String.join(",", list);
	}
	
	private static Date end(int year) {
		// Builds the year-end date from a slash-separated string (for example, 2024 gives
		// "2024/12/31"); tests pass it as the search cutoff and as both dates of findForEmployee.
		return DateUtil.convStringDateToDate(year + "/12/31");
	}
	
	@Test
	public void findForConditionJoinsRowsOfTheYear() throws Exception {
		// 年末後に入社したK1005は含まない
		assertEquals("K1001,K1002,K1003,K1004", codes("", "", null, "", "", "", ""));
		// K1001: 年末以前で最新の申告書(2024/01/01)と2024年の集計項目
		List<AdjustmentDto> list = dao.findForCondition(2024, end(2024), "K1001", "", "", null, "", "", "", "");
		assertEquals(1, list.size());
		AdjustmentDto dto = list.get(0);
		assertEquals("鈴木 一郎", dto.getKName());
		assertEquals(DateUtil.convStringDateToDate("2024/01/01"), dto.getIncExpectedDate());
		assertEquals("2", dto.getAdjustmentType());
		assertEquals(3, dto.getDependentCount());
		assertEquals(2024, dto.getAdjustYear());
		assertEquals("1", dto.getAdjustStatus());
		assertEquals(4200000, dto.getPaymentAllowance());
	}
	
	@Test
	public void findForConditionFilters() throws Exception {
		assertEquals("K1002", codes("高橋", "", null, "", "", "", ""));
		assertEquals("K1003", codes("", "タナカ", null, "", "", "", ""));
		// 退職者を表示(K1002は2024/09/30退職)、非表示
		assertEquals("K1001,K1002,K1003,K1004", codes("", "", "1", "", "", "", ""));
		assertEquals("K1001,K1003,K1004", codes("", "", "0", "", "", "", ""));
		// その他のフラグは退職者条件なし(後の条件の位置がずれない)
		assertEquals("K1002,K1003", codes("", "", "2", "Y02", "", "", ""));
		assertEquals("K1002,K1003", codes("", "", null, "Y02", "", "", ""));
		// Adjustment type "2" matches only K1001, whose 2024 declaration has that type, as the
		// first test asserts.
		assertEquals("K1001", codes("", "", null, "", "2", "", ""));
		// Midway type "1" picks K1004, the employee who joined on 20240701 and has former income
		// and tax in findForEmployee below.
		assertEquals("K1004", codes("", "", null, "", "", "1", ""));
		// 未処理("0")は集計項目の無い社員
		assertEquals("K1003", codes("", "", null, "", "", "", "0"));
		assertEquals("K1002", codes("", "", null, "", "", "", "2"));
	}
	
	@Test
	public void findForEmployee() throws Exception {
		AdjustmentDto dto = dao.findForEmployee(end(2024), end(2024), "K1004");
		assertEquals("伊藤 四郎", dto.getKName());
		// The entrance date comes back as a yyyyMMdd integer, unlike the Date fields.
		assertEquals(20240701, dto.getEntranceDate());
		assertEquals("1", dto.getMidwayType());
		assertEquals(1500000, dto.getFormerIncome());
		assertEquals(32000, dto.getFormerTax());
		assertEquals("1", dto.getAdjustStatus());
		// 集計項目の無い社員は0とnull
		dto = dao.findForEmployee(end(2024), end(2024), "K1003");
		assertNull(dto.getAdjustStatus());
		assertEquals(0, dto.getPaymentAllowance());
		// An employee code with no fixture row gives null rather than an empty DTO.
		assertNull(dao.findForEmployee(end(2024), end(2024), "K9999"));
	}
	
	@Test
	public void bothBindingsSelectSameRows() throws Exception {
		// 条件検索(年末日の整数、日付、年度)と社員指定(日付3つ)で同じ行を選ぶ
		for (int year = 2023; year <= 2024; year++) {
			List<String> found = new ArrayList<String>();
			for (AdjustmentDto row : dao.findForCondition(year, end(year), "K10", "", "", null, "", "", "", "")) {
				AdjustmentDto dto = dao.findForEmployee(end(year), end(year), row.getKCode());
				assertEquals(row.getIncExpectedDate(), dto.getIncExpectedDate());
				assertEquals(row.getAdjustmentType(), dto.getAdjustmentType());
				assertEquals(row.getAdjustYear(), dto.getAdjustYear());
				assertEquals(row.getAdjustStatus(), dto.getAdjustStatus());
				found.add(row.getKCode());
			}
			// Any fixture employee the search left out must also be missing from findForEmployee,
			// for example K1005 in 2024.
			for (String kCode : new String[]{ "K1001", "K1002", "K1003", "K1004", "K1005" }) {
				if (!found.contains(kCode)) {
					assertNull(dao.findForEmployee(end(year), end(year), kCode));
				}
			}
		}
		// 2023年のK1001は2023/01/01の申告書と2023年の集計項目
		AdjustmentDto dto = dao.findForEmployee(end(2023), end(2023), "K1001");
		// These values differ from K1001's 2024 row (type "2", status "1"), which shows that the
		// year decides which rows are chosen.
		assertEquals("1", dto.getAdjustmentType());
		assertEquals("2", dto.getAdjustStatus());
	}
}
