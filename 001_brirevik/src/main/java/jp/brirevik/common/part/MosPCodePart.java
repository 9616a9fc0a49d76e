package jp.brirevik.common.part;

import java.util.List;

import jp.brirevik.common.dao.MosPCodeDao;
import jp.brirevik.common.dto.MCodeDto;

/**
 * m_codeテーブル情報パーツ。<br>
 */
public class MosPCodePart extends BasePart {
	
	/**
	 * コード種別(代休機能)
	 */
	public static final String	TID_SUBSTITUTE_HOLIDAY		= "代休機能";
	
	/**
	 * コード種別(有給繰越月)
	 */
	public static final String	TID_CARRIED_FORWARD_MONTH	= "有給繰越月";
	
	/**
	 * コード種別(休暇理由)
	 */
	public static final String	TID_HOLIDAY_REASON			= "休暇理由";
	
	/**
	 * 代休機能を使用する場合のコード
	 */
	public static final String	CODE_USE					= "1";
	
	/**
	 * 有給繰越月の既定値
	 */
	public static final int		DEFAULT_CARRIED_FORWARD_MONTH	= 4;
	
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public MosPCodePart() {
		//継承用
	}
	
	/**
	 * {@link BasePart#BasePart(PartInfo)}<br>
	 * @param partInfo パーツ情報
	 */
	public MosPCodePart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * @return コードマスタDAO
	 * @throws Exception 例外
	 */
	private MosPCodeDao getDao() throws Exception {
		return (MosPCodeDao)getPreparedDao(MosPCodeDao.class.getCanonicalName());
	}
	
	/**
	 * コード種別のコード情報をコード順に取得する。<br>
	 * @param tId コード種別
	 * @return コード情報リスト
	 * @throws Exception 例外
	 */
	public List<MCodeDto> getCodeList(String tId) throws Exception {
		return getDao().findForTId(tId);
	}
	
	/**
	 * コード種別のコード配列を取得する。<br>
	 * @param tId コード種別
	 * @return コード配列({コード, 名称})
	 * @throws Exception 例外
	 */
	public String[][] getCodeArray(String tId) throws Exception {
		List<MCodeDto> list = getCodeList(tId);
		String[][] array = new String[list.size()][2];
		for (int i = 0; i < list.size(); i++) {
			array[i][0] = list.get(i).getTCode();
			array[i][1] = list.get(i).getTName();
		}
		return array;
	}
	
	/**
	 * 代休機能を使用するかを取得する。<br>
	 * @return 判定結果(true:使用する、false:使用しない)
	 * @throws Exception 例外
	 */
	public boolean useSubstituteHolidayFunction() throws Exception {
		return getDao().findForKey(TID_SUBSTITUTE_HOLIDAY, CODE_USE) != null;
	}
	
	/**
	 * 有給繰越月を取得する。<br>
	 * 設定が無い場合は既定値(4月)。<br>
	 * @return 有給繰越月
	 * @throws Exception 例外
	 */
	public int getCarriedForwardMonth() throws Exception {
		List<MCodeDto> list = getCodeList(TID_CARRIED_FORWARD_MONTH);
		if (list.isEmpty()) {
			return DEFAULT_CARRIED_FORWARD_MONTH;
		}
		return Integer.parseInt(list.get(0).getTCode());
	}
	
	/**
	 * 休暇理由の名称を取得する。<br>
	 * @param code 休暇理由コード
	 * @return 休暇理由名称(無い場合は空文字)
	 * @throws Exception 例外
	 */
	public String getHolidayName(String code) throws Exception {
		MCodeDto dto = getDao().findForKey(TID_HOLIDAY_REASON, code);
		if (dto == null) {
			return "";
		}
		return dto.getTName();
	}
	
}
