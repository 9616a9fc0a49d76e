package jp.brirevik.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.brirevik.common.common.MospUtility;

/**
 * 日付処理を行う為のメソッド群を保持する。
 */
public class DateUtil {
	
	/**
	 * 対象日に月数を加算する。<br>
	 * @param date  対象日
	 * @param month 加算する月数(負の場合は減算)
	 * @return 加算後の日付
	 */
	public static Date addMonth(Date date, int month) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.MONTH, month);
		return cal.getTime();
	}
	
	/**
	 * 日付を数値(yyyyMMdd)に変換する。<br>
	 * @param date 対象日
	 * @return 数値(例:20100501)
	 */
	public static int convDateToInteger(Date date) {
		return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(date));
	}
	
	/**
	 * 日付を月日の短い形式(M/d)に変換する。<br>
	 * @param date 対象日
	 * @return 月日(例:5/1)
	 */
	public static String convDateToMonthDayShort(Date date) {
		return new SimpleDateFormat("M/d").format(date);
	}
	
	/**
	 * ハイフン区切りの日付文字列(yyyy-MM-dd)を日付に変換する。<br>
	 * @param date 日付文字列
	 * @return 日付(変換できない場合はnull)
	 */
	public static Date convHyphenDateToDate(String date) {
		return parse(date, "yyyy-MM-dd");
	}
	
	/**
	 * 年、月、日の文字列から日付文字列(yyyy/MM/dd)を作成する。<br>
	 * 月、日が一桁の場合は「0」を付加する。<br>
	 * @param year  年
	 * @param month 月
	 * @param day   日
	 * @return 日付文字列(例:2010/05/01)
	 */
	public static String convStringDateFormatted(String year, String month, String day) {
		return year + "/" + (month.length() < 2 ? "0" + month : month) + "/" + (day.length() < 2 ? "0" + day : day);
	}
	
	/**
	 * スラッシュ区切りの日付文字列(yyyy/MM/dd)を日付に変換する。<br>
	 * @param date 日付文字列
	 * @return 日付(変換できない場合はnull)
	 */
	public static Date convStringDateToDate(String date) {
		return parse(date, "yyyy/MM/dd");
	}
	
	/**
	 * 日時を文字列(yyyy/MM/dd HH:mm:ss)に変換する。<br>
	 * @param date 日時
	 * @return 日時文字列
	 */
	public static String getDateTime(Date date) {
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date);
	}
	
	/**
	 * @return 現在日時
	 */
	public static Date getNowDate() {
		return new Date();
	}
	
	/**
	 * @return システム日付(時刻は0:00)
	 */
	public static Date getSystemDate() {
		return MospUtility.getSystemDate();
	}
	
	/**
	 * 年、月の文字列から、その月の1日を取得する。<br>
	 * @param year  年
	 * @param month 月(1～12)
	 * @return 対象月の1日(時刻は0:00)
	 */
	public static Date getYearMonth(String year, String month) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
		return cal.getTime();
	}
	
	/**
	 * 日付文字列を書式に従って日付に変換する。<br>
	 * @param date   日付文字列
	 * @param format 書式
	 * @return 日付(変換できない場合はnull)
	 */
	private static Date parse(String date, String format) {
		if (date == null) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// 存在しない日付は変換しない
		sdf.setLenient(false);
		try {
			return sdf.parse(date);
		} catch (ParseException e) {
			return null;
		}
	}
	
}
