/*
 * Keeps the paging state for list screens: the total row count, the rows per page (default 10,
 * replaced by the list setting at init) and a current page that starts at 1. getStartIndex and
 * getEndIndex give the half-open row range of the current page for slicing the list, and
 * pageFormer and pageNext move the page only within 1 to getPageCount.
 */
package jp.brirevik.common.common;

import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * 一覧画面用VOの基底クラス。<br>
 * 全行数、1頁の表示行数(app.list)、現在頁を保持し、頁を移動する。
 */
public class ListVo extends BaseVo {
	
	private static final long	serialVersionUID	= -7350478906925211840L;
	
	/**
	 * 全行数
	 */
	private int					listSize;
	/**
	 * 1頁の表示行数
	 */
	private int					dispCount			= 10;
	/**
	 * 現在頁(1から)
	 */
	private int					page				= 1;
	
	@Override
	public void initVo(Properties cfg, Properties msg, Properties nam, String cmd, CmAspUserDto aspUser,
			CmUserDto user) {
		super.initVo(cfg, msg, nam, cmd, aspUser, user);
		if (cfg != null && cfg.getProperty(MospConst.PPT_APP_LIST) != null) {
			// The setting is read only when it is present; otherwise the default of 10 stays.
			dispCount = Integer.parseInt(cfg.getProperty(MospConst.PPT_APP_LIST));
		}
	}
	
	/**
	 * 設定情報を設定する(名称プロパティは保持しているものを用いる)。
	 * @param cfg     環境設定
	 * @param msg     メッセージ項目情報
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user    ユーザ情報
	 */
	public void initVo(Properties cfg, Properties msg, String cmd, CmAspUserDto aspUser, CmUserDto user) {
		// Reuses the name properties already held, so a re-init keeps the localized field names.
		initVo(cfg, msg, getNam(), cmd, aspUser, user);
	}
	
	/**
	 * 全行数を設定し、1頁目に戻す。
	 * @param listSize 全行数
	 */
	public void setListSize(int listSize) {
		this.listSize = listSize;
		// The page goes back to 1 so that a new, shorter list cannot leave the page past the last
		// one.
		page = 1;
	}
	
	/**
	 * @return 現在頁
	 */
	public int getPage() {
		return page;
	}
	
	/**
	 * @return 頁数(行が無い場合は1)
	 */
	public int getPageCount() {
		// Ceiling division: 25 rows at 10 per page gives (25 + 9) / 10 = 3, and 0 rows gives 0,
		// which is raised to 1.
		return Math.max(1, (listSize + dispCount - 1) / dispCount);
	}
	
	/**
	 * @return 現在頁の最初の行の位置(0から)
	 */
	public int getStartIndex() {
		return (page - 1) * dispCount;
	}
	
	/**
	 * @return 現在頁の最後の行の次の位置
	 */
	public int getEndIndex() {
		// Capped at listSize: on page 3 of 25 rows, the start is 20 and the end is min(25, 30) =
		// 25.
		return Math.min(listSize, getStartIndex() + dispCount);
	}
	
	/**
	 * 前頁に移動する。最初の頁では移動しない。
	 */
	public void pageFormer() {
		if (page > 1) {
			page--;
		}
	}
	
	/**
	 * 次頁に移動する。最後の頁では移動しない。
	 */
	public void pageNext() {
		if (page < getPageCount()) {
			page++;
		}
	}
}
