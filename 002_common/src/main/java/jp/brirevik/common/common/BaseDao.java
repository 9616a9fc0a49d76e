package jp.brirevik.common.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * DAOの基底クラス。<br>
 * ステートメントの準備、パラメータ設定、実行、開放を行う。<br>
 * 各DAOはカラム名を「COL_」で始まる定数で宣言する。
 */
public class BaseDao {
	
	/**
	 * 登録日時カラム名(空の場合はSELECT句に含めない)
	 */
	protected String				INSERT_DATE	= "INSERT_DATE";
	/**
	 * 登録者カラム名
	 */
	protected String				INSERT_USER	= "INSERT_USER";
	/**
	 * 更新日時カラム名
	 */
	protected String				UPDATE_DATE	= "UPDATE_DATE";
	/**
	 * 更新者カラム名
	 */
	protected String				UPDATE_USER	= "UPDATE_USER";
	
	/**
	 * 環境設定プロパティ
	 */
	protected Properties			cfg;
	/**
	 * コマンド
	 */
	protected String				cmd;
	/**
	 * ASPユーザ情報
	 */
	protected CmAspUserDto			aspUser;
	/**
	 * ユーザ情報
	 */
	protected CmUserDto				user;
	/**
	 * コネクション
	 */
	protected Connection			conn;
	/**
	 * ステートメント
	 */
	protected PreparedStatement		ps;
	/**
	 * 結果セット
	 */
	protected ResultSet				rs;
	/**
	 * パラメータ位置
	 */
	protected int					index;
	
	/**
	 * コンストラクタ。<br>
	 * 名前から生成する場合に用いる。コネクションは{@link #setConnection(Connection)}で設定する。
	 */
	public BaseDao() {
		// 処理無し
	}
	
	/**
	 * コンストラクタ。
	 * @param cfg     環境設定
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user    ユーザ情報
	 * @param conn    コネクション
	 */
	public BaseDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		this.cfg = cfg;
		this.cmd = cmd;
		this.aspUser = aspUser;
		this.user = user;
		this.conn = conn;
	}
	
	/**
	 * @param conn セットするコネクション
	 */
	public void setConnection(Connection conn) {
		this.conn = conn;
	}
	
	/**
	 * SELECT句を取得する。<br>
	 * クラスの「COL_」で始まる定数の値を宣言順に並べ、空でない監査カラムを続ける。<br>
	 * FROM句は含まない。
	 * @param cls DAOクラス
	 * @return SELECT句
	 * @throws IllegalAccessException 定数の取得に失敗
	 */
	protected String getSelectStatement(Class<?> cls) throws IllegalAccessException {
		StringBuffer sb = new StringBuffer("SELECT ");
		for (Field field : cls.getFields()) {
			if (field.getName().startsWith("COL_") && Modifier.isStatic(field.getModifiers())) {
				sb.append(field.get(null));
				sb.append(", ");
			}
		}
		for (String col : new String[]{ INSERT_DATE, INSERT_USER, UPDATE_DATE, UPDATE_USER }) {
			if (col != null && col.length() > 0) {
				sb.append(col);
				sb.append(", ");
			}
		}
		return sb.substring(0, sb.length() - 2);
	}
	
	/**
	 * ステートメントを準備する。
	 * @param sql SQL
	 * @throws SQLException 準備に失敗
	 */
	protected void prepareStatement(String sql) throws SQLException {
		ps = conn.prepareStatement(sql);
	}
	
	/**
	 * パラメータを設定する。
	 * @param index 位置
	 * @param value 値
	 * @throws SQLException 設定に失敗
	 */
	protected void setParam(int index, int value) throws SQLException {
		ps.setInt(index, value);
	}
	
	/**
	 * パラメータを設定する。
	 * @param index 位置
	 * @param value 値
	 * @throws SQLException 設定に失敗
	 */
	protected void setParam(int index, double value) throws SQLException {
		ps.setDouble(index, value);
	}
	
	/**
	 * パラメータを設定する。
	 * @param index 位置
	 * @param value 値(nullの場合はNULL)
	 * @throws SQLException 設定に失敗
	 */
	protected void setParam(int index, Date value) throws SQLException {
		if (value == null) {
			ps.setNull(index, Types.TIMESTAMP);
		} else {
			ps.setTimestamp(index, new Timestamp(value.getTime()));
		}
	}
	
	/**
	 * パラメータを設定する。
	 * @param index 位置
	 * @param value 値
	 * @throws SQLException 設定に失敗
	 */
	protected void setParam(int index, String value) throws SQLException {
		ps.setString(index, value);
	}
	
	/**
	 * 検索を実行する。
	 * @throws SQLException 実行に失敗
	 */
	protected void executeQuery() throws SQLException {
		rs = ps.executeQuery();
	}
	
	/**
	 * 更新を実行する。
	 * @return 更新件数
	 * @throws SQLException 実行に失敗
	 */
	protected int executeUpdate() throws SQLException {
		return ps.executeUpdate();
	}
	
	/**
	 * 結果セットを開放する。
	 * @throws SQLException 開放に失敗
	 */
	protected void releaseResultSet() throws SQLException {
		if (rs != null) {
			rs.close();
			rs = null;
		}
	}
	
	/**
	 * ステートメントを開放する。
	 * @throws SQLException 開放に失敗
	 */
	protected void releasePreparedStatement() throws SQLException {
		if (ps != null) {
			ps.close();
			ps = null;
		}
	}
	
	/**
	 * 共通項目(更新日時)をDTOに設定する。
	 * @param dto DTO
	 * @throws SQLException 取得に失敗
	 */
	protected void mappingCommon(BaseDto dto) throws SQLException {
		dto.setUpdateDate(rs.getTimestamp(UPDATE_DATE));
	}
}
