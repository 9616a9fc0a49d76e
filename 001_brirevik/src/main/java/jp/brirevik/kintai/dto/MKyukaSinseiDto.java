package jp.brirevik.kintai.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 休暇申請テーブル(M_KYUKA_SINSEI)のDto。<br>
 */
public class MKyukaSinseiDto extends BaseDto {
	
	private static final long	serialVersionUID	= -7714013845101620353L;
	
	private String				kCode				= "";	// 個人キー
	
	private String				hizuke				= "";	// 日付(yyyy/MM/dd)
	
	private String				hani				= "";	// 範囲('0':全日、'1':前半、'2':後半)
	
	private String				kyukaRiyuu			= "";	// 休暇理由(M_CODE '休暇理由')
	
	private String				snRiyuu				= "";	// 判定区分('2':承認済)
	
	/**
	 * @return 個人キー
	 */
	public String getKCode() {
		return kCode;
	}
	
	/**
	 * @param kCode 個人キー
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * @return 日付(yyyy/MM/dd)
	 */
	public String getHizuke() {
		return hizuke;
	}
	
	/**
	 * @param hizuke 日付(yyyy/MM/dd)
	 */
	public void setHizuke(String hizuke) {
		this.hizuke = hizuke;
	}
	
	/**
	 * @return 範囲('0':全日、'1':前半、'2':後半)
	 */
	public String getHani() {
		return hani;
	}
	
	/**
	 * @param hani 範囲('0':全日、'1':前半、'2':後半)
	 */
	public void setHani(String hani) {
		this.hani = hani;
	}
	
	/**
	 * @return 休暇理由
	 */
	public String getKyukaRiyuu() {
		return kyukaRiyuu;
	}
	
	/**
	 * @param kyukaRiyuu 休暇理由
	 */
	public void setKyukaRiyuu(String kyukaRiyuu) {
		this.kyukaRiyuu = kyukaRiyuu;
	}
	
	/**
	 * @return 判定区分
	 */
	public String getSnRiyuu() {
		return snRiyuu;
	}
	
	/**
	 * @param snRiyuu 判定区分
	 */
	public void setSnRiyuu(String snRiyuu) {
		this.snRiyuu = snRiyuu;
	}
	
}
