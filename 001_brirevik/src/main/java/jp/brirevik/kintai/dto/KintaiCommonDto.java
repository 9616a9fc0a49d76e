/*
 * Carries one day of attendance data for a person: start-of-day items, end-of-day items, extra
 * time buckets and a text timestamp, extended unchanged by MSyukkinboDto and MScheduleDto. The
 * accessors only store and return values. copyTo moves every field plus the inherited update date
 * into another instance, and because its parameter is the abstract type it can copy between the
 * two subclasses. Getters and setters implement KintaiCommonDtoInterface, so code written against
 * that interface works with either subclass.
 */
package jp.brirevik.kintai.dto;

import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.dto.KintaiCommonDtoInterface;

/**
 * 勤怠情報(出勤簿・スケジュール)の共通Dto。<br>
 * 出勤簿テーブルとスケジュールテーブルは同じ列を持つ。<br>
 * 文字列項目の初期値は空文字、数値項目の初期値は0とする。<br>
 */
public abstract class KintaiCommonDto extends BaseDto implements KintaiCommonDtoInterface {
	
	private static final long	serialVersionUID	= 6203945148830517142L;
	
	/**
	 * 個人キー
	 */
	private String	kCode = "";
	
	/**
	 * 日付
	 */
	private String	hizuke = "";
	
	/**
	 * 年
	 */
	private int	nen;
	
	/**
	 * 月
	 */
	private int	tuki;
	
	/**
	 * 日
	 */
	private int	hi;
	
	/**
	 * 所属区分
	 */
	private String	syozoku = "";
	
	/**
	 * 認証者Id
	 */
	private String	ninsyo = "";
	
	/**
	 * 始業時刻
	 */
	private String	syJikoku = "";
	
	/**
	 * 勤務形態
	 */
	private String	kinmu = "";
	
	/**
	 * 出勤半休区分
	 */
	private String	sHankyuKb = "";
	
	/**
	 * 休出区分
	 */
	private String	kyusyuKb = "";
	
	/**
	 * 遅刻理由
	 */
	private String	tiRiyuu = "";
	
	/**
	 * 遅刻コメント
	 */
	private String	tiComent = "";
	
	/**
	 * 遅刻確認者Id
	 */
	private String	tiSyoumei = "";
	
	/**
	 * 遅刻時間
	 */
	private int	tiJikan;
	
	/**
	 * 遅刻複数回数
	 */
	private String	syTimes = "";
	
	/**
	 * 退社時刻
	 */
	private String	taJikoku = "";
	
	/**
	 * 勤務時間
	 */
	private int	kinmuJi;
	
	/**
	 * 休憩時間
	 */
	private int	kyukeiJi;
	
	/**
	 * 退勤半休区分
	 */
	private String	tHankyuKb = "";
	
	/**
	 * 早退理由
	 */
	private String	soRiyuu = "";
	
	/**
	 * 早退コメント
	 */
	private String	soComent = "";
	
	/**
	 * 早退確認者Id
	 */
	private String	soSyoumei = "";
	
	/**
	 * 早退時間
	 */
	private int	soJikan;
	
	/**
	 * 残業時間
	 */
	private int	zaJikan;
	
	/**
	 * 控除時間
	 */
	private int	ksJikan;
	
	/**
	 * 深夜時間
	 */
	private int	snJikan;
	
	/**
	 * 食事
	 */
	private int	syokuji;
	
	/**
	 * 直行1
	 */
	private int	cyoku1;
	
	/**
	 * 直行2
	 */
	private int	cyoku2;
	
	/**
	 * 直行3
	 */
	private int	cyoku3;
	
	/**
	 * その他1
	 */
	private int	hoka1;
	
	/**
	 * その他2
	 */
	private int	hoka2;
	
	/**
	 * その他3
	 */
	private int	hoka3;
	
	/**
	 * その他4
	 */
	private int	hoka4;
	
	/**
	 * その他5
	 */
	private int	hoka5;
	
