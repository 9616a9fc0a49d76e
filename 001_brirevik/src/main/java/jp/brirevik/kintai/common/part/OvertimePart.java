package jp.brirevik.kintai.common.part;

import java.util.Date;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.part.BasePart;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.kintai.dao.MZangyoSinseiDao;

/**
 * 残業申請パーツ。<br>
 */
public class OvertimePart extends BasePart {
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public OvertimePart() {
		super();
	}
	
	/**
	 * @param partInfo パーツ情報
	 */
	public OvertimePart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 対象日に残業申請があるか(承認状態を問わない)を判定する。<br>
	 * @param kCode 個人キー
	 * @param date  対象日
	 * @return 残業申請がある場合true
	 * @throws Exception 例外
	 */
	public boolean isOverTimeRequest(String kCode, Date date) throws Exception {
		MZangyoSinseiDao dao = (MZangyoSinseiDao)getPreparedDao(MZangyoSinseiDao.class.getCanonicalName());
		return dao.countForDay(kCode, MospUtility.getDateString(date, KintaiPart.DATE_FORMAT)) > 0;
	}
	
}
