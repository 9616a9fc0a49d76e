/*
 * Gathers the shared constants of the MosP framework in one final class with no methods: request
 * parameter names, request/session attribute keys, configuration file names and property keys,
 * page URLs, log labels, numeric error codes with their log texts, message and command codes, flag
 * and authority values, response content types, encodings, limits and XML node names. Fields
 * without a modifier are visible only inside this package, while public ones are visible
 * everywhere. Most values are literals, except LINE_SEPARATOR, which is read from the
 * "line.separator" system property when the class initializes, and the four String arrays built
 * from other constants. DELETE_FLAG_VALUE and DELETE_FLAG_TITLE line up by index, as do
 * AUTH_MOSP_VALUE and AUTH_MOSP_TITLE: index 1 pairs "1" with "無効", and "90" with "管理者".
 */
package jp.brirevik.common.common;

/**
 * MosP全体に関わる定数を設定するクラス
 * (アプリケーション固有の諸定数・定ファイルキー)
 */
final public class MospConst {
	
	/**
	 * バージョン
	 */
	public static final String				MOSP_JAR_VERSION			= "1.1.39";
	
	/**
	 * Request parameter names. A static final String set from a literal is a compile-time constant
	 * that Java copies into each class using it, so after changing one of these values every class
	 * that refers to it must be recompiled.
	 */
	public static final String				PRM_CMD						= "cmd";
	public static final String				PRM_KEY1					= "key1";
	public static final String				PRM_KEY2					= "key2";
	public static final String				PRM_KEY						= "key";
	/**
	 * Holds the same text, "procSeq", as ATT_PROC_SEQ. A parameter and an attribute can therefore
	 * share one name while still being stored in different places.
	 */
	public static final String				PRM_PROC_SEQ				= "procSeq";
	/**
	 * Holds the same "resType" as ATT_RESPONSE_TYPE and its deprecated twin. The values a response
	 * type can take are the RESPONSE_TYPE_ strings further down.
	 */
	public static final String				PRM_RESPONSE_TYPE			= "resType";
	
	
	/**
	 * These attribute names are package-private, so they are visible only inside
	 * jp.brirevik.common.common.
	 */
	static final String						ATT_PROC_SEQ				= "procSeq";
	/**
	 * Like ATT_PROC_SEQ above, these five keys have no access modifier. Any code outside this
	 * package must reach their values some other way.
	 */
	static final String						ATT_CTX						= "ctx";
	static final String						ATT_CTL						= "ctl";
	static final String						ATT_CFG						= "cfg";
	static final String						ATT_NAM						= "nam";
	static final String						ATT_MSG						= "msg";
	/**
	 * Every key from here to ATT_UPLOAD_EXIST is declared public, so code in any package can read
	 * it. Only the keys above this line are held to the package.
	 */
	public static final String				ATT_CMD						= "cmd";
	/**
	 * "nextCmd" is a key of its own and does not overlap "cmd", so an attribute stored under one
	 * key never replaces one stored under the other.
	 */
	public static final String				ATT_NEXTCMD					= "nextCmd";
	public static final String				ATT_FORWARD					= "forward";
	public static final String				ATT_URL						= "url";
	public static final String				ATT_ASPUSER					= "aspUser";
	public static final String				ATT_USER					= "user";
	public static final String				ATT_VO						= "vo";
	public static final String				ATT_MESSAGE					= "message";
	public static final String				ATT_ERR_MESSAGE				= "errMessage";
	public static final String				ATT_FORMER_VO				= "formerVo";
	public static final String				ATT_STORE_VO				= "storeVo";
	public static final String				ATT_DTO						= "dto";
	public static final String				ATT_LIST					= "list";
	/**
	 * The deprecated ATT_RESPONASE_TYPE below holds the same "resType". Moving a caller from the
	 * deprecated name to this one leaves the attribute key unchanged.
	 */
	public static final String				ATT_RESPONSE_TYPE			= "resType";
	@Deprecated
	public static final String				ATT_RESPONASE_TYPE			= "resType";
	public static final String				ATT_FILE_OBJECT				= "fileObject";
	public static final String				ATT_FILE_NAME				= "fileName";
	public static final String				ATT_MULTIPART_LIST			= "multipartList";
	/**
	 * Three version keys. Their names follow the same legal, SE and express split as the version
	 * log prefixes LOG_MSG_LEGAL_VERSION through LOG_MSG_EXPRESS_VERSION.
	 */
	public static final String				ATT_LEGAL_VER				= "legalVer";
	public static final String				ATT_SE_VER					= "seVer";
	public static final String				ATT_EXPRESS_VER				= "expressVer";
	/**
	 * Four keys whose names all end in _EXIST. Each names an attribute of its own, and the values
	 * stored under them are not fixed here.
	 */
	public static final String				ATT_POI_EXIST				= "poiExist";
	public static final String				ATT_JOD_EXIST				= "jodExist";
	public static final String				ATT_JASPER_EXIST			= "jasperExist";
	public static final String				ATT_UPLOAD_EXIST			= "uploadExist";
	