	/**
	 * 退勤複数回数
	 */
	private String	taTimes = "";
	
	/**
	 * 欠勤理由
	 */
	private String	kKRiyuu = "";
	
	/**
	 * 代休先取り日数
	 */
	private String	daiKyuJyu = "";
	
	/**
	 * 欠勤コメント
	 */
	private String	kKComent = "";
	
	/**
	 * 欠勤確認者Id
	 */
	private String	kKSyoumei = "";
	
	/**
	 * 欠勤時間
	 */
	private int	kKJikan;
	
	/**
	 * 欠勤複数回数
	 */
	private String	kKTimes = "";
	
	/**
	 * 判定区分
	 */
	private String	snRiyuu = "";
	
	/**
	 * 深夜コメント
	 */
	private String	snComent = "";
	
	/**
	 * 深夜複数回数
	 */
	private String	snTimes = "";
	
	/**
	 * 更新日時
	 */
	private String	updtTimes = "";
	
	/**
	 * 2時休憩
	 */
	private int	nijiKyu;
	
	/**
	 * 割増時間
	 */
	private int	warimasi1;
	
	/**
	 * Z勤務
	 */
	private String	zKinmu = "";
	
	/**
	 * 全項目(更新日時を含む)を複写する。<br>
	 * @param dto 複写先Dto
	 */
	public void copyTo(KintaiCommonDto dto) {
		// Copying is field by field, so a field added to this class must also be added here, or
		// the target silently keeps its old value for that field. Strings are shared references,
		// which is harmless because String is immutable.
		dto.setKCode(kCode);
		// The date string and the separate year, month and day ints are copied independently, and
		// nothing here keeps them consistent.
		dto.setHizuke(hizuke);
		dto.setNen(nen);
		dto.setTuki(tuki);
		dto.setHi(hi);
		dto.setSyozoku(syozoku);
		dto.setNinsyo(ninsyo);
		// Start and leave times travel as raw strings with no format check.
		dto.setSyJikoku(syJikoku);
		dto.setKinmu(kinmu);
		dto.setSHankyuKb(sHankyuKb);
		dto.setKyusyuKb(kyusyuKb);
		dto.setTiRiyuu(tiRiyuu);
		dto.setTiComent(tiComent);
		dto.setTiSyoumei(tiSyoumei);
		dto.setTiJikan(tiJikan);
		dto.setSyTimes(syTimes);
		dto.setTaJikoku(taJikoku);
		dto.setKinmuJi(kinmuJi);
		dto.setKyukeiJi(kyukeiJi);
		dto.setTHankyuKb(tHankyuKb);
		dto.setSoRiyuu(soRiyuu);
		dto.setSoComent(soComent);
		dto.setSoSyoumei(soSyoumei);
		dto.setSoJikan(soJikan);
		dto.setZaJikan(zaJikan);
		dto.setKsJikan(ksJikan);
		dto.setSnJikan(snJikan);
		dto.setSyokuji(syokuji);
		dto.setCyoku1(cyoku1);
		dto.setCyoku2(cyoku2);
		dto.setCyoku3(cyoku3);
		dto.setHoka1(hoka1);
		dto.setHoka2(hoka2);
		dto.setHoka3(hoka3);
		dto.setHoka4(hoka4);
		dto.setHoka5(hoka5);
		dto.setTaTimes(taTimes);
		dto.setKKRiyuu(kKRiyuu);
		dto.setDaiKyuJyu(daiKyuJyu);
		dto.setKKComent(kKComent);
		dto.setKKSyoumei(kKSyoumei);
		dto.setKKJikan(kKJikan);
		dto.setKKTimes(kKTimes);
		dto.setSnRiyuu(snRiyuu);
		dto.setSnComent(snComent);
		dto.setSnTimes(snTimes);
		// updtTimes is copied too, so the target carries the source's timestamp until a caller
		// sets a fresh one, as setDtoFields in AttendanceStartCardVo does.
		dto.setUpdtTimes(updtTimes);
		dto.setNijiKyu(nijiKyu);
		dto.setWarimasi1(warimasi1);
		dto.setZKinmu(zKinmu);
		// The inherited update date is copied last through BaseDto's accessors, overwriting the
		// target's own value.
		dto.setUpdateDate(getUpdateDate());
	}
	
