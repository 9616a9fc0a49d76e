/*
 * Shows and edits one person's monthly schedule on a screen. searchScheduleList loads the schedule
 * rows for the chosen year and month and builds aryAttendance, one 40-column string row per day of
 * the list period, which the view object displays. regist reads one selected work type per day
 * from the screen. It maps them onto the same period by position, saves them through
 * registSchedule, commits and moves to the schedule screen with the count it returned.
 */
package jp.brirevik.kintai.action;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospConst;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.kintai.common.action.AttendanceTotalAction;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.dto.MScheduleDto;
import jp.brirevik.kintai.vo.ScheduleEditCardVo;

/**
 * スケジュール編集画面クラス。<br>
 * スケジュール(勤務予定)情報管理用の画面制御を行う。<br>
 */
public class ScheduleEditCardAction extends AttendanceTotalAction {
	
	/**
	 * スケジュール編集画面用コマンド。<br>
	 * （画面初期処理）
	 */
	private static final String	CMD_EDIT_CARD_SHOW		= "K1240";
	
	/**
	 * スケジュール編集画面用コマンド。<br>
	 * （勤務表示更新）
	 */
	private static final String	CMD_EDIT_CARD_SEARCH	= "K1242";
	
	/**
	 * スケジュール編集画面用コマンド。<br>
	 * （登録）
	 */
	private static final String	CMD_EDIT_CARD_REGIST	= "K1244";
	
	
	public void action() throws Exception {
		// 初期処理
		prepareVo(false);
		init();
		if (cmd.equals(CMD_EDIT_CARD_SHOW)) {
			// 画面表示
			show();
		} else if (cmd.equals(CMD_EDIT_CARD_SEARCH)) {
			// 勤務表示更新
			search();
		} else if (cmd.equals(CMD_EDIT_CARD_REGIST)) {
			// 登録
			regist();
		} else {
			throw new MospException(MospConst.EX_CMD_INVALID);
		}
	}

	protected BaseVo getSpecificVo() {
		return new ScheduleEditCardVo();
	}
	
	@Override
	protected void init() throws Exception {
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// 人事情報取得
		getInfo(user.getUserId());
		// 年月日を取得し初期化
		vo.aryPltYear = StringUtil.getYearArray(MospUtility.getYear(DateUtil.getSystemDate()), 3, 1);
		vo.aryPltMonth = StringUtil.getMonthArray();
		// 勤務形態情報取得
		vo.aryPltWorkType = StringUtil.addArrayFirstRowSpace(part().worktype().getWorkTypeInfoArrayWithHoliday());
		// 個人選択肢初期表示
		vo.setSelectKCode(userBasis.getKCode());
		// メッセージ設定
		setMessage("削除する場合、変更内容を空欄にしてください。");
		// スケジュール画面共通メニュー設定
		setScheduleMenuButton();
	}
	
	@Override
	protected void show() throws Exception {
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// The first display always uses the current system year and month. Later month changes
		// come through search.
		Date current = DateUtil.getSystemDate();
		// 表示する対象年月の設定
		vo.setPltYear(String.valueOf(MospUtility.getYear(current)));
		vo.setPltMonth(String.valueOf(MospUtility.getMonth(current)));
		// スケジュール情報を取得
		searchScheduleList();
	}
	
	@Override
	protected void search() throws Exception {
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// 画面パラメータ取得
		vo.setParams(request);
		// スケジュール情報を取得
		searchScheduleList();
	}
	
	/**
	 * スケジュール情報を取得する。<br>
	 * 既存データが無い場合は設定なし。<br>
	 * @throws Exception 例外発生
	 */
	private void searchScheduleList() throws Exception {
		// makeScheduleArray reads the startDate and endDate fields, so those must already describe
		// the period of the list loaded here.
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// スケジュールのリストを取得(レイアウト用スケジュール)
		getScheduleListForView(vo.getSelectKCode(), DateUtil.getYearMonth(vo.getPltYear(), vo.getPltMonth()));
		// スケジュールの時間帯を算出
		setScheduleHours(scheduleList);
		// 個人のスケジュールリストを作成
		makeScheduleArray(vo.getSelectKCode(), scheduleList);
		// ヘッダ情報の取得
		setLabelBasisInfo(part().human().getBasisInfo(vo.getSelectKCode()));
		vo.setFields(aryAttendance);
	}
	