	/**
	 * Begins and ends with a slash, so adding a FILE_ name needs no separator: "/WEB-INF/" +
	 * FILE_CFG gives "/WEB-INF/mosp.properties".
	 */
	public static final String				PATH_INF					= "/WEB-INF/";
	/**
	 * Bare file names with no directory part. A path has to be added in front of them before a
	 * file can be opened.
	 */
	public static final String				FILE_HOT					= "hot.properties";
	public static final String				FILE_CFG					= "mosp.properties";
	public static final String				FILE_EXT					= "extra.properties";
	public static final String				FILE_CTL					= "controller.properties";
	public static final String				FILE_NAM					= "naming.properties";
	public static final String				FILE_MSG					= "message.properties";
	/**
	 * These three paths begin with "/", so they stay the same whatever page refers to them.
	 */
	public static final String				CSS_DEFAULT					= "/pub/common/css/mosp.css";
	public static final String				JS_COMMON					= "/pub/common/js/mosp.js";
	public static final String				JS_MESSAGE					= "/pub/common/js/message.js";
	
	
	/**
	 * Property keys with dotted prefixes that group them: "app.", "asp." and, further down, "acc."
	 * and "log.".
	 */
	public static final String				PPT_APP_DOCBASE				= "app.docbase";
	public static final String				PPT_ASP_FLAG				= "asp.flag";
	public static final String				PPT_ASP_ASPUSER				= "asp.aspuser";
	public static final String				PPT_ASP_ASPNAME				= "asp.aspname";
	public static final String				PPT_ASP_DBDRIVER			= "asp.dbdriver";
	public static final String				PPT_ASP_DBURL				= "asp.dburl";
	public static final String				PPT_ASP_DBUSER				= "asp.dbuser";
	/**
	 * Holds only the name of a property key. The password value itself is not set in this class.
	 */
	public static final String				PPT_ASP_DBPASS				= "asp.dbpass";
	public static final String				PPT_ASP_DSOURCE				= "asp.dsource";
	public static final String				PPT_APP_AVAILABLE			= "app.available";
	
	
	
	
	/**
	 * Six public keys, "acc." for account settings plus more "app." entries. They sit apart from
	 * the package-private keys that follow.
	 */
	public static final String				PPT_ACC_VALIDITY			= "acc.validity";
	public static final String				PPT_ACC_ATTEMPT				= "acc.attempt";
	public static final String				PPT_ACC_INTERVAL			= "acc.interval";
	public static final String				PPT_APP_LIST				= "app.list";
	public static final String				PPT_APP_INTERVAL			= "app.interval";
	public static final String				PPT_APP_LOGO				= "app.logo";
	
