package jp.brirevik.common.common;

import java.io.Serializable;
import java.util.Date;

/**
 * DTOの基底クラス。<br>
 * 排他チェックに用いる更新日時を保持する。
 */
public class BaseDto implements Serializable {
	
	private static final long	serialVersionUID	= -2470351337446377283L;
	
	/**
	 * 更新日時
	 */
	private Date				updateDate;
	
	/**
	 * @return 更新日時
	 */
	public Date getUpdateDate() {
		return getDateField(updateDate);
	}
	
	/**
	 * @param updateDate 更新日時
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = getDateField(updateDate);
	}
	
	/**
	 * 日付項目の複製を取得する。<br>
	 * 保持している日付が外部から変更されないようにする。
	 * @param date 日付
	 * @return 複製した日付(nullの場合はnull)
	 */
	protected Date getDateField(Date date) {
		return date == null ? null : new Date(date.getTime());
	}
}
