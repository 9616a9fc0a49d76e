/*
 * Drives the attendance start-time screen over HTTP as user01 and checks both the page and the
 * M_SYUKKINBO row. setUp reloads the database and sets a known password so login lands on the
 * menu, then keeps its procSeq. post sends each command with the current procSeq and swaps in the
 * reply's, so commands must follow screen order: K1100 opens a day, then K1102 to K1106 act on
 * that day. row reads chosen columns for a day of the current month, joined with '|'.
 */
package jp.brirevik.kintai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.brirevik.DbSupport;
import jp.brirevik.WebClient;
import jp.brirevik.WebClient.Response;

import org.junit.Before;
import org.junit.Test;

/**
 * 出勤簿(始業)画面(K1100～K1106)のテスト。
 */
public class AttendanceStartCardTest {
	
	/** 当月(yyyy/MM/) */
	private static final String	MONTH	= new SimpleDateFormat("yyyy/MM/").format(new Date());
	
	private WebClient			web;
	
	private String				procSeq;
	
	@Before
	public void setUp() throws Exception {
		DbSupport.reset();
		// 初期パスワードでは強制変更画面になるため変更しておく
		sql("UPDATE CM_USER SET PASSWORD = SHA2(MD5('pass0001'), 256) WHERE USER_ID = 'user01'");
		web = new WebClient();
		// The menu reply's procSeq starts the chain that post keeps updating.
		procSeq = web.login("user01", "pass0001").procSeq();
	}
	
	private String sql(String sql) throws Exception {
		try (Connection conn = DbSupport.connection(); Statement st = conn.createStatement()) {
			String value = null;
			// Only statements starting with SELECT return a value: the first column of the first
			// row, or null when there are no rows. Any other statement is executed and committed.
			if (sql.startsWith("SELECT")) {
				ResultSet rs = st.executeQuery(sql);
				value = rs.next() ? rs.getString(1) : null;
			} else {
				st.executeUpdate(sql);
			}
			conn.commit();
			return value;
		}
	}
	
	private Response post(String cmd, String... fields) throws Exception {
		String[] pairs = new String[fields.length + 6];
		System.arraycopy(new String[]{ "cmd", cmd, "resType", "html", "procSeq", procSeq }, 0, pairs, 0, 6);
		System.arraycopy(fields, 0, pairs, 6, fields.length);
		Response res = web.post(pairs);
		// Every screen must answer 200; a redirect or error page status fails right here.
		assertEquals(200, res.status);
		procSeq = res.procSeq();
		return res;
	}
	
	/**
	 * CONCAT_WS skips NULL columns, so "週休||0" means an empty start time stored as text, and a
	 * missing row gives null. The day is appended to MONTH, so it needs two digits, such as "02".
	 */
	private String row(String day, String columns) throws Exception {
		return sql("SELECT CONCAT_WS('|', " + columns + ") FROM M_SYUKKINBO WHERE KCODE = 'K0001' AND HIZUKE = '" + MONTH
				+ day + "'");
	}
	
	@Test
	public void registerAndReopen() throws Exception {
		// 日付なしは当日
		assertTrue(post("K1100").body.contains(new SimpleDateFormat("yyyy/MM/dd").format(new Date())));
		// key1 carries the target day as yyyy/MM/dd within the current month.
		post("K1100", "key1", MONTH + "15");
		assertTrue(post("K1102", "txtStartTime", "09:30", "pltWorkType", "01").body.contains("登録しました。"));
		// 日々の自動計算で遅刻時間を算出
		assertEquals("09:30|01|30|0", row("15", "SY_JIKOKU, KINMU, TI_JIKAN, SN_RIYUU"));
		Response res = post("K1100", "key1", MONTH + "15");
		assertTrue(res.body.contains("value=\"09:30\""));
		assertTrue(res.body.contains("<option value=\"01\" selected>"));
		assertTrue(post("K1102", "txtStartTime", "09:10", "pltWorkType", "01").body.contains("更新しました。"));
		// Late minutes follow the start time: 09:30 gave 30 and 09:10 gives 10, which fits a 09:00
		// start for type 01.
		assertEquals("09:10|10", row("15", "SY_JIKOKU, TI_JIKAN"));
	}
	
