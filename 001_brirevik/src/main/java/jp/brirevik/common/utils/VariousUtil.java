package jp.brirevik.common.utils;

/**
 * 汎用的な判定を行う為のメソッド群を保持する。
 */
public class VariousUtil {
	
	/**
	 * @param obj 対象
	 * @return 判定結果(true:null)
	 */
	public static boolean isNull(Object obj) {
		return obj == null;
	}
	
	/**
	 * @param obj 対象
	 * @return 判定結果(true:null以外)
	 */
	public static boolean isNotNull(Object obj) {
		return obj != null;
	}
	
}
