/*
 * Holds the text shown on the paid-holiday detail screen for one calculation year and month. For
 * that month it keeps the days taken (approved and unapproved), the days granted and the days that
 * lapsed. It also keeps the remaining balances, each split into a prior-year and a current-year
 * portion. The constructor sets the view path to the class name through BaseVo. setDefaultValues
 * sets every day count to "0" so the screen can show zeros instead of null. The values are plain
 * strings, and the class does no arithmetic or validation on them.
 */
package jp.brirevik.kintai.vo;

import jp.brirevik.common.common.BaseVo;

/**
 * 有給休暇詳細画面のVOクラス。<br>
 */
public class PaidHolidayCardVo extends BaseVo {
	
	/**
	 * This is the fixed serialization id. Changing it makes instances serialized under the old id
	 * unreadable.
	 */
	private static final long	serialVersionUID	= 6804417231986135412L;
	
	/**
	 * The year and month are not reset by setDefaultValues. They keep whatever was set before, or
	 * stay null if never set.
	 */
	private String				lblAttendanceCalcY;	// 明細計算年
	
	private String				lblAttendanceCalcM;	// 明細計算月
	
	private String				lblApproved;	// 当月取得日数(承認済)
	
	private String				lblRemainApproved;	// 当月取得日数(未承認)
	
	private String				lblThisMGet;	// 当月付与日数
	
	private String				lblThisMDispose;	// 当月消滅日数
	
	/**
	 * The balances are held as two parallel pairs: before the month (LY/TY) and after it
	 * (ThisMRest LY/TY). Each is stored independently, and nothing checks that the pairs agree
	 * with the month's counts.
	 */
	private String				lblPaidHolidayLY;	// 前月時点の残日数(前年度分)
	
	private String				lblPaidHolidayTY;	// 前月時点の残日数(当年度分)
	
	private String				lblThisMRestLY;	// 当月残日数(前年度分)
	
	private String				lblThisMRestTY;	// 当月残日数(当年度分)
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public PaidHolidayCardVo() {
		// 画面JSP取得(クラス兼用)
		setViewPath(getClassName());
	}
	
	/**
	 * 画面表示項目に初期値(0)を設定する。<br>
	 */
	public void setDefaultValues() {
		// Exactly these eight count labels are reset. Set the year and month separately through
		// their own setters.
		lblApproved = "0";
		lblRemainApproved = "0";
		lblThisMGet = "0";
		lblThisMDispose = "0";
		lblPaidHolidayLY = "0";
		lblPaidHolidayTY = "0";
		lblThisMRestLY = "0";
		lblThisMRestTY = "0";
	}
	
	/**
	 * @return 明細計算年
	 */
	public String getLblAttendanceCalcY() {
		return lblAttendanceCalcY;
	}
	
	/**
	 * @param lblAttendanceCalcY 明細計算年
	 */
	public void setLblAttendanceCalcY(String lblAttendanceCalcY) {
		this.lblAttendanceCalcY = lblAttendanceCalcY;
	}
	
	/**
	 * @return 明細計算月
	 */
	public String getLblAttendanceCalcM() {
		return lblAttendanceCalcM;
	}
	
	/**
	 * @param lblAttendanceCalcM 明細計算月
	 */
	public void setLblAttendanceCalcM(String lblAttendanceCalcM) {
		this.lblAttendanceCalcM = lblAttendanceCalcM;
	}
	
	/**
	 * @return 当月取得日数(承認済)
	 */
	public String getLblApproved() {
		return lblApproved;
	}
	
	/**
	 * @param lblApproved 当月取得日数(承認済)
	 */
	public void setLblApproved(String lblApproved) {
		this.lblApproved = lblApproved;
	}
	
	/**
	 * @return 当月取得日数(未承認)
	 */
	public String getLblRemainApproved() {
		return lblRemainApproved;
	}
	
	/**
	 * @param lblRemainApproved 当月取得日数(未承認)
	 */
	public void setLblRemainApproved(String lblRemainApproved) {
		this.lblRemainApproved = lblRemainApproved;
	}
	
	/**
	 * @return 当月付与日数
	 */
	public String getLblThisMGet() {
		return lblThisMGet;
	}
	
	/**
	 * @param lblThisMGet 当月付与日数
	 */
	public void setLblThisMGet(String lblThisMGet) {
		this.lblThisMGet = lblThisMGet;
	}
	
	/**
	 * @return 当月消滅日数
	 */
	public String getLblThisMDispose() {
		return lblThisMDispose;
	}
	
	/**
	 * @param lblThisMDispose 当月消滅日数
	 */
	public void setLblThisMDispose(String lblThisMDispose) {
		this.lblThisMDispose = lblThisMDispose;
	}
	
	/**
	 * @return 前月時点の残日数(前年度分)
	 */
	public String getLblPaidHolidayLY() {
		return lblPaidHolidayLY;
	}
	
	/**
	 * @param lblPaidHolidayLY 前月時点の残日数(前年度分)
	 */
	public void setLblPaidHolidayLY(String lblPaidHolidayLY) {
		this.lblPaidHolidayLY = lblPaidHolidayLY;
	}
	
	/**
	 * @return 前月時点の残日数(当年度分)
	 */
	public String getLblPaidHolidayTY() {
		return lblPaidHolidayTY;
	}
	
	/**
	 * @param lblPaidHolidayTY 前月時点の残日数(当年度分)
	 */
	public void setLblPaidHolidayTY(String lblPaidHolidayTY) {
		this.lblPaidHolidayTY = lblPaidHolidayTY;
	}
	
	/**
	 * @return 当月残日数(前年度分)
	 */
	public String getLblThisMRestLY() {
		return lblThisMRestLY;
	}
	
	/**
	 * @param lblThisMRestLY 当月残日数(前年度分)
	 */
	public void setLblThisMRestLY(String lblThisMRestLY) {
		this.lblThisMRestLY = lblThisMRestLY;
	}
	
	/**
	 * @return 当月残日数(当年度分)
	 */
	public String getLblThisMRestTY() {
		return lblThisMRestTY;
	}
	
	/**
	 * @param lblThisMRestTY 当月残日数(当年度分)
	 */
	public void setLblThisMRestTY(String lblThisMRestTY) {
		this.lblThisMRestTY = lblThisMRestTY;
	}
	
}
