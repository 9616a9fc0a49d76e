/*
 * Throws away the request's session, opens a new empty one, points the response at the static
 * error page and logs the reset. The constructor turns off every base-class check, so this runs
 * even without a session or a logged-in user.
 */
package jp.brirevik.common.action;

import jp.brirevik.common.common.BaseAction;
import jp.brirevik.common.common.LogUtility;

/**
 * セッションを無効にする処理を行う。<br>
 * 基本的にこのアクションは実行時にエラーが発生した場合のために用意されている。<br>
 */
public class ExcludeAction extends BaseAction {
	/**
	 * セッションの存在やASPユーザーの存在、ユーザの存在、コマンドの実行順序、権限のチェックを行わない。<br>
	 */
	public ExcludeAction() {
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
		// セッションを破棄
		if (session != null) {
			// Invalidating first ensures nothing from the old session is carried into the new one
			// created below.
			session.invalidate();
		}
		// 新規セッションを作成
		session = request.getSession(true);
		// デフォルトURLセット
		setUrl("/pub/common/error.html");
		// ログ出力
		LogUtility.log(request, 4, "実行時エラー", "セッションを無効にしました。");
	}
}
