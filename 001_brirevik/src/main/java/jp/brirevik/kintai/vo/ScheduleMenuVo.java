/*
 * Carries no data of its own; the constructor only sets the schedule menu's view path to the class
 * name through BaseVo.
 */
package jp.brirevik.kintai.vo;

import jp.brirevik.common.common.BaseVo;

/**
 * スケジュール画面メニューのVOクラス。<br>
 */
public class ScheduleMenuVo extends BaseVo {
	
	private static final long	serialVersionUID	= -1690731546276335571L;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public ScheduleMenuVo() {
		// 画面JSP取得(クラス兼用)
		setViewPath(getClassName());
	}
	
}
