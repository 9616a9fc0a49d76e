package jp.brirevik.kintai.common.part;

import java.util.List;

import jp.brirevik.common.part.BasePart;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.dao.MKinmuDao;
import jp.brirevik.kintai.dto.MKinmuDto;

/**
 * 勤務形態パーツ。<br>
 */
public class WorkTypePart extends BasePart {
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public WorkTypePart() {
		super();
	}
	
	/**
	 * @param partInfo パーツ情報
	 */
	public WorkTypePart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 勤務形態の配列({コード, 名称})を取得する。<br>
	 * 勤務形態テーブルの勤務形態(コード順)の後に週休日、法定休日を加える。<br>
	 * @return 勤務形態の配列
	 * @throws Exception 例外
	 */
	public String[][] getWorkTypeInfoArrayWithHoliday() throws Exception {
		List<MKinmuDto> list = getDao().findAll();
		String[][] array = new String[list.size() + 2][];
		for (int i = 0; i < list.size(); i++) {
			array[i] = new String[]{ list.get(i).getKinmuCode(), list.get(i).getKinmuName() };
		}
		array[list.size()] = new String[]{ KintaiCommonPart.WORK_TYPE_WEEK_HOLIDAY, "週休日" };
		array[list.size() + 1] = new String[]{ KintaiCommonPart.WORK_TYPE_OFFICIAL_HOLIDAY, "法定休日" };
		return array;
	}
	
	/**
	 * 勤務形態名称を取得する。<br>
	 * @param code 勤務形態コード
	 * @return 勤務形態名称(無い場合はコード)
	 * @throws Exception 例外
	 */
	public String getWorkTypeName(String code) throws Exception {
		return StringUtil.getCodeName(code, getWorkTypeInfoArrayWithHoliday());
	}
	
	/**
	 * 勤務形態情報を取得する。<br>
	 * @param code 勤務形態コード
	 * @return 勤務形態情報(無い場合null)
	 * @throws Exception 例外
	 */
	public MKinmuDto getWorkTypeInfo(String code) throws Exception {
		return getDao().findForKey(code);
	}
	
	/**
	 * @return 勤務形態DAO
	 * @throws Exception 例外
	 */
	private MKinmuDao getDao() throws Exception {
		return (MKinmuDao)getPreparedDao(MKinmuDao.class.getCanonicalName());
	}
	
}
