package jp.brirevik.common.action;

import jp.brirevik.common.common.BaseAction;
import jp.brirevik.common.vo.LoginVo;

/**
 * インデックスページの表示に関する処理を行う。
 */
public class IndexAction extends BaseAction {

	/**
	 * セッションの存在やASPユーザーの存在、ユーザの存在、コマンドの実行順序、権限のチェックを行わない。
	 */
	public IndexAction() {
		// セッションを使用しない
		setNeedSession(false);
		// ASPユーザー情報不要
		setNeedAspUser(false);
		// 認証情報不要
		setNeedUser(false);
		// 処理順序チェックを行わない。
		setCheckProcSeq(false);
		// 権限チェックを行わない。
		setCheckAuth(false);
	}

	/**
	 * (非 Javadoc)
	 * @see jp.brirevik.common.common.BaseAction#action()
	 */
	@Override
	public void action() throws Exception {
		// ログイン画面を表示
		getIndexUrl();
	}

	/**
	 * ログイン画面を表示する。<br>
	 * @throws Exception 例外処理発生時
	 */
	protected void getIndexUrl() throws Exception {
		
		// VOを生成
		LoginVo vo = new LoginVo(cfg, msg, nam, cmd, aspUser, user);
		
		// ユーザID・パスワードを空に設定する。
		vo.setUserId("");
		// Both fields are blanked so the login form always opens empty.
		vo.setPass("");

		// VOをセット
		setVo(vo);
		// The login view's location is taken from LoginVo, not fixed here.
		setUrl(vo.getRetUrl());
		
	}
	
}