	/**
	 * These ten keys have no public modifier, so only code in this package can name them directly.
	 */
	static final String						PPT_APP_HOT					= "app.hot";
	static final String						PPT_APP_TITLE				= "app.title";
	static final String						PPT_APP_VERSION				= "app.version";
	static final String						PPT_APP_COPY				= "app.copy";
	/**
	 * The "log." keys are grouped here: pattern, count, size, level, name and separator.
	 */
	static final String						PPT_LOG_PATTERN				= "log.pattern";
	static final String						PPT_LOG_COUNT				= "log.count";
	static final String						PPT_LOG_SIZE				= "log.size";
	static final String						PPT_LOG_LEVEL				= "log.level";
	static final String						PPT_LOG_NAME				= "log.name";
	static final String						PPT_LOG_SEPARATOR			= "log.separator";
	
	
	/**
	 * 共通アプリケーション
	 */
	public static final String				APP_COMMON					= "common";
	/**
	 * 給与システム
	 */
	public static final String				APP_PAYROLL					= "payroll";
	/**
	 * 経費システム
	 */
	public static final String				APP_EXPENSE					= "expense";
	/**
	 * 将来拡張用システム(ほぼ固定名称のまま)
	 */
	public static final String				APP_SALES					= "sales";
	
	
	/**
	 * 予備拡張用1システム
	 */
	public static final String				APP_EXT1					= "lease";
	/**
	 * 予備拡張用2システム
	 */
	public static final String				APP_EXT2					= "ext2";
	/**
	 * 予備拡張用3システム
	 */
	public static final String				APP_EXT3					= "ext3";
	/**
	 * 予備拡張用4システム
	 */
	public static final String				APP_EXT4					= "ext4";
	/**
	 * 予備拡張用5システム
	 */
	public static final String				APP_EXT5					= "ext5";
	
	/**
	 * "/pub/" paths are static HTML pages and "/jsp/" paths are JSP views. All of them begin with
	 * "/".
	 */
	public static final String				URL_INDEX					= "/pub/common/index.html";
	public static final String				URL_ERROR					= "/pub/common/error.html";
	public static final String				URL_XML						= "/jsp/common/xml.jsp";
	public static final String				URL_LOGIN					= "/jsp/common/login.jsp";
	public static final String				URL_MENU					= "/jsp/common/menu.jsp";
	/**
	 * Has a slash at both ends, so a command or file name can be added straight after it.
	 */
	public static final String				URL_SRV						= "/srv/";
	/**
	 * The only relative path in this group. It resolves from the current location, so from
	 * "/app/srv/x" it points to "/app/pub/".
	 */
	public static final String				URL_PUB						= "../pub/";
	
	/**
	 * Japanese category labels that are written to the log as plain text. Changing one changes
	 * what appears in existing log output.
	 */
	public static final String				LOG_ACCESS					= "アクセス";
	public static final String				LOG_ACTION					= "アクション";
	public static final String				LOG_EXECUTE					= "更新クエリー実行";
	public static final String				LOG_VALID					= "入力値エラー";
	
	
	/**
	 * A second group of log labels, for framework information, security warnings, framework errors
	 * and runtime errors.
	 */
	public static final String				LOG_MOSPINF					= "MosP情報";
	public static final String				LOG_SECURE					= "セキュリティ警告";
	public static final String				LOG_MOSPERR					= "MosPエラー";
	public static final String				LOG_ERROR					= "実行時エラー";
	
	
	/*
	 * Service Exception Code
	 */
	// 不正なログイン
	public static final int					EX_PARAMS_INVALID			= 1001;
	/**
	 * Error codes are grouped by range: 10xx login, 101x session, 102x database, 1040 spreadsheet,
	 * 3xxx invalid request, 4xxx input, 5xxx execution, 9xxx environment. Some numbers, such as
	 * 3002 and 4005, have no constant here, so new codes must not be worked out by arithmetic.
	 */
	public static final int					EX_AUTH_FAILED				= 1002;
	public static final int					EX_ACCOUNT_LOCK				= 1003;
	public static final int					EX_AUTH_DELETED				= 1004;
	public static final int					EX_AUTH_NOT_EXIST			= 1005;
	public static final int					EX_NO_CODE					= 1006;
	
	
	// セッション切断系
	public static final int					EX_SESSION_TIMEOUT			= 1011;
	/**
	 * Session codes take the 1011 to 1013 range, above the login codes that end at 1006.
	 */
	public static final int					EX_SESSION_INVALID			= 1012;
	public static final int					EX_PROCSEQ_INVALID			= 1013;
	
	
	// DB実行系
	public static final int					EX_INSERT_FAILED			= 1021;
	/**
	 * Database codes. 1023 and 1024 also have matching user message codes WC1023 and WC1024 below.
	 */
	public static final int					EX_UPDATE_FAILED			= 1022;
	public static final int					EX_DUPLICATE				= 1023;
	public static final int					EX_EXCLUSIVE				= 1024;
	public static final int					EX_DELETE_FAILED			= 1025;
	
	
	// エクセル実行系
	public static final int					EX_NO_SHEET					= 1040;
	
	
	// 他不正リクエスト
	public static final int					EX_REQUEST_TYPE				= 3001;
	
