package jp.brirevik.common.utils;

/**
 * 文字列及びプルダウン用配列の処理を行う為のメソッド群を保持する。
 */
public class StringUtil {
	
	/**
	 * 配列の先頭に空白行({"", ""})を追加した配列を作成する。<br>
	 * @param array 元の配列({コード, 名称})
	 * @return 空白行を先頭に持つ新しい配列
	 */
	public static String[][] addArrayFirstRowSpace(String[][] array) {
		String[][] result = new String[array.length + 1][];
		result[0] = new String[]{ "", "" };
		System.arraycopy(array, 0, result, 1, array.length);
		return result;
	}
	
	/**
	 * 配列からコードに対応する名称を取得する。<br>
	 * @param code  コード
	 * @param array 配列({コード, 名称})
	 * @return 名称(無い場合はコード)
	 */
	public static String getCodeName(String code, String[][] array) {
		for (String[] row : array) {
			if (row[0].equals(code)) {
				return row[1];
			}
		}
		return code;
	}
	
	/**
	 * 月のプルダウン用配列を取得する。<br>
	 * @return 配列({"1", "1"}～{"12", "12"})
	 */
	public static String[][] getMonthArray() {
		String[][] array = new String[12][2];
		for (int i = 0; i < array.length; i++) {
			array[i][0] = String.valueOf(i + 1);
			array[i][1] = array[i][0];
		}
		return array;
	}
	
	/**
	 * 年のプルダウン用配列を取得する。<br>
	 * @param baseYear 基準年
	 * @param before   基準年より前の年数
	 * @param after    基準年より後の年数
	 * @return 配列(基準年-before～基準年+afterの{年, 年})
	 */
	public static String[][] getYearArray(int baseYear, int before, int after) {
		String[][] array = new String[before + after + 1][2];
		for (int i = 0; i < array.length; i++) {
			array[i][0] = String.valueOf(baseYear - before + i);
			array[i][1] = array[i][0];
		}
		return array;
	}
	
	/**
	 * 文字列が空でないかを判定する。<br>
	 * @param str 文字列
	 * @return 判定結果(true:nullでも空文字でもない)
	 */
	public static boolean isNotNull(String str) {
		return str != null && str.length() > 0;
	}
	
}
