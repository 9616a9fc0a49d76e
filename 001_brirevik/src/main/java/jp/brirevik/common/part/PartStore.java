package jp.brirevik.common.part;

import jp.brirevik.common.common.MospException;

/**
 * パーツを保持するクラス。
 */
public class PartStore extends BaseStore {
	
	
	/**
	 * コンストラクタ。
	 */
	public PartStore() {
		//処理無し
	}
	
	/**
	 * パーツ情報を設定するコンストラクタ。<br>
	 * {@link #getInstance(PartInfo)}から使用する。
	 */
	private PartStore(PartInfo partInfo) {
		// The no-argument constructor leaves partInfo unset. Setting it here, before any get,
		// makes every part created by this store receive it.
		this();
		setPartInfo(partInfo);
	}
	
	/**
	 * パーツ情報を設定したインスタンスを取得する。
	 * 
	 * @param partInfo PartInfo
	 * @return PartStore
	 */
	public static PartStore getInstance(PartInfo partInfo) {
		// Each call returns a new store with an empty cache, so parts are not shared between
		// stores.
		return new PartStore(partInfo);
	}
	
	
	/**
	 * コードユーティリティ取得
	 * 
	 * @return CmCodePart cm_codeテーブル操作パーツ
	 * @throws MospException 例外
	 */
	public CmCodePart cmcode() throws MospException {
		// Each accessor casts the cached part. The cast holds because the cache key is the
		// canonical name of the same class.
		return (CmCodePart)get(CmCodePart.class);
	}
	
	/**
	 * m_confユーティリティ取得処理
	 * 
	 * @return MosPConfPart m_confテーブル情報ユーティリティ
	 * @throws MospException 例外
	 */
	
	public MosPConfPart mospconf() throws MospException {
		return (MosPConfPart)get(MosPConfPart.class);
	}
	
	
	/**
	 * m_codeユーティリティ取得処理
	 * 
	 * @return MosPCodePart m_codeテーブル情報ユーティリティ
	 * @throws MospException 例外
	 */
	public MosPCodePart mospcode() throws MospException {
		return (MosPCodePart)get(MosPCodePart.class);
	}
	
	/**
	 * m_userユーティリティ取得処理
	 * 
	 * @return MosPUserPart m_userテーブル情報ユーティリティ
	 * @throws MospException 例外
	 */
	public MosPUserPart mospuser() throws MospException {
		return (MosPUserPart)get(MosPUserPart.class);
	}
	
	/**
	 * 権限強化テーブル情報ユーティリティを取得する。
	 * 
	 * @return 権限強化テーブル情報パーツ
	 * @throws MospException 例外
	 */
	public AuthorityPart authority() throws MospException {
		return (AuthorityPart)get(AuthorityPart.class);
	}
	
	/**
	 * 画面構築に必要な情報を取得するパーツを取得する。<br>
	 * 
	 * @return ComponentPart 画面構築情報パーツ
	 * @throws MospException 例外
	 */
	public ComponentPart component() throws MospException {
		return (ComponentPart)get(ComponentPart.class);
	}
	
	/**
	 * 日付ユーティリティ取得
	 * 
	 * @return JPDatePart 日付デートユーティリティ
	 * @throws MospException 例外
	 */
	public JPDatePart jpdate() throws MospException {
		return (JPDatePart)get(JPDatePart.class);
	}
	
	/**
	 * 祝日取得ユーティリティ取得
	 * 
	 * @return JPHolidayPart 祝日情報パーツ
	 * @throws MospException 例外
	 */
	public JPHolidayPart jpholiday() throws MospException {
		return (JPHolidayPart)get(JPHolidayPart.class);
	}
	
	/**
	 * 画面アクセスに必要な権限を取得するパーツを取得する。<br>
	 * 
	 * @return MosPMenuPart 権限パーツ
	 * @throws MospException 例外
	 */
	public MosPMenuPart menu() throws MospException {
		return (MosPMenuPart)get(MosPMenuPart.class);
	}
	
	/**
	 * 勤務形態パーツ取得
	 * 
	 * @return WorkTypePart 勤務形態パーツ
	 * @throws MospException 例外
	 */
	public jp.brirevik.kintai.common.part.WorkTypePart worktype() throws MospException {
		return (jp.brirevik.kintai.common.part.WorkTypePart)get(jp.brirevik.kintai.common.part.WorkTypePart.class);
	}
	
	/**
	 * 休暇申請パーツ取得
	 * 
	 * @return HolidayRequestPart 休暇申請パーツ
	 * @throws MospException 例外
	 */
	public jp.brirevik.kintai.common.part.HolidayRequestPart holidayRequest() throws MospException {
		return (jp.brirevik.kintai.common.part.HolidayRequestPart)get(jp.brirevik.kintai.common.part.HolidayRequestPart.class);
	}
	
	/**
	 * 人事情報パーツ取得
	 * 
	 * @return HumanPart 人事情報パーツ
	 * @throws MospException 例外
	 */
	public jp.brirevik.kintai.common.part.HumanPart human() throws MospException {
		return (jp.brirevik.kintai.common.part.HumanPart)get(jp.brirevik.kintai.common.part.HumanPart.class);
	}
	
	/**
	 * 残業申請パーツ取得
	 * 
	 * @return OvertimePart 残業申請パーツ
	 * @throws MospException 例外
	 */
	public jp.brirevik.kintai.common.part.OvertimePart overtime() throws MospException {
		return (jp.brirevik.kintai.common.part.OvertimePart)get(jp.brirevik.kintai.common.part.OvertimePart.class);
	}
	
	/**
	 * 有給休暇パーツ取得
	 * 
	 * @return PaidHolidayPart 有給休暇パーツ
	 * @throws MospException 例外
	 */
	public jp.brirevik.kintai.common.part.PaidHolidayPart paidHoliday() throws MospException {
		return (jp.brirevik.kintai.common.part.PaidHolidayPart)get(jp.brirevik.kintai.common.part.PaidHolidayPart.class);
	}
	
}
