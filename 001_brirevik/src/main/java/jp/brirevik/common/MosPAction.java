package jp.brirevik.common;

import java.sql.SQLException;

import jp.brirevik.common.common.BaseAction;
import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospConst;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.part.PartStore;
import jp.brirevik.common.utils.StringUtil;

/**
 * アプリケーション画面のアクションの基底クラス。<br>
 * 一般ユーザ(権限"10")と管理者(権限"90")の使用を許可する。<br>
 */
public abstract class MosPAction extends BaseAction {
	
	/**
	 * パーツストア(最初の使用時に作成)
	 */
	private PartStore	partStore;
	
	/**
	 * パーツストアのパーツ情報
	 */
	private PartInfo	partInfo;
	
	/**
	 * コンストラクタ。<br>
	 * 使用を許可する権限を設定する。<br>
	 */
	public MosPAction() {
		// 一般ユーザ
		authorize(MospConst.AUTH_MOSP_USER);
		// 管理者
		authorize(MospConst.AUTH_MOSP_ADMIN);
	}
	
	/**
	 * VOを準備する。<br>
	 * @param useStoredVo 保持しているこの画面のVOを使用する場合true(falseの場合は破棄して新たに作成)
	 * @return VO
	 * @throws MospException 例外
	 */
	protected BaseVo prepareVo(boolean useStoredVo) throws MospException {
		if (useStoredVo == false) {
			BaseVo vo = getSpecificVo();
			if (vo != null) {
				// 保持しているVOを破棄
				removeStoredVo(vo.getClassName());
			}
		}
		return prepareVo();
	}
	
	/**
	 * 初期処理。各画面でオーバーライドする。<br>
	 * @throws Exception 例外
	 */
	protected void init() throws Exception {
		// 処理無し
	}
	
	/**
	 * 画面表示。各画面でオーバーライドする。<br>
	 * @throws Exception 例外
	 */
	protected void show() throws Exception {
		// 処理無し
	}
	
	/**
	 * 検索。各画面でオーバーライドする。<br>
	 * @throws Exception 例外
	 */
	protected void search() throws Exception {
		// 処理無し
	}
	
	/**
	 * パーツストアを取得する。<br>
	 * コネクションを取得し、そのコネクションのパーツストアを返す。<br>
	 * @return パーツストア
	 * @throws ClassNotFoundException ドライバが見つからない
	 * @throws SQLException DBへの接続に失敗
	 */
	protected PartStore part() throws ClassNotFoundException, SQLException {
		getConnection();
		// コネクションが替わった場合は作り直す
		if (partStore == null || partInfo.getConn() != conn) {
			partInfo = new PartInfo(cfg, cmd, aspUser, user, conn);
			partStore = PartStore.getInstance(partInfo);
		}
		return partStore;
	}
	
	/**
	 * メッセージを取得する。<br>
	 * @param code メッセージコード
	 * @param rep  置換文字列(カンマ区切り)
	 * @return メッセージ
	 * @throws MospException メッセージの取得に失敗
	 */
	protected String getMessage(String code, String rep) throws MospException {
		return MospUtility.getMessage(msg, code, rep);
	}
	
	/**
	 * 重複チェック(この画面のVOにメッセージを設定)。<br>
	 * @param dto DTO
	 * @throws MospException DTOがnullでない(重複データあり)
	 */
	protected void chkDuplicate(BaseDto dto) throws MospException {
		chkDuplicate(dto, getVo());
	}
	
	/**
	 * 排他チェック(この画面のVOにメッセージを設定)。<br>
	 * @param former  取得時のDTO
	 * @param current 現在のDTO
	 * @throws MospException 更新されていた場合
	 */
	protected void chkExclusive(BaseDto former, BaseDto current) throws MospException {
		chkExclusive(former, current, getVo());
	}
	
	/**
	 * コードマスタ(M_CODE)のコード配列({コード, 名称})を取得する。<br>
	 * @param tId コード種別
	 * @return コード配列
	 * @throws Exception 例外
	 */
	protected String[][] getMosPCodeArray(String tId) throws Exception {
		return part().mospcode().getCodeArray(tId);
	}
	
	/**
	 * 先頭に空行を加えたコードマスタ(M_CODE)のコード配列を取得する(理由のプルダウン用)。<br>
	 * @param tId コード種別
	 * @return コード配列
	 * @throws Exception 例外
	 */
	protected String[][] getReasonCodeArray(String tId) throws Exception {
		return StringUtil.addArrayFirstRowSpace(getMosPCodeArray(tId));
	}
	
}
