/*
 * Builds the list of Japanese public holidays for one year, with dates held at midnight in the
 * default time zone. The int constructor stores the year and calls createHolidayMap, which adds
 * each holiday from the static date getters, then calls addSubstituteDate for extra days, then
 * convertMapToArray. holidayMap is a date-sorted map and arySyuku its array copy, with one
 * {yyyy/MM/dd, name} row per holiday. With the no-arg constructor, setYear must be called before
 * createHolidayMap, because every getter reads the year field.
 */
package jp.brirevik.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 祝日処理を行う為のメソッド群を保持する。
 */
public class JapanHolidayUtil {
	
	
	/**
	 * The first seven names are public; the others are private and only end up as values in
	 * holidayMap.
	 */
	public static final String	SEIJIN_NAME					= "成人の日";	//成人の日
	
	public static final String	UMI_NAME					= "海の日";	//海の日
	
	public static final String	KEIROU_NAME					= "敬老の日";	//敬老の日
	
	public static final String	TAIIKU_NAME					= "体育の日";	//体育の日
	
	public static final String	SYUNBUN_NAME				= "春分の日";	//春分の日
	
	public static final String	SYUUBUN_NAME				= "秋分の日";	//秋分の日
	
	public static final String	GANJITSU_NAME				= "元日";	//元日
	
	
	
	/**
	 * 建国記念の日
	 */
	private static final String	KENKOKU_KINEN_NAME			= "建国記念の日";
	
	/**
	 * 昭和の日
	 */
	private static final String	SYOUWA_NAME					= "昭和の日";
	
	/**
	 * 憲法記念日
	 */
	private static final String	KENPOU_KINEN_NAME			= "憲法記念日";
	
	/**
	 * みどりの日
	 */
	private static final String	MIDORI_NAME					= "みどりの日";
	
	/**
	 * こどもの日
	 */
	private static final String	KODOMO_NAME					= "こどもの日";
	
	/**
	 * 文化の日
	 */
	private static final String	BUNKA_NAME					= "文化の日";
	
	/**
	 * 勤労感謝の日
	 */
	private static final String	KINROU_KANSYA_NAME			= "勤労感謝の日";
	
	/**
	 * 天皇誕生日
	 */
	private static final String	TENNOU_TANJOU_NAME			= "天皇誕生日";
	
	/**
	 * 国民の祝日
	 */
	private static final String	KOKUMIN_NO_SYUKUJITU_NAME	= "国民の祝日";
	
	/**
	 * 振替休日
	 */
	private static final String	FURIKAE_NAME				= "振替休日";
	
	
	
	/**
	 * Years at which a holiday rule changes in the getters; YEAR_1900 is the base year of the
	 * equinox approximations.
	 */
	private static final int	YEAR_1900					= 1900;
	
	private static final int	YEAR_2000					= 2000;
	
	private static final int	YEAR_2003					= 2003;
	
	private static final int	YEAR_2006					= 2006;
	
	private static final int	YEAR_2007					= 2007;
	
	private static final int	YEAR_2019					= 2019;
	
	private static final int	YEAR_2020					= 2020;
	
	
	/**
	 * Starts as 15 rows of nulls; convertMapToArray replaces it with an array sized to the map.
	 */
	private String[][]			arySyuku					= new String[15][2];
	
	/**
	 * Stays null until the first addHolidayMap call; it is a TreeMap, so keys iterate in ascending
	 * date order, which addSubstituteDate relies on.
	 */
	private Map<Date, String>	holidayMap;
	
	/**
	 * Left at 0 by the no-arg constructor.
	 */
	private int					year						= 0;
	
	
	/**
	 * コンストラクタ。
	 */
	public JapanHolidayUtil() {
		//処理なし
	}
	
	/**
	 * コンストラクタ。<br>
	 * 対象年の休日情報を作成する。
	 * 
	 * @param year     対象年
	 */
	public JapanHolidayUtil(int year) {
		
		// Must be set before createHolidayMap, since every holiday getter it calls is given this
		// year.
		this.year = year;
		createHolidayMap();
		
	}
	