	public static final int					EX_UNKNOWN_RDBMS			= 3003;
	
	
	// 入力値エラー
	public static final int					EX_CONTENT_LENGTH			= 4001;
	/**
	 * Codes 4001 to 4010 carry LOG_MSG_ texts with the same numbers. 4001 is the code named for a
	 * request body that is too long, and CONTENT_MAX_LEN is set to 17000000.
	 */
	public static final int					EX_CMD_NULL					= 4002;
	public static final int					EX_CMD_FORMAT				= 4003;
	public static final int					EX_PROCSEQ_NULL				= 4004;
	public static final int					EX_AUTHORITY				= 4006;
	public static final int					EX_NO_DATA					= 4007;
	public static final int					EX_SORTKEY_INVALID			= 4008;
	public static final int					EX_RESTYPE_NULL				= 4009;
	public static final int					EX_RESTYPE_INVALID			= 4010;
	// execute
	public static final int					EX_CMD_INVALID				= 5001;
	/**
	 * Execution errors 5001 to 5009 each have a LOG_MSG_ text with the same number.
	 */
	public static final int					EX_CTL_INVALID				= 5002;
	public static final int					EX_ASP_PROPERTIES			= 5003;
	public static final int					EX_APP_PROPERTIES			= 5004;
	public static final int					EX_NO_MESSAGE				= 5005;
	public static final int					EX_COUNT_FORWARD			= 5006;
	public static final int					EX_CM_USER_ILLEGAL			= 5007;
	public static final int					EX_PAGE_FAILED				= 5008;
	public static final int					EX_DATE_INVALID				= 5009;
	// 実行環境エラー
	public static final int					EX_RUNTIME_ERR				= 9001;
	/**
	 * Shares the 9xxx environment range with EX_RUNTIME_ERR above.
	 */
	public static final int					EX_WRONG_INSTANCE			= 9002;
	
	
	
