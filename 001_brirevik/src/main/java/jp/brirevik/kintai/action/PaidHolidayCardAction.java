/*
 * Shows the paid holiday detail screen for the logged-in person's calculation month. show counts
 * the month's full-day and half-day holidays from the attendance list. They are split into
 * second-level approved days and all other days. The approved count is then used as this month's
 * use against the previous month's balance, together with any carry-forward grant, to get the
 * grant, expiry and remaining days shown.
 */
package jp.brirevik.kintai.action;

import java.util.Date;
import java.util.Map;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospConst;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.kintai.common.action.AttendanceTotalAction;
import jp.brirevik.kintai.common.part.KintaiApprovalPart;
import jp.brirevik.kintai.common.part.KintaiCommonPart;
import jp.brirevik.kintai.common.part.PaidHolidayPart;
import jp.brirevik.kintai.dto.MSyukkinboDto;
import jp.brirevik.kintai.dto.MYukyuDto;
import jp.brirevik.kintai.vo.PaidHolidayCardVo;

/**
 * 有給休暇詳細画面クラス。<br>
 */
public class PaidHolidayCardAction extends AttendanceTotalAction {
	
	/**
	 * 有給休暇詳細画面用コマンド。<br>
	 * （画面初期処理）
	 */
	private static final String	CMD_YUKYU_PERSONAL_SHOW	= "K1300";
	
	
	public void action() throws Exception {
		// 初期処理
		prepareVo();
		init();
		if (cmd.equals(CMD_YUKYU_PERSONAL_SHOW)) {
			// 画面表示
			show();
		} else {
			throw new MospException(MospConst.EX_CMD_INVALID);
		}
	}
	
	protected BaseVo getSpecificVo() {
		return new PaidHolidayCardVo();
	}
	
	@Override
	protected void init() throws Exception {
		// 人事情報取得
		getInfo(user.getUserId());
	}
	
	@Override
	protected void show() throws Exception {
		// number[0] is both the approved label and the use passed to makeAddAndDispose. Days still
		// in application do not reduce the balance shown.
		PaidHolidayCardVo vo = (PaidHolidayCardVo)getVo();
		// 画面表示項目設定
		vo.setDefaultValues();
		// 明細支給日取得
		Date calcPayment = getCalcPayment();
		// 年次有給休暇数取得
		double[] number = makeApprovalYukyuNumber(calcPayment);
		// 当月付与・消滅取得
		makeAddAndDispose(calcPayment, number[0]);
		// 当月明細情報設定
		vo.setLblApproved(String.valueOf(number[0]));
		vo.setLblRemainApproved(String.valueOf(number[1]));
		vo.setLblAttendanceCalcY(String.valueOf(MospUtility.getYear(calcPayment)));
		vo.setLblAttendanceCalcM(String.valueOf(MospUtility.getMonth(calcPayment)));
	}
	
	/**
	 * 年次有給休暇数を算出する。<br>
	 * @param targetDate 明細支給日(明細計算日)
	 * @return 休暇申請の数
	 * @throws Exception 例外時
	 */
	private double[] makeApprovalYukyuNumber(Date targetDate) throws Exception {
		// 出勤簿情報取得
		getAttendanceList(userBasis.getKCode(), getCalcMonth());
		// 休暇数初期化([0]:有給の承認済の日数、[1]:有給の未承認の日数)
		double[] number = { 0, 0 };
		// 日毎の出勤簿情報全て
		for (MSyukkinboDto dto : attendanceList) {
			// 全日休暇 か？
			if (KintaiCommonPart.isAllHoliday(dto)) {
				// 2次承認済 か？
				if (KintaiApprovalPart.is2ndApproved(dto)) {
					// Each full-day holiday counts 1. For example, two approved full days and one
					// unapproved half day give {2.0, 0.5}. Cards that are neither full nor half
					// holidays are not counted.
					number[0] = number[0] + 1;
				} else {
					// 申請中を含む
					number[1] = number[1] + 1;
				}
			} else if (KintaiCommonPart.isHalfHoliday(dto)) {
				// 半日休暇 か？
				double halfDays = 0.5;
				// 2次承認済 か？
				if (KintaiApprovalPart.is2ndApproved(dto)) {
					number[0] = number[0] + halfDays;
				} else {
					// 申請中を含む
					number[1] = number[1] + halfDays;
				}
			}
		}
		return number;
	}
	
	/**
	 * 当月付与・消滅日数を算出する。<br>
	 * @param calcPayment 明細支給日(明細計算日)
	 * @param useDays 当月の取得日数
	 * @throws Exception 例外時
	 */
	private void makeAddAndDispose(Date calcPayment, double useDays) throws Exception {
		PaidHolidayCardVo vo = (PaidHolidayCardVo)getVo();
		// 明細計算日の前月の有給情報取得
		MYukyuDto formerDto = part().paidHoliday().getYukyuInfo(userBasis.getKCode(), DateUtil.addMonth(calcPayment, -1));
		// If no paid holiday row exists for the previous month, a new empty MYukyuDto supplies the
		// starting balances.
		if (chkExistDto(formerDto) == false) {
			// 明細計算日の前月の有給情報が未登録の場合、有給情報を新規作成
			formerDto = new MYukyuDto();
		}
		// 当月が繰り越し月か判定
		boolean isCarryForward = part().mospcode().getCarriedForwardMonth() == MospUtility.getMonth(calcPayment);
		// 当月の付与日数
		int payment = 0;
		// 繰り越し月の場合、付与日数を取得
		if (isCarryForward) {
			// The grant is read only when the calculation month equals the configured
			// carry-forward month. In every other month it stays 0.
			payment = part().paidHoliday().getCarryForwardSupplyDays(userBasis.getKCode());
		}
		// 前月時点の前年度分・当年度分の残日数
		double lastRemainDays = formerDto.getTZanZ();
		double remainDays = formerDto.getTZanT();
		// 繰り越し日数、消化日数を考慮した各残日数の取得
		Map<String, Double> map = part().paidHoliday().getOldCarryForwardInfo(lastRemainDays, remainDays, useDays,
				payment, isCarryForward);
		// 当月の有給消滅日数を取得
		double waste = PaidHolidayPart.getMapWasteDays(map);
		// 各対象年度の残日数取得
		double remainThisThis = PaidHolidayPart.getMapRemainDays(map);
		// Expiry and both remaining balances come from the map that getOldCarryForwardInfo builds
		// from the balances, use, grant and carry-forward flag.
		double remainThisPrev = PaidHolidayPart.getMapLastRemainDays(map);
		// 当月明細情報設定
		vo.setLblThisMGet(String.valueOf(payment));
		vo.setLblThisMDispose(String.valueOf(waste));
		vo.setLblThisMRestLY(String.valueOf(remainThisPrev));
		vo.setLblThisMRestTY(String.valueOf(remainThisThis));
		// These two labels show the previous month's balances before this month's use and grant.
		vo.setLblPaidHolidayLY(String.valueOf(lastRemainDays));
		vo.setLblPaidHolidayTY(String.valueOf(remainDays));
	}
	
}
