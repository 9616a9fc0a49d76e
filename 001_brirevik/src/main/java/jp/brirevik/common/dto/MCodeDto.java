package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * コードマスタテーブルのDto
 */
public class MCodeDto extends BaseDto {
	
	/**
	 * Fixed so serialized instances keep matching this class; changing it makes earlier serialized
	 * forms unreadable.
	 */
	private static final long	serialVersionUID	= 3115468966868261668L;
	
	/**
	 * Every field starts as an empty string, so a getter returns null only after its setter stored
	 * null.
	 */
	private String				tid					= "";	
	
	
	private String				tcode				= "";		// コード
	
	private String				tname				= "";		// コード名
	
	private String				tchange				= "";		// 臨時コード名称
	
	
	/**
	 * @return tid
	 */
	public String getTId() {
		return this.tid;
	}
	
	/**
	 * @return tcode
	 */
	public String getTCode() {
		return this.tcode;
	}
	
	/**
	 * @return tname
	 */
	public String getTName() {
		return this.tname;
	}
	
	
	/**
	 * @return tchange
	 */
	public String getTChange() {
		return this.tchange;
	}
	
	/**
	 * @param tid セットするtid
	 */
	public void setTId(String tid) {
		this.tid = tid;
	}
	
	/**
	 * @param tcode セットするtcode
	 */
	public void setTCode(String tcode) {
		this.tcode = tcode;
	}
	
	/**
	 * @param tname セットするtname
	 */
	public void setTName(String tname) {
		this.tname = tname;
	}
	
	/**
	 * @param tchange セットするtchange
	 */
	public void setTChange(String tchange) {
		this.tchange = tchange;
	}
	
}
