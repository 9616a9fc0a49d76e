package jp.brirevik.common.bean;

import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.common.MospConst;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dao.CmUserDao;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * ユーザー認証のロジッククラス。<br>
 * ユーザの存在、削除、アカウントロック、パスワードを確認する。<br>
 */
public class AuthBean {
	
	/**
	 * 環境設定
	 */
	private Properties		cfg;
	/**
	 * コマンド
	 */
	private String			cmd;
	/**
	 * ASPユーザ情報
	 */
	private CmAspUserDto	aspUser;
	/**
	 * コネクション
	 */
	private Connection		conn;
	/**
	 * SE jarの有無
	 */
	private boolean			hasSe;
	/**
	 * 認証したユーザ情報
	 */
	private CmUserDto		cmUserDto;
	/**
	 * エラーメッセージコード(エラーが無い場合null)
	 */
	private String			errMessageCode;
	/**
	 * 例外コード
	 */
	private int				mosPExceptionCode;
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg     環境設定
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param conn    コネクション
	 * @param hasSe   SE jarの有無
	 */
	public AuthBean(Properties cfg, String cmd, CmAspUserDto aspUser, Connection conn, boolean hasSe) {
		this.cfg = cfg;
		this.cmd = cmd;
		this.aspUser = aspUser;
		this.conn = conn;
		this.hasSe = hasSe;
	}
	
	/**
	 * ログイン処理を行う。<br>
	 * 認証に失敗した場合はエラーメッセージコードと例外コードを設定する。<br>
	 * パスワード誤りの場合は失敗回数を加算し(コミットは呼出元)、成功の場合は失敗回数を戻してコミットする。<br>
	 * @param userId     ユーザID
	 * @param passDigest パスワードのダイジェスト
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 * @throws NoSuchAlgorithmException 暗号化に失敗
	 */
	public void login(String userId, String passDigest) throws IllegalAccessException, SQLException,
			NoSuchAlgorithmException {
		CmUserDao dao = new CmUserDao(cfg, cmd, aspUser, null, conn);
		// ユーザ情報取得
		CmUserDto dto = dao.findForUpdate(userId);
		if (dto == null) {
			// ユーザが存在しない場合
			setError(MospConst.EX_AUTH_NOT_EXIST);
			return;
		}
		if (dto.getDeleteFlag() == MospConst.DELETE_FLAG_ON) {
			// 削除されたユーザの場合
			setError(MospConst.EX_AUTH_DELETED);
			return;
		}
		if (dao.isLocked(userId, Integer.parseInt(cfg.getProperty(MospConst.PPT_ACC_ATTEMPT)),
				Integer.parseInt(cfg.getProperty(MospConst.PPT_ACC_INTERVAL)))) {
			// アカウントがロックされている場合
			setError(MospConst.EX_ACCOUNT_LOCK);
			return;
		}
		if (!MospUtility.encrypt(passDigest, hasSe).equals(dto.getPassword())) {
			// パスワード誤りの場合、失敗回数を加算
			dao.updateFailCount(userId, true);
			setError(MospConst.EX_AUTH_FAILED);
			return;
		}
		// 認証成功、失敗回数を戻す
		dao.updateFailCount(userId, false);
		conn.commit();
		cmUserDto = dto;
	}
	
	/**
	 * 例外コードと、同じ番号のメッセージコード(WC+例外コード)を設定する。<br>
	 * @param exCode 例外コード
	 */
	private void setError(int exCode) {
		mosPExceptionCode = exCode;
		errMessageCode = "WC" + exCode;
	}
	
	/**
	 * @return 認証エラーがある場合true
	 */
	public boolean isErrMessage() {
		return errMessageCode != null;
	}
	
	/**
	 * @return エラーメッセージコード
	 */
	public String getErrMessageCode() {
		return errMessageCode;
	}
	
	/**
	 * @return 例外コード
	 */
	public int getMosPExceptionCode() {
		return mosPExceptionCode;
	}
	
	/**
	 * @return 認証したユーザ情報
	 */
	public CmUserDto getCmUserDto() {
		return cmUserDto;
	}
	
}
