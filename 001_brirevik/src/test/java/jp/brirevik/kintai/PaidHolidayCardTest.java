/*
 * Checks the paid-holiday detail screen K1300 and the paid-holiday part's grant calculation. setUp
 * reloads the database, moves the carry-forward month away from the current month and gives every
 * user the password pass0001. show logs in a new client and returns the K1300 page, and
 * assertLabels looks for exact <td id=…> cells. The last test skips HTTP and asks PartStore
 * directly after shifting the hire date.
 */
package jp.brirevik.kintai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.util.Calendar;
import java.util.Properties;

import jp.brirevik.DbSupport;
import jp.brirevik.WebClient;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.part.PartStore;

import org.junit.Before;
import org.junit.Test;

/**
 * 有給休暇詳細画面(K1300)と有給休暇パーツの繰越・付与のテスト。
 */
public class PaidHolidayCardTest {
	
	@Before
	public void setUp() throws Exception {
		// The month set next is the one after the current month. In May, (4 + 1) % 12 + 1 = 6; in
		// December it wraps to 1. So the current month is never the carry-forward month.
		DbSupport.reset();
		// 繰越月でない月にする(初期パスワードでは強制変更画面になるため変更しておく)
		sql("UPDATE M_CODE SET TCODE = '" + ((Calendar.getInstance().get(Calendar.MONTH) + 1) % 12 + 1)
				+ "' WHERE TID = '有給繰越月'");
		// No WHERE clause, so admin gets the same password and show works for any user.
		sql("UPDATE CM_USER SET PASSWORD = SHA2(MD5('pass0001'), 256)");
	}
	
	private static void sql(String sql) throws Exception {
		try (Connection conn = DbSupport.connection()) {
			conn.createStatement().executeUpdate(sql);
			conn.commit();
		}
	}
	
	private static String show(String userId) throws Exception {
		WebClient web = new WebClient();
		String procSeq = web.login(userId, "pass0001").procSeq();
		return web.post("cmd", "K1300", "resType", "html", "procSeq", procSeq).body;
	}
	
	private static void assertLabels(String body, String... idValues) {
		for (int i = 0; i < idValues.length; i += 2) {
			// A cell must match exactly, including number format such as 1.0 against 1. On failure
			// the message includes the whole page.
			String cell = "<td id=\"" + idValues[i] + "\">" + idValues[i + 1] + "</td>";
			assertTrue(cell + "\n" + body, body.contains(cell));
		}
	}
	
	@Test
	public void showsMonthFiguresFromAttendance() throws Exception {
		// 前月残 前年度1・当年度10、承認済1.5日(全日+前半休)、申請中1日：前年度分から消化
		assertLabels(show("user01"), "lblApproved", "1.5", "lblRemainApproved", "1.0", "lblThisMGet", "0",
			"lblThisMDispose", "0.0", "lblPaidHolidayLY", "1.0", "lblPaidHolidayTY", "10.0", "lblThisMRestLY", "0.0",
			"lblThisMRestTY", "9.5");
	}
	
	@Test
	public void noPaidHolidayRowShowsZeros() throws Exception {
		assertLabels(show("admin"), "lblApproved", "0.0", "lblRemainApproved", "0.0", "lblPaidHolidayLY", "0.0",
			"lblPaidHolidayTY", "0.0", "lblThisMRestLY", "0.0", "lblThisMRestTY", "0.0");
	}
	
	@Test
	public void carryForwardMonthLapsesLastYearAndGrants() throws Exception {
		// 当月を繰越月にする：前年度残1日は消滅、当年度残10日から1.5日消化して前年度分へ、付与20日(勤続6.5年以上)が当年度分
		sql("UPDATE M_CODE SET TCODE = '" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "' WHERE TID = '有給繰越月'");
		// Here the current 1-based month is stored, so the carry-forward branch runs: 10.0 - 1.5 =
		// 8.5 moves to last year and the 20-day grant becomes this year's balance.
		assertLabels(show("user01"), "lblThisMGet", "20", "lblThisMDispose", "1.0", "lblThisMRestLY", "8.5",
			"lblThisMRestTY", "20.0");
	}
	
	@Test
	public void grantFollowsLengthOfService() throws Exception {
		// 勤続月数(入社日からの経過月数)と付与日数
		int[][] cases = { { 5, 0 }, { 6, 10 }, { 18, 11 }, { 41, 12 }, { 42, 14 }, { 78, 20 } };
		for (int[] c : cases) {
			// The hire date is stored as yyyymmdd text c[0] months before today. For example, 5
			// months must give 0 days and 6 months 10.
			sql("UPDATE M_KIHON SET NYDATE = DATE_FORMAT(CURDATE() - INTERVAL " + c[0] + " MONTH, '%Y%m%d') WHERE KCODE = 'K0001'");
			try (Connection conn = DbSupport.connection()) {
				// A new connection for each case lets the part read the hire date just committed.
				PartStore store = PartStore.getInstance(new PartInfo(new Properties(), null, null, null, conn));
				assertEquals(c[0] + "箇月", c[1], store.paidHoliday().getCarryForwardSupplyDays("K0001"));
			}
		}
	}
	
}
