/*
 * Handles the start-of-day attendance card screen. action prepares the view object, loads the
 * pulldowns and the person's data in init, and then sends the command code to one handler. regist
 * writes the card, reflect and runCalc only redraw the screen, and delete is inherited. When
 * regist saves a card it fills a MSyukkinboDto from the screen or from fixed holiday values. It
 * then checks the remaining leave, recalculates, merges any holiday requests and inserts or
 * updates the row before committing.
 */
package jp.brirevik.kintai.action;

import java.util.Date;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospConst;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.action.MosPWorkflowAction;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.dto.MScheduleDto;
import jp.brirevik.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.vo.AttendanceStartCardVo;

/**
 * 出勤簿（始業）画面クラス。<br>
 */
public class AttendanceStartCardAction extends MosPWorkflowAction {
	
	/**
	 * 出勤簿（始業）画面用コマンド。<br>
	 * （画面初期処理）
	 */
	public static final String	CMD_START_CARD_SHOW		= "K1100";
	
	/**
	 * 出勤簿（始業）画面用コマンド。<br>
	 * （登録）
	 */
	private static final String	CMD_START_CARD_REGIST	= "K1102";
	
	/**
	 * 出勤簿（始業）画面用コマンド。<br>
	 * （削除）
	 */
	private static final String	CMD_START_CARD_DELETE	= "K1103";

	/**
	 * 出勤簿（始業）画面用コマンド。<br>
	 * （下書き保存）
	 */
	private static final String	CMD_START_CARD_DRAFT	= "K1104";
	
	/**
	 * 出勤簿（始業）画面用コマンド。<br>
	 * （申請設定反映）
	 */
	private static final String	CMD_START_CARD_REFLECT	= "K1105";
	
	/**
	 * 出勤簿（始業）画面用コマンド。<br>
	 * （再計算）
	 */
	private static final String	CMD_START_CARD_CALCULATE = "K1106";
	
	/**
	 * init runs before the command check, so the pulldowns and sub menu are loaded even when the
	 * command code is unknown and an exception follows.
	 */
	public void action() throws Exception {
		// 初期処理
		prepareVo();
		init();
		if (cmd.equals(CMD_START_CARD_SHOW)) {
			// 画面表示
			show();
		} else if (cmd.equals(CMD_START_CARD_REGIST)) {
			// 登録
			regist(false);
		} else if (cmd.equals(CMD_START_CARD_DELETE)) {
			// 削除
			delete();
		} else if (CMD_START_CARD_DRAFT.equals(cmd)) {
			// 下書き保存
			regist(true);
		} else if (CMD_START_CARD_REFLECT.equals(cmd)) {
			// 申請設定反映
			reflect();
		} else if (CMD_START_CARD_CALCULATE.equals(cmd)) {
			// 再計算
			runCalc();
		} else {
			throw new MospException(MospConst.EX_CMD_INVALID);
		}
	}

	protected BaseVo getSpecificVo() {
		return new AttendanceStartCardVo();
	}
	
	@Override
	protected void init() throws Exception {
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		// 人事情報取得
		getInfo(user.getUserId());
		// 勤務形態プルダウン情報取得
		vo.aryPltWorkType = part().worktype().getWorkTypeInfoArrayWithHoliday();
		// 半休プルダウン情報取得
		vo.aryPltHalfHoliday = getHalfHolidayArray();
		// 休出区分プルダウン情報取得
		vo.aryPltWorkOnHoliday = getMosPCodeArray("休出区分");
		// 遅刻理由プルダウン情報取得
		vo.aryPltLateReason = getReasonCodeArray("遅刻理由");
		// 遅刻証明書プルダウン情報取得
		vo.aryPltLateCertificate = getMosPCodeArray("遅刻証明書");
		// サブメニュー情報設定
		setSubTitleMenu();
	}
	
