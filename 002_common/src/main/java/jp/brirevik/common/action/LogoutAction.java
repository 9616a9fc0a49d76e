/*
 * Logs the user out and sends control back to the index command. It invalidates the current
 * session, opens an empty one, puts the logout message on the request and logs the event. Only the
 * authority check is disabled, so the base class still requires a session and a user.
 */
package jp.brirevik.common.action;

import jp.brirevik.common.common.BaseAction;
import jp.brirevik.common.common.LogUtility;
import jp.brirevik.common.common.MospUtility;

/**
 * ログアウトに関する処理を行う。<br>
 */
public class LogoutAction extends BaseAction {
	
	/**
	 * 権限のチェックを行わない。<br>
	 */
	public LogoutAction() {
		// 権限チェックを行わない。
		setCheckAuth(false);
	}
	
	/**
	 * (非 Javadoc)
	 * @see jp.brirevik.common.common.BaseAction#action()
	 */
	@Override
	public void action() throws Exception {
		// ログアウト・セッション破棄
		logout();
		// ログアウト後の次ページ遷移
		setCmdAfterLogout();
	}
	
	/**
	 * ログアウト処理を行う。<br><br>
	 */
	protected void logout() throws Exception {
		
		// セッションがまだある場合、無効にして削除する。
		if (session != null) {
			// This drops the aspUser and user attributes that the login action stored in the
			// session.
			session.invalidate();
		}
		
		// 新規セッションを作成
		session = request.getSession(true);
		
		// ログアウトメッセージを設定
		request.setAttribute("message", MospUtility.getMessage(msg, "IC0102", ""));
		
		// ログ出力
		LogUtility.log(request, 4, "MosP情報", "ログアウト");
	}
	
	/**
	 * ログアウト後の次ページを決定する。<br><br>
	 * @throws Exception 例外処理発生時
	 */
	protected void setCmdAfterLogout() throws Exception {
		
		// 次ページ遷移
		setNextCmd(getIndexCommand(false));
		// The next command is handed to the /srv/ URL, which is the same pattern the login action
		// uses for its next command.
		setUrl("/srv/");
	}
	
}