	/**
	 * 個人のスケジュールリストを作成する。<br>
	 * @param kCode 個人ID
	 * @param scheduleList スケジュールリスト
	 * @throws Exception 例外発生
	 */
	private void makeScheduleArray(String kCode, List<MScheduleDto> scheduleList) throws Exception {
		Calendar cal = Calendar.getInstance();
		cal.setTime(MospUtility.getDate(startDate));
		// 対象期間の日数分ループ
		int count = 0;
		// The count includes both ends. A period from the 1st to the 30th gives 30 rows. If
		// endDate is before startDate, there are no rows.
		while (MospUtility.getDate(endDate).compareTo(cal.getTime()) >= 0) {
			cal.add(Calendar.DATE, 1);
			count++;
		}
		// 配列(40個)作成
		int size = 40;
		// Only columns 0 to 9 are filled: date, weekday, work name, work code, start, end, work
		// hours, break, remarks and colour class. The rest stay empty strings.
		aryAttendance = new String[count][size];
		// 配列初期化
		for (int i = 0; i < aryAttendance.length; i++) {
			for (int j = 0; j < aryAttendance[i].length; j++) {
				aryAttendance[i][j] = "";
			}
		}
		// 期間の日数分繰り返す
		cal.setTime(MospUtility.getDate(startDate));
		for (int i = 0; i < aryAttendance.length; i++) {
			// 日付の設定
			aryAttendance[i][0] = DateUtil.convDateToMonthDayShort(cal.getTime());
			// 曜日の設定
			aryAttendance[i][1] = getDayOfWeek(cal.get(Calendar.DAY_OF_WEEK));
			// 曜日に合わせた背景色
			aryAttendance[i][9] = getDayOfWeekColorClass(cal.getTime());
			StringBuffer remark = new StringBuffer();
			// 祝日名の取得処理
			String holidayName = getPublicHolidayName(cal.getTime());
			if (StringUtil.isNotNull(holidayName)) {
				remark.append(holidayName);
				remark.append(" ");
			}
			// Column 8 collects remarks in order: public holiday name, then "残業" when an overtime
			// request exists and "休暇" when a holiday request exists, each followed by a space.
			aryAttendance[i][8] = remark.toString();
			// 申請情報の設定(残業)
			if (part().overtime().isOverTimeRequest(kCode, cal.getTime())) {
				// 表示に残業の追加
				aryAttendance[i][8] += "残業";
				aryAttendance[i][8] += " ";
			}
			// 申請情報の設定(休暇)
			if (part().holidayRequest().existHolidayRequest(kCode, cal.getTime())) {
				// 表示に休暇の追加
				aryAttendance[i][8] += "休暇";
				aryAttendance[i][8] += " ";
			}
			cal.add(Calendar.DATE, 1);
		}
		// For each schedule row the days are scanned from the start of the period until the dates
		// match. A row whose date is outside the period leaves no trace.
		for (MScheduleDto dto : scheduleList) {
			// 日付を設定
			cal.setTime(MospUtility.getDate(startDate));
			Date scheduleDate = MospUtility.getDate(dto.getHizuke());
			for (int i = 0; i < aryAttendance.length; i++) {
				// 勤務予定の反映
				if (scheduleDate.compareTo(cal.getTime()) == 0) {
					// 勤務形態名を取得
					String kinmuName = "";
					// 勤務形態コードを設定する。
					String workCode = dto.getKinmu();
					// Available work types show times and hours. Week and statutory holidays show
					// only the work type name. Any other code is shown by its holiday name, using
					// the leave reason.
					if (KintaiCommonPart.isAvailableWorkType(dto)) {
						// 勤務形態
						kinmuName = part().worktype().getWorkTypeName(dto.getKinmu());
						// 始業時刻の設定
						aryAttendance[i][4] = dto.getSyJikoku();
						// 終業時刻の設定
						aryAttendance[i][5] = dto.getTaJikoku();
						// 勤務時間の表示
						aryAttendance[i][6] = getHourString(TimeUtil.convIntegerTimeToDoubleTime(dto.getKinmuJi()));
						// 休憩時間の設定を行う。
						aryAttendance[i][7] = getHourString(TimeUtil.convIntegerTimeToDoubleTime(dto.getKyukeiJi()));
					} else if (KintaiCommonPart.isWeekHoliday(dto) || KintaiCommonPart.isOfficialHoliday(dto)) {
						// 勤務形態
						kinmuName = part().worktype().getWorkTypeName(dto.getKinmu());
					} else {
						// 休暇名を取得する。
						kinmuName = part().mospcode().getHolidayName(dto.getKKRiyuu());
					}
					// 勤務形態(勤務名)を設定する。
					aryAttendance[i][2] = kinmuName;
					// 勤務形態(勤務コード)を設定する。
					aryAttendance[i][3] = workCode;
					// After the first matching day, the scan stops and the next schedule row
					// starts again from startDate.
					break;
				}
				// 日付を1日ずらす
				cal.add(Calendar.DATE, 1);
			}
		}
	}
	
	/**
	 * 登録。<br>
	 * スケジュール情報の登録処理を行う。<br>
	 * @throws Exception 例外
	 */
	private void regist() throws Exception {
		// The number shown in the IC0014 message is the value registSchedule returns. The commit
		// comes before the move to K1232.
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// 画面から選択した値を取得する。
		vo.setParams(request);
		// 計算用パラメータセット
		setCalcParam();
		// スケジュール登録
		int number = registSchedule(vo.getSelectKCode(), makeScheduleMap(DateUtil.getYearMonth(vo.getPltYear(), vo
			.getPltMonth())));
		// コミット
		commit();
		// スケジュール画面に遷移する。
		setNextCmd("K1232");
		// 登録完了メッセージ
		setMessage(getMessage("IC0014", String.valueOf(number)));
	}
	
	/**
	 * スケジュール形成。<br>
	 * @param targetMonth 対象年月
	 * @return scheduleMap スケジュールMap
	 * @throws Exception 例外
	 */
	private Map<Date, String> makeScheduleMap(Date targetMonth) throws Exception {
		ScheduleEditCardVo vo = (ScheduleEditCardVo)getVo();
		// 集計期間取得
		Date startDate = getStartDateForList(targetMonth);
		// These locals hide the startDate and endDate fields and are worked out again from the
		// chosen month.
		Date endDate = getEndDateForList(targetMonth);
		Calendar cal = Calendar.getInstance();
		// スケジュール画面「開始日付」の初期化
		cal.setTime(startDate);
		// 開始日付から終了日付まで1日ずつ増やす
		int count = 0;
		Map<Date, String> scheduleMap = new HashMap<Date, String>();
		// Day n of the period (counting from 0) takes entry n of the selected work types. The
		// array must have at least one entry per day, or the index goes out of bounds.
		while (endDate.compareTo(cal.getTime()) >= 0) {
			// スケジュールMapの作成
			scheduleMap.put(cal.getTime(), vo.getArySelectWorktype()[count]);
			// 日付を1日ずらす
			cal.add(Calendar.DATE, 1);
			count++;
		}
		return scheduleMap;
	}
	
}
