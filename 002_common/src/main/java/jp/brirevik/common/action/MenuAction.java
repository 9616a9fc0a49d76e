/*
 * Shows the main menu. It clears stored data, then builds a MenuVo from the current settings and
 * user, and the VO supplies the page URL. Processing-order and authority checks are skipped.
 */
package jp.brirevik.common.action;

import jp.brirevik.common.common.BaseAction;
import jp.brirevik.common.vo.MenuVo;

/**
 * メインメニュー表示に関する処理を行う。
 */
public class MenuAction extends BaseAction {

	/**
	 * 処理順序のチェック、及び権限チェックを行わない。
	 */
	public MenuAction() {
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
		
		// 保持データの初期化
		initStoredData();
		
		// Voの生成
		MenuVo vo = new MenuVo(cfg, msg, nam, cmd, aspUser, user);
		
		// メインメニュー画面表示用URL、VOセット
		setVo(vo);
		// The menu page to show is decided by MenuVo's return URL, not here.
		setUrl(vo.getRetUrl());
	}
	
}
