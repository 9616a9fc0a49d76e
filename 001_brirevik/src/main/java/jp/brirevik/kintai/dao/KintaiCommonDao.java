/*
 * Gives two tables that share one set of columns, keyed by person key and date, a single set of
 * read, insert and delete routines. A subclass supplies only the table name and a new DTO. Reads
 * build the select from getSelect, bind string parameters in find, and turn each row into a DTO
 * with mapping. Inserts bind the data columns through setParams using the inherited index counter,
 * then bind the audit user twice. The order of COLUMNS, the insert placeholders and setParams must
 * stay in step.
 */
package jp.brirevik.kintai.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.kintai.dto.KintaiCommonDto;

/**
 * 勤怠情報(出勤簿・スケジュール)テーブルの共通DAO。<br>
 * 出勤簿テーブルとスケジュールテーブルは同じ列を持ち、キーは個人キーと日付である。<br>
 * @param <T> 勤怠情報Dto
 */
public abstract class KintaiCommonDao<T extends KintaiCommonDto> extends BaseDao {
	
	/**
	 * 勤怠情報の列(監査列を除く)。<br>
	 */
	protected static final String	COLUMNS	= "KCODE, HIZUKE, NEN, TUKI, HI, SYOZOKU, NINSYO, SY_JIKOKU, KINMU, S_HANKYU_KB, KYUSYU_KB, TI_RIYUU, TI_COMENT, TI_SYOUMEI, TI_JIKAN, SY_TIMES, TA_JIKOKU, KINMU_JI, KYUKEI_JI, T_HANKYU_KB, SO_RIYUU, SO_COMENT, SO_SYOUMEI, SO_JIKAN, ZA_JIKAN, KS_JIKAN, SN_JIKAN, SYOKUJI, CYOKU1, CYOKU2, CYOKU3, HOKA1, HOKA2, HOKA3, HOKA4, HOKA5, TA_TIMES, KK_RIYUU, DAI_KYU_JYU, KK_COMENT, KK_SYOUMEI, KK_JIKAN, KK_TIMES, SN_RIYUU, SN_COMENT, SN_TIMES, UPDT_TIMES, NIJI_KYU, WARIMASI1, Z_KINMU";
	
	/**
	 * コンストラクタ。<br>
	 */
	public KintaiCommonDao() {
		super();
	}
	
	/**
	 * コンストラクタ。<br>
	 * @param cfg     設定情報
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user    ユーザ情報
	 * @param conn    コネクション
	 */
	public KintaiCommonDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * @return テーブル名
	 */
	protected abstract String getTableName();
	
	/**
	 * @return 新しいDto
	 */
	protected abstract T newDto();
	
	/**
	 * 個人キーと日付で勤怠情報を取得する。<br>
	 * @param kCode  個人キー
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @return 勤怠情報(無い場合null)
	 * @throws SQLException SQL例外
	 */
	public T findForKey(String kCode, String hizuke) throws SQLException {
		// An empty lock suffix leaves the query without a row lock.
		return findForKey(kCode, hizuke, "");
	}
	
	/**
	 * 個人キーと日付で勤怠情報を取得する。<br>
	 * @param kCode  個人キー
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @param lock   SQLの末尾(行ロックする場合" FOR UPDATE")
	 * @return 勤怠情報(無い場合null)
	 * @throws SQLException SQL例外
	 */
	protected T findForKey(String kCode, String hizuke, String lock) throws SQLException {
		// The lock text is appended to the SQL as given. Only the first row is returned, and an
		// empty result gives null rather than an exception.
		List<T> list = find(getSelect() + " WHERE KCODE = ? AND HIZUKE = ?" + lock, kCode, hizuke);
		return list.isEmpty() ? null : list.get(0);
	}
	
	/**
	 * 期間内の勤怠情報を日付順に取得する。<br>
	 * @param kCode       個人キー
	 * @param startHizuke 開始日(yyyy/MM/dd)
	 * @param endHizuke   終了日(yyyy/MM/dd)
	 * @return 勤怠情報リスト
	 * @throws SQLException SQL例外
	 */
	public List<T> findForPeriod(String kCode, String startHizuke, String endHizuke) throws SQLException {
		// BETWEEN includes both ends, so a one-day period is passed as the same date twice.
		return find(getSelect() + " WHERE KCODE = ? AND HIZUKE BETWEEN ? AND ? ORDER BY HIZUKE", kCode, startHizuke,
				endHizuke);
	}
	
