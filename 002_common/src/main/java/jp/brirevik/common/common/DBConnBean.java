package jp.brirevik.common.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * DBコネクションを保持するクラス。<br>
 * アクション、ロジッククラスの基底となる。
 */
public class DBConnBean {
	
	/**
	 * コネクション
	 */
	protected Connection	conn;
	
	/**
	 * 指定されたDBに従ってコネクションを取得する。<br>
	 * 自動コミットは行わない。
	 * @param driver ドライバクラス名
	 * @param url    DBのURL
	 * @param user   DBユーザ
	 * @param pass   DBパスワード
	 * @throws ClassNotFoundException ドライバがみつからない
	 * @throws SQLException DBへの接続に失敗
	 */
	protected void getConnection(String driver, String url, String user, String pass) throws ClassNotFoundException,
			SQLException {
		Class.forName(driver);
		conn = DriverManager.getConnection(url, user, pass);
		conn.setAutoCommit(false);
	}
	
	/**
	 * コミットする。
	 * @throws SQLException コミットに失敗
	 */
	public void commit() throws SQLException {
		if (conn != null) {
			conn.commit();
		}
	}
	
	/**
	 * ロールバックする。
	 * @throws SQLException ロールバックに失敗
	 */
	public void rollback() throws SQLException {
		if (conn != null && !conn.isClosed()) {
			conn.rollback();
		}
	}
	
	/**
	 * コネクションを開放する。
	 * @throws SQLException 開放に失敗
	 */
	public void releaseConnection() throws SQLException {
		if (conn != null) {
			conn.close();
			conn = null;
		}
	}
}
