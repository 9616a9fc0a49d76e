/*
 * Holds one person's basic personnel data as MKihonDao reads it, exposing the values through
 * HumanBasisDtoInterface getters while plain setters fill them during row mapping. Strings start
 * empty and nyDate starts at 0, so an instance built without a row reads as blank rather than
 * null.
 */
package jp.brirevik.kintai.dto;

import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.dto.HumanBasisDtoInterface;

/**
 * 人事基本テーブル(M_KIHON)のDto。<br>
 */
public class HumanBasisDto extends BaseDto implements HumanBasisDtoInterface {
	
	private static final long	serialVersionUID	= -5386519377432117640L;
	
	private String				kCode				= "";	// 個人キー
	
	private String				simei				= "";	// 氏名
	
	private String				sCode				= "";	// 担当区分
	
	/**
	 * Int form of yyyyMMdd; 0 means it was never set.
	 */
	private int					nyDate;						// 入社日(yyyyMMdd)
	
	private String				jCode				= "";	// 所属区分
	
	private String				yCode				= "";	// 役職区分
	
	private String				tokyu				= "";	// 給与単位
	
	@Override
	public String getKCode() {
		return kCode;
	}
	
	/**
	 * @param kCode 個人キー
	 */
	public void setKCode(String kCode) {
		// No null check is made, so a NULL column copied in by the DAO replaces the empty-string
		// default with null; the other setters behave the same way.
		this.kCode = kCode;
	}
	
	@Override
	public String getSimei() {
		return simei;
	}
	
	/**
	 * @param simei 氏名
	 */
	public void setSimei(String simei) {
		this.simei = simei;
	}
	
	@Override
	public String getSCode() {
		return sCode;
	}
	
	/**
	 * @param sCode 担当区分
	 */
	public void setSCode(String sCode) {
		this.sCode = sCode;
	}
	
	@Override
	public int getNyDate() {
		return nyDate;
	}
	
	/**
	 * @param nyDate 入社日(yyyyMMdd)
	 */
	public void setNyDate(int nyDate) {
		this.nyDate = nyDate;
	}
	
	@Override
	public String getJCode() {
		return jCode;
	}
	
	/**
	 * @param jCode 所属区分
	 */
	public void setJCode(String jCode) {
		this.jCode = jCode;
	}
	
	@Override
	public String getYCode() {
		return yCode;
	}
	
	/**
	 * @param yCode 役職区分
	 */
	public void setYCode(String yCode) {
		this.yCode = yCode;
	}
	
	@Override
	public String getTokyu() {
		return tokyu;
	}
	
	/**
	 * @param tokyu 給与単位
	 */
	public void setTokyu(String tokyu) {
		this.tokyu = tokyu;
	}
	
}
