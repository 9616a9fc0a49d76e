/*
 * Tests PartStore parts (Japanese era dates and user lookup) and the holiday and date utilities
 * directly, without HTTP. Each test gets a PartStore built on a new non-auto-commit connection
 * that is rolled back and closed afterwards, so nothing written through the parts persists. The
 * database is not reloaded here, so the user checks depend on the seed rows already being present.
 */
package jp.brirevik.common.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import jp.brirevik.DbSupport;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.JapanHolidayUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 和暦、ユーザ検索、祝日のテスト。
 */
public class CommonPartTest {
	
	private Connection	conn;
	
	private PartStore	store;
	
	@Before
	public void setUp() throws Exception {
		conn = DbSupport.connection();
		store = PartStore.getInstance(new PartInfo(new Properties(), null, null, null, conn));
	}
	
	@After
	public void tearDown() throws Exception {
		// Rolling back discards anything the parts wrote during the test.
		conn.rollback();
		conn.close();
	}
	
	private static Date date(int y, int m, int d) {
		Calendar cal = Calendar.getInstance();
		// clear() zeroes the time fields, so two calls for the same day give equal Dates, which
		// lookups in the holiday map need.
		cal.clear();
		// Calendar months start at 0, so date(2010, 5, 1) sets month 4, which is May.
		cal.set(y, m - 1, d);
		return cal.getTime();
	}
	
	@Test
	public void japaneseDateForDateAndString() throws Exception {
		assertEquals("平成22年05月01日", store.jpdate().getJapaneseDate(date(2010, 5, 1)));
		assertEquals("平成22年05月01日", store.jpdate().getJapaneseDate("2010-05-01"));
		// ハイフン区切りでない文字列は空文字
		assertEquals("", store.jpdate().getJapaneseDate("2010/05/01"));
	}
	
	@Test
	public void japaneseDateEraBoundaries() throws Exception {
		// Each pair is the last day of one era and the first of the next. Year 1 prints as 01.
		assertEquals("昭和64年01月07日", store.jpdate().getJapaneseDate(date(1989, 1, 7)));
		assertEquals("平成01年01月08日", store.jpdate().getJapaneseDate(date(1989, 1, 8)));
		assertEquals("大正15年12月24日", store.jpdate().getJapaneseDate(date(1926, 12, 24)));
		assertEquals("昭和01年12月25日", store.jpdate().getJapaneseDate(date(1926, 12, 25)));
		assertEquals("明治01年09月08日", store.jpdate().getJapaneseDate(date(1868, 9, 8)));
	}
	
	@Test
	public void japaneseDateOutsideErasThrows5009() throws Exception {
		try {
			// A date after the covered eras must raise MospException with code 5009 rather than
			// return text.
			store.jpdate().getJapaneseDate(date(2019, 5, 1));
			fail();
		} catch (MospException e) {
			assertEquals(5009, e.getExCode());
		}
	}
	
	@Test
	public void userLookup() throws Exception {
		CmUserDto user = store.mospuser().getUserInfo("user01");
		assertEquals("K0001", user.getKCode());
		assertEquals("山田 太郎", user.getUserName());
		assertEquals("10", user.getAuthority());
		assertEquals("admin", store.mospuser().getUserInfoForKCode("K0002").getUserId());
		// An unknown user id gives null, not an exception.
		assertNull(store.mospuser().getUserInfo("nobody"));
	}
	
	@Test
	public void publicHolidays2008() {
		JapanHolidayUtil util = new JapanHolidayUtil(2008);
		assertEquals("元日", util.getHolidayMap().get(date(2008, 1, 1)));
		assertEquals("成人の日", util.getHolidayMap().get(date(2008, 1, 14)));
		assertEquals("春分の日", util.getHolidayMap().get(date(2008, 3, 20)));
		assertEquals("昭和の日", util.getHolidayMap().get(date(2008, 4, 29)));
		assertEquals("体育の日", util.getHolidayMap().get(date(2008, 10, 13)));
		// 日曜の祝日の翌日(5/4日曜→5/5も祝日→5/6)、11/23日曜→11/24
		assertEquals("振替休日", util.getHolidayMap().get(date(2008, 5, 6)));
		assertEquals("振替休日", util.getHolidayMap().get(date(2008, 11, 24)));
		// getArySyuku is a two-dimensional array whose first column holds yyyy/MM/dd strings. For
		// 2008 it must hold 17 rows.
		assertEquals(17, util.getArySyuku().length);
		assertEquals("2008/01/01", util.getArySyuku()[0][0]);
	}
	
	@Test
	public void emperorsBirthdayFrom2019() {
		// 2019年は無し、2020年からは2月23日(2020年は日曜のため翌日が振替休日)
		assertNull(new JapanHolidayUtil(2019).getHolidayMap().get(date(2019, 12, 23)));
		JapanHolidayUtil util = new JapanHolidayUtil(2020);
		assertEquals("天皇誕生日", util.getHolidayMap().get(date(2020, 2, 23)));
		assertEquals("振替休日", util.getHolidayMap().get(date(2020, 2, 24)));
		assertNull(util.getHolidayMap().get(date(2020, 12, 23)));
	}
	
	@Test
	public void nationalHolidayBetweenHolidays() {
		// 敬老の日(9/21)と秋分の日(9/23)に挟まれた日
		assertEquals("国民の祝日", new JapanHolidayUtil(2009).getHolidayMap().get(date(2009, 9, 22)));
	}
	
	@Test
	public void dateUtilKeysOfAttendanceAndSchedule() {
		// 勤怠データの日付キー(yyyy/MM/dd)
		assertEquals("2010/05/01", DateUtil.convStringDateFormatted("2010", "5", "1"));
		// getYearMonth must equal midnight on the first of the month, as built by date(2010, 12,
		// 1).
		assertEquals(date(2010, 12, 1), DateUtil.getYearMonth("2010", "12"));
	}
	
}
