package jp.brirevik.common.part;

import java.util.List;

import jp.brirevik.common.dao.MosPConfDao;
import jp.brirevik.common.dto.MosPConfDto;

/**
 * m_confテーブル情報パーツ。<br>
 */
public class MosPConfPart extends BasePart {
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public MosPConfPart() {
		//継承用
	}
	
	/**
	 * {@link BasePart#BasePart(PartInfo)}<br>
	 * @param partInfo パーツ情報
	 */
	public MosPConfPart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 設定IDが条件(LIKE)に一致する設定情報を、設定コード順に取得する。<br>
	 * @param pattern 設定IDの条件(例:"JC_%")
	 * @return 設定情報リスト
	 * @throws Exception 例外
	 */
	public List<MosPConfDto> getConfList(String pattern) throws Exception {
		MosPConfDao dao = (MosPConfDao)getPreparedDao(MosPConfDao.class.getCanonicalName());
		return dao.findForLikeConfId(pattern);
	}
	
}