	/**
	 * 勤怠情報を登録する。<br>
	 * @param dto 勤怠情報
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 */
	public int insert(T dto) throws SQLException {
		try {
			// Insert and update dates come from NOW() in the database. The placeholders before the
			// first NOW() must match COLUMNS one for one, so that after setParams the index points
			// at the insert-user placeholder.
			prepareStatement("INSERT INTO " + getTableName() + " (" + COLUMNS + ", " + INSERT_DATE + ", " + INSERT_USER
					+ ", " + UPDATE_DATE + ", " + UPDATE_USER + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW(), ?, NOW(), ?)");
			// The index is a field that persists between calls and is advanced by setParams, so it
			// must be reset to 1 before binding.
			index = 1;
			setParams(dto);
			// The same user ID goes first to the insert-user column and then to the update-user
			// column.
			setParam(index++, getUserId());
			setParam(index++, getUserId());
			return executeUpdate();
		} finally {
			// The statement is released in finally, so it is freed even when executeUpdate throws.
			releasePreparedStatement();
		}
	}
	
	/**
	 * 個人キーと日付で勤怠情報を削除する。<br>
	 * @param kCode  個人キー
	 * @param hizuke 日付(yyyy/MM/dd)
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 */
	public int delete(String kCode, String hizuke) throws SQLException {
		try {
			// Returns 0 when no row matches the key; a missing row is not treated as an error.
			prepareStatement("DELETE FROM " + getTableName() + " WHERE KCODE = ? AND HIZUKE = ?");
			setParam(1, kCode);
			setParam(2, hizuke);
			return executeUpdate();
		} finally {
			releasePreparedStatement();
		}
	}
	
	/**
	 * @return SELECT句とFROM句
	 */
	protected String getSelect() {
		// Adds the update-date audit column to the data columns, but not the insert columns.
		return "SELECT " + COLUMNS + ", " + UPDATE_DATE + " FROM " + getTableName();
	}
	
	/**
	 * 文字列パラメータでSQLを実行し、勤怠情報リストを取得する。<br>
	 * @param sql    SQL
	 * @param values パラメータ
	 * @return 勤怠情報リスト
	 * @throws SQLException SQL例外
	 */
	protected List<T> find(String sql, String... values) throws SQLException {
		List<T> list = new ArrayList<T>();
		try {
			prepareStatement(sql);
			for (int i = 0; i < values.length; i++) {
				// JDBC parameters start at 1, and every value here is bound as a string.
				setParam(i + 1, values[i]);
			}
			executeQuery();
			// rs is the inherited result set that executeQuery fills; each row becomes one DTO in
			// query order.
			while (rs.next()) {
				list.add(mapping());
			}
		} finally {
			// The result set is released before its statement, and both are released even when the
			// query fails.
			releaseResultSet();
			releasePreparedStatement();
		}
		return list;
	}
	
	/**
	 * 結果セットの現在行をDtoに設定する。<br>
	 * @return 勤怠情報
	 * @throws SQLException SQL例外
	 */
	protected T mapping() throws SQLException {
		// newDto lets each subclass return its own DTO type while the column mapping stays shared.
		T dto = newDto();
		dto.setKCode(rs.getString("KCODE"));
		dto.setHizuke(rs.getString("HIZUKE"));
		// Under JDBC, getInt returns 0 for SQL NULL, so empty numeric columns such as TI_JIKAN
		// arrive as 0, not as a missing value.
		dto.setNen(rs.getInt("NEN"));
		dto.setTuki(rs.getInt("TUKI"));
		dto.setHi(rs.getInt("HI"));
		dto.setSyozoku(rs.getString("SYOZOKU"));
		dto.setNinsyo(rs.getString("NINSYO"));
		dto.setSyJikoku(rs.getString("SY_JIKOKU"));
		dto.setKinmu(rs.getString("KINMU"));
		dto.setSHankyuKb(rs.getString("S_HANKYU_KB"));
		dto.setKyusyuKb(rs.getString("KYUSYU_KB"));
		dto.setTiRiyuu(rs.getString("TI_RIYUU"));
		dto.setTiComent(rs.getString("TI_COMENT"));
		dto.setTiSyoumei(rs.getString("TI_SYOUMEI"));
		dto.setTiJikan(rs.getInt("TI_JIKAN"));
		dto.setSyTimes(rs.getString("SY_TIMES"));
		dto.setTaJikoku(rs.getString("TA_JIKOKU"));
		dto.setKinmuJi(rs.getInt("KINMU_JI"));
		dto.setKyukeiJi(rs.getInt("KYUKEI_JI"));
		dto.setTHankyuKb(rs.getString("T_HANKYU_KB"));
		dto.setSoRiyuu(rs.getString("SO_RIYUU"));
		dto.setSoComent(rs.getString("SO_COMENT"));
		dto.setSoSyoumei(rs.getString("SO_SYOUMEI"));
		dto.setSoJikan(rs.getInt("SO_JIKAN"));
		dto.setZaJikan(rs.getInt("ZA_JIKAN"));
		dto.setKsJikan(rs.getInt("KS_JIKAN"));
		dto.setSnJikan(rs.getInt("SN_JIKAN"));
		dto.setSyokuji(rs.getInt("SYOKUJI"));
		dto.setCyoku1(rs.getInt("CYOKU1"));
		dto.setCyoku2(rs.getInt("CYOKU2"));
		dto.setCyoku3(rs.getInt("CYOKU3"));
		dto.setHoka1(rs.getInt("HOKA1"));
		dto.setHoka2(rs.getInt("HOKA2"));
		dto.setHoka3(rs.getInt("HOKA3"));
		dto.setHoka4(rs.getInt("HOKA4"));
		dto.setHoka5(rs.getInt("HOKA5"));
		dto.setTaTimes(rs.getString("TA_TIMES"));
		dto.setKKRiyuu(rs.getString("KK_RIYUU"));
		dto.setDaiKyuJyu(rs.getString("DAI_KYU_JYU"));
		dto.setKKComent(rs.getString("KK_COMENT"));
		dto.setKKSyoumei(rs.getString("KK_SYOUMEI"));
		dto.setKKJikan(rs.getInt("KK_JIKAN"));
		dto.setKKTimes(rs.getString("KK_TIMES"));
		dto.setSnRiyuu(rs.getString("SN_RIYUU"));
		dto.setSnComent(rs.getString("SN_COMENT"));
		dto.setSnTimes(rs.getString("SN_TIMES"));
		dto.setUpdtTimes(rs.getString("UPDT_TIMES"));
		dto.setNijiKyu(rs.getInt("NIJI_KYU"));
		dto.setWarimasi1(rs.getInt("WARIMASI1"));
		dto.setZKinmu(rs.getString("Z_KINMU"));
		// mappingCommon gets the same DTO after the data columns are set, still positioned on the
		// current row.
		mappingCommon(dto);
		return dto;
	}
	
