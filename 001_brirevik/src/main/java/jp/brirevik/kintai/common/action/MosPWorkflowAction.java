/*
 * Base for the attendance-book screens that involve leave requests and approval. It loads the
 * login user's basic HR record, reads switches from the code master (daily auto-calculation,
 * substitute-holiday use), and fills AttendanceStartCardVo fields. It also deletes attendance rows
 * that are not yet approved, checks remaining paid and substitute leave, and merges approved leave
 * requests into one day's record. Call order matters: setAttendanceInfo reads userBasis, so
 * getInfo must run first, and setOverTimeRequestInfo reads the hidden key code and date that
 * setAttendanceInfo writes. DAOs are built per call after getConnection so they use the current
 * connection.
 */
package jp.brirevik.kintai.common.action;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.dto.KintaiCommonDtoInterface;
import jp.brirevik.common.dto.MCodeDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.kintai.common.part.HolidayRequestPart;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.common.part.KintaiPart;
import jp.brirevik.kintai.dao.MDaikyuDao;
import jp.brirevik.kintai.dao.MSyukkinboDao;
import jp.brirevik.kintai.dto.HumanBasisDto;
import jp.brirevik.kintai.dto.MKyukaSinseiDto;
import jp.brirevik.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.dto.MYukyuDto;
import jp.brirevik.kintai.vo.AttendanceStartCardVo;

/**
 * 勤怠の申請・承認を伴う画面(出勤簿等)の基底アクションクラス。<br>
 * 出勤簿の承認状態は判定区分(SN_RIYUU)で表す({@link KintaiApprovalPart}参照)。<br>
 */
public abstract class MosPWorkflowAction extends MosPAction {
	
	/**
	 * コード種別(半休区分)。<br>
	 */
	private static final String	TID_HALF_HOLIDAY	= "半休区分";
	
	/**
	 * コード種別(日次自動計算、コード"1"がある場合に計算する)。<br>
	 */
	private static final String	TID_DAILY_AUTO_CALC	= "日次自動計算";
	
	/**
	 * ログインユーザの人事基本情報({@link #getInfo(String)}で設定)。<br>
	 */
	protected HumanBasisDto		userBasis;
	
	/**
	 * 日々の自動計算を行う場合true({@link #setCalcParam()}で設定)。<br>
	 */
	protected boolean			isDailyAutoCalc;
	
	
	/**
	 * ユーザの人事基本情報を取得し、{@link #userBasis}に設定する。<br>
	 * @param userId ユーザID
	 * @throws Exception 例外
	 */
	protected void getInfo(String userId) throws Exception {
		// Two lookups: the user ID gives the user record, whose personal key then gives the HR
		// basis.
		CmUserDto dto = part().mospuser().getUserInfo(userId);
		userBasis = part().human().getBasisInfo(dto.getKCode());
	}
	
	/**
	 * 計算用パラメータ(日々の自動計算の要否)を設定する。<br>
	 * @throws Exception 例外
	 */
	protected void setCalcParam() throws Exception {
		// Reset first so a true from an earlier call does not persist; any row with code "1" turns
		// the flag on, and other codes are ignored.
		isDailyAutoCalc = false;
		for (MCodeDto dto : part().mospcode().getCodeList(TID_DAILY_AUTO_CALC)) {
			if ("1".equals(dto.getTCode())) {
				isDailyAutoCalc = true;
			}
		}
	}
	
	/**
	 * 勤怠パーツを取得する。<br>
	 * @return 勤怠パーツ
	 * @throws Exception 例外
	 */
	protected KintaiPart kintai() throws Exception {
		// part() rebuilds the part store when the connection has changed, so the part comes from
		// the store for the current connection.
		return (KintaiPart)part().get(KintaiPart.class);
	}
	
