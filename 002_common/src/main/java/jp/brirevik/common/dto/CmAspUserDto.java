package jp.brirevik.common.dto;

import jp.brirevik.common.common.BaseDto;

/**
 * ASPユーザ情報。<br>
 * mosp.propertiesのASP設定(DB接続情報)を保持する。
 */
public class CmAspUserDto extends BaseDto {
	
	private static final long	serialVersionUID	= 6034137519742718839L;
	
	private String				aspUserId;
	private String				aspName;
	private String				dbDriver;
	private String				dbUrl;
	private String				dbUser;
	private String				dbPass;
	
	/**
	 * @return ASPユーザID
	 */
	public String getAspUserId() {
		return aspUserId;
	}
	
	/**
	 * @param aspUserId ASPユーザID
	 */
	public void setAspUserId(String aspUserId) {
		this.aspUserId = aspUserId;
	}
	
	/**
	 * @return ASP名称
	 */
	public String getAspName() {
		return aspName;
	}
	
	/**
	 * @param aspName ASP名称
	 */
	public void setAspName(String aspName) {
		this.aspName = aspName;
	}
	
	/**
	 * @return DBドライバ
	 */
	public String getDbDriver() {
		return dbDriver;
	}
	
	/**
	 * @param dbDriver DBドライバ
	 */
	public void setDbDriver(String dbDriver) {
		this.dbDriver = dbDriver;
	}
	
	/**
	 * @return DBのURL
	 */
	public String getDbUrl() {
		return dbUrl;
	}
	
	/**
	 * @param dbUrl DBのURL
	 */
	public void setDbUrl(String dbUrl) {
		this.dbUrl = dbUrl;
	}
	
	/**
	 * @return DBユーザ
	 */
	public String getDbUser() {
		return dbUser;
	}
	
	/**
	 * @param dbUser DBユーザ
	 */
	public void setDbUser(String dbUser) {
		this.dbUser = dbUser;
	}
	
	/**
	 * @return DBパスワード
	 */
	public String getDbPass() {
		return dbPass;
	}
	
	/**
	 * @param dbPass DBパスワード
	 */
	public void setDbPass(String dbPass) {
		this.dbPass = dbPass;
	}
}
