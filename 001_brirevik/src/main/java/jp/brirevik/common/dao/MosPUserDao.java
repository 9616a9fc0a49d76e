package jp.brirevik.common.dao;

import java.sql.SQLException;

import jp.brirevik.common.dto.CmUserDto;

/**
 * ユーザー情報テーブル(CM_USER)のDAOクラス(部品用)。<br>
 * 列と結果の設定は{@link CmUserDao}のものを用いる。
 */
public class MosPUserDao extends CmUserDao {
	
	/**
	 * ユーザIDでユーザー情報を取得する。<br>
	 * @param userId ユーザID
	 * @return ユーザー情報(無い場合はnull)
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 */
	public CmUserDto findForKey(String userId) throws IllegalAccessException, SQLException {
		return findOne(COL_USER_ID, userId);
	}
	
	/**
	 * 個人キーでユーザー情報を取得する。<br>
	 * @param kCode 個人キー
	 * @return ユーザー情報(無い場合はnull)
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 */
	public CmUserDto findForKCode(String kCode) throws IllegalAccessException, SQLException {
		return findOne(COL_K_CODE, kCode);
	}
	
	/**
	 * 指定カラムが値と一致するユーザー情報を1件取得する。<br>
	 * @param column カラム名
	 * @param value  値
	 * @return ユーザー情報(無い場合はnull)
	 * @throws IllegalAccessException SQL文作成エラー
	 * @throws SQLException SQL実行エラー
	 */
	private CmUserDto findOne(String column, String value) throws IllegalAccessException, SQLException {
		try {
			prepareStatement(getSelectStatement(this.getClass()) + " FROM CM_USER WHERE " + column + " = ?");
			setParam(1, value);
			executeQuery();
			CmUserDto dto = null;
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
}
