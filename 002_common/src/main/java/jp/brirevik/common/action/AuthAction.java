package jp.brirevik.common.action;

import java.util.Date;

import jp.brirevik.common.bean.AuthBean;
import jp.brirevik.common.common.BaseAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.LogUtility;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.vo.LoginVo;

/**
 * ユーザー認証に関する処理を行う。<br>
 */
public class AuthAction extends BaseAction {
	
	/**
	 * セッションの存在やASPユーザーの存在、ユーザの存在、権限、コマンドの実行順序のチェックを行わない。<br>
	 */
	public AuthAction() {
		// セッションを使用しない
		setNeedSession(false);
		// ASPユーザー情報不要
		setNeedAspUser(false);
		// 認証情報不要
		setNeedUser(false);
		// 権限チェックを行わない。
		setCheckAuth(false);
		// 処理順序チェックを行わない。
		setCheckProcSeq(false);
	}
	
	/**
	 * (非 Javadoc)
	 * @see jp.brirevik.common.common.BaseAction#action()
	 */
	@Override
	public void action() throws Exception {
		// VO取得
		BaseVo vo = getInitVo();
		// VOをセット
		setVo(vo);
		// デフォルトURLセット
		setUrl(vo.getRetUrl());
		// ASPユーザーオブジェクト生成
		createAspUser();
		// ログイン情報取得
		login(vo);
		// 次ページ遷移
		setNextPage(vo);
		// ユーザ情報の初期化
		setUserField();
		// ユーザ情報の格納
		storeUserInfo();
		// ログ出力
		LogUtility.log(request, 4, "MosP情報", "ログイン");
	}
	
	/**
	 * ログイン情報を取得する。<br><br>
	 * @param baseVo 基本VO
	 * @throws Exception
	 */
	protected void login(BaseVo baseVo) throws Exception {
		
		// View層Voを取得
		chkInstance(baseVo instanceof LoginVo);
		// The cast relies on the chkInstance check above passing for a LoginVo.
		LoginVo vo = (LoginVo)baseVo;
		
		// パラメータ取得
		vo.setParams(request);
		
		// バリデートチェック
		vo.validate();
		
		// DBコネクション取得
		getConnection();
		
		// 認証ロジッククラス取得
		AuthBean authBean = new AuthBean(cfg, cmd, aspUser, conn, hasMospSeJar());
		
		// ログイン処理を実行
		authBean.login(vo.getUserId(), vo.getPass());
		
		// 認証エラー
		if (authBean.isErrMessage()) {
			// エラー時もコミットする
			commit();
			// エラーメッセージ格納
			vo.addErrMessage(MospUtility.getMessage(msg, authBean.getErrMessageCode(), ""));
			// 例外処理
			throw new MospException(authBean.getMosPExceptionCode());
		}
		
		// ユーザオブジェクト取得
		user = authBean.getCmUserDto();
		
	}

	/**
	 * 次ページの遷移先を決定する。<br><br>
	 * パスワードの有効期限切れの場合とパスワードが初期パスワードの場合は、<br>
	 * 「C1052_強制パスワード変更画面」への遷移を行い、それ以外の場合は<br>
	 * 「C1010_メインメニュー」へ遷移する。<br><br>
	 * @param vo　入力VO
	 * @throws Exception
	 */
	protected void setNextPage(BaseVo vo) throws Exception {

		// 次ページ設定
		String nextCmd = "C1010";
		
		// パスワード有効期限を取得
		int passTerm = getPasswordTerm();
		
		// パスワード有効期限チェック
		if (isExpirePassWord(passTerm, user.getChangePass())) {
			nextCmd = "C1052";
		}
		
		// 初期パスワード確認
		if (isDefaultPassWord(user.getUserId(), user.getPassword())) {
			// This check compares against the stored password, so it must run before setUserField
			// blanks it; action() calls setNextPage first. An expired password or a default
			// password each lead to C1052, so the order of the two checks does not matter.
			nextCmd = "C1052";
		}
		
		// 次ページに遷移
		setNextCmd(nextCmd);
		// The URL is always /srv/ whichever command was chosen, replacing the return URL set at
		// the start of action().
		setUrl("/srv/");
		
	}