	/**
	 * 出勤簿DAO(監査列にログインユーザを記録)を取得する。<br>
	 * @return 出勤簿DAO
	 * @throws Exception 例外
	 */
	protected MSyukkinboDao syukkinboDao() throws Exception {
		getConnection();
		// A new DAO is made on each call and given the action's settings, command, users and
		// connection.
		return new MSyukkinboDao(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 出勤簿画面の個人キー、対象日、氏名を設定する。<br>
	 * 対象日はキー1(yyyy/MM/dd)、無い場合はシステム日付。<br>
	 * @throws Exception 例外
	 */
	protected void setAttendanceInfo() throws Exception {
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		// Without key1 the system date is used. Year, month and day are stored with
		// String.valueOf, so month 5 becomes "5" with no leading zero.
		Date date = key1 == null ? DateUtil.getSystemDate() : MospUtility.getDate(key1);
		vo.setHidKCode(userBasis.getKCode());
		vo.setHidDate(MospUtility.getDateString(date, KintaiPart.DATE_FORMAT));
		vo.setHidYear(String.valueOf(MospUtility.getYear(date)));
		vo.setHidMonth(String.valueOf(MospUtility.getMonth(date)));
		vo.setHidDay(String.valueOf(MospUtility.getDay(date)));
		vo.setLblName(userBasis.getSimei());
	}
	
	/**
	 * 出勤簿画面に対象日の残業申請の有無を設定する。<br>
	 * @throws Exception 例外
	 */
	protected void setOverTimeRequestInfo() throws Exception {
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		// Reads the hidden code and date written by setAttendanceInfo, so it must run after that
		// method.
		boolean exist = part().overtime().isOverTimeRequest(vo.getHidKCode(), MospUtility.getDate(vo.getHidDate()));
		vo.setLblOverTimeRequest(exist ? "残業申請あり" : "");
	}
	
	/**
	 * 出勤簿画面のモード(新規登録、更新、承認済)を設定する。<br>
	 * @param dto 出勤簿情報(未登録の場合null)
	 */
	protected void setMode(MSyukkinboDto dto) {
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		// No record means insert mode; an approved record means approved mode; any other record
		// means update mode.
		if (dto == null) {
			vo.setMode(AttendanceStartCardVo.MODE_INSERT);
		} else if (KintaiApprovalPart.isApproved(dto)) {
			vo.setMode(AttendanceStartCardVo.MODE_APPROVED);
		} else {
			vo.setMode(AttendanceStartCardVo.MODE_UPDATE);
		}
	}
	
	/**
	 * 出勤簿画面のサブメニュー(有給休暇詳細、メインメニュー)を設定する。<br>
	 */
	protected void setSubTitleMenu() {
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		vo.aryMenuButton = new String[][]{ { "K1300", "有給休暇詳細" }, { "C1010", "メインメニュー" } };
	}
	
	/**
	 * 半休プルダウンの配列(先頭は空行)を取得する。<br>
	 * 代休機能を使用しない場合、代休半休を除く。<br>
	 * @return 半休プルダウンの配列
	 * @throws Exception 例外
	 */
	protected String[][] getHalfHolidayArray() throws Exception {
		// The switch is read once, before the loop.
		boolean useSubstitute = part().mospcode().useSubstituteHolidayFunction();
		List<String[]> list = new ArrayList<String[]>();
		for (String[] row : getReasonCodeArray(TID_HALF_HOLIDAY)) {
			// With the function on, every row is kept, the blank first row included; with it off,
			// only rows whose code equals HALF_HOLIDAY_SUBSTITUTE are dropped.
			if (useSubstitute || KintaiCommonPart.HALF_HOLIDAY_SUBSTITUTE.equals(row[0]) == false) {
				list.add(row);
			}
		}
		return list.toArray(new String[list.size()][]);
	}
	
	/**
	 * 出勤簿画面の対象日の出勤簿を削除する。<br>
	 * 承認済の場合は削除しない。出退勤簿画面に遷移する。<br>
	 * @throws Exception 例外
	 */
	protected void delete() throws Exception {
		AttendanceStartCardVo vo = (AttendanceStartCardVo)getVo();
		MSyukkinboDto dto = kintai().getSyukkinboInfo(vo.getHidKCode(), vo.getHidDate(), true);
		// There are three outcomes: no record gives IC0011, an approved record gives WC1029 with
		// its date, and otherwise the row is deleted, committed and IC0004 is set. All three go on
		// to K1013.
		if (dto == null) {
			setMessage(getMessage("IC0011", ""));
		} else if (KintaiApprovalPart.isApproved(dto)) {
			// 承認済の場合、エラーメッセージを設定する。
			setMessage(getMessage("WC1029", getMessageDate(dto)));
		} else {
			// The commit follows only in this branch, so the other two outcomes change nothing.
			syukkinboDao().delete(dto.getKCode(), dto.getHizuke());
			// コミット
			commit();
			setMessage(getMessage("IC0004", ""));
		}
		// 出退勤簿画面遷移コマンド設定
		setNextCmd("K1013");
	}
	
	/**
	 * 有給休暇の残日数(有給休暇テーブルの対象月の前月時点の前年度分と当年度分の計)を確認する。<br>
	 * 不足する場合はエラーメッセージを設定する。<br>
	 * @param kCode      個人キー
	 * @param targetDate 対象日
	 * @param useDays    使用日数
	 * @param rowNo      明細の行番号(単票の場合0、1以上の場合はメッセージに行番号を付ける)
	 * @return 残日数が足りる場合true
	 * @throws Exception 例外
	 */
	protected boolean checkRemainPaidHoliday(String kCode, Date targetDate, double useDays, int rowNo)
			throws Exception {
		// The balance is taken one month before the target. Calendar clamps the day of month, so
		// the 31st of March looks up the last day of February.
		MYukyuDto dto = part().paidHoliday().getYukyuInfo(kCode, DateUtil.addMonth(targetDate, -1));
		// With no record the balance is 0, so any positive use fails. A previous-year balance of
		// 2.5 plus a current-year balance of 10 gives 12.5, which covers 1 day.
		double remain = dto == null ? 0 : dto.getTZanZ() + dto.getTZanT();
		if (remain >= useDays) {
			return true;
		}
		String message = getMessage("WK1101", MospUtility.getDateString(targetDate, KintaiPart.DATE_FORMAT));
		// Row 3 produces "3行目：" before the message; a rowNo of 0 or less leaves the message bare.
		addErrMessage(rowNo > 0 ? rowNo + "行目：" + message : message);
		return false;
	}
	
	/**
	 * 代休の残日数(対象日までの代休の発生日数－使用日数)を確認する。<br>
	 * 不足する場合はエラーメッセージを設定する。<br>
	 * @param kCode      個人キー
	 * @param targetDate 対象日
	 * @param useDays    使用日数
	 * @return 残日数が足りる場合true
	 * @throws Exception 例外
	 */
	protected boolean checkRemainSubstitute(String kCode, Date targetDate, double useDays) throws Exception {
		getConnection();
		MDaikyuDao dao = new MDaikyuDao();
		dao.setConnection(conn);
		String hizuke = MospUtility.getDateString(targetDate, KintaiPart.DATE_FORMAT);
		// A balance equal to the requested days passes.
		if (dao.getRemainDays(kCode, hizuke) >= useDays) {
			return true;
		}
		addErrMessage(getMessage("WK1102", hizuke));
		return false;
	}
	
	/**
	 * 対象日の承認済の休暇申請を勤怠情報(出勤簿、スケジュール)に反映する。<br>
	 * 全日の申請は欠勤理由に休暇理由を、前半・後半の有給休暇、代休の申請は出勤・退勤半休区分を設定する。<br>
	 * @param dto 勤怠情報
	 * @throws Exception 例外
	 */
	protected void margeHolidayRequest(KintaiCommonDtoInterface dto) throws Exception {
		for (MKyukaSinseiDto request : part().holidayRequest().getApprovedHolidayRequestList(dto.getKCode(), dto
			.getHizuke())) {
			// An all-day request sets the absence reason and skips the half-day handling.
			if (HolidayRequestPart.RANGE_ALL_DAY.equals(request.getHani())) {
				// 全日休暇
				dto.setKKRiyuu(request.getKyukaRiyuu());
				continue;
			}
			String kubun;
			// Only paid and substitute leave become half-day kinds; half-day requests for other
			// reasons are ignored.
			if (KintaiCommonPart.HOLIDAY_PAID.equals(request.getKyukaRiyuu())) {
				kubun = KintaiCommonPart.HALF_HOLIDAY_PAID;
			} else if (KintaiCommonPart.HOLIDAY_SUBSTITUTE.equals(request.getKyukaRiyuu())) {
				kubun = KintaiCommonPart.HALF_HOLIDAY_SUBSTITUTE;
			} else {
				continue;
			}
			// A start-range request sets the start half-day; any other non-all-day range sets the
			// end half-day. Later requests in the list overwrite earlier ones on the same field.
			if (HolidayRequestPart.RANGE_START.equals(request.getHani())) {
				dto.setSHankyuKb(kubun);
			} else {
				dto.setTHankyuKb(kubun);
			}
		}
	}
	
	/**
	 * メッセージ用の日付(yyyy年M月d日)を取得する。<br>
	 * @param dto 出勤簿情報
	 * @return 日付
	 */
	protected String getMessageDate(MSyukkinboDto dto) {
		// The stored year, month and day are joined as they are, with no padding.
		return dto.getNen() + "年" + dto.getTuki() + "月" + dto.getHi() + "日";
	}
	
	/**
	 * 所属区分を取得する。<br>
	 * @param kCode 個人キー
	 * @return 所属区分
	 * @throws Exception 例外
	 */
	protected String getBelongSectionCode(String kCode) throws Exception {
		return part().human().getBasisInfo(kCode).getJCode();
	}
	
}
