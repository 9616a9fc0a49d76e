/*
 * Holds the schedule edit screen state for one person and one month. It keeps the selected year,
 * month and person key, the display labels, one row per day, and the work-type selection for each
 * day. setParams reads the request parameters, including every submitted pltWorkType value.
 * setFields replaces the day rows, rebuilds the selections from column 3 of each row, and passes
 * the row count to ListVo. Both methods overwrite arySelectWorktype, so the later call wins:
 * calling setFields after setParams discards the submitted selections.
 */
package jp.brirevik.kintai.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.ListVo;

/**
 * スケジュール編集画面のVOクラス。<br>
 * 対象月の日毎のスケジュールを一覧(app.list日ずつの頁)で表示する。<br>
 * 勤務形態の選択値は全日分を保持し、表示頁以外の日はhidden項目で送信する。<br>
 */
public class ScheduleEditCardVo extends ListVo {
	
	private static final long	serialVersionUID	= 2978561394612734851L;
	
	/**
	 * パラメータ名(対象年)
	 */
	public static final String	PRM_PLT_YEAR		= "pltYear";
	
	/**
	 * パラメータ名(対象月)
	 */
	public static final String	PRM_PLT_MONTH		= "pltMonth";
	
	/**
	 * パラメータ名(個人キー)
	 */
	public static final String	PRM_SELECT_K_CODE	= "selectKCode";
	
	/**
	 * パラメータ名(日毎の勤務形態)
	 */
	public static final String	PRM_PLT_WORK_TYPE	= "pltWorkType";
	
	/**
	 * 年プルダウン
	 */
	public String[][]			aryPltYear;
	
	/**
	 * 月プルダウン
	 */
	public String[][]			aryPltMonth;
	
	/**
	 * 勤務形態プルダウン
	 */
	public String[][]			aryPltWorkType;
	
	/**
	 * メニューボタン({コマンド, 名称})
	 */
	public String[][]			aryMenuButton;
	
	private String				selectKCode;	// 個人キー
	
	private String				pltYear;		// 対象年
	
	private String				pltMonth;		// 対象月
	
	private String				lblKCode;		// 個人キー(表示)
	
	private String				lblName;		// 氏名(表示)
	
	/**
	 * 日毎の表示行
	 */
	private String[][]			aryAttendance		= new String[0][0];
	
	/**
	 * 日毎の勤務形態の選択値
	 */
	private String[]			arySelectWorktype	= new String[0];
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public ScheduleEditCardVo() {
		// 画面JSP取得(クラス兼用)
		setViewPath(getClassName());
	}
	
	/**
	 * クライアントから送られてくるパラメータ。<br>
	 * @param request リクエスト
	 */
	public void setParams(HttpServletRequest request) {
		// getParameter returns null for a parameter that was not sent. These three fields can
		// therefore be null after this call.
		pltYear = request.getParameter(PRM_PLT_YEAR);
		pltMonth = request.getParameter(PRM_PLT_MONTH);
		selectKCode = request.getParameter(PRM_SELECT_K_CODE);
		// 全日分の選択値(日付順)
		String[] values = request.getParameterValues(PRM_PLT_WORK_TYPE);
		// getParameterValues returns null when no pltWorkType was sent. An empty array is stored
		// instead, so readers can use length without a null check.
		arySelectWorktype = values == null ? new String[0] : values;
	}
	
	/**
	 * 日毎の表示行を設定する。<br>
	 * 勤務形態の選択値は各行の勤務形態コード([3])とし、1頁目に戻す。<br>
	 * @param aryAttendance 日毎の表示行
	 */
	public void setFields(String[][] aryAttendance) {
		// The caller's array is stored as is, not copied. A null argument throws
		// NullPointerException on the next line, and any row with fewer than four columns throws
		// ArrayIndexOutOfBoundsException in the loop.
		this.aryAttendance = aryAttendance;
		// This replaces any selections read from the request. For 30 rows the array gets 30
		// entries, where entry i is aryAttendance[i][3].
		arySelectWorktype = new String[aryAttendance.length];
		for (int i = 0; i < aryAttendance.length; i++) {
			arySelectWorktype[i] = aryAttendance[i][3];
		}
		// ListVo receives the day count as its list size, for example 31 for a 31-day month.
		setListSize(aryAttendance.length);
	}
	
	/**
	 * @return 日毎の表示行
	 */
	public String[][] getAryAttendance() {
		return aryAttendance;
	}
	
	/**
	 * @return 日毎の勤務形態の選択値
	 */
	public String[] getArySelectWorktype() {
		// Returns the internal array itself, so a caller that changes it alters this object's
		// selections.
		return arySelectWorktype;
	}
	
	/**
	 * @return 個人キー
	 */
	public String getSelectKCode() {
		return selectKCode;
	}
	
	/**
	 * @param selectKCode 個人キー
	 */
	public void setSelectKCode(String selectKCode) {
		this.selectKCode = selectKCode;
	}
	
	/**
	 * @return 対象年
	 */
	public String getPltYear() {
		return pltYear;
	}
	
	/**
	 * @param pltYear 対象年
	 */
	public void setPltYear(String pltYear) {
		this.pltYear = pltYear;
	}
	
	/**
	 * @return 対象月
	 */
	public String getPltMonth() {
		return pltMonth;
	}
	
	/**
	 * @param pltMonth 対象月
	 */
	public void setPltMonth(String pltMonth) {
		this.pltMonth = pltMonth;
	}
	
	/**
	 * @return 個人キー(表示)
	 */
	public String getLblKCode() {
		return lblKCode;
	}
	
	/**
	 * @param lblKCode 個人キー(表示)
	 */
	public void setLblKCode(String lblKCode) {
		this.lblKCode = lblKCode;
	}
	
	/**
	 * @return 氏名(表示)
	 */
	public String getLblName() {
		return lblName;
	}
	
	/**
	 * @param lblName 氏名(表示)
	 */
	public void setLblName(String lblName) {
		this.lblName = lblName;
	}
	
}
