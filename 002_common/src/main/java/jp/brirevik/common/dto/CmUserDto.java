package jp.brirevik.common.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * ユーザー情報テーブルデータ<br>
 */
public class CmUserDto extends BaseDto {

	/**
	 * Changing this value stops previously serialized instances from being read back.
	 */
	private static final long	serialVersionUID	= 1583650239702032294L;
	
	private String				userId;
	/**
	 * Stored and returned exactly as given; no setter in this class checks or transforms its
	 * input.
	 */
	private String				password;
	private String				kCode;
	private String				userName;
	private String				authority;
	/**
	 * Primitive int, so dataLevel and deleteFlag read as 0 until set, while every String field
	 * starts as null.
	 */
	private int					dataLevel;
	private Date				changePass;
	private int					deleteFlag;
	private String				commonCss;
	/**
	 * Each product authority below is an independent string with its own accessor pair; setting
	 * one never affects another.
	 */
	private String				mospAuthority;
	private String				payrollAuthority;
	private String				zaimuAuthority;
	private String				salesAuthority;
	private String				expenseAuthority;
	/**
	 * The five extension authorities follow the same pattern and carry no meaning in this class.
	 */
	private String				ext1Authority;
	private String				ext2Authority;
	private String				ext3Authority;
	private String				ext4Authority;
	private String				ext5Authority;

	/**
	 * @return ユーザID
	 */
	public String getUserId() {
		return userId;
	}
	
	/**
	 * @param userId ユーザID
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * @return パスワード
	 */
	public String getPassword() {
		return password;
	}
	
	/**
	 * @param password パスワード
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	
	/**
	 * @return 顧客コード
	 */
	public String getKCode() {
		return kCode;
	}
	
	/**
	 * @param kCode 顧客コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * @return ユーザ名
	 */
	public String getUserName() {
		return userName;
	}
	
	/**
	 * @param userName ユーザ名
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * @return 権限
	 */
	public String getAuthority() {
		return authority;
	}
	
	/**
	 * @param authority 権限
	 */
	public void setAuthority(String authority) {
		this.authority = authority;
	}
	
	/**
	 * @return データレベル
	 */
	public int getDataLevel() {
		return dataLevel;
	}
	
	/**
	 * @param dataLevel データレベル
	 */
	public void setDataLevel(int dataLevel) {
		this.dataLevel = dataLevel;
	}
	
	/**
	 * @return パスワード変更日
	 */
	public Date getChangePass() {
		// Reads go through getDateField, the same helper the setter uses, so any change to that
		// helper affects both directions.
		return getDateField(changePass);
	}
	
	/**
	 * @param changePass パスワード変更日
	 */
	public void setChangePass(Date changePass) {
		// The value is passed through getDateField before storing, rather than kept as given.
		this.changePass = getDateField(changePass);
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
	 * @return commonCss
	 */
	public String getCommonCss() {
		return commonCss;
	}

	/**
	 * @param commonCss セットする commonCss
	 */
	public void setCommonCss(String commonCss) {
		this.commonCss = commonCss;
	}

	/**
	 * 就労ASP権限の取得
	 * @return 就労ASP権限
	 */
	public String getMospAuthority() {
		return mospAuthority;
	}

	/**
	 * 就労ASP権限の設定
	 * @param mospAuthority 就労ASP権限
	 */
	public void setMospAuthority(String mospAuthority) {
		this.mospAuthority = mospAuthority;
	}

	/**
	 * 給与ASP権限の取得
	 * @return 給与ASP権限
	 */
	public String getPayrollAuthority() {
		return payrollAuthority;
	}

	/**
	 * 給与ASP権限の設定
	 * @param payrollAuthority 給与ASP権限
	 */
	public void setPayrollAuthority(String payrollAuthority) {
		this.payrollAuthority = payrollAuthority;
	}

	/**
	 * 財務管理ASP権限の取得
	 * @return 財務管理ASP権限
	 */
	public String getZaimuAuthority() {
		return zaimuAuthority;
	}

	/**
	 * 財務管理ASP権限の設定
	 * @param zaimuAuthority 財務管理ASP権限
	 */
	public void setZaimuAuthority(String zaimuAuthority) {
		this.zaimuAuthority = zaimuAuthority;
	}

	/**
	 * 販売管理ASP権限の取得
	 * @return 販売管理ASP権限
	 */
	public String getSalesAuthority() {
		return salesAuthority;
	}

	/**
	 * 販売管理ASP権限の設定
	 * @param salesAuthority 販売管理ASP権限
	 */
	public void setSalesAuthority(String salesAuthority) {
		this.salesAuthority = salesAuthority;
	}

	/**
	 * 出張旅費管理ASP権限の取得
	 * @return 出張旅費管理ASP権限
	 */
	public String getExpenseAuthority() {
		return expenseAuthority;
	}

	/**
	 * 出張旅費管理ASP権限の設定
	 * @param expenseAuthority 出張旅費管理ASP権限
	 */
	public void setExpenseAuthority(String expenseAuthority) {
		this.expenseAuthority = expenseAuthority;
	}

	/**
	 * 拡張権限1の取得
	 * @return 拡張権限1
	 */
	public String getExt1Authority() {
		return ext1Authority;
	}

	/**
	 * 拡張権限1の設定
	 * @param ext1Authority 拡張権限1
	 */
	public void setExt1Authority(String ext1Authority) {
		this.ext1Authority = ext1Authority;
	}

	/**
	 * 拡張権限2の取得
	 * @return 拡張権限2
	 */
	public String getExt2Authority() {
		return ext2Authority;
	}

	/**
	 * 拡張権限2の設定
	 * @param ext2Authority 拡張権限2
	 */
	public void setExt2Authority(String ext2Authority) {
		this.ext2Authority = ext2Authority;
	}

	/**
	 * 拡張権限3の取得
	 * @return 拡張権限3
	 */
	public String getExt3Authority() {
		return ext3Authority;
	}

	/**
	 * 拡張権限3の設定
	 * @param ext3Authority 拡張権限3
	 */
	public void setExt3Authority(String ext3Authority) {
		this.ext3Authority = ext3Authority;
	}

	/**
	 * 拡張権限4の取得
	 * @return 拡張権限4
	 */
	public String getExt4Authority() {
		return ext4Authority;
	}

	/**
	 * 拡張権限4の設定
	 * @param ext4Authority 拡張権限4
	 */
	public void setExt4Authority(String ext4Authority) {
		this.ext4Authority = ext4Authority;
	}

	/**
	 * 拡張権限5の取得
	 * @return 拡張権限5
	 */
	public String getExt5Authority() {
		return ext5Authority;
	}

	/**
	 * 拡張権限5の設定
	 * @param ext5Authority 拡張権限5
	 */
	public void setExt5Authority(String ext5Authority) {
		this.ext5Authority = ext5Authority;
	}

}
