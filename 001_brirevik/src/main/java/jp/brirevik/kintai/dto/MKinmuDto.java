package jp.brirevik.kintai.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 勤務形態テーブル(M_KINMU)のDto。<br>
 */
public class MKinmuDto extends BaseDto {
	
	private static final long	serialVersionUID	= 2931785516470128390L;
	
	private String				kinmuCode			= "";	// 勤務形態コード
	
	private String				kinmuName			= "";	// 勤務形態名称
	
	private String				startTime			= "";	// 始業時刻(HH:mm)
	
	private String				endTime				= "";	// 終業時刻(HH:mm)
	
	private int					kinmuJi;					// 勤務時間(分)
	
	private int					kyukeiJi;					// 休憩時間(分)
	
	/**
	 * @return 勤務形態コード
	 */
	public String getKinmuCode() {
		return kinmuCode;
	}
	
	/**
	 * @param kinmuCode 勤務形態コード
	 */
	public void setKinmuCode(String kinmuCode) {
		this.kinmuCode = kinmuCode;
	}
	
	/**
	 * @return 勤務形態名称
	 */
	public String getKinmuName() {
		return kinmuName;
	}
	
	/**
	 * @param kinmuName 勤務形態名称
	 */
	public void setKinmuName(String kinmuName) {
		this.kinmuName = kinmuName;
	}
	
	/**
	 * @return 始業時刻(HH:mm)
	 */
	public String getStartTime() {
		return startTime;
	}
	
	/**
	 * @param startTime 始業時刻(HH:mm)
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	
	/**
	 * @return 終業時刻(HH:mm)
	 */
	public String getEndTime() {
		return endTime;
	}
	
	/**
	 * @param endTime 終業時刻(HH:mm)
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	/**
	 * @return 勤務時間(分)
	 */
	public int getKinmuJi() {
		return kinmuJi;
	}
	
	/**
	 * @param kinmuJi 勤務時間(分)
	 */
	public void setKinmuJi(int kinmuJi) {
		this.kinmuJi = kinmuJi;
	}
	
	/**
	 * @return 休憩時間(分)
	 */
	public int getKyukeiJi() {
		return kyukeiJi;
	}
	
	/**
	 * @param kyukeiJi 休憩時間(分)
	 */
	public void setKyukeiJi(int kyukeiJi) {
		this.kyukeiJi = kyukeiJi;
	}
	
}
