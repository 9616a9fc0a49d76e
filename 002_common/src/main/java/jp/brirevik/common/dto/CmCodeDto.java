package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * 拡張コード情報テーブルデータ<br>
 */
public class CmCodeDto extends BaseDto {

	/**
	 * Changing this value stops previously serialized instances from being read back.
	 */
	private static final long	serialVersionUID	= -3901376206847185123L;
	
	private String				tId;
	private String				tCode;
	private String				tName;
	/**
	 * Both ints default to 0, so an unset viewIndex or deleteFlag cannot be told apart from an
	 * explicit 0.
	 */
	private int					viewIndex;
	private int					deleteFlag;

	/**
	 * @return tId
	 */
	public String getTId() {
		return tId;
	}
	
	/**
	 * @param tId セットする tId
	 */
	public void setTId(String tId) {
		this.tId = tId;
	}

	/**
	 * @return tCode
	 */
	public String getTCode() {
		return tCode;
	}

	/**
	 * @param tCode セットする tCode
	 */
	public void setTCode(String tCode) {
		this.tCode = tCode;
	}

	/**
	 * @return tName
	 */
	public String getTName() {
		return tName;
	}
	
	/**
	 * @param tName セットする tName
	 */
	public void setTName(String tName) {
		this.tName = tName;
	}

	/**
	 * @return deleteFlag
	 */
	public int getDeleteFlag() {
		return deleteFlag;
	}

	/**
	 * @param deleteFlag セットする deleteFlag
	 */
	public void setDeleteFlag(int deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	/**
	 * @return viewIndex
	 */
	public int getViewIndex() {
		return viewIndex;
	}

	/**
	 * @param viewIndex セットする viewIndex
	 */
	public void setViewIndex(int viewIndex) {
		this.viewIndex = viewIndex;
	}

}
