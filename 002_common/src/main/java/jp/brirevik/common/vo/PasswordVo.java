/*
 * Holds the password-change screen's state: it takes the three client-side digests from the
 * request, checks them against the stored password, and exposes the new digest for saving.
 * setParams must run before validate, since validate reads the fields it fills, and setFieldsName
 * supplies the localized labels that validate passes to checkRequired. userName, mode and cmdMenu
 * are plain screen values set and read by callers.
 */
package jp.brirevik.common.vo;

import java.security.NoSuchAlgorithmException;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * パスワード変更画面の情報を保持する。<br>
 * パスワードは画面でダイジェスト(MD5)に変換されて送られる。<br>
 */
public class PasswordVo extends BaseVo {
	
	private static final long	serialVersionUID			= 3518762263907716905L;
	
	/**
	 * 現在のパスワード(ダイジェスト)。
	 */
	public static final String	PRM_HDN_PASSWORD			= "hdnPassword";
	
	/**
	 * 新しいパスワード(ダイジェスト)。
	 */
	public static final String	PRM_HDN_NEW_PASSWORD		= "hdnNewPassword";
	
	/**
	 * 確認用パスワード(ダイジェスト)。
	 */
	public static final String	PRM_HDN_CONFIRM_PASSWORD	= "hdnConfirmPassword";
	
	/**
	 * 現在のパスワードのローカライズ項目名。
	 */
	public String				NAM_PASSWORD;
	
	/**
	 * 新しいパスワードのローカライズ項目名。
	 */
	public String				NAM_NEW_PASSWORD;
	
	/**
	 * 確認用パスワードのローカライズ項目名。
	 */
	public String				NAM_CONFIRM_PASSWORD;
	
	/**
	 * ユーザ名。
	 */
	private String				userName;
	
	/**
	 * 表示モード(0:通常、1:強制パスワード変更)。
	 */
	private int					mode;
	
	/**
	 * メニューのコマンド。
	 */
	private String				cmdMenu;
	
	/**
	 * 現在のパスワード(ダイジェスト)。
	 */
	private String				hdnPassword;
	
	/**
	 * 新しいパスワード(ダイジェスト)。
	 */
	private String				hdnNewPassword;
	
	/**
	 * 確認用パスワード(ダイジェスト)。
	 */
	private String				hdnConfirmPassword;
	
	/**
	 * SE jarの有無。
	 */
	private boolean				hasSe;
	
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
	public PasswordVo(Properties cfg, Properties msg, Properties nam, String cmd, CmAspUserDto aspUser,
			CmUserDto user) {
		// コンストラクタ初期化
		super(cfg, msg, nam, cmd, aspUser, user);
		// 画面JSP取得(クラス兼用)
		setViewPath(getClassName());
	}
	
	@Override
	protected void setFieldsName() {
		// Each label is built by joining two localized items, and the result is the name shown in
		// required-field messages.
		NAM_PASSWORD = getName("C_NOW") + getName("C_PASSWORD");
		NAM_NEW_PASSWORD = getName("C_NEW") + getName("C_PASSWORD");
		NAM_CONFIRM_PASSWORD = getName("C_CONFIRM") + getName("C_PASSWORD");
	}
	
	/**
	 * クライアントから送られてくるパラメータ。<br>
	 * @param request リクエスト
	 */
	public void setParams(HttpServletRequest request) {
		// クライアントから送られるパラメータ
		hdnPassword = request.getParameter(PRM_HDN_PASSWORD);
		hdnNewPassword = request.getParameter(PRM_HDN_NEW_PASSWORD);
		hdnConfirmPassword = request.getParameter(PRM_HDN_CONFIRM_PASSWORD);
		// SE jarの有無(BaseAction#hasMospSeJar()と同じ判定、パスワード照合の暗号化に用いる)
		String seVer = (String)((ServletContext)request.getAttribute("ctx")).getAttribute("seVer");
		// Expects the ServletContext stored on the request under ctx; a null or empty seVer gives
		// false.
		hasSe = seVer != null && !seVer.equals("");
	}
	
	/**
	 * パラメータのバリデーション。<br>
	 * 必須チェックの後、現在のパスワードと登録済パスワードの一致、<br>
	 * 新しいパスワードと確認用パスワードの一致を確認する。<br>
	 * <br>
	 * @param storedPassword 登録済パスワード(暗号化済)
	 * @throws MospException バリデーションに失敗した場合
	 * @throws NoSuchAlgorithmException 暗号化に失敗
	 */
	public void validate(String storedPassword) throws MospException, NoSuchAlgorithmException {
		// バリデーション開始
		startValidation();
		checkRequired(hdnPassword, NAM_PASSWORD, PRM_HDN_PASSWORD);
		checkRequired(hdnNewPassword, NAM_NEW_PASSWORD, PRM_HDN_NEW_PASSWORD);
		checkRequired(hdnConfirmPassword, NAM_CONFIRM_PASSWORD, PRM_HDN_CONFIRM_PASSWORD);
		// Closes the required stage before the comparisons, which call encrypt and equals on these
		// values and so depend on them being present.
		endValidation();
		// 現在のパスワードの照合
		if (!MospUtility.encrypt(hdnPassword, hasSe).equals(storedPassword)) {
			// The submitted value is already an MD5 digest; encrypt hashes it again with SHA-256
			// into lowercase hex, so storedPassword must be in that same 64-character hex form to
			// match.
			addValidationError(getMessage("WC1007", ""), PRM_HDN_PASSWORD);
		}
		// 新しいパスワードと確認用パスワードの照合
		if (!hdnNewPassword.equals(hdnConfirmPassword)) {
			// Compares digests, not plain text; equal passwords produce equal MD5 digests, so a
			// mismatch is still detected.
			addValidationError(getMessage("WC1008", ""), PRM_HDN_CONFIRM_PASSWORD);
		}
		// バリデーション成否確認
		endValidation();
	}
	
	/**
	 * @return ユーザ名
	 */
	public String getUserName() {
		return userName;
	}
	
	/**
	 * @param userName ユーザ名
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * @return 表示モード
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * @param mode 表示モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/**
	 * @return メニューのコマンド
	 */
	public String getCmdMenu() {
		return cmdMenu;
	}
	
	/**
	 * @param cmdMenu メニューのコマンド
	 */
	public void setCmdMenu(String cmdMenu) {
		this.cmdMenu = cmdMenu;
	}
	
	/**
	 * @return 新しいパスワード(ダイジェスト)
	 */
	public String getHdnNewPassword() {
		// Returns the client's MD5 digest unhashed; for a later validate with this password to
		// match, the stored value must be this digest passed through MospUtility.encrypt.
		return hdnNewPassword;
	}
	
}
