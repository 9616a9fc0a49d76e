/*
 * Shared base for the monthly attendance and schedule screens. It turns a target month into
 * first-day and last-day bounds, loads the attendance-book and schedule rows in that range, and
 * marks each day with a weekday name, a colour class and a public holiday name. It also writes
 * schedule choices back to the table. The loaders store their results in protected fields
 * (attendanceList, scheduleList, startDate, endDate) that subclasses read after calling them.
 * Holiday lookups cache one JapanHolidayUtil per year. The VO setters cast getVo() to
 * ScheduleEditCardVo, so the screen's VO must be that type.
 */
package jp.brirevik.kintai.common.action;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.HumanBasisDtoInterface;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.JapanHolidayUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.common.part.KintaiPart;
import jp.brirevik.kintai.dao.MScheduleDao;
import jp.brirevik.kintai.dto.MScheduleDto;
import jp.brirevik.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.vo.ScheduleEditCardVo;

/**
 * 勤怠集計系画面(有給休暇詳細、スケジュール)の基底アクションクラス。<br>
 * 明細の対象月、出勤簿・スケジュールの一覧、曜日、祝日等の共通処理を持つ。<br>
 */
public abstract class AttendanceTotalAction extends MosPWorkflowAction {
	
	/**
	 * 曜日名(日曜日から)
	 */
	private static final String[]	DAY_OF_WEEK		= { "日", "月", "火", "水", "木", "金", "土" };
	
	/**
	 * 出勤簿情報リスト({@link #getAttendanceList(String, Date)}で設定)
	 */
	protected List<MSyukkinboDto>	attendanceList;
	
	/**
	 * スケジュール情報リスト({@link #getScheduleListForView(String, Date)}で設定)
	 */
	protected List<MScheduleDto>	scheduleList;
	
	/**
	 * 一覧の開始日(yyyy/MM/dd)
	 */
	protected String				startDate;
	
	/**
	 * 一覧の終了日(yyyy/MM/dd)
	 */
	protected String				endDate;
	
	/**
	 * 日毎の表示情報
	 */
	protected String[][]			aryAttendance;
	
	/**
	 * 祝日情報(年毎に作成)
	 */
	private JapanHolidayUtil		holidayUtil;
	
	/**
	 * 祝日情報の対象年
	 */
	private int						holidayYear;
	
	
	/**
	 * 明細支給日を取得する。<br>
	 * 当月の明細(当月締め当月支給)を対象とし、その支給日を当月1日とする。<br>
	 * @return 明細支給日
	 */
	protected Date getCalcPayment() {
		// The first day of the system date's month: a system date on the 17th gives the 1st of
		// that month, with the time left as it was.
		return getStartDateForList(DateUtil.getSystemDate());
	}
	
	/**
	 * 明細計算月(明細の対象月の1日)を取得する。<br>
	 * 当月締め当月支給のため、明細支給日の月と同じ。<br>
	 * @return 明細計算月
	 */
	protected Date getCalcMonth() {
		// Same value as getCalcPayment, because the statement month and the pay month coincide.
		return getCalcPayment();
	}
	
	/**
	 * 対象月の出勤簿情報を取得し、{@link #attendanceList}に設定する。<br>
	 * @param kCode 個人キー
	 * @param month 対象月
	 * @throws Exception 例外
	 */
	protected void getAttendanceList(String kCode, Date month) throws Exception {
		// The range runs from the month's first day to its last day inclusive; each call replaces
		// attendanceList.
		attendanceList = syukkinboDao().findForPeriod(kCode, MospUtility.getDateString(getStartDateForList(month),
				KintaiPart.DATE_FORMAT), MospUtility.getDateString(getEndDateForList(month), KintaiPart.DATE_FORMAT));
	}
	
	/**
	 * DTOの存在を判定する。<br>
	 * @param dto DTO
	 * @return 存在する場合true
	 */
	protected boolean chkExistDto(BaseDto dto) {
		return VariousUtil.isNotNull(dto);
	}
	
	/**
	 * スケジュール画面共通のメニューボタン(スケジュールメニュー、メインメニュー)を設定する。<br>
	 */
	protected void setScheduleMenuButton() {
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		vo.aryMenuButton = new String[][]{ { "K1230", "スケジュールメニュー" }, { "C1010", "メインメニュー" } };
	}
	
	/**
	 * 対象月の表示用スケジュール情報を取得する。<br>
	 * {@link #startDate}、{@link #endDate}、{@link #scheduleList}を設定する。<br>
	 * @param kCode 個人キー
	 * @param month 対象月
	 * @throws Exception 例外
	 */
	protected void getScheduleListForView(String kCode, Date month) throws Exception {
		// The bounds are kept as formatted strings in fields so subclasses can reuse them after
		// the query.
		startDate = MospUtility.getDateString(getStartDateForList(month), KintaiPart.DATE_FORMAT);
		endDate = MospUtility.getDateString(getEndDateForList(month), KintaiPart.DATE_FORMAT);
		scheduleList = scheduleDao().findForPeriod(kCode, startDate, endDate);
	}
	
	/**
	 * スケジュールの勤務時間を算出する。<br>
	 * 勤務形態が有効なスケジュールについて、始業時刻から終業時刻までの時間から休憩時間を除いた時間を設定する。<br>
	 * @param list スケジュール情報リスト
	 */
	protected void setScheduleHours(List<MScheduleDto> list) {
		for (MScheduleDto dto : list) {
			// Only schedules with a valid work type and both times filled get kinmuJi set; the
			// others keep their value. If getMinutes gives 540 and 1080 and the break is 60,
			// kinmuJi becomes 480.
			if (KintaiCommonPart.isAvailableWorkType(dto) && StringUtil.isNotNull(dto.getSyJikoku())
					&& StringUtil.isNotNull(dto.getTaJikoku())) {
				dto.setKinmuJi(KintaiPart.getMinutes(dto.getTaJikoku()) - KintaiPart.getMinutes(dto.getSyJikoku())
						- dto.getKyukeiJi());
			}
		}
	}
	
