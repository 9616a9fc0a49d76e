/*
 * Shows the schedule menu. action prepares the view object and init clears the shared stored data,
 * with no command check.
 */
package jp.brirevik.kintai.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.kintai.vo.ScheduleMenuVo;

/**
 * スケジュール画面メニュー。
 */
public class ScheduleMenuAction extends MosPAction {
	
	public void action() throws Exception {
		// 初期処理
		prepareVo(false);
		init();
	}
	
	protected BaseVo getSpecificVo() {
		return new ScheduleMenuVo();
	}
	
	@Override
	protected void init() throws Exception {
		// 共有情報を初期化
		initStoredData();
	}
	
}
