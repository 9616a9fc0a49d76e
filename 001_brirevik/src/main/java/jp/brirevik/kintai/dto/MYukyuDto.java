package jp.brirevik.kintai.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 有給休暇テーブル(M_YUKYU)のDto。<br>
 * 社員の月毎の有給休暇残日数(前年度分、当年度分)を保持する。<br>
 */
public class MYukyuDto extends BaseDto {
	
	private static final long	serialVersionUID	= -2385910418270956271L;
	
	private String				kCode				= "";	// 個人キー
	
	private int					nen;						// 年
	
	private int					tuki;						// 月
	
	private double				tZanZ;						// 前年度分残日数
	
	private double				tZanT;						// 当年度分残日数
	
	
	/**
	 * @return kCode 個人キー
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
	 * @return nen 年
	 */
	public int getNen() {
		return nen;
	}
	
	/**
	 * @param nen 年
	 */
	public void setNen(int nen) {
		this.nen = nen;
	}
	
	/**
	 * @return tuki 月
	 */
	public int getTuki() {
		return tuki;
	}
	
	/**
	 * @param tuki 月
	 */
	public void setTuki(int tuki) {
		this.tuki = tuki;
	}
	
	/**
	 * @return tZanZ 前年度分残日数
	 */
	public double getTZanZ() {
		return tZanZ;
	}
	
	/**
	 * @param tZanZ 前年度分残日数
	 */
	public void setTZanZ(double tZanZ) {
		this.tZanZ = tZanZ;
	}
	
	/**
	 * @return tZanT 当年度分残日数
	 */
	public double getTZanT() {
		return tZanT;
	}
	
	/**
	 * @param tZanT 当年度分残日数
	 */
	public void setTZanT(double tZanT) {
		this.tZanT = tZanT;
	}
	
}