	/**
	 * 時刻設定をするための基準としてのカレンダーを取得
	 * 
	 * @return カレンダー
	 */
	private static Calendar getCalendar() {
		// Time fields are zeroed so that dates from different getters, and dates shifted by whole
		// days, compare equal as map keys when they fall on the same day.
		Calendar cal = Calendar.getInstance();
		
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		
		return cal;
	}
	
	
	/**
	 * 対象日の曜日が指定した曜日と同じか比較する。<br>
	 * 同じか否かを結果として返す。
	 * 
	 * @param targetDate 対応日
	 * @param dayOfWeek  日曜日が1で土曜日が7の曜日
	 * @return 判定結果(true:同じ false:異なる)
	 */
	public boolean isDayOfWeek(Date targetDate, int dayOfWeek) {
		// setTime replaces every field, so only the weekday of targetDate decides the result.
		Calendar wkCal = getCalendar();
		wkCal.setTime(targetDate);
		if (wkCal.get(Calendar.DAY_OF_WEEK) == dayOfWeek) {
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * 設定された休日情報を取得する。
	 * 
	 * @return 休日のキーと名称を持つ配列
	 */
	public String[][] getArySyuku() {
		// clone is shallow: the row arrays are shared, so changing a cell of the result changes
		// arySyuku too.
		return arySyuku.clone();
	}
	
	/**
	 * 対象年の設定
	 * 
	 * @param pYear 設定する対象年
	 */
	public void setYear(int pYear) {
		this.year = pYear;
	}
	
	/**
	 * @return 休日Map
	 */
	public Map<Date, String> getHolidayMap() {
		// Returns the live map, not a copy, and null if no holiday has been added yet.
		return holidayMap;
	}
	
	/**
	 * 対象年の休日情報を作成する。<br>
	 * 各祝日、振替休日、国民の祝日をマップに設定し、配列に変換する。
	 */
	public void createHolidayMap() {
		
		// 成人の日
		addHolidayMap(getSeijinDate(year), SEIJIN_NAME);
		
		// 海の日
		addHolidayMap(getUmiDate(year), UMI_NAME);
		
		//敬老の日
		addHolidayMap(getKeirouDate(year), KEIROU_NAME);
		
		//体育の日
		addHolidayMap(getTaiikuDate(year), TAIIKU_NAME);
		
		//春分の日
		addHolidayMap(getSyunbunDate(year), SYUNBUN_NAME);
		
		//秋分の日
		addHolidayMap(getSyuubunDate(year), SYUUBUN_NAME);
		
		//元日
		addHolidayMap(getGanjitsuDate(year), GANJITSU_NAME);
		
		//建国記念の日
		addHolidayMap(getKenkokuKinenDate(year), KENKOKU_KINEN_NAME);
		
		//憲法記念日
		addHolidayMap(getKenpouKinenDate(year), KENPOU_KINEN_NAME);
		
		//こどもの日
		addHolidayMap(getKodomoDate(year), KODOMO_NAME);
		
		//文化の日
		addHolidayMap(getBunkaDate(year), BUNKA_NAME);
		
		//勤労感謝の日
		addHolidayMap(getKinrouKansyaDate(year), KINROU_KANSYA_NAME);
		
		//天皇誕生日(2019年は無し)
		if (year != YEAR_2019) {
			// For years before 2020 the birthday is December 23, from 2020 February 23, so 2019
			// gets neither.
			addHolidayMap(getTennouTanjouDate(year), TENNOU_TANJOU_NAME);
		}
		
		//2006年までは「みどりの日」。 2007年からは「昭和の日」。
		String sMidoriName = MIDORI_NAME;
		String sSyouwaName = SYOUWA_NAME;
		// Before 2007, April 29 is named みどりの日 and May 4 国民の祝日; from 2007 they are 昭和の日 and みどりの日.
		// May 4 is added in every year under one of these names.
		if (year < YEAR_2007) {
			sMidoriName = KOKUMIN_NO_SYUKUJITU_NAME;
			sSyouwaName = MIDORI_NAME;
		}
		
		//昭和の日
		addHolidayMap(getSyouwaDate(year), sSyouwaName);
		
		//みどりの日
		addHolidayMap(getMidoriDate(year), sMidoriName);
		
		//振替休日を追加する。
		addSubstituteDate();
		
		//マップを配列に変換して設定する。
		convertMapToArray();
		
	}
	
	/**
	 * 日付と名称をマップに加える。
	 * 
	 * @param key  (休日)日付
	 * @param name 名称
	 */
	private void addHolidayMap(Date key, String name) {
		if (holidayMap == null) {
			holidayMap = new TreeMap<Date, String>();
		}
		// put replaces the name if the date is already a key, so a later call in createHolidayMap
		// wins on a shared date.
		holidayMap.put(key, name);
	}
	
	/**
	 * 振替休日と、祝日に挟まれた国民の祝日を計算する。
	 */
	private void addSubstituteDate() {
		Calendar wkCal = getCalendar();
		Set<Date> keySet = holidayMap.keySet();
		// New days are collected here and merged after the loop, because putting into holidayMap
		// while iterating its key set would throw ConcurrentModificationException.
		TreeMap<Date, String> wkMap = new TreeMap<Date, String>();
		Iterator<Date> itr = keySet.iterator();
		
		Date beforHoliday = null;
		
		while (itr.hasNext()) {
			Date day = itr.next();
			
			// A holiday on a Sunday moves a substitute day to Monday. From 2007 the date keeps
			// moving past further holidays: in 2008 May 4 is a Sunday and May 5 is a holiday, so
			// May 6 is added. Before 2007 nothing is added if Monday is already a holiday.
			if (isDayOfWeek(day, Calendar.SUNDAY)) {
				wkCal.setTime(day);
				wkCal.add(Calendar.DATE, 1);
				
				//2007年からは、翌日が祝日の場合は祝日でない日まで振替休日を繰り下げる。
				if (year > YEAR_2006) {
					// Checks only holidayMap, not days already collected in wkMap.
					while (holidayMap.containsKey(wkCal.getTime())) {
						wkCal.add(Calendar.DATE, 1);
					}
				}
				
				if (holidayMap.containsKey(wkCal.getTime()) == false) {
					wkMap.put(wkCal.getTime(), FURIKAE_NAME);
				}
				
			}
			// If the previous key is exactly two days before this one, the day after the previous
			// key is added as 国民の祝日. In 2009, 敬老の日 on September 21 and 秋分の日 on September 23 give
			// September 22.
			if (beforHoliday != null) {
				wkCal.setTime(beforHoliday);
				wkCal.add(Calendar.DATE, 2);
				int comp = wkCal.getTime().compareTo(day);
				if (comp == 0) {
					wkCal.add(Calendar.DATE, -1);
					wkMap.put(wkCal.getTime(), KOKUMIN_NO_SYUKUJITU_NAME);
				}
			}
			beforHoliday = day;
		}
		
		// Only the original keys were iterated, so substitute and in-between days added here are
		// not checked again.
		holidayMap.putAll(wkMap);
		
	}
	
	/**
	 * 祝日マップを祝日配列に変換する。
	 */
	private void convertMapToArray() {
		// With no holidays added, arySyuku is left as it was.
		if (holidayMap == null) {
			return;
		}
		
		Set<Date> keySet = holidayMap.keySet();
		arySyuku = new String[keySet.size()][2];
		
		Iterator<Date> itr = keySet.iterator();
		
		int i = 0;
		// Rows follow the TreeMap order, so they are sorted by date, e.g. {"2009/09/22", "国民の祝日"}.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		
		while (itr.hasNext()) {
			Date date = itr.next();
			arySyuku[i][0] = sdf.format(date);
			arySyuku[i][1] = holidayMap.get(date);
			i++;
		}
		
	}
	
	
	
	
	/**
	 * 成人の日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return 成人の日
	 */
	public static Date getSeijinDate(int pYear) {
		//１月の第二月曜日
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 1 - 1);
		// Before 2000 the day is fixed at January 15; from 2000 it is the second Monday. Setting
		// DAY_OF_WEEK and DAY_OF_WEEK_IN_MONTH after the month makes Calendar resolve to that
		// occurrence: in 2009 January 1 is a Thursday, so the result is January 12.
		if (pYear < YEAR_2000) {
			wkCal.set(Calendar.DATE, 15);
		} else {
			/*
			 * Calendar.MONDAY = 2 月曜
			 * Calendar.DAY_OF_WEEK_IN_MONTH = 8 第二月曜
			 */
			wkCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			wkCal.set(Calendar.DAY_OF_WEEK_IN_MONTH, 2);
		}
		
		return wkCal.getTime();
	}
	
	
	/**
	 * 海の日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return 海の日
	 */
	public static Date getUmiDate(int pYear) {
		//７月の第三月曜日 
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 7 - 1);
		// Before 2003 fixed at July 20; from 2003 the third Monday.
		if (pYear < YEAR_2003) {
			wkCal.set(Calendar.DATE, 20);
		} else {
			/*
			 * Calendar.MONDAY = 2 月曜
			 * Calendar.DAY_OF_WEEK_IN_MONTH = 8 第三月曜
			 */
			wkCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			wkCal.set(Calendar.DAY_OF_WEEK_IN_MONTH, 3);
		}
		
		return wkCal.getTime();
		
	}
	
	
	/**
	 * 敬老の日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return 敬老の日
	 */
	public static Date getKeirouDate(int pYear) {
		//９月の第三月曜日
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 9 - 1);
		// Before 2003 fixed at September 15; from 2003 the third Monday.
		if (pYear < YEAR_2003) {
			wkCal.set(Calendar.DATE, 15);
		} else {
			/*
			 * Calendar.MONDAY = 2 月曜
			 * Calendar.DAY_OF_WEEK_IN_MONTH = 8 第三月曜
			 */
			wkCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			wkCal.set(Calendar.DAY_OF_WEEK_IN_MONTH, 3);
		}
		
