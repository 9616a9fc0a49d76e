package jp.brirevik.common.common;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * 画面表示用VOの基底クラス。<br>
 * メッセージ、エラーメッセージ、エラー項目、入力チェック、XML出力を扱う。
 */
public class BaseVo implements VoInterface, Serializable {
	
	private static final long		serialVersionUID	= 4196553725178541227L;
	
	/**
	 * 環境設定
	 */
	private Properties				cfg;
	/**
	 * メッセージプロパティ
	 */
	private Properties				msg;
	/**
	 * 名称プロパティ
	 */
	private Properties				nam;
	/**
	 * コマンド
	 */
	private String					cmd;
	/**
	 * ASPユーザ情報
	 */
	private CmAspUserDto			aspUser;
	/**
	 * ユーザ情報
	 */
	private CmUserDto				user;
	/**
	 * JavaScript(定数、項目名)の出力要否
	 */
	protected boolean				needDirectJs;
	/**
	 * 画面JSPのパス
	 */
	private String					viewPath;
	/**
	 * ユーザID
	 */
	private String					userId;
	/**
	 * 処理シーケンス
	 */
	private String					procSeq;
	/**
	 * メッセージ
	 */
	private String					message;
	/**
	 * エラーメッセージ
	 */
	private List<String>			errMessage			= new ArrayList<String>();
	/**
	 * エラー項目
	 */
	private List<String>			errField			= new ArrayList<String>();
	/**
	 * 入力チェックでエラーがあった場合true
	 */
	private boolean					validationError;
	/**
	 * XML出力用ドキュメント
	 */
	private transient Document		docXml;
	
	/**
	 * コンストラクタ。<br>
	 * 設定情報は{@link #initVo(Properties, Properties, Properties, String, CmAspUserDto, CmUserDto)}で設定する。
	 */
	public BaseVo() {
		// 処理無し
	}
	
	/**
	 * コンストラクタ。
	 * @param cfg     環境設定
	 * @param msg     メッセージ項目情報
	 * @param nam     ローカライズ項目情報
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user    ユーザ情報
	 */
	public BaseVo(Properties cfg, Properties msg, Properties nam, String cmd, CmAspUserDto aspUser, CmUserDto user) {
		initVo(cfg, msg, nam, cmd, aspUser, user);
	}
	
	/**
	 * 設定情報を設定し、項目名を設定する。
	 * @param cfg     環境設定
	 * @param msg     メッセージ項目情報
	 * @param nam     ローカライズ項目情報
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user    ユーザ情報
	 */
	public void initVo(Properties cfg, Properties msg, Properties nam, String cmd, CmAspUserDto aspUser,
			CmUserDto user) {
		this.cfg = cfg;
		this.msg = msg;
		this.nam = nam;
		this.cmd = cmd;
		this.aspUser = aspUser;
		this.user = user;
		setFieldsName();
	}
	
	/**
	 * 項目名(NAM_)を設定する。各VOでオーバーライドする。
	 */
	protected void setFieldsName() {
		// 処理無し
	}
	
	/**
	 * ローカライズ項目名を取得する。
	 * @param key キー
	 * @return 項目名(未登録の場合はキー)
	 */
	protected String getName(String key) {
		return nam == null ? key : nam.getProperty(key, key);
	}
	
	/**
	 * メッセージを取得する。
	 * @param code メッセージコード
	 * @param rep  置換文字列(カンマ区切り)
	 * @return メッセージ
	 * @throws MospException メッセージが登録されていない場合
	 */
	protected String getMessage(String code, String rep) throws MospException {
		return MospUtility.getMessage(msg, code, rep);
	}
	
	/**
	 * クラス名から画面JSPのパスを設定する。<br>
	 * 例：jp.brirevik.kintai.vo.PaidHolidayCardVo → /jsp/kintai/paidHolidayCard.jsp
	 * @param className VOのクラス名
	 */
	public void setViewPath(String className) {
		String[] names = className.split("\\.");
		String name = names[names.length - 1].replaceFirst("Vo$", "");
		viewPath = "/jsp/" + names[2] + "/" + Character.toLowerCase(name.charAt(0)) + name.substring(1) + ".jsp";
	}
	
	/**
	 * @return 画面JSPのパス
	 */
	public String getRetUrl() {
		return viewPath;
	}
	
	@Override
	public String getClassName() {
		return getClass().getName();
	}
	
	/**
	 * メッセージをクリアする。
	 */
	public void clearMessage() {
		message = null;
		errMessage.clear();
	}
	
	/**
	 * エラー項目をクリアする。
	 */
	public void clearErrField() {
		errField.clear();
	}
	
	/**
	 * 入力チェックを開始する。
	 */
	public void startValidation() {
		validationError = false;
	}
	
	/**
	 * 必須チェックを行う。
	 * @param value 値
	 * @param name  項目名
	 * @param field 項目
	 * @throws MospException メッセージの取得に失敗
	 */
	public void checkRequired(String value, String name, String field) throws MospException {
		if (value == null || value.isEmpty()) {
			addValidationError(getMessage("WC0001", name), field);
		}
	}
	
	/**
	 * コード(半角英数字)チェックを行う。空の場合はチェックしない。
	 * @param value 値
	 * @param name  項目名
	 * @param field 項目
	 * @throws MospException メッセージの取得に失敗
	 */
	public void checkCode(String value, String name, String field) throws MospException {
		if (value != null && !value.matches("[0-9A-Za-z]*")) {
			addValidationError(getMessage("WC0002", name), field);
		}
	}
	