	/*
	 * Exeption Message
	 */
	public static final String				LOG_MSG_LOGIN				= "ログイン";
	/**
	 * Fixed Japanese texts for log entries: login, logout, version prefixes and general notices.
	 */
	public static final String				LOG_MSG_LOGOUT				= "ログアウト";
	/**
	 * The version prefixes end in "-", so a version string can follow directly: this prefix +
	 * MOSP_JAR_VERSION gives "MosPフレームワークバージョン-1.1.39".
	 */
	public static final String				LOG_MSG_MOSP_VERSION		= "MosPフレームワークバージョン-";
	public static final String				LOG_MSG_LEGAL_VERSION		= "MosP法定ユーティリティーバージョン-";
	public static final String				LOG_MSG_SE_VERSION			= "MosPSEユーティリティーバージョン-";
	public static final String				LOG_MSG_EXPRESS_VERSION		= "MosP計算式ユーティリティーバージョン-";
	public static final String				LOG_MSG_NO_URL				= "フォワード先が設定されていません。";
	public static final String				LOG_MSG_MESSAGE_ERROR		= "ログメッセージが取得できませんでした。";
	public static final String				LOG_MSG_EXCLUDE				= "セッションを無効にしました。";
	
	
	/**
	 * From here on, the number in each LOG_MSG_ name is the value of an EX_ code. LOG_MSG_1002
	 * goes with EX_AUTH_FAILED = 1002, for example.
	 */
	public static final String				LOG_MSG_1001				= "入力パラメータが不正です。";
	public static final String				LOG_MSG_1002				= "パスワードに誤りがあります。";
	public static final String				LOG_MSG_1003				= "ロックされているアカウントでのログイン要求を受けました。";
	public static final String				LOG_MSG_1004				= "削除されているユーザーによるログイン要求を受けました。";
	public static final String				LOG_MSG_1005				= "存在しないユーザーによるログイン要求を受けました。";
	public static final String				LOG_MSG_1006				= "存在しないコードによる登録要求を受けました。";
	
	
	// セッション切断系
	public static final String				LOG_MSG_1011				= "セッションが切断されました。";
	public static final String				LOG_MSG_1012				= "セッションに必要な情報が含まれていません。";
	public static final String				LOG_MSG_1013				= "処理シーケンスが不正なリクエストを受け取りました。";
	
	
	// DB実行系
	public static final String				LOG_MSG_1021				= "データ挿入処理に失敗しました。";
	public static final String				LOG_MSG_1022				= "データ更新処理に失敗しました。";
	
	public static final String				LOG_MSG_1023				= "既に存在するデータに対して新規登録を試みました。";
	public static final String				LOG_MSG_1024				= "更新日時による排他制御に掛かりました。";
	
	public static final String				LOG_MSG_1025				= "データ削除処理に失敗しました。";
	
	
	// エクセル実行系
	public static final String				LOG_MSG_1040				= "存在しないシートに対する操作を試みました。";
	
	
	// 他不正リクエスト
	public static final String				LOG_MSG_3001				= "リクエストタイプGetは無効です。";
	/**
	 * 3003 goes with EX_UNKNOWN_RDBMS. The RDBMS_ ints further down name the two database kinds
	 * this class knows.
	 */
	public static final String				LOG_MSG_3003				= "RDBMSが不明なためRDBMS依存クエリーを実行できません。";
	
	// 入力値エラー
	public static final String				LOG_MSG_4001				= "ボディーが長すぎるリクエストを受け取りました。";
	public static final String				LOG_MSG_4002				= "コマンドの無いリクエストを受け取りました。";
	public static final String				LOG_MSG_4003				= "コマンドフォーマットが不正なリクエストを受け取りました。";
	public static final String				LOG_MSG_4004				= "処理シーケンスの無いリクエストを受け取りました。";
	public static final String				LOG_MSG_4006				= "権限を持たない機能の実行を試みました。";
	public static final String				LOG_MSG_4007				= "存在しないデータに対する操作を試みました。";
	public static final String				LOG_MSG_4008				= "存在しないキーによるソートを試みました。";
	public static final String				LOG_MSG_4009				= "リクエストタイプの無いリクエストを受け取りました。";
	public static final String				LOG_MSG_4010				= "リクエストタイプが不正なリクエストを受け取りました。";
	
	
	// 実行環境エラー
	public static final String				LOG_MSG_5001				= "コマンドが登録されていません。controll.propertiesを見直してください。";
	public static final String				LOG_MSG_5002				= "設定されているクラスが見つかりません。controll.propertiesを見直してください。";
	public static final String				LOG_MSG_5003				= "ASP設定に誤りがあります。mosp.propertiesを見直してください。";
	public static final String				LOG_MSG_5004				= "アプリケーション設定に誤りがあります。mosp.propertiesを見直してください。";
	public static final String				LOG_MSG_5005				= "メッセージの取得に失敗しました。message.propertiesを見直してください。";
	public static final String				LOG_MSG_5006				= "フォワード回数が多すぎます。controll.propertiesを見直してください。";
	public static final String				LOG_MSG_5007				= "テーブルCM_USERに誤りがあります。";
	public static final String				LOG_MSG_5008				= "頁操作でクラスの取得ができませんでした。";
	public static final String				LOG_MSG_5009				= "日付操作に失敗しました。";
	
	
	// 実行環境エラー
	public static final String				LOG_MSG_9002				= "インスタンスの型が想定外であるため処理できませんでした。";
	
	
	/**
	 * Holds the placeholders %1% and %2%. The order follows the text itself: the sequence sent
	 * with the request first, then the sequence held.
	 */
	public static final String				LOG_MSG_PROC_SEQ			= "送信処理シーケンス：%1% と 保持処理シーケンス：%2% が異なります。";
	
