package jp.brirevik.common.utils;

/**
 * 時間処理を行う為のメソッド群を保持する。
 */
public class TimeUtil {
	
	/**
	 * 分単位の時間を時間単位の小数に変換する。<br>
	 * @param minutes 時間(分)
	 * @return 時間(時間単位、例:450分は7.5)
	 */
	public static double convIntegerTimeToDoubleTime(int minutes) {
		return minutes / 60.0;
	}
	
}
