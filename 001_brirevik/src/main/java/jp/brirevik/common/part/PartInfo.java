package jp.brirevik.common.part;

import java.sql.Connection;
import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * パーツ情報クラス。<br>
 * パーツ及びパーツが使用するDAOに必要な情報(設定、コマンド、ユーザ、コネクション)を保持する。<br>
 */
public class PartInfo {
	
	/**
	 * 設定情報
	 */
	private Properties		cfg;
	
	/**
	 * コマンド
	 */
	private String			cmd;
	
	/**
	 * ASPユーザ情報
	 */
	private CmAspUserDto	aspUser;
	
	/**
	 * ユーザ情報
	 */
	private CmUserDto		user;
	
	/**
	 * コネクション
	 */
	private Connection		conn;
	
	
	/**
	 * パーツ情報を生成する。<br>
	 * @param cfg     設定情報
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user    ユーザ情報
	 * @param conn    コネクション
	 */
	public PartInfo(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		this.cfg = cfg;
		this.cmd = cmd;
		this.aspUser = aspUser;
		this.user = user;
		this.conn = conn;
	}
	
	/**
	 * @return 設定情報
	 */
	public Properties getCfg() {
		return cfg;
	}
	
	/**
	 * @return コマンド
	 */
	public String getCmd() {
		return cmd;
	}
	
	/**
	 * @return ASPユーザ情報
	 */
	public CmAspUserDto getAspUser() {
		return aspUser;
	}
	
	/**
	 * @return ユーザ情報
	 */
	public CmUserDto getUser() {
		return user;
	}
	
	/**
	 * @return コネクション
	 */
	public Connection getConn() {
		return conn;
	}
	
}
