package jp.brirevik.kintai.common.part;

import java.util.Date;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.HumanBasisDtoInterface;
import jp.brirevik.common.part.BasePart;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.kintai.dao.MScheduleDao;
import jp.brirevik.kintai.dao.MSyukkinboDao;
import jp.brirevik.kintai.dto.MKinmuDto;
import jp.brirevik.kintai.dto.MScheduleDto;
import jp.brirevik.kintai.dto.MSyukkinboDto;

/**
 * 勤怠(出勤簿・スケジュール)の取得、作成、計算を行うパーツ。<br>
 */
public class KintaiPart extends BasePart {
	
	/**
	 * 日付書式。<br>
	 */
	public static final String	DATE_FORMAT	= "yyyy/MM/dd";
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public KintaiPart() {
		super();
	}
	
	/**
	 * @param partInfo パーツ情報
	 */
	public KintaiPart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 出勤簿情報を取得する。<br>
	 * @param kCode     個人キー
	 * @param date      日付(yyyy/MM/dd)
	 * @param forUpdate 更新のため行ロックする場合true
	 * @return 出勤簿情報(無い場合null)
	 * @throws Exception 例外
	 */
	public MSyukkinboDto getSyukkinboInfo(String kCode, String date, boolean forUpdate) throws Exception {
		MSyukkinboDao dao = (MSyukkinboDao)getPreparedDao(MSyukkinboDao.class.getCanonicalName());
		return dao.findForKey(kCode, date, forUpdate);
	}
	
	/**
	 * 出勤簿情報を取得する。<br>
	 * @param kCode     個人キー
	 * @param date      日付
	 * @param forUpdate 更新のため行ロックする場合true
	 * @return 出勤簿情報(無い場合null)
	 * @throws Exception 例外
	 */
	public MSyukkinboDto getSyukkinboInfo(String kCode, Date date, boolean forUpdate) throws Exception {
		return getSyukkinboInfo(kCode, MospUtility.getDateString(date, DATE_FORMAT), forUpdate);
	}
	
	/**
	 * スケジュール情報を取得する。<br>
	 * @param kCode 個人キー
	 * @param date  日付(yyyy/MM/dd)
	 * @return スケジュール情報(無い場合null)
	 * @throws Exception 例外
	 */
	public MScheduleDto getScheduleInfo(String kCode, String date) throws Exception {
		return ((MScheduleDao)getPreparedDao(MScheduleDao.class.getCanonicalName())).findForKey(kCode, date);
	}
	
	/**
	 * 勤務形態からスケジュール情報を作成する。<br>
	 * 勤務形態テーブルにある勤務形態の場合、始業・終業時刻、勤務時間、休憩時間を設定する。<br>
	 * @param basis    人事基本情報
	 * @param date     日付
	 * @param workType 勤務形態
	 * @return スケジュール情報
	 * @throws Exception 例外
	 */
	public MScheduleDto createScheduleInfo(HumanBasisDtoInterface basis, Date date, String workType) throws Exception {
		MScheduleDto dto = new MScheduleDto();
		dto.setKCode(basis.getKCode());
		dto.setHizuke(MospUtility.getDateString(date, DATE_FORMAT));
		dto.setNen(MospUtility.getYear(date));
		dto.setTuki(MospUtility.getMonth(date));
		dto.setHi(MospUtility.getDay(date));
		dto.setSyozoku(basis.getJCode());
		dto.setKinmu(workType);
		dto.setSnRiyuu("0");
		MKinmuDto kinmu = part().worktype().getWorkTypeInfo(workType);
		if (kinmu != null) {
			dto.setSyJikoku(kinmu.getStartTime());
			dto.setTaJikoku(kinmu.getEndTime());
			dto.setKinmuJi(kinmu.getKinmuJi());
			dto.setKyukeiJi(kinmu.getKyukeiJi());
		}
		return dto;
	}
	
	/**
	 * 出勤簿の始業側を計算する。<br>
	 * 勤務形態の勤務時間、休憩時間を設定し、勤務形態の始業時刻より遅い始業時刻の場合、その差(分)を遅刻時間とする。<br>
	 * 前半休(有給、代休)の場合、時刻が不正な場合の遅刻時間は0とする。<br>
	 * @param dto 出勤簿情報
	 * @throws Exception 例外
	 */
	public void runStartCalculate(MSyukkinboDto dto) throws Exception {
		MKinmuDto kinmu = part().worktype().getWorkTypeInfo(dto.getKinmu());
		if (kinmu == null) {
			return;
		}
		dto.setKinmuJi(kinmu.getKinmuJi());
		dto.setKyukeiJi(kinmu.getKyukeiJi());
		int late = 0;
		if (KintaiCommonPart.isStartHalfHoliday(dto) == false && KintaiCommonPart.isOverTimeSubHolidayStart(dto) == false) {
			int start = getMinutes(kinmu.getStartTime());
			int actual = getMinutes(dto.getSyJikoku());
			if (start >= 0 && actual > start) {
				late = actual - start;
			}
		}
		dto.setTiJikan(late);
	}
	
	/**
	 * 時刻(HH:mm)を分に変換する。<br>
	 * @param time 時刻
	 * @return 分(時刻でない場合-1)
	 */
	public static int getMinutes(String time) {
		if (time == null || time.matches("([01][0-9]|2[0-3]):[0-5][0-9]") == false) {
			return -1;
		}
		return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3));
	}
	
}
