/*
 * Exercises the schedule menu and the schedule edit screen for user01 over HTTP: paging through
 * the month, holiday names, setting a work type for every day, and opening another month. As in
 * the other card tests, post carries procSeq from reply to reply, so commands must follow screen
 * order. schedules() reads back K0001's M_SCHEDULE rows for the current month.
 */
package jp.brirevik.kintai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.brirevik.DbSupport;
import jp.brirevik.WebClient;
import jp.brirevik.WebClient.Response;
import jp.brirevik.common.utils.JapanHolidayUtil;

import org.junit.Before;
import org.junit.Test;

/**
 * スケジュール画面メニュー(K1230、K1232)とスケジュール編集画面(K1240、K1242、K1244、頁移動)のテスト。
 */
public class ScheduleEditCardTest {
	
	private final Calendar	today	= Calendar.getInstance();
	
	/**
	 * month is 1-based and fixed when the test instance is built, together with today.
	 */
	private final int		month	= today.get(Calendar.MONTH) + 1;
	
	private WebClient		web;
	
	private String			procSeq;
	
	@Before
	public void setUp() throws Exception {
		DbSupport.reset();
		try (Connection conn = DbSupport.connection()) {
			conn.createStatement().executeUpdate("UPDATE CM_USER SET PASSWORD = SHA2(MD5('pass0001'), 256)");
			conn.commit();
		}
		web = new WebClient();
		procSeq = web.login("user01", "pass0001").procSeq();
	}
	
	private String post(String cmd, String... fields) throws Exception {
		List<String> pairs = new ArrayList<String>(List.of("cmd", cmd, "resType", "html", "procSeq", procSeq));
		pairs.addAll(List.of(fields));
		Response res = web.post(pairs.toArray(new String[0]));
		assertEquals(200, res.status);
		// Keeps the reply's procSeq for the next post. Any status other than 200 fails at once.
		procSeq = res.procSeq();
		return res.body;
	}
	
	private static String schedules() throws Exception {
		StringBuilder sb = new StringBuilder();
		try (Connection conn = DbSupport.connection()) {
			ResultSet rs = conn.createStatement().executeQuery(
					"SELECT HI, KINMU, SY_JIKOKU FROM M_SCHEDULE WHERE KCODE = 'K0001' AND NEN = YEAR(CURDATE()) AND TUKI = MONTH(CURDATE()) ORDER BY HI");
			while (rs.next()) {
				// Each row becomes day:type followed by the start time, as in 1:0208:00. A NULL
				// time would append the text null, so the expected "8:週休" means an empty stored
				// time.
				sb.append(rs.getInt(1)).append(':').append(rs.getString(2)).append(rs.getString(3)).append(' ');
			}
		}
		return sb.toString().trim();
	}
	
	@Test
	public void editPageRegisterAndReopen() throws Exception {
		assertTrue(post("K1230").contains("スケジュール編集"));
		// 1頁10日(app.list)：次頁、前頁
		String body = post("K1240");
		// The first page stops before day 11, at ten days per page.
		assertTrue(body.contains("<td>" + month + "/1</td>") && !body.contains("<td>" + month + "/11</td>"));
		// C1042 moves to the next page and C1041 moves back. all gathers page bodies so a holiday
		// on any page can be found.
		String all = body + post("C1042");
		assertTrue(all.contains("<td>" + month + "/11</td>"));
		assertTrue(post("C1041").contains("<td>" + month + "/1</td>"));
		// After going back to page 1, three next moves reach page 4, so all covers days 1 to 40,
		// more than any month has.
		for (int i = 0; i < 3; i++) {
			all += post("C1042");
		}
		// 当月の祝日名
		for (Map.Entry<Date, String> e : new JapanHolidayUtil(today.get(Calendar.YEAR)).getHolidayMap().entrySet()) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(e.getKey());
			// Only this month's holidays are checked, each as a cell beginning with its name and a
			// space.
			if (cal.get(Calendar.MONTH) + 1 == month) {
				assertTrue(e.getValue(), all.contains("<td>" + e.getValue() + " "));
			}
		}
		// 全日分の選択(1日 早番、7日 通常勤務、8日 週休、他は空欄で削除)を登録
		int days = today.getActualMaximum(Calendar.DATE);
		List<String> fields = new ArrayList<String>(List.of("pltYear", String.valueOf(today.get(Calendar.YEAR)),
				"pltMonth", String.valueOf(month), "selectKCode", "K0001"));
		for (int day = 1; day <= days; day++) {
			fields.add("pltWorkType");
			fields.add(day == 1 ? "02" : day == 7 ? "01" : day == 8 ? "週休" : "");
		}
		body = post("K1244", fields.toArray(new String[0]));
		assertTrue(body, body.contains("3件登録しました。") && body.contains("value=\"スケジュール編集\""));
		// Three days are stored: day 1 as 02 at 08:00, day 7 as 01 at 09:00, and day 8 as 週休 with
		// no time.
		assertEquals("1:0208:00 7:0109:00 8:週休", schedules());
		// 開き直すと登録した勤務形態が選択されている
		body = post("K1240");
		assertTrue(body.contains("<td>早番</td>") && body.contains("<option value=\"02\" selected>"));
	}
	
	@Test
	public void anotherMonth() throws Exception {
		post("K1240");
		int nextYear = today.get(Calendar.YEAR) + 1;
		// K1242 switches to January of next year. The reply must show January 1 with its holiday
		// name and a page counter of 1 / 4.
		String body = post("K1242", "pltYear", String.valueOf(nextYear), "pltMonth", "1", "selectKCode", "K0001");
		assertTrue(body.contains("<td>1/1</td>") && body.contains("元日") && body.contains("1 / 4"));
		assertTrue(body.contains("<option value=\"" + nextYear + "\" selected>"));
		// That month has no schedules, so no day shows 早番.
		assertFalse(body.contains("<td>早番</td>"));
	}
	
}
