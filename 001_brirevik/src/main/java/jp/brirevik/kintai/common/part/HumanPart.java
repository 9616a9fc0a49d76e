package jp.brirevik.kintai.common.part;

import jp.brirevik.common.part.BasePart;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.kintai.dao.MKihonDao;
import jp.brirevik.kintai.dto.HumanBasisDto;

/**
 * 人事情報パーツ。<br>
 */
public class HumanPart extends BasePart {
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public HumanPart() {
		super();
	}
	
	/**
	 * @param partInfo パーツ情報
	 */
	public HumanPart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 人事基本情報を取得する。<br>
	 * @param kCode 個人キー
	 * @return 人事基本情報(無い場合null)
	 * @throws Exception 例外
	 */
	public HumanBasisDto getBasisInfo(String kCode) throws Exception {
		return ((MKihonDao)getPreparedDao(MKihonDao.class.getCanonicalName())).findForKey(kCode);
	}
	
}
