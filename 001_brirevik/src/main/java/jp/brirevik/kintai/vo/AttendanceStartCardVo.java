/*
 * Backs the start-of-day attendance screen: it holds the pull-down choices and labels for the
 * page, reads the user's input from the request, checks it, and moves values between the screen
 * and an MSyukkinboDto. setFields fills the inputs and minute labels from a stored row, while
 * setParams, validate and setDtoFields carry a submission back into a DTO. The hid fields are
 * never filled from the request, so they must be set beforehand, because setDtoFields parses
 * hidYear, hidMonth and hidDay into the date and its parts. The constructor calls initFields, so a
 * new object starts with empty inputs and draft allowed.
 */
package jp.brirevik.kintai.vo;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.kintai.dto.MSyukkinboDto;

/**
 * 出勤簿(始業)画面のVOクラス。<br>
 * 個人キーと対象日(hid項目)は画面表示時に設定し、セッションに保持したVOのものを使用する。<br>
 */
public class AttendanceStartCardVo extends BaseVo {
	
	private static final long	serialVersionUID		= -8305127648396521736L;
	
	/**
	 * パラメータ名(始業時刻)
	 */
	public static final String	PRM_TXT_START_TIME		= "txtStartTime";
	
	/**
	 * パラメータ名(勤務形態)
	 */
	public static final String	PRM_PLT_WORK_TYPE		= "pltWorkType";
	
	/**
	 * パラメータ名(半休)
	 */
	public static final String	PRM_PLT_HALF_HOLIDAY	= "pltHalfHoliday";
	
	/**
	 * パラメータ名(休出区分)
	 */
	public static final String	PRM_PLT_WORK_ON_HOLIDAY	= "pltWorkOnHoliday";
	
	/**
	 * パラメータ名(遅刻理由)
	 */
	public static final String	PRM_PLT_LATE_REASON		= "pltLateReason";
	
	/**
	 * パラメータ名(遅刻コメント)
	 */
	public static final String	PRM_TXT_LATE_COMMENT	= "txtLateComment";
	
	/**
	 * パラメータ名(遅刻証明書)
	 */
	public static final String	PRM_PLT_LATE_CERTIFICATE	= "pltLateCertificate";
	
	/**
	 * 遅刻コメント文字列長
	 */
	public static final int		LEN_LATE_COMMENT		= 100;
	
	/**
	 * モード(新規登録)
	 */
	public static final String	MODE_INSERT				= "insert";
	
	/**
	 * モード(更新)
	 */
	public static final String	MODE_UPDATE				= "update";
	
	/**
	 * モード(承認済)
	 */
	public static final String	MODE_APPROVED			= "approved";
	
	/**
	 * 始業時刻のローカライズ項目名
	 */
	public String				NAM_START_TIME;
	
	/**
	 * 遅刻コメントのローカライズ項目名
	 */
	public String				NAM_LATE_COMMENT;
	
	/**
	 * 勤務形態プルダウン
	 */
	public String[][]			aryPltWorkType;
	
	/**
	 * 半休プルダウン
	 */
	public String[][]			aryPltHalfHoliday;
	
	/**
	 * 休出区分プルダウン
	 */
	public String[][]			aryPltWorkOnHoliday;
	
	/**
	 * 遅刻理由プルダウン
	 */
	public String[][]			aryPltLateReason;
	
	/**
	 * 遅刻証明書プルダウン
	 */
	public String[][]			aryPltLateCertificate;
	
	/**
	 * メニューボタン({コマンド, 名称})
	 */
	public String[][]			aryMenuButton;
	
	/**
	 * setParams and initFields never touch it, so it survives resubmits; it must be set before
	 * setDtoFields copies it to the DTO.
	 */
	private String				hidKCode;				// 個人キー
	
	/**
	 * setDtoFields rebuilds the date from hidYear, hidMonth and hidDay, not from this field.
	 */
	private String				hidDate;				// 対象日(yyyy/MM/dd)
	
	/**
	 * Must be a decimal integer string: setDtoFields parses it, as it does hidMonth and hidDay,
	 * and throws NumberFormatException on null or any other text.
	 */
	private String				hidYear;				// 対象年
	
	private String				hidMonth;				// 対象月
	
	private String				hidDay;					// 対象日(日)
	
	private String				lblName;				// 氏名
	
	private String				lblOverTimeRequest;		// 残業申請
	
	/**
	 * Meant to hold MODE_INSERT, MODE_UPDATE or MODE_APPROVED; nothing in this class checks the
	 * value.
	 */
	private String				mode;					// モード
	
	private boolean				draft;					// 下書き保存可(未登録または下書き)の場合true
	
	private String				txtStartTime;			// 始業時刻
	
	private String				pltWorkType;			// 勤務形態
	
	private String				pltHalfHoliday;			// 半休
	
	private String				pltWorkOnHoliday;		// 休出区分
	
	private String				pltLateReason;			// 遅刻理由
	
	private String				txtLateComment;			// 遅刻コメント
	
