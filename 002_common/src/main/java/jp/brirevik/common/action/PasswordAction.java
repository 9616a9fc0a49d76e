/*
 * Handles password changes for the logged-in user. action first sets the menu return command from
 * the user's authority, then the command picks one path. C1050 is the normal screen (mode 0),
 * C1052 is the forced screen (mode 1) and C1051 is the update; any other command throws
 * EX_CMD_INVALID. C1052 is the command the login action chooses when the password has expired or
 * is still the initial one. Each step checks that getVo holds a PasswordVo, which getSpecificVo
 * builds, before casting it.
 */
package jp.brirevik.common.action;

import java.util.Date;

import jp.brirevik.common.common.BaseAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospConst;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.CmUserDao;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.vo.PasswordVo;

/**
 * パスワード変更に関わる処理を行う。<br>
 * 現在のユーザの権限より、適切なメニュー画面に戻ることができる。<br>
 * 実行コマンドは、「C1050」「C1051」「C1052」のいずれかで動作する。<br>
 * 「C1050」「C1051」「C1052」はそれぞれ、「パスワードの変更画面」「パスワードの更新処理」「強制パスワード変更画面」を表す。<br>
 */
public class PasswordAction extends BaseAction {

	/**
	 * コマンド「C1050」。パスワード変更画面。<br>
	 */
	private static final String	CMD_PASSWORD_SHOW	= "C1050";
	/**
	 * コマンド「C1051」。パスワード変更処理用。<br>
	 */
	private static final String	CMD_PASSWORD_CHANGE	= "C1051";
	/**
	 * コマンド「C1052」。強制パスワード変更画面。<br>
	 */
	private static final String	CMD_PASS_FORCE		= "C1052";
	
	/**
	 * 権限チェックを行わない。<br>
	 */
	public PasswordAction() {
		// 権限チェックを行わない。
		setCheckAuth(false);
		
	}
	
	/**
	 * (非 Javadoc)
	 * @see jp.brirevik.common.common.BaseAction#action()
	 */
	@Override
	public void action() throws Exception {
		
		// VO準備
		prepareVo();
		
		// メインメニュー切替
		setCmdMenu();
		
		// Dispatch comes after setCmdMenu, so every screen gets the menu return command.
		if (cmd.equals(CMD_PASSWORD_SHOW)) {
			// パスワード変更画面表示
			show();
		} else if (cmd.equals(CMD_PASSWORD_CHANGE)) {
			// パスワードの更新
			update();
		} else if (cmd.equals(CMD_PASS_FORCE)) {
			// 強制パスワード変更
			showForce();
		} else {
			// 処理可能なコマンドが無い場合例外処理
			throw new MospException(MospConst.EX_CMD_INVALID);
		}
	}
	
	/**
	 * このクラスに対応するビューＶＯを取得する。<br>
	 * @return ビューＶＯ
	 */
	@Override
	protected BaseVo getSpecificVo() {
		// VOの生成
		return new PasswordVo(cfg, msg, nam, cmd, aspUser, user);
	}

	/**
	 * パスワード変更画面の表示用データを設定する。<br>
	 * @throws Exception 例外処理発生時
	 */
	protected void show() throws Exception {

		// 入力VOを取得
		chkInstance(getVo() instanceof PasswordVo);
		PasswordVo vo = (PasswordVo)getVo();
		
		// 見出し関係設定
		vo.setUserId(user.getUserId());
		vo.setUserName(user.getUserName());
		// Mode 0 is the ordinary change screen; showForce uses 1, and update sets 0 again after
		// saving.
		vo.setMode(0);
	}
	
	/**
	 * 強制パスワード変更画面の表示用データをVOに設定する。<br>
	 * @throws Exception 例外処理発生時
	 */
	protected void showForce() throws Exception {
		
		// 入力VOを取得
		chkInstance(getVo() instanceof PasswordVo);
		PasswordVo vo = (PasswordVo)getVo();
		
		// 見出し関係設定
		vo.setUserId(user.getUserId());
		// Only the user's own ID and name are shown, the same fields show fills.
		vo.setUserName(user.getUserName());
		vo.setMode(1);
		
	}
	
	/**
	 * ユーザのパスワードを変更する。<br><br>
	 * @throws Exception 例外処理発生時
	 */
	private void update() throws Exception {
		
		// 入力VOを取得
		chkInstance(getVo() instanceof PasswordVo);
		// Only update reads request parameters; the two display paths fill the VO from the session
		// user alone.
		PasswordVo vo = (PasswordVo)getVo();
		
		// パラメータ取得
		vo.setParams(request);
		
		// 対象ユーザはログイン中のユーザ
		vo.setUserId(user.getUserId());
		
		// DBコネクションを取得
		getConnection();
		
		// ユーザデータ取得（排他用）
		CmUserDao dao = new CmUserDao(cfg, cmd, aspUser, user, conn);
		// The row is fetched for update so that the password check and the write below act on the
		// same row until commit.
		CmUserDto dto = dao.findForUpdate(user.getUserId());
		// A missing user stops here, before validate compares the entry with the stored password.
		chkExist(dto);
		
		// エントリーチェック（既存パスワードとの一致）
		vo.validate(dto.getPassword());
		
		// パスワードを登録用に変更
		dto.setPassword(MospUtility.encrypt(vo.getHdnNewPassword(), hasMospSeJar()));
		
		// パスワード変更日を設定
		dto.setChangePass(new Date());
		
		// パスワードを更新
		dao.update(dto);
		
		// コミット
		commit();
		
		// メッセージの表示
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		
		// 表示モード
		vo.setMode(0);
	}
	
	/**
	 * メニューのコマンドを設定する。<br>
	 * 権限によりコマンドを切り替える。<br><br>
	 * @throws MospException VOの型が不正な場合の例外
	 */
	private void setCmdMenu() throws MospException {
		
		// 入力VOを取得
		chkInstance(getVo() instanceof PasswordVo);
		PasswordVo vo = (PasswordVo)getVo();
		
		// 管理者の場合
		if (user.getAuthority().equals(MospConst.AUTH_MOSP_ADMIN)) {
			// Administrators (AUTH_MOSP_ADMIN) return to C1015.
			vo.setCmdMenu("C1015");
		} else {
			// Everyone else returns to C1010, the main menu command that the login action also
			// uses.
			vo.setCmdMenu("C1010");
		}
	}
}
