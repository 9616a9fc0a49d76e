/*
 * Writes one comma-separated line per event (timestamp, level, type, IP, user ID, command,
 * message) through a java.util.logging Logger. The logger is built on the first log call from the
 * configuration passed then. The request overload takes the user from the session and the command
 * and configuration from request attributes, and outputErrorLog sends a stack trace at level 6.
 * Events below the configured level are dropped. Because the logger is built only once,
 * configuration passed on later calls does not change the file, name or separator, though setLevel
 * can still change the threshold.
 */
package jp.brirevik.common.common;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import jp.brirevik.common.dto.CmUserDto;

/**
 * ログ出力ユーティリティ。<br>
 * mosp.propertiesのlog.*の設定に従い、log.level以上のレベルのログをファイルに出力する。<br>
 * レベル：0 アクセス、1 アクション、4 情報、5 セキュリティ警告、6 エラー
 */
public class LogUtility {
	
	/**
	 * 出力するログレベルの下限
	 */
	private static int		level	= 0;
	
	/**
	 * ロガー(初回出力時に作成)
	 */
	private static Logger	logger;
	
	/**
	 * 区切り文字
	 */
	private static String	separator	= ",";
	
	/**
	 * ログを出力する。
	 * @param cfg     環境設定
	 * @param ip      IPアドレス
	 * @param userId  ユーザID
	 * @param cmd     コマンド
	 * @param lv      ログレベル
	 * @param type    ログ種別
	 * @param message メッセージ
	 */
	public static synchronized void log(Properties cfg, String ip, String userId, String cmd, int lv, String type,
			String message) {
		if (logger == null) {
			// Only the first call's cfg sets up the logger; the method is synchronized, so two
			// first calls cannot both run init.
			init(cfg);
		}
		// This check runs after init, so the level read from the configuration already applies to
		// the first call; for example, with level 4, action logs (1) are dropped and errors (6)
		// are kept.
		if (lv < level) {
			return;
		}
		String[] items = { MospUtility.getDateString(new Date(), "yyyy/MM/dd HH:mm:ss"), String.valueOf(lv), type,
			ip, userId, cmd, message };
		// Every line is written at INFO; the real level filter is the lv check above.
		logger.info(String.join(separator, items));
	}
	
	/**
	 * リクエストの情報を付けてログを出力する。
	 * @param request リクエスト
	 * @param lv      ログレベル
	 * @param type    ログ種別
	 * @param message メッセージ
	 */
	public static void log(HttpServletRequest request, int lv, String type, String message) {
		String userId = "";
		HttpSession session = request.getSession(false);
		// The instanceof test also covers a missing session attribute, which leaves the user ID
		// empty.
		if (session != null && session.getAttribute("user") instanceof CmUserDto) {
			userId = ((CmUserDto)session.getAttribute("user")).getUserId();
		}
		String cmd = (String)request.getAttribute("cmd");
		log((Properties)request.getAttribute("cfg"), request.getRemoteAddr(), userId, cmd == null ? "" : cmd, lv,
				type, message);
	}
	
	/**
	 * 例外のスタックトレースをエラーログに出力する。
	 * @param th      例外
	 * @param request リクエスト
	 */
	public static void outputErrorLog(Throwable th, HttpServletRequest request) {
		StringWriter sw = new StringWriter();
		th.printStackTrace(new PrintWriter(sw));
		log(request, 6, MospConst.LOG_ERROR, sw.toString());
	}
	
	/**
	 * ログレベルを設定する。
	 * @param cfg 環境設定
	 */
	public static synchronized void setLevel(Properties cfg) {
		level = Integer.parseInt(cfg.getProperty(MospConst.PPT_LOG_LEVEL, "0"));
	}
	
	/**
	 * ロガーを作成する。<br>
	 * 設定が無い場合やファイルを開けない場合は標準エラーに出力する。
	 * @param cfg 環境設定
	 */
	private static void init(Properties cfg) {
		logger = Logger.getLogger(cfg == null ? "mosp" : cfg.getProperty(MospConst.PPT_LOG_NAME, "mosp"));
		// Without a file pattern, no file handler is added and the parent handlers stay active, so
		// lines go to the console handler, and the level is not read from this cfg.
		if (cfg == null || cfg.getProperty(MospConst.PPT_LOG_PATTERN) == null) {
			return;
		}
		setLevel(cfg);
		separator = cfg.getProperty(MospConst.PPT_LOG_SEPARATOR, separator);
		try {
			// Rotates over a set number of files with a size limit in bytes (defaults 1 and
			// 1000000), appending to existing files instead of overwriting them.
			FileHandler handler = new FileHandler(cfg.getProperty(MospConst.PPT_LOG_PATTERN),
					Integer.parseInt(cfg.getProperty(MospConst.PPT_LOG_SIZE, "1000000")),
					Integer.parseInt(cfg.getProperty(MospConst.PPT_LOG_COUNT, "1")), true);
			handler.setEncoding("UTF-8");
			// The formatter writes only the prebuilt line, so no java.util.logging header is
			// added.
			handler.setFormatter(new Formatter() {
				
				@Override
				public String format(LogRecord record) {
					return record.getMessage() + MospConst.LINE_SEPARATOR;
				}
			});
			logger.addHandler(handler);
			// Stops lines from also reaching the parent (console) handlers.
			logger.setUseParentHandlers(false);
		} catch (IOException e) {
			// If the file cannot be opened, the logger has no file handler and keeps using its
			// parent handlers.
			e.printStackTrace();
		}
	}
}