	private String				pltLateCertificate;		// 遅刻証明書
	
	/**
	 * Filled only by setFields as the text of the DTO's int, so 15 becomes "15"; initFields blanks
	 * it.
	 */
	private String				lblLateTime;			// 遅刻時間(分)
	
	private String				lblWorkTime;			// 勤務時間(分)
	
	private String				lblRestTime;			// 休憩時間(分)
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public AttendanceStartCardVo() {
		// 画面JSP取得(クラス兼用)
		setViewPath(getClassName());
		// Runs after setViewPath so that every input starts as "" rather than null, which the
		// isEmpty call in validate needs.
		initFields();
	}
	
	@Override
	protected void setFieldsName() {
		// validate passes these names into its messages, so they should be resolved before it
		// runs.
		NAM_START_TIME = getName("K_START_TIME");
		NAM_LATE_COMMENT = getName("K_LATE_COMMENT");
	}
	
	/**
	 * 入力項目と計算結果を初期化する。下書き保存可とする。<br>
	 */
	public void initFields() {
		txtStartTime = "";
		pltWorkType = "";
		pltHalfHoliday = "";
		pltWorkOnHoliday = "";
		pltLateReason = "";
		txtLateComment = "";
		pltLateCertificate = "";
		lblLateTime = "";
		lblWorkTime = "";
		lblRestTime = "";
		// draft is reset along with the inputs, so a cleared form is again eligible for draft
		// save.
		draft = true;
	}
	
	/**
	 * クライアントから送られてくる入力項目を設定する。<br>
	 * @param request リクエスト
	 */
	public void setParams(HttpServletRequest request) {
		// Each value passes through getParameter, so a field missing from the request becomes ""
		// and the later checks never see null.
		txtStartTime = getParameter(request, PRM_TXT_START_TIME);
		pltWorkType = getParameter(request, PRM_PLT_WORK_TYPE);
		pltHalfHoliday = getParameter(request, PRM_PLT_HALF_HOLIDAY);
		pltWorkOnHoliday = getParameter(request, PRM_PLT_WORK_ON_HOLIDAY);
		pltLateReason = getParameter(request, PRM_PLT_LATE_REASON);
		txtLateComment = getParameter(request, PRM_TXT_LATE_COMMENT);
		pltLateCertificate = getParameter(request, PRM_PLT_LATE_CERTIFICATE);
	}
	