	/**
	 * 文字数チェックを行う。
	 * @param value 値
	 * @param len   最大文字数
	 * @param name  項目名
	 * @param field 項目
	 * @throws MospException メッセージの取得に失敗
	 */
	public void checkLength(String value, int len, String name, String field) throws MospException {
		if (value != null && value.length() > len) {
			addValidationError(getMessage("WC0003", name + "," + len), field);
		}
	}
	
	/**
	 * 入力チェックのエラーを追加する。
	 * @param message メッセージ
	 * @param field   項目
	 */
	protected void addValidationError(String message, String field) {
		validationError = true;
		addErrMessage(message);
		addErrField(field);
	}
	
	/**
	 * 入力チェックを終了する。
	 * @throws MospException 入力チェックでエラーがあった場合(1001)
	 */
	public void endValidation() throws MospException {
		if (validationError) {
			throw new MospException(MospConst.EX_PARAMS_INVALID);
		}
	}
	
	/**
	 * XML出力用ドキュメントを作成する。
	 * @throws ParserConfigurationException ドキュメントの作成に失敗
	 */
	public void initXmlDoc() throws ParserConfigurationException {
		docXml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = docXml.createElement(MospConst.XML_ROOT_NODE);
		docXml.appendChild(root);
		Element retCode = docXml.createElement(MospConst.XML_RETCODE_NODE);
		retCode.setTextContent(MospConst.XML_RETCODE_OK);
		root.appendChild(retCode);
	}
	
	/**
	 * @return XML出力用ドキュメント
	 */
	public Document getDocXml() {
		return docXml;
	}
	
	/**
	 * @param code XMLリターンコード
	 */
	public void setXmlRetCode(String code) {
		docXml.getElementsByTagName(MospConst.XML_RETCODE_NODE).item(0).setTextContent(code);
	}
	
	@Override
	public String getXmlRetCode() {
		return docXml == null ? null : docXml.getElementsByTagName(MospConst.XML_RETCODE_NODE).item(0)
			.getTextContent();
	}
	
	@Override
	public String getDirectJs(Class<?> actionClass) throws IllegalAccessException {
		return getDirectJs(actionClass, null);
	}
	
	@Override
	public String getDirectJs(Class<?> actionClass, Object actionObj) throws IllegalAccessException {
		StringBuffer sb = new StringBuffer();
		for (Field field : actionClass.getFields()) {
			boolean isStatic = Modifier.isStatic(field.getModifiers());
			boolean isName = !isStatic && actionObj != null && field.getName().startsWith("NAM_");
			if (field.getType() == String.class && ((isStatic && Modifier.isFinal(field.getModifiers())) || isName)) {
				Object value = field.get(isStatic ? null : actionObj);
				sb.append("var " + field.getName() + " = \""
						+ MospUtility.escapeJs(value == null ? "" : value.toString()) + "\";"
						+ MospConst.LINE_SEPARATOR);
			}
		}
		return sb.toString();
	}
	
	/**
	 * HTML用にエスケープする。
	 * @param value 値
	 * @return エスケープした値(nullの場合は空文字)
	 */
	public static String escape(String value) {
		if (value == null) {
			return "";
		}
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
			.replace("'", "&#39;");
	}
	
	@Override
	public void setMessage(String message) {
		this.message = message;
	}
	
	@Override
	public String getEscMessage() {
		return escape(message);
	}
	
	@Override
	public void setErrMessage(List<String> exMessage) {
		errMessage = exMessage;
	}
	
	@Override
	public List<String> getErrMessage() {
		return errMessage;
	}
	
	@Override
	public void addErrMessage(String exMessage) {
		errMessage.add(exMessage);
	}
	
	@Override
	public void addErrField(String exField) {
		errField.add(exField);
	}
	
	@Override
	public void addErrDetails(int errDetailRowNo, String exField) {
		errField.add(exField + errDetailRowNo);
	}
	
	@Override
	public void setProcSeq(String procSeq) {
		this.procSeq = procSeq;
	}
	
	@Override
	public String getEscProcSeq() {
		return escape(procSeq);
	}
	
	@Override
	public String getEscTitle() {
		return escape(getConf(MospConst.PPT_APP_TITLE));
	}
	
	@Override
	public String getEscVersion() {
		return escape(getConf(MospConst.PPT_APP_VERSION));
	}
	
	@Override
	public String getEscCopy() {
		return escape(getConf(MospConst.PPT_APP_COPY));
	}
	
	/**
	 * 環境設定の値を取得する。
	 * @param key キー
	 * @return 値(設定が無い場合はnull)
	 */
	private String getConf(String key) {
		return cfg == null ? null : cfg.getProperty(key);
	}
	
	@Override
	public String getEscCommonCss() {
		if (user != null && user.getCommonCss() != null && !user.getCommonCss().isEmpty()) {
			return escape(user.getCommonCss());
		}
		return MospConst.CSS_DEFAULT;
	}
	
	@Override
	public List<String> getExtraCss() {
		return new ArrayList<String>();
	}
	
	@Override
	public List<String> getExtraJs() {
		return new ArrayList<String>();
	}
	
	@Override
	public boolean getIsDialog() {
		return false;
	}
	
	/**
	 * @return JavaScript(定数、項目名)の出力要否
	 */
	public boolean isNeedDirectJs() {
		return needDirectJs;
	}
	
	/**
	 * @param userId ユーザID
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * @return ユーザID
	 */
	public String getUserId() {
		return userId;
	}
	
	/**
	 * @return 名称プロパティ
	 */
	public Properties getNam() {
		return nam;
	}
	
	/**
	 * @return ユーザ情報
	 */
	public CmUserDto getUser() {
		return user;
	}
}
