package jp.brirevik.common.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import java.util.TreeSet;

/**
 * 共通ユーティリティ。
 */
public class MospUtility {
	
	/**
	 * 処理シーケンス生成用乱数
	 */
	private static final SecureRandom	RANDOM	= new SecureRandom();
	
	/**
	 * コマンドに対応するアクションのインスタンスを取得する。
	 * @param ctl コントローラプロパティ
	 * @param cmd コマンド
	 * @return アクションのインスタンス
	 * @throws MospException コマンドが登録されていない場合(5001)、インスタンス生成に失敗した場合
	 */
	public static Object getInstance(Properties ctl, String cmd) throws MospException {
		String className = ctl.getProperty(cmd);
		if (className == null) {
			throw new MospException(MospConst.EX_CMD_INVALID);
		}
		return InstanceFactory.loadInstance(className.trim());
	}
	
	/**
	 * プロパティファイル(UTF-8)を読み込む。
	 * @param path ファイルパス
	 * @return プロパティ
	 * @throws IOException ファイルが存在しない、読込に失敗
	 */
	public static Properties getResource(String path) throws IOException {
		Properties properties = new Properties();
		try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
			properties.load(reader);
		}
		return properties;
	}
	
	/**
	 * アプリ毎のプロパティを追加する。<br>
	 * ディレクトリ直下の各アプリのディレクトリに同名のファイルがあれば、その内容を追加する。
	 * @param properties 追加先プロパティ
	 * @param dir        ディレクトリ
	 * @param fileName   ファイル名
	 * @throws IOException 読込に失敗
	 */
	public static void addResources(Properties properties, String dir, String fileName) throws IOException {
		File[] apps = new File(dir).listFiles(File::isDirectory);
		if (apps == null) {
			return;
		}
		Arrays.sort(apps);
		for (File app : apps) {
			File file = new File(app, fileName);
			if (file.isFile()) {
				properties.putAll(getResource(file.getPath()));
			}
		}
	}
	
	/**
	 * プロパティをJavaScriptのオブジェクトとしてファイルに出力する。
	 * @param properties プロパティ
	 * @param path       出力ファイルパス
	 * @param name       JavaScriptの変数名
	 * @throws IOException 出力に失敗
	 */
	public static void convProperties(Properties properties, String path, String name) throws IOException {
		File file = new File(path);
		file.getParentFile().mkdirs();
		StringBuffer sb = new StringBuffer("var " + name + " = {");
		String separator = MospConst.LINE_SEPARATOR;
		for (String key : new TreeSet<String>(properties.stringPropertyNames())) {
			sb.append(separator + "\t\"" + escapeJs(key) + "\" : \"" + escapeJs(properties.getProperty(key)) + "\"");
			separator = "," + MospConst.LINE_SEPARATOR;
		}
		sb.append(MospConst.LINE_SEPARATOR + "};" + MospConst.LINE_SEPARATOR);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			writer.write(sb.toString());
		}
	}
	
	/**
	 * JavaScriptの文字列用にエスケープする。
	 * @param value 値
	 * @return エスケープした値
	 */
	public static String escapeJs(String value) {
		return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n")
			.replace("<", "\\u003c");
	}
	
	/**
	 * メッセージを取得する。
	 * @param msg  メッセージプロパティ
	 * @param code メッセージコード
	 * @param rep  置換文字列(カンマ区切りで%1%,%2%…に対応)
	 * @return メッセージ
	 * @throws MospException メッセージが登録されていない場合(5005)
	 */
	public static String getMessage(Properties msg, String code, String rep) throws MospException {
		String message = msg.getProperty(code);
		if (message == null) {
			throw new MospException(MospConst.EX_NO_MESSAGE, code + "のメッセージが登録されていません。");
		}
		return replace(message, rep);
	}
	
	/**
	 * 文字列中の%1%,%2%…を置換文字列で置き換える。
	 * @param text 文字列
	 * @param rep  置換文字列(カンマ区切り)
	 * @return 置換後の文字列
	 */
	public static String replace(String text, String rep) {
		if (rep == null || rep.isEmpty()) {
			return text;
		}
		String[] reps = rep.split(MospConst.DATA_SEPARATOR, -1);
		for (int i = 0; i < reps.length; i++) {
			text = text.replace("%" + (i + 1) + "%", reps[i]);
		}
		return text;
	}
	
	/**
	 * 処理シーケンスを生成する。<br>
	 * 保持している処理シーケンスとは異なる値を返す。
	 * @param hasSe    SE jarの有無(SE jarは無いため用いない)
	 * @param procSeq  保持している処理シーケンス
	 * @return 処理シーケンス
	 */
	public static String generateProcSeq(boolean hasSe, String procSeq) {
		String seq;
		do {
			seq = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
		} while (seq.equals(procSeq));
		return seq;
	}
	
	/**
	 * ダイジェスト(MD5の16進数文字列)を取得する。
	 * @param value 値
	 * @return ダイジェスト
	 * @throws NoSuchAlgorithmException アルゴリズムが無い
	 */
	public static String getDigest(String value) throws NoSuchAlgorithmException {
		return toHex(MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8)));
	}
	
	/**
	 * パスワードを保存用に暗号化する。<br>
	 * SE jarが無いため、SHA-256による一方向のダイジェストとする。
	 * @param digest パスワードのダイジェスト
	 * @param hasSe  SE jarの有無
	 * @return 暗号化したパスワード
	 * @throws NoSuchAlgorithmException アルゴリズムが無い
	 */
	public static String encrypt(String digest, boolean hasSe) throws NoSuchAlgorithmException {
		return toHex(MessageDigest.getInstance("SHA-256").digest(digest.getBytes(StandardCharsets.UTF_8)));
	}
	
	/**
	 * バイト列を16進数文字列に変換する。
	 * @param bytes バイト列
	 * @return 16進数文字列
	 */
	private static String toHex(byte[] bytes) {
		StringBuffer sb = new StringBuffer();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}
	
	/**
	 * @return フレームワークのバージョン
	 */
	public static String getMospJarVersion() {
		return MospConst.MOSP_JAR_VERSION;
	}
	
	/**
	 * システム日付(時刻なし)を取得する。
	 * @return システム日付
	 */
	public static Date getSystemDate() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
	
	/**
	 * 日数を加算した日付を取得する。
	 * @param date 日付
	 * @param days 日数
	 * @return 加算後の日付
	 */
	public static Date addDay(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.DATE, days);
		return cal.getTime();
	}
	
	/**
	 * 日付を文字列に変換する。
	 * @param date   日付
	 * @param format 書式
	 * @return 日付文字列
	 */
	public static String getDateString(Date date, String format) {
		return new SimpleDateFormat(format).format(date);
	}
	
	/**
	 * 日付文字列(yyyy/MM/dd)から日付を取得する。
	 * @param date 日付文字列
	 * @return 日付
	 * @throws MospException 日付に変換できない場合(5009)
	 */
	public static Date getDate(String date) throws MospException {
		SimpleDateFormat format = new SimpleDateFormat(MospConst.DATE_FORMAT);
		format.setLenient(false);
		try {
			return format.parse(date);
		} catch (ParseException | NullPointerException e) {
			throw new MospException(MospConst.EX_DATE_INVALID);
		}
	}
	
	/**
	 * @param date 日付
	 * @return 年
	 */
	public static int getYear(Date date) {
		return getField(date, Calendar.YEAR);
	}
	
	/**
	 * @param date 日付
	 * @return 月(1～12)
	 */
	public static int getMonth(Date date) {
		return getField(date, Calendar.MONTH) + 1;
	}
	
	/**
	 * @param date 日付
	 * @return 日
	 */
	public static int getDay(Date date) {
		return getField(date, Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * 日付の項目を取得する。
	 * @param date  日付
	 * @param field Calendarの項目
	 * @return 値
	 */
	private static int getField(Date date, int field) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(field);
	}
}