	/*
	 * Message Code(msg)
	 */
	public static final String				MSG_INSERT					= "IC0001";
	/**
	 * Message codes are six-character strings, not ints. The IC codes here have gaps, with 0003
	 * missing.
	 */
	public static final String				MSG_UPDATE					= "IC0002";
	public static final String				MSG_DELETE					= "IC0004";
	public static final String				MSG_NO_DATA					= "IC0011";
	
	
	/**
	 * The digits in the WC codes match EX_ values: WC1002 and 1002, WC1003 and 1003, WC1006,
	 * WC1011, WC1023, WC1024.
	 */
	public static final String				MSG_LOGOUT					= "IC0102";
	public static final String				MSG_AUTH_FAILED				= "WC1002";
	public static final String				MSG_ACCOUNT_LOCK			= "WC1003";
	public static final String				MSG_NO_CODE					= "WC1006";
	public static final String				MSG_SESSION_TIMEOUT			= "WC1011";
	public static final String				MSG_DUPLICATE				= "WC1023";
	public static final String				MSG_EXCLUSIVE				= "WC1024";
	
	
	/*
	 * Command Code
	 */
	public static final String				CMD_INDEX					= "C1011";
	public static final String				CMD_MENU					= "C1010";
	public static final String				CMD_ADMIN_MENU				= "C1015";
	public static final String				CMD_PAYROLL_MENU			= "P1010";
	public static final String				CMD_EXPENSE_MENU			= "E1010";
	public static final String				CMD_SALES_MENU				= "S1010";
	public static final String				CMD_LOGOUT					= "C1030";
	public static final String				CMD_PASS_FORCE				= "C1052";
	/**
	 * Three list commands numbered in a row: C1040 shows a list, C1041 the one before and C1042
	 * the one after.
	 */
	public static final String				CMD_LIST_SHOW				= "C1040";
	public static final String				CMD_LIST_FORMER				= "C1041";
	public static final String				CMD_LIST_NEXT				= "C1042";

	/*
	 * 有効フラグ
	 */
	/**
	 * 削除フラグ：有効
	 */
	public static final int					DELETE_FLAG_OFF				= 0;
	/**
	 * 削除フラグ：無効
	 */
	public static final int					DELETE_FLAG_ON				= 1;
	/**
	 * 削除フラグ表示名：有効
	 */
	public static final String				DELETE_FLAG_OFF_NAME		= "有効";
	/**
	 * 削除フラグ表示名：無効
	 */
	public static final String				DELETE_FLAG_ON_NAME			= "無効";
	/**
	 * フラグに対応して有効無効文字列を獲得
	 */
	static final String[]					DELETE_FLAG_VALUE			= new String[] {
			String.valueOf(DELETE_FLAG_OFF), String.valueOf(DELETE_FLAG_ON),
	};
	/**
	 * フラグに対応して有効無効表示文字列を獲得
	 */
	static final String[]					DELETE_FLAG_TITLE			= new String[] {
			DELETE_FLAG_OFF_NAME, DELETE_FLAG_ON_NAME,
	};
	