	/**
	 * 曜日名を取得する。<br>
	 * @param dayOfWeek 曜日({@link Calendar#DAY_OF_WEEK}、日曜日が1)
	 * @return 曜日名
	 */
	protected String getDayOfWeek(int dayOfWeek) {
		// Calendar.SUNDAY (1) maps to index 0, "日", and SATURDAY (7) maps to "土"; any value
		// outside 1 to 7 throws ArrayIndexOutOfBoundsException.
		return DAY_OF_WEEK[dayOfWeek - 1];
	}
	
	/**
	 * 曜日に合わせた表示クラスを取得する。<br>
	 * 日曜日、祝日は"holiday"、土曜日は"saturday"、その他は空文字。<br>
	 * @param date 対象日
	 * @return 表示クラス
	 */
	protected String getDayOfWeekColorClass(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// The holiday test runs before the Saturday test, so a public holiday that falls on a
		// Saturday gets "holiday".
		if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || StringUtil.isNotNull(getPublicHolidayName(date))) {
			return "holiday";
		}
		if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
			return "saturday";
		}
		return "";
	}
	
	/**
	 * 祝日名を取得する。<br>
	 * @param date 対象日
	 * @return 祝日名(祝日でない場合は空文字)
	 */
	protected String getPublicHolidayName(Date date) {
		int year = MospUtility.getYear(date);
		// The cache is rebuilt only when the year changes, so walking one month builds it once.
		if (holidayUtil == null || holidayYear != year) {
			holidayUtil = new JapanHolidayUtil(year);
			holidayYear = year;
		}
		// The Date itself is the map key, so a name is found only when the argument equals a key
		// exactly, time of day included.
		String name = holidayUtil.getHolidayMap().get(date);
		return name == null ? "" : name;
	}
	
	/**
	 * 時間(時)の表示文字列を取得する。<br>
	 * @param hours 時間
	 * @return 表示文字列(例：7.50)
	 */
	protected String getHourString(double hours) {
		// Always two decimals with the default HALF_EVEN rounding: 7.5 gives "7.50" and 0.125
		// gives "0.12".
		return new DecimalFormat("0.00").format(hours);
	}
	
	/**
	 * 人事基礎情報(個人キー、氏名)を画面に設定する。<br>
	 * @param dto 人事基礎情報
	 */
	protected void setLabelBasisInfo(HumanBasisDtoInterface dto) {
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// A null record clears both labels so values from an earlier display do not remain.
		if (dto == null) {
			vo.setLblKCode("");
			vo.setLblName("");
			return;
		}
		vo.setLblKCode(dto.getKCode());
		vo.setLblName(dto.getSimei());
	}
	
	/**
	 * スケジュールを登録する。<br>
	 * 日毎に、選択された勤務形態で勤務形態の設定からスケジュールを作成し、既存のものと置き換える。<br>
	 * 選択が空の日は、その日のスケジュールを削除する。<br>
	 * @param kCode       個人キー
	 * @param scheduleMap 日毎の勤務形態コード
	 * @return 登録件数
	 * @throws Exception 例外
	 */
	protected int registSchedule(String kCode, Map<Date, String> scheduleMap) throws Exception {
		// The basic record is read once and reused for every day in the map.
		HumanBasisDtoInterface basis = part().human().getBasisInfo(kCode);
		MScheduleDao dao = scheduleDao();
		int count = 0;
		for (Map.Entry<Date, String> entry : scheduleMap.entrySet()) {
			// Every day is deleted first, so this path leaves at most one schedule per day. For
			// three days with one blank choice there are three deletes, two inserts, and the
			// method returns 2. No commit is issued here.
			String hizuke = MospUtility.getDateString(entry.getKey(), KintaiPart.DATE_FORMAT);
			// 既存のスケジュールを削除
			dao.delete(kCode, hizuke);
			if (StringUtil.isNotNull(entry.getValue())) {
				// 選択した勤務形態で登録
				dao.insert(kintai().createScheduleInfo(basis, entry.getKey(), entry.getValue()));
				count++;
			}
		}
		return count;
	}
	
	/**
	 * 一覧の開始日(対象月の1日)を取得する。<br>
	 * @param month 対象月
	 * @return 開始日
	 */
	protected Date getStartDateForList(Date month) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(month);
		// Only the day of month changes; the time of day of the argument is kept.
		cal.set(Calendar.DATE, 1);
		return cal.getTime();
	}
	
	/**
	 * 一覧の終了日(対象月の末日)を取得する。<br>
	 * @param month 対象月
	 * @return 終了日
	 */
	protected Date getEndDateForList(Date month) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(month);
		// getActualMaximum follows the month and leap year, so February of a leap year ends on the
		// 29th.
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		return cal.getTime();
	}
	
	/**
	 * スケジュールDAOを取得する。<br>
	 * @return コネクションを設定したスケジュールDAO
	 * @throws Exception 例外
	 */
	private MScheduleDao scheduleDao() throws Exception {
		// getConnection runs first so the new DAO gets the action's current connection.
		getConnection();
		MScheduleDao dao = new MScheduleDao();
		dao.setConnection(conn);
		return dao;
	}
	
}
