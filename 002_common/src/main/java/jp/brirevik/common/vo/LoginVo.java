package jp.brirevik.common.vo;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * Holds the login screen's user ID and password; the user ID is kept through the base class, the
 * password in this class.
 */
public class LoginVo extends BaseVo {
	
	private static final long 	serialVersionUID	= 2337805367775252627L;
	
	/**
	 * ユーザID。
	 */
	public static final String	PRM_TXT_USER_ID		= "txtUserId";
	
	/**
	 * パスワード。
	 */
	public static final String	PRM_TXT_PASS		= "txtPass";
	
	/**
	 * ユーザID文字列長。
	 */
	public static final int		LEN_USER_ID			= 10;
	
	/**
	 * パスワード文字列長。
	 */
	public static final int		LEN_PASS			= 32;
	
	/**
	 * ユーザIDのローカライズ項目名。
	 */
	public String				NAM_USER_ID;
	
	/**
	 * パスワードのローカライズ項目名。
	 */
	public String				NAM_PASS;
	
	/**
	 * パスワード。
	 */
	private String				pass;
	
	
	/**
	 * コンストラクタ。<br>
	 * <br>
	 * @param cfg     Dicon設定情報
	 * @param msg     メッセージ項目情報
	 * @param nam     ローカライズ項目情報
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user    ユーザ情報
	 */
	public LoginVo(Properties cfg, Properties msg, Properties nam, String cmd, CmAspUserDto aspUser,
			CmUserDto user) {
		// コンストラクタ初期化
		super(cfg, msg, nam, cmd, aspUser, user);
		// JavaScript読み込み
		needDirectJs = true;
		// 画面JSP取得(クラス兼用)
		setViewPath(getClassName());
	}
	
	@Override
	protected void setFieldsName() {
		// The user ID label joins the localized C_USER and C_ID names with no separator.
		NAM_USER_ID = getName("C_USER") + getName("C_ID");
		NAM_PASS = getName("C_PASSWORD");
	}
	
	/**
	 * クライアントから送られてくるパラメータ。<br>
	 * @param request リクエスト
	 */
	public void setParams(HttpServletRequest request) {
		// クライアントから送られるパラメータ
		setUserId(request.getParameter(PRM_TXT_USER_ID));
		// getParameter yields null when the field is absent; validate reports that through
		// checkRequired.
		pass = request.getParameter(PRM_TXT_PASS);
	}
	
	/**
	 * パラメータのバリデーション。<br>
	 * <br>
	 * {@link BaseVo#startValidation()}を参照<br>
	 * <br>
	 * @throws MospException バリデーションに失敗した場合
	 */
	public void validate() throws MospException {
		// バリデーション開始
		startValidation();
		// For each field the required check comes before format and length checks; endValidation
		// then decides success or failure.
		checkRequired(getUserId(), NAM_USER_ID, PRM_TXT_USER_ID);
		checkRequired(pass, NAM_PASS, PRM_TXT_PASS);
		checkCode(getUserId(), NAM_USER_ID, PRM_TXT_USER_ID);
		checkCode(pass, NAM_PASS, PRM_TXT_PASS);
		checkLength(getUserId(), LEN_USER_ID, NAM_USER_ID, PRM_TXT_USER_ID);
		checkLength(pass, LEN_PASS, NAM_PASS, PRM_TXT_PASS);
		// バリデーション成否確認
		endValidation();
	}
	
	/**
	 * @return パスワード
	 */
	public String getPass() {
		return pass;
	}
	
	/**
	 * @param pass パスワード
	 */
	public void setPass(String pass) {
		this.pass = pass;
	}
}