	/**
	 * パスワードの有効期限を返す。<br><br>
	 * 「有効期限が未設定」の場合、最大値を返す。<br><br>
	 * @return パスワード有効期限日数
	 * @throws Exception
	 */
	protected int getPasswordTerm() throws Exception {
		
		// パスワード有効期限日数を取得
		String term = cfg.getProperty("acc.validity");
		
		// If acc.validity is missing, the term is Integer.MAX_VALUE, so the password is treated as
		// never expiring. A non-numeric value makes parseInt throw NumberFormatException. A term
		// of zero or less also disables expiry, because isExpirePassWord requires passTerm > 0.
		if (term == null) {
			// 設定なしの場合
			return Integer.MAX_VALUE;
		} else {
			// 設定ありの場合
			return Integer.parseInt(term);
		}
	}
	
	/**
	 * パスワードの有効期限切れをチェックする。<br><br>
	 * @param  passTerm パスワード有効期限
	 * @param  updateDate パスワード変更日
	 * @return 期限切れの場合 true 、それ以外の場合 false
	 */
	private boolean isExpirePassWord(int passTerm, Date updateDate) {
		
		// パスワード有効期限チェック
		if (passTerm > 0
				&& MospUtility.getSystemDate().compareTo(MospUtility.addDay(updateDate, passTerm)) > 0) {
			// 有効期限切れの場合
			return true;
		}
		// The password stays valid up to and including updateDate plus passTerm days; only a later
		// system date counts as expired.
		return false;
	}
	
	/**
	 * 初期パスワードか否か判定を行う。<br><br>
	 * 初期パスワードの場合trueを返し、そうでない場合、falseを返す。<br><br>
	 * @param  userid ユーザーID
	 * @param  passWord パスワード
	 * @return 初期パスワードの場合 true 、それ以外の場合 false
	 * @throws Exception
	 */
	private boolean isDefaultPassWord(String userid, String passWord) throws Exception {
		
		// 初期パスワードとの照合
		String defaultPas = MospUtility.encrypt(MospUtility.getDigest(userid), hasMospSeJar());
		
		// 照合チェック
		if (defaultPas.equals(passWord)) {
			// 初期パスワードの場合
			return true;
		}
		// 初期パスワードではない場合
		return false;
	}

	/**
	 * このクラスに対応するビューＶＯを取得する。<br><br>
	 * @return ビューＶＯ
	 */
	protected BaseVo getInitVo() {
		return new LoginVo(cfg, msg, nam, cmd, aspUser, user);
	}
	
	/**
	 * ASPユーザー情報を取得する。<br><br>
	 */
	protected void createAspUser() {
		
		// ASPユーザDTOを生成
		aspUser = new CmAspUserDto();
		
		// MosP設定ファイルよりASPユーザ情報取得
		aspUser.setAspUserId(cfg.getProperty("asp.aspuser"));
		aspUser.setAspName(cfg.getProperty("asp.aspname"));
		aspUser.setDbDriver(cfg.getProperty("asp.dbdriver"));
		aspUser.setDbUrl(cfg.getProperty("asp.dburl"));
		aspUser.setDbUser(cfg.getProperty("asp.dbuser"));
		aspUser.setDbPass(cfg.getProperty("asp.dbpass"));
	}
	
	/**
	 * ユーザ情報の初期化を行う。<br><br>
	 */
	protected void setUserField() {
		
		// ユーザ情報のパスワードをブランクに変更し、セッションに格納（セッションへのパスワード情報残留の抑制）
		user.setPassword("");
	}
	
	/**
	 * ユーザ情報をセッションに格納する。<br><br>
	 */
	protected void storeUserInfo() {
		
		// セッションがまだある場合、無効にして削除する。
		if (session != null) {
			// The session from before login is discarded, so none of its attributes carry over
			// into the logged-in session.
			session.invalidate();
		}
		
		// 新規セッションを作成
		session = request.getSession(true);
		// This runs after setUserField, so the stored user object has an empty password.
		session.setAttribute("aspUser", aspUser);
		session.setAttribute("user", user);
		
		// ユーザオブジェクトをリクエストに設定する。
		request.setAttribute("user", user);
	}
	
}