	/**
	 * 勤怠情報の全列をパラメータに設定する(indexから順に)。<br>
	 * @param dto 勤怠情報
	 * @throws SQLException SQL例外
	 */
	protected void setParams(T dto) throws SQLException {
		// Binding starts at the current index, not at 1, so the caller must set index first. Each
		// call advances it by one per column, in COLUMNS order. For example, starting at 1, KCODE
		// binds to 1, Z_KINMU to 50, and index ends at 51.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getHizuke());
		setParam(index++, dto.getNen());
		setParam(index++, dto.getTuki());
		setParam(index++, dto.getHi());
		setParam(index++, dto.getSyozoku());
		setParam(index++, dto.getNinsyo());
		setParam(index++, dto.getSyJikoku());
		setParam(index++, dto.getKinmu());
		setParam(index++, dto.getSHankyuKb());
		setParam(index++, dto.getKyusyuKb());
		setParam(index++, dto.getTiRiyuu());
		setParam(index++, dto.getTiComent());
		setParam(index++, dto.getTiSyoumei());
		setParam(index++, dto.getTiJikan());
		setParam(index++, dto.getSyTimes());
		setParam(index++, dto.getTaJikoku());
		setParam(index++, dto.getKinmuJi());
		setParam(index++, dto.getKyukeiJi());
		setParam(index++, dto.getTHankyuKb());
		setParam(index++, dto.getSoRiyuu());
		setParam(index++, dto.getSoComent());
		setParam(index++, dto.getSoSyoumei());
		setParam(index++, dto.getSoJikan());
		setParam(index++, dto.getZaJikan());
		setParam(index++, dto.getKsJikan());
		setParam(index++, dto.getSnJikan());
		setParam(index++, dto.getSyokuji());
		setParam(index++, dto.getCyoku1());
		setParam(index++, dto.getCyoku2());
		setParam(index++, dto.getCyoku3());
		setParam(index++, dto.getHoka1());
		setParam(index++, dto.getHoka2());
		setParam(index++, dto.getHoka3());
		setParam(index++, dto.getHoka4());
		setParam(index++, dto.getHoka5());
		setParam(index++, dto.getTaTimes());
		setParam(index++, dto.getKKRiyuu());
		setParam(index++, dto.getDaiKyuJyu());
		setParam(index++, dto.getKKComent());
		setParam(index++, dto.getKKSyoumei());
		setParam(index++, dto.getKKJikan());
		setParam(index++, dto.getKKTimes());
		setParam(index++, dto.getSnRiyuu());
		setParam(index++, dto.getSnComent());
		setParam(index++, dto.getSnTimes());
		setParam(index++, dto.getUpdtTimes());
		setParam(index++, dto.getNijiKyu());
		setParam(index++, dto.getWarimasi1());
		setParam(index++, dto.getZKinmu());
	}
	
	/**
	 * @return 監査列に記録するユーザID(ユーザ情報が無い場合は空文字)
	 */
	protected String getUserId() {
		// With no user set, both audit user columns are written as an empty string instead of
		// null.
		return user == null ? "" : user.getUserId();
	}
	
}