		return wkCal.getTime();
	}
	
	
	/**
	 * 体育の日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return 体育の日
	 */
	public static Date getTaiikuDate(int pYear) {
		//10月の第二月曜日
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 10 - 1);
		// Before 2000 fixed at October 10; from 2000 the second Monday.
		if (pYear < YEAR_2000) {
			wkCal.set(Calendar.DATE, 10);
		} else {
			/*
			 * Calendar.MONDAY = 2 月曜
			 * Calendar.DAY_OF_WEEK_IN_MONTH = 8 第二月曜
			 */
			wkCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			wkCal.set(Calendar.DAY_OF_WEEK_IN_MONTH, 2);
		}
		
		return wkCal.getTime();
	}
	
	
	
	/**
	 * 春分の日を取得する。(近似式による算出)
	 * 
	 * @param pYear 対象年
	 * @return 春分の日
	 */
	public static Date getSyunbunDate(int pYear) {
		//3月20日か21日くらい。
		double a = 21.4471;
		double b = 0.242377;
		double c = 4;
		Calendar wkCal = getCalendar();
		
		//3月にしてから演算結果の日を設定する。
		wkCal.set(Calendar.YEAR, pYear);
		wkCal.set(Calendar.MONTH, 3 - 1);
		// day = (int)(21.4471 + 0.242377 × (year − 1900) − floor((year − 1900) / 4)), with c a
		// double so the division is not integer division. For 2009: 21.4471 + 26.4191 − 27 =
		// 20.87, so March 20.
		wkCal.set(Calendar.DATE,
				(int) (a + b * (pYear - YEAR_1900) - Math.floor((pYear - YEAR_1900) / c)));
		
		return wkCal.getTime();
	}
	
	
	/**
	 * 秋分の日を取得する。(近似式による算出)
	 * 
	 * @param pYear 対象年
	 * @return 秋分の日
	 */
	public static Date getSyuubunDate(int pYear) {
		//9月22日から23日くらい
		double a = 23.8896;
		double b = 0.242032;
		double c = 4;
		Calendar wkCal = getCalendar();
		
		//9月にしてから演算結果の日を設定する。
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 9 - 1);
		// Same formula with 23.8896 and 0.242032. For 2009: 23.8896 + 26.3815 − 27 = 23.27, so
		// September 23.
		wkCal.set(Calendar.DATE,
				(int) (a + b * (pYear - YEAR_1900) - Math.floor((pYear - YEAR_1900) / c)));
		
		return wkCal.getTime();
	}
	
	
	/**
	 * 元日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return 元日
	 */
	public static Date getGanjitsuDate(int pYear) {
		//１月１日
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 1 - 1);
		wkCal.set(Calendar.DATE, 1);
		
		return wkCal.getTime();
		
	}
	
	
	/**
	 * 建国記念の日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return 建国記念の日
	 */
	public static Date getKenkokuKinenDate(int pYear) {
		//2月11日
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 2 - 1);
		wkCal.set(Calendar.DATE, 11);
		
		return wkCal.getTime();
	}
	
	
	/**
	 * 憲法記念日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return 憲法記念日
	 */
	public static Date getKenpouKinenDate(int pYear) {
		//5月3日
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 5 - 1);
		wkCal.set(Calendar.DATE, 3);
		
		return wkCal.getTime();
	}
	
	
	/**
	 * こどもの日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return こどもの日
	 */
	public static Date getKodomoDate(int pYear) {
		//5月5日
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 5 - 1);
		wkCal.set(Calendar.DATE, 5);
		
		return wkCal.getTime();
	}
	
	
	/**
	 * 文化の日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return 文化の日
	 */
	public static Date getBunkaDate(int pYear) {
		//11月3日 
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 11 - 1);
		wkCal.set(Calendar.DATE, 3);
		
		return wkCal.getTime();
		
	}
	
	
	/**
	 * 勤労感謝の日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return 勤労感謝の日
	 */
	public static Date getKinrouKansyaDate(int pYear) {
		//11月23日
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 11 - 1);
		wkCal.set(Calendar.DATE, 23);
		
		return wkCal.getTime();
	}
	
	
	/**
	 * 天皇誕生日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return 天皇誕生日
	 */
	public static Date getTennouTanjouDate(int pYear) {
		//12月23日(2020年からは2月23日)
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, pYear < YEAR_2020 ? 12 - 1 : 2 - 1);
		wkCal.set(Calendar.DATE, 23);
		
		return wkCal.getTime();
	}
	
	
	/**
	 * 昭和の日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return 昭和の日
	 */
	public static Date getSyouwaDate(int pYear) {
		//4月29日
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 4 - 1);
		wkCal.set(Calendar.DATE, 29);
		
		return wkCal.getTime();
	}
	
	
	/**
	 * みどりの日を取得する。
	 * 
	 * @param pYear 対象年
	 * @return みどりの日
	 */
	public static Date getMidoriDate(int pYear) {
		//5月4日
		Calendar wkCal = getCalendar();
		
		wkCal.set(Calendar.YEAR, pYear);
		// Calendarの月は0から始まるので-1して設定する。
		wkCal.set(Calendar.MONTH, 5 - 1);
		// Only the date is fixed here; createHolidayMap picks the name by year.
		wkCal.set(Calendar.DATE, 4);
		
		return wkCal.getTime();
	}
	
	
}
