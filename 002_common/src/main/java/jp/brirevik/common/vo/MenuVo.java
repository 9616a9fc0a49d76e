package jp.brirevik.common.vo;

import java.util.Properties;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * メインメニュー画面の情報を保持する。<br>
 */
public class MenuVo extends BaseVo {
	
	private static final long	serialVersionUID	= -6402918035478712216L;
	
	/**
	 * コンストラクタ。<br>
	 * <br>
	 * @param cfg     Dicon設定情報
	 * @param msg     メッセージ項目情報
	 * @param nam     ローカライズ項目情報
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user    ユーザ情報
	 */
	public MenuVo(Properties cfg, Properties msg, Properties nam, String cmd, CmAspUserDto aspUser,
			CmUserDto user) {
		// コンストラクタ初期化
		super(cfg, msg, nam, cmd, aspUser, user);
		// 画面JSP取得(クラス兼用)
		setViewPath(getClassName());
	}
	
}