	/**
	 * Every accessor below implements KintaiCommonDtoInterface and stores or returns the value as
	 * given. No setter validates, trims or rejects input, so passing null to a String setter
	 * replaces its empty-string default.
	 */
	@Override
	public String getKCode() {
		return kCode;
	}
	
	@Override
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	@Override
	public String getHizuke() {
		return hizuke;
	}
	
	@Override
	public void setHizuke(String hizuke) {
		this.hizuke = hizuke;
	}
	
	@Override
	public int getNen() {
		return nen;
	}
	
	/**
	 * nen is not checked against hizuke; setDtoFields in AttendanceStartCardVo fills both from the
	 * same hidden year, month and day.
	 */
	@Override
	public void setNen(int nen) {
		this.nen = nen;
	}
	
	@Override
	public int getTuki() {
		return tuki;
	}
	
	@Override
	public void setTuki(int tuki) {
		this.tuki = tuki;
	}
	
	@Override
	public int getHi() {
		return hi;
	}
	
	@Override
	public void setHi(int hi) {
		this.hi = hi;
	}
	
	@Override
	public String getSyozoku() {
		return syozoku;
	}
	
	@Override
	public void setSyozoku(String syozoku) {
		this.syozoku = syozoku;
	}
	
	@Override
	public String getNinsyo() {
		return ninsyo;
	}
	
	/**
	 * ninsyo is absent from the SET list of MSyukkinboDao.updateStart, so a start-side update
	 * leaves the stored value unchanged.
	 */
	@Override
	public void setNinsyo(String ninsyo) {
		this.ninsyo = ninsyo;
	}
	
	@Override
	public String getSyJikoku() {
		return syJikoku;
	}
	
	@Override
	public void setSyJikoku(String syJikoku) {
		this.syJikoku = syJikoku;
	}
	
	@Override
	public String getKinmu() {
		return kinmu;
	}
	
	@Override
	public void setKinmu(String kinmu) {
		this.kinmu = kinmu;
	}
	
	@Override
	public String getSHankyuKb() {
		return sHankyuKb;
	}
	
	/**
	 * Receives the pltHalfHoliday pull-down value in setDtoFields, and updateStart writes it to
	 * S_HANKYU_KB.
	 */
	@Override
	public void setSHankyuKb(String sHankyuKb) {
		this.sHankyuKb = sHankyuKb;
	}
	
	@Override
	public String getKyusyuKb() {
		return kyusyuKb;
	}
	
	@Override
	public void setKyusyuKb(String kyusyuKb) {
		this.kyusyuKb = kyusyuKb;
	}
	
	@Override
	public String getTiRiyuu() {
		return tiRiyuu;
	}
	
	@Override
	public void setTiRiyuu(String tiRiyuu) {
		this.tiRiyuu = tiRiyuu;
	}
	
	@Override
	public String getTiComent() {
		return tiComent;
	}
	
	@Override
	public void setTiComent(String tiComent) {
		this.tiComent = tiComent;
	}
	
	@Override
	public String getTiSyoumei() {
		return tiSyoumei;
	}
	
	/**
	 * Receives the pltLateCertificate pull-down value, and updateStart writes it to TI_SYOUMEI.
	 */
	@Override
	public void setTiSyoumei(String tiSyoumei) {
		this.tiSyoumei = tiSyoumei;
	}
	
	@Override
	public int getTiJikan() {
		return tiJikan;
	}
	
	/**
	 * Late time is a plain int; the start card shows it through String.valueOf as a minutes label,
	 * and updateStart writes it back to TI_JIKAN.
	 */
	@Override
	public void setTiJikan(int tiJikan) {
		this.tiJikan = tiJikan;
	}
	