	@Test
	public void invalidStartTimeIsNotStored() throws Exception {
		post("K1100", "key1", MONTH + "15");
		String body = post("K1102", "txtStartTime", "9:7x", "pltWorkType", "01").body;
		assertTrue(body, body.contains("始業時刻は時刻(HH:mm)で入力してください。"));
		// A rejected start time leaves no row for the day.
		assertEquals(null, row("15", "KINMU"));
	}
	
	@Test
	public void draftAndWeekHoliday() throws Exception {
		post("K1100", "key1", MONTH + "15");
		assertTrue(post("K1104", "txtStartTime", "09:00", "pltWorkType", "01").body.contains("登録しました。"));
		// K1104 stores the day with state 5, where K1102 stored 0.
		assertEquals("5", row("15", "SN_RIYUU"));
		post("K1100", "key1", MONTH + "16");
		post("K1102", "txtStartTime", "09:00", "pltWorkType", "週休");
		// Work type 週休 stores no start time even though 09:00 was posted.
		assertEquals("週休||0", row("16", "KINMU, SY_JIKOKU, SN_RIYUU"));
	}
	
	@Test
	public void delete() throws Exception {
		post("K1100", "key1", MONTH + "15");
		post("K1102", "txtStartTime", "09:00", "pltWorkType", "01");
		assertTrue(post("K1100", "key1", MONTH + "15").body.contains("value=\"削除\""));
		assertTrue(post("K1103").body.contains("削除しました。"));
		assertEquals(null, row("15", "KINMU"));
	}
	
	@Test
	public void approvedDayIsNotChanged() throws Exception {
		post("K1100", "key1", MONTH + "15");
		post("K1102", "txtStartTime", "09:00", "pltWorkType", "01");
		// Sets approval state 2 straight in the table. After that, both update and delete must be
		// refused and the row must stay unchanged.
		sql("UPDATE M_SYUKKINBO SET SN_RIYUU = '2' WHERE KCODE = 'K0001'");
		post("K1100", "key1", MONTH + "15");
		String body = post("K1102", "txtStartTime", "10:00", "pltWorkType", "01").body;
		assertTrue(body, body.contains("承認済のため変更できません。"));
		post("K1100", "key1", MONTH + "15");
		assertTrue(post("K1103").body.contains("承認済のため変更できません。"));
		assertEquals("09:00|2", row("15", "SY_JIKOKU, SN_RIYUU"));
	}
	
	@Test
	public void halfPaidHolidayNeedsRemainingDays() throws Exception {
		// With every paid-holiday row removed, a half holiday fails for lack of remaining days.
		sql("DELETE FROM M_YUKYU");
		post("K1100", "key1", MONTH + "15");
		String body = post("K1102", "txtStartTime", "13:00", "pltWorkType", "01", "pltHalfHoliday", "1").body;
		assertTrue(body, body.contains("有給休暇の残日数が不足しています。"));
		assertEquals(null, row("15", "KINMU"));
	}
	
	@Test
	public void reflectScheduleAndHolidayRequest() throws Exception {
		// 2日：スケジュール(通常勤務)と承認済の前半休(有給)
		post("K1100", "key1", MONTH + "02");
		// With empty fields, K1105 fills the form from day 2's seeded schedule and its approved
		// morning half holiday.
		String body = post("K1105", "txtStartTime", "", "pltWorkType", "").body;
		assertTrue(body.contains("value=\"09:00\""));
		assertTrue(body.contains("<option value=\"1\" selected>前半休(有給)"));
		// スケジュールの無い日は選択した勤務形態から作成
		post("K1100", "key1", MONTH + "20");
		// Day 20 has no schedule, so choosing type 02 yields 08:00. K1105 only fills the form and
		// writes no row.
		assertTrue(post("K1105", "txtStartTime", "", "pltWorkType", "02").body.contains("value=\"08:00\""));
		assertEquals(null, row("20", "KINMU"));
	}
	
	@Test
	public void recalculateWithoutStoring() throws Exception {
		post("K1100", "key1", MONTH + "15");
		String body = post("K1106", "txtStartTime", "09:45", "pltWorkType", "01").body;
		// K1106 recalculates the late time on screen (45 for 09:45) without storing anything, yet
		// still rejects a bad time.
		assertTrue(body.contains("<td id=\"lblLateTime\">45</td>"));
		assertEquals(null, row("15", "KINMU"));
		body = post("K1106", "txtStartTime", "9:7x", "pltWorkType", "01").body;
		assertTrue(body.contains("始業時刻は時刻(HH:mm)で入力してください。"));
	}
	
}
