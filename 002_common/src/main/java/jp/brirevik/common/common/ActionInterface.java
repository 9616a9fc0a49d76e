package jp.brirevik.common.common;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * MosPに用いられるクラスで用いるインターフェース。
 */
public interface ActionInterface {
	/**
	 * 各種クラスを初期化する。<br>
	 * @param  request  リクエスト
	 * @param  response レスポンス
	 * @throws Exception 例外処理発生時
	 */
	void init(HttpServletRequest request, HttpServletResponse response) throws Exception;
	
	/**
	 * 全体的な処理を行う。<br>
	 * @throws Exception 各サブインスタンスの実行において例外処理発生時。
	 */
	void doAction() throws Exception;
	
	/**
	 * インスタンスが呼ばれた際の具体的な処理を行う。<br>
	 * @throws Exception 各サブインスタンスの実行において例外処理発生時。
	 */
	void action() throws Exception;
}