	/*
	 * 権限区分
	 */
	/**
	 * 権限区分：一般ユーザー
	 */
	public static final String				AUTH_MOSP_USER				= "10";
	/**
	 * 権限区分：管理者
	 */
	public static final String				AUTH_MOSP_ADMIN				= "90";
	/**
	 * 権限区分表示名：一般ユーザー
	 */
	public static final String				AUTH_MOSP_USER_NAME			= "一般ユーザー";
	/**
	 * 権限区分表示名：管理者
	 */
	public static final String				AUTH_MOSP_ADMIN_NAME		= "管理者";
	/**
	 * 権限に対応して権限区分を獲得
	 */
	static final String[]					AUTH_MOSP_VALUE				= new String[] { AUTH_MOSP_USER, AUTH_MOSP_ADMIN };
	/**
	 * 権限に対応して権限区分名を獲得
	 */
	static final String[]					AUTH_MOSP_TITLE				= new String[] { AUTH_MOSP_USER_NAME,
			AUTH_MOSP_ADMIN_NAME													};
	
	
	/*
	 * MosP返信ヘッダ
	 */
	public static final String				RESPONSE_CONT_TYPE_HTML		= "text/html; charset=Windows-31J";
	/**
	 * The text, file and XML types declare Windows-31J, the same charset as REQUEST_CHAR_ENC.
	 */
	public static final String				RESPONSE_CONT_TYPE_FILE		= "application/octet-stream; charset=Windows-31J";
	public static final String				RESPONSE_CONT_TYPE_XML		= "text/xml; charset=Windows-31J";
	/**
	 * The image type has no charset part, since JPEG data is binary.
	 */
	public static final String				RESPONSE_CONT_TYPE_IMAGE	= "image/jpeg";
	/**
	 * Because the class is final and has no subclasses, protected here gives the same reach as
	 * package access.
	 */
	protected static final String			RESPONSE_HEADER_FILE		= "Content-Disposition";
	/**
	 * Ends in "filename=", so the name is added right after it: this + "a.csv" gives "attachment;
	 * filename=a.csv".
	 */
	protected static final String			RESPONSE_HEADER_VALUE_FILE	= "attachment; filename=";
	
	/**
	 * 返信データタイプ：html
	 */
	public static final String				RESPONSE_TYPE_HTML			= "html";
	/**
	 * 返信データタイプ：file
	 */
	public static final String				RESPONSE_TYPE_FILE			= "file";
	/**
	 * 返信データタイプ：image
	 */
	public static final String				RESPONSE_TYPE_IMAGE			= "image";
	/**
	 * 返信データタイプ：xml
	 */
	public static final String				RESPONSE_TYPE_XML			= "xml";
	
	
	
	
	/*
	 * MosP設定項目
	 */
	static final String						REQUEST_CHAR_ENC			= "Windows-31J";	// requestのchar
															// encoding
	static final String						XML_CHAR_ENC				= "SHIFT_JIS";		// xml宣言文
															// char
															// encoding
	
	
	static final int						CONTENT_MAX_LEN				= 17000000;			// httpBody長
	
	/**
	 * ユーザーID最大文字数
	 */
	public static final int					LEN_USER_ID					= 10;
	
	/**
	 * パスワード許容文字数
	 */
	public static final int					LEN_PASSWORD				= 32;
	/**
	 * パスワード最少文字数
	 */
	public static final int					LEN_MIN_PASSWORD			= 4;
	
	/**
	 * 電話番号許容文字<br>
	 * (数字とハイフンのみ)
	 */
	public static final String				REG_PHONE					= "[0-9-]*";
	/**
	 * 小数正規表現分割(前半)<br>
	 * (最大整数部桁数で分割可能)<br>
	 * 整数部は、0以外の0から始まる数値を不許可<br>
	 * 小数部桁数は、最大小数部桁数まで
	 */
	public static final String				REG_DECIMAL_PRE				= "^(([1-9]\\d{0,";
	/**
	 * 小数正規表現分割(中盤)<br>
	 * (最大小数部桁数で分割可能)<br>
	 * 小数部桁数は、最大小数部桁数まで
	 */
	public static final String				REG_DECIMAL_MID				= "})|0)(\\.\\d{1,";
	/**
	 * 小数正規表現分割(後半)
	 */
	public static final String				REG_DECIMAL_AFT				= "})?$";
	
	
	/**
	 * 改行区切り文字列
	 */
	public static final String				LINE_SEPARATOR				= System.getProperty("line.separator");
	/**
	 * 年月日表記フォーマット
	 */
	static final String						DATE_FORMAT					= "yyyy/MM/dd";
	/**
	 * 時分秒表記フォーマット
	 */
	static final String						TIME_FORMAT					= "HH:mm:ss";
	/**
	 * 曜日表記フォーマット
	 */
	static final String						DAY_FORMAT					= "E";
	
