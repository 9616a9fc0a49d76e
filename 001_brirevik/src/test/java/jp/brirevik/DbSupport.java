/*
 * Test helper for the local MariaDB database mosp. reset() drops the database, recreates it and
 * loads the SQL scripts to give known seed data. connection() opens a connection with auto-commit
 * off, so callers must commit or roll back themselves.
 */
package jp.brirevik;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

/**
 * テスト用のデータベース接続。<br>
 * 事前に bin/setup-db.sh でMariaDBとユーザmospを用意しておくこと。
 */
public class DbSupport {
	
	/** 接続先(mosp.propertiesと同じ) */
	static final String	URL	= "jdbc:mariadb://localhost:3306/";
	
	/**
	 * mospデータベースへの接続を取得する(自動コミットなし)。
	 * @return 接続
	 * @throws SQLException 接続に失敗
	 */
	public static Connection connection() throws SQLException {
		Connection conn = DriverManager.getConnection(URL + "mosp", "mosp", "mosp");
		// With auto-commit off, a change becomes visible to the web server's own connections only
		// after the caller commits. Rolling back discards it.
		conn.setAutoCommit(false);
		return conn;
	}
	
	/**
	 * データベースを作り直し、src/main/sql/*.sql を名前順に読み込む。
	 * @throws Exception 失敗
	 */
	public static void reset() throws Exception {
		File[] files = new File("src/main/sql").listFiles((d, n) -> n.endsWith(".sql"));
		// listFiles gives no fixed order, so sorting by path makes the script load order
		// repeatable between runs.
		Arrays.sort(files);
		try (Connection conn = DriverManager.getConnection(URL + "?allowMultiQueries=true", "mosp", "mosp");
				Statement st = conn.createStatement()) {
			// allowMultiQueries lets one execute run several statements. The connection names no
			// database, so it can drop and recreate mosp. USE mosp points the later script
			// statements at the fresh database.
			st.execute("DROP DATABASE IF EXISTS mosp; CREATE DATABASE mosp CHARACTER SET utf8mb4; USE mosp");
			for (File file : files) {
				st.execute(Files.readString(file.toPath()));
			}
		}
	}
}