	@Override
	protected void show() throws Exception {
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		// 画面情報初期化
		vo.initFields();
		// 出勤簿情報設定
		setAttendanceInfo();
		// 残業申請情報設定
		setOverTimeRequestInfo();
		// 出勤簿情報取得
		MSyukkinboDto dto = kintai().getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate(), false);
		// When no card exists for the date, the screen keeps the cleared fields from initFields,
		// and setMode still receives the null result.
		if (VariousUtil.isNotNull(dto)) {
			// 画面情報設定
			vo.setFields(dto);
			// 下書きではない場合
			if (KintaiApprovalPart.isDraft(dto) == false) {
				// 下書きフラグOFF
				vo.setDraft(false);
			}
		}
		// モード設定
		setMode(dto);
	}
	
	/**
	 * 登録。<br>
	 * 出勤簿情報を登録するメソッドである。<br>
	 * 登録完了メッセージを設定する。<br>
	 * 日々の自動計算設定が有効である場合、計算を実行する。<br>
	 * @param isDraft 下書きの場合true
	 * @throws Exception 例外発生時
	 */
	private void regist(boolean isDraft) throws Exception {
		// Each branch below ends in the same commit and the same next command K1013, including the
		// approved case and the case where the leave check fails and nothing is written.
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		// 画面情報取得
		vo.setParams(request);
		// 入力チェック
		vo.validate();
		String kCode = vo.getHidKCode();
		Date targetDate = DateUtil.convStringDateToDate(vo.getHidDate());
		// 出勤簿情報取得
		MSyukkinboDto dto = kintai().getSyukkinboInfo(kCode, targetDate, true);
		// A missing row means a new card. For week or statutory holidays the dto gets fixed values
		// instead of the screen's times.
		if (VariousUtil.isNull(dto)) {
			// 出勤簿情報作成
			dto = new MSyukkinboDto();
			// The holiday type is read from the screen pulldown here, but later checks read it
			// from the filled dto.
			if (KintaiCommonPart.isWeekHoliday(vo.getPltWorkType())) {
				// 週休日の場合
				setWeekHolidayDtoFields(dto);
			} else if (KintaiCommonPart.isOfficialHoliday(vo.getPltWorkType())) {
				// 法定休日の場合
				setOfficialHolidayDtoFields(dto);
			} else {
				vo.setDtoFields(dto);
			}
			// 所属を設定
			dto.setSyozoku(getBelongSectionCode(kCode));
			// Draft marking replaces whatever approval reason the holiday helpers or setDtoFields
			// put into the dto.
			if (isDraft) {
				// 下書きの場合、判定区分「下書き」
				dto.setSnRiyuu(KintaiApprovalPart.APPROVAL_DRAFT);
			}
			// 出勤簿情報重複チェック
			chkDuplicate(kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), false));
			// 休暇チェック用のフラグを設定
			boolean insertFlag = true;
			// 週休日、法定休日以外の場合
			if (KintaiCommonPart.isWeekHoliday(dto) == false && KintaiCommonPart.isOfficialHoliday(dto) == false) {
				// 前半休（有給）の場合、有給残日数チェック
				if (KintaiCommonPart.isStartHalfHoliday(dto) && part().holidayRequest().isApprovedPaidHolidayRequestStartHalf(
						dto) == false) {
					// A start-half paid holiday without an approved request must have at least 0.5
					// days left. If the check returns false, the row is not inserted and no
					// message is set.
					insertFlag = checkRemainPaidHoliday(kCode, targetDate, 0.5, 0);
				}
				// 前半代休の場合、代休残日数チェック
				if (part().mospcode().useSubstituteHolidayFunction() && KintaiCommonPart.isOverTimeSubHolidayStart(dto)
						&& !part().holidayRequest().isApprovedSubstituteHolidayRequestStartHalf(dto)) {
					insertFlag = checkRemainSubstitute(kCode, targetDate, 0.5);
				}
				// Recalculation runs before the holiday requests are merged, so merged request
				// data is not recalculated here.
				if (insertFlag) {
					// 再計算処理
					runAutoStartCalc(dto);
					// 申請反映処理
					margeHolidayRequest(dto);
					// 出勤簿インサート
					syukkinboDao().insertStart(dto);
					setMessage(getMessage("IC0001", ""));
				}
			} else {
				// 再計算処理
				runAutoStartCalc(dto);
				// 申請反映処理は行わず出勤簿インサート
				syukkinboDao().insert(dto);
				// Holiday rows go through insert, not insertStart, and skip the request merge.
				setMessage(getMessage("IC0001", ""));
			}
		} else {
			// Approved cards are never changed. Only the warning with the card's date is shown,
			// and the transaction is still committed.
			if (KintaiApprovalPart.isApproved(dto)) {
				// 承認済の場合、エラーメッセージを設定する。
				setMessage(getMessage("WC1029", getMessageDate(dto)));
			} else {
				// 出勤簿情報排他チェック
				chkExclusive(dto, kintai().getSyukkinboInfo(dto.getKCode(), dto.getHizuke(), true));
				// Existing cards are always overwritten from the screen, even on holidays, and
				// saved with updateStart. There is no separate holiday path here.
				vo.setDtoFields(dto);
				if (isDraft) {
					// 下書きの場合、判定区分「下書き」
					dto.setSnRiyuu(KintaiApprovalPart.APPROVAL_DRAFT);
				}
				// 休暇チェック用のフラグを設定
				boolean updateFlag = true;
				// 前半休（有給）の場合、有給残日数チェック
				if (KintaiCommonPart.isStartHalfHoliday(dto) && part().holidayRequest().isApprovedPaidHolidayRequestStartHalf(
						dto) == false) {
					// Same 0.5-day checks as on insert. If they fail, the stored card stays as it
					// was.
					updateFlag = checkRemainPaidHoliday(kCode, targetDate, 0.5, 0);
				}
				// 前半代休の場合、代休残日数チェック
				if (part().mospcode().useSubstituteHolidayFunction() && KintaiCommonPart.isOverTimeSubHolidayStart(dto)
						&& !part().holidayRequest().isApprovedSubstituteHolidayRequestStartHalf(dto)) {
					updateFlag = checkRemainSubstitute(kCode, targetDate, 0.5);
				}
				if (updateFlag) {
					// 再計算処理
					runAutoStartCalc(dto);
					// 申請反映処理
					margeHolidayRequest(dto);
					// 出勤簿更新処理
					syukkinboDao().updateStart(dto);
					setMessage(getMessage("IC0002", ""));
				}
			}
		}
		// コミット
		commit();
		// 出退勤簿画面遷移コマンド設定
		setNextCmd("K1013");
	}
	
	/**
	 * 申請設定反映。<br>
	 * 申請設定反映ボタン押下時処理を行う。<br>
	 * @throws Exception 例外発生時
	 */
	private void reflect() throws Exception {
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		// 画面情報取得
		vo.setParams(request);
		// 入力チェック
		vo.validate();
		// 従業員コード取得
		String kCode = vo.getHidKCode();
		String strTargetDate = vo.getHidDate();
		// スケジュール情報取得
		MScheduleDto dto = kintai().getScheduleInfo(kCode, strTargetDate);
		// When no schedule row exists, one is built from the person's basis data, the date and the
		// selected work type.
		if (VariousUtil.isNull(dto)) {
			// スケジュール情報作成
			dto = kintai().createScheduleInfo(part().human().getBasisInfo(kCode), DateUtil
				.convStringDateToDate(strTargetDate), vo.getPltWorkType());
		}
		// Requests are merged only for available work types, and nothing is written or committed.
		// The result is copied into card form just for display.
		if (KintaiCommonPart.isAvailableWorkType(dto)) {
			// 申請反映処理
			margeHolidayRequest(dto);
		}
		// スケジュール情報を画面に設定
		vo.setFields(KintaiCommonPart.copyToSyukkinbo(dto));
	}
	
	/**
	 * 再計算。<br>
	 * 再計算ボタン押下時処理を行う。<br>
	 * @throws Exception 例外発生時
	 */
	private void runCalc() throws Exception {
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		// 画面情報取得
		vo.setParams(request);
		// 入力チェック
		vo.validate();
		// 出勤簿情報作成
		MSyukkinboDto dto = new MSyukkinboDto();
		// The dto is built from the screen values and is never stored. It only feeds the
		// recalculated values back to the form.
		vo.setDtoFields(dto);
		// 計算用パラメータ設定
		setCalcParam();
		// 再計算処理
		if (KintaiCommonPart.isWeekHoliday(dto)) {
			// 週休日の場合
			vo.initFields();
			// On holidays the time calculation is skipped. The screen is cleared and only the work
			// text is set on the dto before it is shown again.
			dto.setKinmu("週休");
		} else if (KintaiCommonPart.isOfficialHoliday(dto)) {
			// 法定休日の場合
			vo.initFields();
			dto.setKinmu("法休");
		} else {
			// 出勤簿を計算
			kintai().runStartCalculate(dto);
		}
		// 画面情報設定
		vo.setFields(dto);
	}
	
	/**
	 * 出勤簿情報の自動計算を行う。<br>
	 * 出勤簿登録前に実行する。<br>
	 * 日々の自動計算設定が有効である場合のみ計算する。<br>
	 * @param dto 出勤簿DTO
	 * @throws Exception 例外発生時
	 */
	private void runAutoStartCalc(MSyukkinboDto dto) throws Exception {
		// 計算用パラメータ設定
		setCalcParam();
		// Calculation happens only when daily auto calculation is on and the work type is an
		// available one. Otherwise the dto is stored as filled. setCalcParam runs before the check
		// on each call.
		if (isDailyAutoCalc && KintaiCommonPart.isAvailableWorkType(dto)) {
			// 出勤簿を計算
			kintai().runStartCalculate(dto);
		}
	}
	
	/**
	 * 週休日の出勤簿DTO作成。<br>
	 * @param dto 出勤簿DTO
	 */
	private void setWeekHolidayDtoFields(MSyukkinboDto dto) {
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		dto.setKCode(vo.getHidKCode());
		dto.setHizuke(DateUtil.convStringDateFormatted(vo.getHidYear(), vo.getHidMonth(), vo.getHidDay()));
		dto.setNen(Integer.parseInt(vo.getHidYear()));
		dto.setTuki(Integer.parseInt(vo.getHidMonth()));
		dto.setHi(Integer.parseInt(vo.getHidDay()));
		// The week holiday card has empty start and end times and approval reason "0".
		// Integer.parseInt throws if a hidden year, month or day is not numeric.
		dto.setKinmu("週休");
		dto.setSyJikoku("");
		dto.setTaJikoku("");
		dto.setSnRiyuu("0");
		dto.setUpdtTimes(DateUtil.getDateTime(DateUtil.getNowDate()));
	}
	
	/**
	 * 法定休日の出勤簿DTO作成。<br>
	 * @param dto 出勤簿DTO
	 */
	private void setOfficialHolidayDtoFields(MSyukkinboDto dto) {
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		dto.setKCode(vo.getHidKCode());
		dto.setHizuke(DateUtil.convStringDateFormatted(vo.getHidYear(), vo.getHidMonth(), vo.getHidDay()));
		dto.setNen(Integer.parseInt(vo.getHidYear()));
		dto.setTuki(Integer.parseInt(vo.getHidMonth()));
		dto.setHi(Integer.parseInt(vo.getHidDay()));
		// This is identical to the week holiday version except for this work text.
		dto.setKinmu("法休");
		dto.setSyJikoku("");
		dto.setTaJikoku("");
		dto.setSnRiyuu("0");
		dto.setUpdtTimes(DateUtil.getDateTime(DateUtil.getNowDate()));
	}
	
}
