package jp.brirevik.kintai.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.kintai.dto.MSyukkinboDto;

/**
 * 出勤簿テーブル(M_SYUKKINBO)のDAO。<br>
 * 検索・登録・削除は{@link KintaiCommonDao}を参照。<br>
 */
public class MSyukkinboDao extends KintaiCommonDao<MSyukkinboDto> {
	
	/**
	 * コンストラクタ。<br>
	 */
	public MSyukkinboDao() {
		super();
	}
	
	/**
	 * コンストラクタ。<br>
	 * 監査列に記録するユーザ情報を持つ。<br>
	 * @param cfg     設定情報
	 * @param cmd     コマンド
	 * @param aspUser ASPユーザ情報
	 * @param user    ユーザ情報
	 * @param conn    コネクション
	 */
	public MSyukkinboDao(Properties cfg, String cmd, CmAspUserDto aspUser, CmUserDto user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}
	
	@Override
	protected String getTableName() {
		return "M_SYUKKINBO";
	}
	
	@Override
	protected MSyukkinboDto newDto() {
		return new MSyukkinboDto();
	}
	
	/**
	 * 個人キーと日付で出勤簿情報を取得する。<br>
	 * @param kCode     個人キー
	 * @param hizuke    日付(yyyy/MM/dd)
	 * @param forUpdate 更新のため行ロックする場合true
	 * @return 出勤簿情報(無い場合null)
	 * @throws SQLException SQL例外
	 */
	public MSyukkinboDto findForKey(String kCode, String hizuke, boolean forUpdate) throws SQLException {
		return findForKey(kCode, hizuke, forUpdate ? " FOR UPDATE" : "");
	}
	
	/**
	 * 出勤簿(始業)を登録する。<br>
	 * 終業側の項目はDtoの値(初期値)のまま登録する。<br>
	 * @param dto 出勤簿情報
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 */
	public int insertStart(MSyukkinboDto dto) throws SQLException {
		return insert(dto);
	}
	
	/**
	 * 出勤簿の始業側の項目(申請反映・判定区分を含む)を更新する。<br>
	 * @param dto 出勤簿情報
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 */
	public int updateStart(MSyukkinboDto dto) throws SQLException {
		try {
			prepareStatement("UPDATE M_SYUKKINBO SET SYOZOKU = ?, SY_JIKOKU = ?, KINMU = ?, S_HANKYU_KB = ?, "
					+ "KYUSYU_KB = ?, TI_RIYUU = ?, TI_COMENT = ?, TI_SYOUMEI = ?, TI_JIKAN = ?, KINMU_JI = ?, "
					+ "KYUKEI_JI = ?, T_HANKYU_KB = ?, KK_RIYUU = ?, SN_RIYUU = ?, UPDT_TIMES = ?, " + UPDATE_DATE
					+ " = NOW(), " + UPDATE_USER + " = ? WHERE KCODE = ? AND HIZUKE = ?");
			index = 1;
			setParam(index++, dto.getSyozoku());
			setParam(index++, dto.getSyJikoku());
			setParam(index++, dto.getKinmu());
			setParam(index++, dto.getSHankyuKb());
			setParam(index++, dto.getKyusyuKb());
			setParam(index++, dto.getTiRiyuu());
			setParam(index++, dto.getTiComent());
			setParam(index++, dto.getTiSyoumei());
			setParam(index++, dto.getTiJikan());
			setParam(index++, dto.getKinmuJi());
			setParam(index++, dto.getKyukeiJi());
			setParam(index++, dto.getTHankyuKb());
			setParam(index++, dto.getKKRiyuu());
			setParam(index++, dto.getSnRiyuu());
			setParam(index++, dto.getUpdtTimes());
			setParam(index++, getUserId());
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getHizuke());
			return executeUpdate();
		} finally {
			releasePreparedStatement();
		}
	}
	
}