	/**
	 * 開始フラグ文言
	 */
	static final String						ACTION_START				= "開始";
	/**
	 * 終了フラグ文言
	 */
	static final String						ACTION_END					= "終了";
	/**
	 * まだ登録されていないロール
	 */
	public static final String				AUTH_NO_AUTH				= "00";
	/**
	 * プログラム内でのデータ区切り文字
	 */
	public static final String				DATA_SEPARATOR				= ",";
	/**
	 * JavaScriptのメッセージ格納変数名
	 */
	public static final String				JS_MESSAGE_NAME				= "msg";
	
	
	/**
	 * <h4>Description</h4> Xml to Browser<br>
	 * <h4>XmlReturnCode</h4>成功時のコード<br>
	 * "0"
	 */
	public static final String				XML_RETCODE_OK				= "0";
	
	// XML_ROOT
	/**
	 * <h4>ROOTNODE</h4><br>
	 * "MospData"
	 */
	public static final String				XML_ROOT_NODE				= "MospData";
	/**
	 * <h4>FIELDNODE</h4><br>
	 * "Fields"
	 */
	public static final String				XML_FIELD_NODE				= "Fields";
	/**
	 * <h4>LISTNODE</h4><br>
	 * "List"
	 */
	public static final String				XML_LIST_NODE				= "List";
	
	
	/**
	 * <h4>RETCODENODE</h4><br>
	 * "XmlRetCode"
	 */
	public static final String				XML_RETCODE_NODE			= "XmlRetCode";
	/**
	 * <h4>PROCSEQNODE</h4><br>
	 * "ProcSeq"
	 */
	public static final String				XML_PROC_SEQ				= "ProcSeq";
	/**
	 * <h4>COUNTNODE</h4><br>
	 * "Count"
	 */
	public static final String				XML_COUNT_NODE				= "Count";
	/**
	 * <h4>MESSAGENODE</h4><br>
	 * "Message"
	 */
	public static final String				XML_MESSAGE_NODE			= "Message";
	/**
	 * <h4>ERR_MSGNODE</h4><br>
	 * "ErrorMessage"
	 */
	public static final String				XML_ERR_MSG_NODE			= "ErrorMessage";
	/**
	 * <h4>ERR_FIELDNODE</h4><br>
	 * "ErrorFields"
	 */
	public static final String				XML_ERR_FIELD_NODE			= "ErrorFields";
	/**
	 * <h4>ERR_DETAILNODE</h4><br>
	 * "ErrorDetails"
	 */
	public static final String				XML_ERR_DETAIL_NODE			= "ErrorDetails";
	
	/**
	 * <h4>XMLリスト行数属性名</h4>
	 */
	public static final String				XML_ATT_ROW_NO				= "rowNo";
	
	/**
	 * データが存在しないことを示す値
	 */
	public static final String				DATA_IS_NOT_EXIST			= "0";
	/**
	 * データが存在することを示す値
	 */
	public static final String				DATA_IS_EXIST				= "1";
	
	
	/**
	 * MYSQL
	 */
	static final int						RDBMS_MYSQL					= 1;
	/**
	 * PostgreSQL
	 */
	static final int						RDBMS_PGSQL					= 2;
	
	
	/**
	 * 頁で表示される頁遷移ボタンの最大数<br>
	 * (ex : <<(固定遷移) < 2 3 [4] 5 6 > >>(固定遷移)
	 */
	static final int						COUNT_PAGE_BUTTON			= 10;
}
