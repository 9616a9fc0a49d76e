package jp.brirevik.kintai.common.part;

import jp.brirevik.common.dto.KintaiCommonDtoInterface;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.dto.MScheduleDto;
import jp.brirevik.kintai.dto.MSyukkinboDto;

/**
 * 勤怠情報(出勤簿・スケジュール)の共通判定を行うパーツ。<br>
 * <ul>
 * <li>勤務形態(KINMU)：勤務形態テーブルのコード、"週休"(週休日)、"法休"(法定休日)</li>
 * <li>半休区分(S_HANKYU_KB、T_HANKYU_KB)："1" 有給半休、"2" 代休半休</li>
 * <li>欠勤理由(KK_RIYUU)：全日休暇の休暇理由(M_CODE '休暇理由'、"01" 有給休暇、"02" 代休)</li>
 * </ul>
 */
public class KintaiCommonPart {
	
	/**
	 * 勤務形態(週休日)。<br>
	 */
	public static final String	WORK_TYPE_WEEK_HOLIDAY		= "週休";
	
	/**
	 * 勤務形態(法定休日)。<br>
	 */
	public static final String	WORK_TYPE_OFFICIAL_HOLIDAY	= "法休";
	
	/**
	 * 半休区分(有給)。<br>
	 */
	public static final String	HALF_HOLIDAY_PAID			= "1";
	
	/**
	 * 半休区分(代休)。<br>
	 */
	public static final String	HALF_HOLIDAY_SUBSTITUTE		= "2";
	
	/**
	 * 休暇理由(有給休暇)。<br>
	 */
	public static final String	HOLIDAY_PAID				= "01";
	
	/**
	 * 休暇理由(代休)。<br>
	 */
	public static final String	HOLIDAY_SUBSTITUTE			= "02";
	
	/**
	 * 勤務形態が週休日であるかを判定する。<br>
	 * @param workType 勤務形態
	 * @return 週休日の場合true
	 */
	public static boolean isWeekHoliday(String workType) {
		return WORK_TYPE_WEEK_HOLIDAY.equals(workType);
	}
	
	/**
	 * 週休日であるかを判定する。<br>
	 * @param dto 勤怠情報
	 * @return 週休日の場合true
	 */
	public static boolean isWeekHoliday(KintaiCommonDtoInterface dto) {
		return isWeekHoliday(dto.getKinmu());
	}
	
	/**
	 * 勤務形態が法定休日であるかを判定する。<br>
	 * @param workType 勤務形態
	 * @return 法定休日の場合true
	 */
	public static boolean isOfficialHoliday(String workType) {
		return WORK_TYPE_OFFICIAL_HOLIDAY.equals(workType);
	}
	
	/**
	 * 法定休日であるかを判定する。<br>
	 * @param dto 勤怠情報
	 * @return 法定休日の場合true
	 */
	public static boolean isOfficialHoliday(KintaiCommonDtoInterface dto) {
		return isOfficialHoliday(dto.getKinmu());
	}
	
	/**
	 * 前半休(有給)であるかを判定する。<br>
	 * @param dto 勤怠情報
	 * @return 前半休(有給)の場合true
	 */
	public static boolean isStartHalfHoliday(KintaiCommonDtoInterface dto) {
		return HALF_HOLIDAY_PAID.equals(dto.getSHankyuKb());
	}
	
	/**
	 * 前半代休であるかを判定する。<br>
	 * @param dto 勤怠情報
	 * @return 前半代休の場合true
	 */
	public static boolean isOverTimeSubHolidayStart(KintaiCommonDtoInterface dto) {
		return HALF_HOLIDAY_SUBSTITUTE.equals(dto.getSHankyuKb());
	}
	
	/**
	 * 勤務する勤務形態であるかを判定する。<br>
	 * 勤務形態が設定され、週休日、法定休日、全日休暇(欠勤理由あり)のいずれでもない場合に勤務する。<br>
	 * @param dto 勤怠情報
	 * @return 勤務する場合true
	 */
	public static boolean isAvailableWorkType(KintaiCommonDtoInterface dto) {
		return StringUtil.isNotNull(dto.getKinmu()) && isWeekHoliday(dto) == false && isOfficialHoliday(dto) == false
				&& StringUtil.isNotNull(dto.getKKRiyuu()) == false;
	}
	
	/**
	 * スケジュール情報を出勤簿情報に複写する。<br>
	 * @param dto スケジュール情報
	 * @return 出勤簿情報
	 */
	public static MSyukkinboDto copyToSyukkinbo(MScheduleDto dto) {
		MSyukkinboDto syukkinbo = new MSyukkinboDto();
		dto.copyTo(syukkinbo);
		return syukkinbo;
	}
	
	/**
	 * 全日の有給休暇であるかを判定する。<br>
	 * @param dto 出勤簿情報
	 * @return 全日の有給休暇の場合true
	 */
	public static boolean isAllHoliday(MSyukkinboDto dto) {
		return HOLIDAY_PAID.equals(dto.getKKRiyuu());
	}
	
	/**
	 * 半日の有給休暇(前半休または後半休)であるかを判定する。<br>
	 * @param dto 出勤簿情報
	 * @return 半日の有給休暇の場合true
	 */
	public static boolean isHalfHoliday(MSyukkinboDto dto) {
		return HALF_HOLIDAY_PAID.equals(dto.getSHankyuKb()) || HALF_HOLIDAY_PAID.equals(dto.getTHankyuKb());
	}
	
}
