/*
 * Redisplays a paged list from the VO saved in the session as formerVo. The VO is re-initialised
 * with the current request's settings, command and users, then left as is (C1040), moved back one
 * page (C1041) or forward one page (C1042), and rendered again.
 */
package jp.brirevik.common.action;

import jp.brirevik.common.common.BaseAction;
import jp.brirevik.common.common.ListVo;
import jp.brirevik.common.common.MospConst;
import jp.brirevik.common.common.MospException;

/**
 * ページの表示に関する処理を行う。<br>
 * 実行コマンドは、「C1040」「C1041」「C1042」のいずれかで動作する。<br>
 * 「C1040」「C1041」「C1042」はそれぞれ、「現在のページの表示」「前ページの表示」「次ページの表示」を表す。<br>
 * いずれもセッション内の前回のVOを利用する。<br>
 */
public class PageAction extends BaseAction {

	/**
	 * 権限のチェックを行わない。<br>
	 */
	public PageAction() {
		// 権限チェックを行わない。
		setCheckAuth(false);
	}

	/**
	 * (非 Javadoc)
	 * @see jp.brirevik.common.common.BaseAction#action()
	 */
	@Override
	public void action() throws Exception {
		
		// リストVo型VO
		ListVo vo;
		
		// セッションから前回のVOを取得
		try {
			// A missing attribute and an attribute that is not a ListVo both end in
			// EX_PAGE_FAILED, so callers see the same error either way.
			vo = (ListVo)session.getAttribute("formerVo");
			if (vo == null) {
				throw new MospException(MospConst.EX_PAGE_FAILED);
			}
		} catch (ClassCastException e) {
			// キャストエラー時は実行不可能ページ表示
			throw new MospException(MospConst.EX_PAGE_FAILED);
		}
		
		// Voの初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		
		// 処理の内容により分岐
		if (cmd.equals("C1040")) {
			// 現在のまま
		} else if (cmd.equals("C1041")) {
			// 前ページ表示の場合
			vo.pageFormer();
		} else if (cmd.equals("C1042")) {
			// 次ページ表示の場合
			vo.pageNext();
		} else {
			// 上記以外の場合のエラーメッセージ
			throw new MospException(MospConst.EX_CMD_INVALID);
		}
		
		// ページ表示画面表示用URL、VOセット
		setVo(vo);
		// The URL comes from the restored VO, so the screen shown depends on which list screen
		// saved it.
		setUrl(vo.getRetUrl());
	}

}