	/**
	 * パラメータを取得する。<br>
	 * @param request リクエスト
	 * @param name    パラメータ名
	 * @return 値(無い場合は空文字)
	 */
	private String getParameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		// A missing parameter and a blank one both end up as "", so the two cannot be told apart
		// afterwards.
		return value == null ? "" : value;
	}
	
	/**
	 * パラメータのバリデーション。<br>
	 * 始業時刻(入力時はHH:mm)、遅刻コメントの文字数を確認する。<br>
	 * @throws MospException バリデーションに失敗した場合
	 */
	public void validate() throws MospException {
		// バリデーション開始
		startValidation();
		// Blank input passes; otherwise two-digit 24-hour HH:mm is required, so "09:05" and
		// "23:59" pass while "9:05", "24:00" and "12:60" each add an error under
		// PRM_TXT_START_TIME.
		if (txtStartTime.isEmpty() == false && txtStartTime.matches("([01][0-9]|2[0-3]):[0-5][0-9]") == false) {
			addValidationError(getMessage("WK1103", NAM_START_TIME), PRM_TXT_START_TIME);
		}
		// The limit is LEN_LATE_COMMENT, 100; how characters are counted is left to checkLength.
		checkLength(txtLateComment, LEN_LATE_COMMENT, NAM_LATE_COMMENT, PRM_TXT_LATE_COMMENT);
		// バリデーション成否確認
		endValidation();
	}
	
	/**
	 * 出勤簿情報を画面に設定する。<br>
	 * @param dto 出勤簿情報
	 */
	public void setFields(MSyukkinboDto dto) {
		// Unlike setParams, values are taken from the DTO as they are, with no null-to-empty
		// conversion.
		txtStartTime = dto.getSyJikoku();
		pltWorkType = dto.getKinmu();
		pltHalfHoliday = dto.getSHankyuKb();
		pltWorkOnHoliday = dto.getKyusyuKb();
		pltLateReason = dto.getTiRiyuu();
		txtLateComment = dto.getTiComent();
		pltLateCertificate = dto.getTiSyoumei();
		// String.valueOf turns the three minute counts into labels, so a zero shows as "0", not
		// blank.
		lblLateTime = String.valueOf(dto.getTiJikan());
		lblWorkTime = String.valueOf(dto.getKinmuJi());
		lblRestTime = String.valueOf(dto.getKyukeiJi());
	}
	
	/**
	 * 画面の入力項目を出勤簿情報に設定する。<br>
	 * 判定区分は登録済("0")、更新日時は現在日時とする。<br>
	 * @param dto 出勤簿情報
	 */
	public void setDtoFields(MSyukkinboDto dto) {
		dto.setKCode(hidKCode);
		dto.setHizuke(DateUtil.convStringDateFormatted(hidYear, hidMonth, hidDay));
		// If parsing fails, kCode and hizuke have already been written to the DTO, while the later
		// fields keep their old values.
		dto.setNen(Integer.parseInt(hidYear));
		dto.setTuki(Integer.parseInt(hidMonth));
		dto.setHi(Integer.parseInt(hidDay));
		dto.setSyJikoku(txtStartTime);
		dto.setKinmu(pltWorkType);
		dto.setSHankyuKb(pltHalfHoliday);
		dto.setKyusyuKb(pltWorkOnHoliday);
		dto.setTiRiyuu(pltLateReason);
		dto.setTiComent(txtLateComment);
		dto.setTiSyoumei(pltLateCertificate);
		// Every save stores judgement code "0", replacing whatever the DTO held.
		dto.setSnRiyuu("0");
		// The timestamp text is taken at call time, so each save carries a fresh value.
		dto.setUpdtTimes(DateUtil.getDateTime(DateUtil.getNowDate()));
	}
	
	/**
	 * @return 個人キー
	 */
	public String getHidKCode() {
		return hidKCode;
	}
	
	/**
	 * @param hidKCode 個人キー
	 */
	public void setHidKCode(String hidKCode) {
		this.hidKCode = hidKCode;
	}
	
	/**
	 * @return 対象日(yyyy/MM/dd)
	 */
	public String getHidDate() {
		return hidDate;
	}
	
	/**
	 * @param hidDate 対象日(yyyy/MM/dd)
	 */
	public void setHidDate(String hidDate) {
		this.hidDate = hidDate;
	}
	
	/**
	 * @return 対象年
	 */
	public String getHidYear() {
		return hidYear;
	}
	
	/**
	 * @param hidYear 対象年
	 */
	public void setHidYear(String hidYear) {
		this.hidYear = hidYear;
	}
	
	/**
	 * @return 対象月
	 */
	public String getHidMonth() {
		return hidMonth;
	}
	
	/**
	 * @param hidMonth 対象月
	 */
	public void setHidMonth(String hidMonth) {
		this.hidMonth = hidMonth;
	}
	
	/**
	 * @return 対象日(日)
	 */
	public String getHidDay() {
		return hidDay;
	}
	
	/**
	 * @param hidDay 対象日(日)
	 */
	public void setHidDay(String hidDay) {
		this.hidDay = hidDay;
	}
	
	/**
	 * @return 氏名
	 */
	public String getLblName() {
		return lblName;
	}
	
	/**
	 * @param lblName 氏名
	 */
	public void setLblName(String lblName) {
		this.lblName = lblName;
	}
	
	/**
	 * @return 残業申請
	 */
	public String getLblOverTimeRequest() {
		return lblOverTimeRequest;
	}
	
	/**
	 * @param lblOverTimeRequest 残業申請
	 */
	public void setLblOverTimeRequest(String lblOverTimeRequest) {
		this.lblOverTimeRequest = lblOverTimeRequest;
	}
	
	/**
	 * @return モード
	 */
	public String getMode() {
		return mode;
	}
	
	/**
	 * @param mode モード
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}
	
	/**
	 * @return 下書き保存可の場合true
	 */
	public boolean isDraft() {
		return draft;
	}
	
	/**
	 * @param draft 下書き保存可の場合true
	 */
	public void setDraft(boolean draft) {
		// Within this class, only initFields sets draft back to true.
		this.draft = draft;
	}
	
	/**
	 * @return 始業時刻
	 */
	public String getTxtStartTime() {
		// Input fields have getters only; initFields, setParams and setFields are their only
		// writers.
		return txtStartTime;
	}
	
	/**
	 * @return 勤務形態
	 */
	public String getPltWorkType() {
		return pltWorkType;
	}
	
	/**
	 * @return 半休
	 */
	public String getPltHalfHoliday() {
		return pltHalfHoliday;
	}
	
	/**
	 * @return 休出区分
	 */
	public String getPltWorkOnHoliday() {
		return pltWorkOnHoliday;
	}
	
	/**
	 * @return 遅刻理由
	 */
	public String getPltLateReason() {
		return pltLateReason;
	}
	
	/**
	 * @return 遅刻コメント
	 */
	public String getTxtLateComment() {
		return txtLateComment;
	}
	
	/**
	 * @return 遅刻証明書
	 */
	public String getPltLateCertificate() {
		return pltLateCertificate;
	}
	
	/**
	 * @return 遅刻時間(分)
	 */
	public String getLblLateTime() {
		// The three labels change only in setFields and initFields.
		return lblLateTime;
	}
	
	/**
	 * @return 勤務時間(分)
	 */
	public String getLblWorkTime() {
		return lblWorkTime;
	}
	
	/**
	 * @return 休憩時間(分)
	 */
	public String getLblRestTime() {
		return lblRestTime;
	}
	
}
