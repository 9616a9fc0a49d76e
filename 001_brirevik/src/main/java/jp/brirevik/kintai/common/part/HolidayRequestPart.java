package jp.brirevik.kintai.common.part;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.part.BasePart;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.kintai.dao.MKyukaSinseiDao;
import jp.brirevik.kintai.dto.MKyukaSinseiDto;
import jp.brirevik.kintai.dto.MSyukkinboDto;

/**
 * 休暇申請パーツ。<br>
 * 休暇申請の範囲は"0" 全日、"1" 前半、"2" 後半、承認済の判定区分は"2"。<br>
 */
public class HolidayRequestPart extends BasePart {
	
	/**
	 * 範囲(全日)。<br>
	 */
	public static final String	RANGE_ALL_DAY	= "0";
	
	/**
	 * 範囲(前半)。<br>
	 */
	public static final String	RANGE_START		= "1";
	
	/**
	 * 判定区分(承認済)。<br>
	 */
	public static final String	APPROVED		= "2";
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public HolidayRequestPart() {
		super();
	}
	
	/**
	 * @param partInfo パーツ情報
	 */
	public HolidayRequestPart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 対象日の承認済の休暇申請(範囲順)を取得する。<br>
	 * @param kCode  個人キー
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @return 承認済の休暇申請リスト
	 * @throws Exception 例外
	 */
	public List<MKyukaSinseiDto> getApprovedHolidayRequestList(String kCode, String hizuke) throws Exception {
		List<MKyukaSinseiDto> list = new ArrayList<MKyukaSinseiDto>();
		for (MKyukaSinseiDto dto : getDao().findForDay(kCode, hizuke)) {
			if (APPROVED.equals(dto.getSnRiyuu())) {
				list.add(dto);
			}
		}
		return list;
	}
	
	/**
	 * 出勤簿の日に承認済の前半休(有給)の申請があるかを判定する。<br>
	 * @param dto 出勤簿情報
	 * @return 申請がある場合true
	 * @throws Exception 例外
	 */
	public boolean isApprovedPaidHolidayRequestStartHalf(MSyukkinboDto dto) throws Exception {
		return isApprovedStartHalf(dto, KintaiCommonPart.HOLIDAY_PAID);
	}
	
	/**
	 * 出勤簿の日に承認済の前半代休の申請があるかを判定する。<br>
	 * @param dto 出勤簿情報
	 * @return 申請がある場合true
	 * @throws Exception 例外
	 */
	public boolean isApprovedSubstituteHolidayRequestStartHalf(MSyukkinboDto dto) throws Exception {
		return isApprovedStartHalf(dto, KintaiCommonPart.HOLIDAY_SUBSTITUTE);
	}
	
	/**
	 * 対象日に休暇申請があるか(承認状態を問わない)を判定する。<br>
	 * @param kCode 個人キー
	 * @param date  対象日
	 * @return 休暇申請がある場合true
	 * @throws Exception 例外
	 */
	public boolean existHolidayRequest(String kCode, Date date) throws Exception {
		return getDao().findForDay(kCode, MospUtility.getDateString(date, KintaiPart.DATE_FORMAT)).isEmpty() == false;
	}
	
	/**
	 * 出勤簿の日に指定休暇理由の承認済の前半休の申請があるかを判定する。<br>
	 * @param dto    出勤簿情報
	 * @param reason 休暇理由
	 * @return 申請がある場合true
	 * @throws Exception 例外
	 */
	private boolean isApprovedStartHalf(MSyukkinboDto dto, String reason) throws Exception {
		for (MKyukaSinseiDto request : getApprovedHolidayRequestList(dto.getKCode(), dto.getHizuke())) {
			if (RANGE_START.equals(request.getHani()) && reason.equals(request.getKyukaRiyuu())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @return 休暇申請DAO
	 * @throws Exception 例外
	 */
	private MKyukaSinseiDao getDao() throws Exception {
		return (MKyukaSinseiDao)getPreparedDao(MKyukaSinseiDao.class.getCanonicalName());
	}
	
}
