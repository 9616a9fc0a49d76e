package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 設定マスタテーブル(M_CONF)のDto
 */
public class MosPConfDto extends BaseDto {
	
	private static final long	serialVersionUID	= -4702613953118930265L;
	
	private String				confId				= "";		// 設定ID
	
	private String				confCode			= "";		// 設定コード
	
	private String				confValue			= "";		// 設定値
	
	
	/**
	 * @return confId
	 */
	public String getConfId() {
		return confId;
	}
	
	/**
	 * @return confCode
	 */
	public String getConfCode() {
		return confCode;
	}
	
	/**
	 * @return confValue
	 */
	public String getConfValue() {
		return confValue;
	}
	
	/**
	 * @param confId セットするconfId
	 */
	public void setConfId(String confId) {
		this.confId = confId;
	}
	
	/**
	 * @param confCode セットするconfCode
	 */
	public void setConfCode(String confCode) {
		this.confCode = confCode;
	}
	
	/**
	 * @param confValue セットするconfValue
	 */
	public void setConfValue(String confValue) {
		this.confValue = confValue;
	}
	
}