	@Override
	public String getSyTimes() {
		return syTimes;
	}
	
	@Override
	public void setSyTimes(String syTimes) {
		this.syTimes = syTimes;
	}
	
	@Override
	public String getTaJikoku() {
		return taJikoku;
	}
	
	/**
	 * End-side field: updateStart leaves it out, so changing it has no effect on a start-side
	 * update.
	 */
	@Override
	public void setTaJikoku(String taJikoku) {
		this.taJikoku = taJikoku;
	}
	
	@Override
	public int getKinmuJi() {
		return kinmuJi;
	}
	
	/**
	 * Both kinmuJi and kyukeiJi are written by updateStart and shown as minute labels by the start
	 * card.
	 */
	@Override
	public void setKinmuJi(int kinmuJi) {
		this.kinmuJi = kinmuJi;
	}
	
	@Override
	public int getKyukeiJi() {
		return kyukeiJi;
	}
	
	@Override
	public void setKyukeiJi(int kyukeiJi) {
		this.kyukeiJi = kyukeiJi;
	}
	
	@Override
	public String getTHankyuKb() {
		return tHankyuKb;
	}
	
	/**
	 * updateStart writes T_HANKYU_KB even though the start card never sets it, so whatever the DTO
	 * holds at that point goes to the table.
	 */
	@Override
	public void setTHankyuKb(String tHankyuKb) {
		this.tHankyuKb = tHankyuKb;
	}
	
	@Override
	public String getSoRiyuu() {
		return soRiyuu;
	}
	
	@Override
	public void setSoRiyuu(String soRiyuu) {
		this.soRiyuu = soRiyuu;
	}
	
	@Override
	public String getSoComent() {
		return soComent;
	}
	
	@Override
	public void setSoComent(String soComent) {
		this.soComent = soComent;
	}
	
	@Override
	public String getSoSyoumei() {
		return soSyoumei;
	}
	
	@Override
	public void setSoSyoumei(String soSyoumei) {
		this.soSyoumei = soSyoumei;
	}
	
	@Override
	public int getSoJikan() {
		return soJikan;
	}
	
	/**
	 * Early-leave fields, like the other end-side ones, are not in the SET list of updateStart.
	 */
	@Override
	public void setSoJikan(int soJikan) {
		this.soJikan = soJikan;
	}
	
	@Override
	public int getZaJikan() {
		return zaJikan;
	}
	
	@Override
	public void setZaJikan(int zaJikan) {
		this.zaJikan = zaJikan;
	}
	
	@Override
	public int getKsJikan() {
		return ksJikan;
	}
	
	@Override
	public void setKsJikan(int ksJikan) {
		this.ksJikan = ksJikan;
	}
	
	@Override
	public int getSnJikan() {
		return snJikan;
	}
	
	@Override
	public void setSnJikan(int snJikan) {
		this.snJikan = snJikan;
	}
	
	@Override
	public int getSyokuji() {
		return syokuji;
	}
	
	@Override
	public void setSyokuji(int syokuji) {
		this.syokuji = syokuji;
	}
	
	@Override
	public int getCyoku1() {
		return cyoku1;
	}
	
	@Override
	public void setCyoku1(int cyoku1) {
		this.cyoku1 = cyoku1;
	}
	
	@Override
	public int getCyoku2() {
		return cyoku2;
	}
	
	@Override
	public void setCyoku2(int cyoku2) {
		this.cyoku2 = cyoku2;
	}
	
	@Override
	public int getCyoku3() {
		return cyoku3;
	}
	
	@Override
	public void setCyoku3(int cyoku3) {
		this.cyoku3 = cyoku3;
	}
	
	@Override
	public int getHoka1() {
		return hoka1;
	}
	
	@Override
	public void setHoka1(int hoka1) {
		this.hoka1 = hoka1;
	}
	
	@Override
	public int getHoka2() {
		return hoka2;
	}
	
	@Override
	public void setHoka2(int hoka2) {
		this.hoka2 = hoka2;
	}
	
	@Override
	public int getHoka3() {
		return hoka3;
	}
	
	@Override
	public void setHoka3(int hoka3) {
		this.hoka3 = hoka3;
	}
	
	@Override
	public int getHoka4() {
		return hoka4;
	}
	
	@Override
	public void setHoka4(int hoka4) {
		this.hoka4 = hoka4;
	}
	
	@Override
	public int getHoka5() {
		return hoka5;
	}
	
	@Override
	public void setHoka5(int hoka5) {
		this.hoka5 = hoka5;
	}
	
	@Override
	public String getTaTimes() {
		return taTimes;
	}
	
	@Override
	public void setTaTimes(String taTimes) {
		this.taTimes = taTimes;
	}
	
	@Override
	public String getKKRiyuu() {
		return kKRiyuu;
	}
	
	/**
	 * updateStart writes this value to KK_RIYUU; the start card does not set it, so the DTO's
	 * current value is written as it is.
	 */
	@Override
	public void setKKRiyuu(String kKRiyuu) {
		this.kKRiyuu = kKRiyuu;
	}
	
	@Override
	public String getDaiKyuJyu() {
		return daiKyuJyu;
	}
	
	@Override
	public void setDaiKyuJyu(String daiKyuJyu) {
		this.daiKyuJyu = daiKyuJyu;
	}
	
	@Override
	public String getKKComent() {
		return kKComent;
	}
	
	@Override
	public void setKKComent(String kKComent) {
		this.kKComent = kKComent;
	}
	
	@Override
	public String getKKSyoumei() {
		return kKSyoumei;
	}
	
	@Override
	public void setKKSyoumei(String kKSyoumei) {
		this.kKSyoumei = kKSyoumei;
	}
	
	@Override
	public int getKKJikan() {
		return kKJikan;
	}
	
	@Override
	public void setKKJikan(int kKJikan) {
		this.kKJikan = kKJikan;
	}
	
	@Override
	public String getKKTimes() {
		return kKTimes;
	}
	
	@Override
	public void setKKTimes(String kKTimes) {
		this.kKTimes = kKTimes;
	}
	
	@Override
	public String getSnRiyuu() {
		return snRiyuu;
	}
	
	/**
	 * setDtoFields stores "0" here on every save, and updateStart writes it to SN_RIYUU.
	 */
	@Override
	public void setSnRiyuu(String snRiyuu) {
		this.snRiyuu = snRiyuu;
	}
	
	@Override
	public String getSnComent() {
		return snComent;
	}
	
	@Override
	public void setSnComent(String snComent) {
		this.snComent = snComent;
	}
	
	@Override
	public String getSnTimes() {
		return snTimes;
	}
	
	@Override
	public void setSnTimes(String snTimes) {
		this.snTimes = snTimes;
	}
	
	@Override
	public String getUpdtTimes() {
		return updtTimes;
	}
	
	/**
	 * Kept as text; setDtoFields fills it from DateUtil's current date-time, and updateStart
	 * writes it to UPDT_TIMES. This is separate from the inherited update-date column, which
	 * updateStart sets with NOW().
	 */
	@Override
	public void setUpdtTimes(String updtTimes) {
		this.updtTimes = updtTimes;
	}
	
	@Override
	public int getNijiKyu() {
		return nijiKyu;
	}
	
	@Override
	public void setNijiKyu(int nijiKyu) {
		this.nijiKyu = nijiKyu;
	}
	
	@Override
	public int getWarimasi1() {
		return warimasi1;
	}
	
	@Override
	public void setWarimasi1(int warimasi1) {
		this.warimasi1 = warimasi1;
	}
	
	@Override
	public String getZKinmu() {
		return zKinmu;
	}
	
	/**
	 * Z_KINMU, like nijiKyu and warimasi1, is not written by updateStart; copyTo is the only
	 * method here that moves it.
	 */
	@Override
	public void setZKinmu(String zKinmu) {
		this.zKinmu = zKinmu;
	}

}
