package jp.brirevik.common.dto;

/**
 * 勤怠情報の共通情報のDtoインターフェース
 * 
 */
public interface KintaiCommonDtoInterface  {
		
	/**
	 * @return kCode 個人キー
	 */
	public String getKCode();

	/**
	 * @return hizuke 日付
	 */
	public String getHizuke();
	
	/**
	 * @return nen 年
	 */
	public int getNen();
	
	/**
	 * @return tuki 月
	 */
	public int getTuki();
	
	/**
	 * @return hi 日
	 */
	public int getHi();
	
	
	/**
	 * @return syozoku 所属区分
	 */
	public String getSyozoku();
	
	/**
	 * @return ninsyo 認証者Id
	 */
	public String getNinsyo();

	
	/**
	 * @return 始業時刻
	 */
	public String getSyJikoku();
	
	/**
	 * @return kinmu 出社
	 */
	public String getKinmu();
	
	
	/**
	 * @return sHankyuKb 出勤半休区分
	 */
	public String getSHankyuKb();
	
	/**
	 * @return kyusyuKb 休出区分
	 */
	public String getKyusyuKb();
	
	/**
	 * @return tiRiyuu 遅刻理由
	 */
	public String getTiRiyuu();
	
	/**
	 * @return tiComent 遅刻コメント
	 */
	public String getTiComent();
	
	/**
	 * @return tiSyoumei 遅刻確認者Id
	 */
	public String getTiSyoumei();
	
	/**
	 * @return tiJikan 遅刻時間
	 */
	public int getTiJikan();
	
	/**
	 * @return syTimes 遅刻複数回数
	 */
	public String getSyTimes();
	
	/**
	 * @return taJikoku 退社時刻
	 */
	public String getTaJikoku();
	
	/**
	 * @return kinmuJi 勤務時間
	 */
	public int getKinmuJi();
	
	/**
	 * @return kyukeiJi 休憩時間
	 */
	public int getKyukeiJi();
	
	/**
	 * @return tHankyuKb 退勤半休区分
	 */
	public String getTHankyuKb();
	
	/**
	 * @return soRiyuu 早退理由
	 */
	public String getSoRiyuu();
	
	/**
	 * @return soComent 早退コメント
	 */
	public String getSoComent();
	
	/**
	 * @return soSyoumei 早退確認者Id
	 */
	public String getSoSyoumei();
	
	/**
	 * @return soJikan 早退時間
	 */
	public int getSoJikan();
	
	/**
	 * @return zaJikan 残業時間
	 */
	public int getZaJikan();
	
	/**
	 * @return ksJikan 控除時間
	 */
	public int getKsJikan();
	
	/**
	 * @return snJikan 深夜時間
	 */
	public int getSnJikan();
	
	/**
	 * @return syokuji 食事
	 */
	public int getSyokuji();
	
	/**
	 * @return cyoku1 直行
	 */
	public int getCyoku1();

	/**
	 * @return cyoku2 直行
	 */
	public int getCyoku2();
	
	/**
	 * @return cyoku3 直行
	 */
	public int getCyoku3();
	
	
	/**
	 * @return hoka1
	 */
	public int getHoka1();

	/**
	 * @return hoka2
	 */
	public int getHoka2();
	
	/**
	 * @return hoka3
	 */
	public int getHoka3();

	/**
	 * @return hoka4
	 */
	public int getHoka4();

	/**
	 * @return hoka5
	 */
	public int getHoka5();
	
	/**
	 * @return taTimes 退勤複数回数
	 */
	public String getTaTimes();
	
	/**
	 * @return kKRiyuu 欠勤理由
	 */
	public String getKKRiyuu();
	
	/**
	 * @return daiKyuJyu 代休先取り日数
	 */
	public String getDaiKyuJyu();
	
	/**
	 * @return kKComent 欠勤コメント
	 */
	public String getKKComent();
	
	/**
	 * @return kKSyoumei 欠勤確認者Id
	 */
	public String getKKSyoumei();
	
	/**
	 * @return kKJikan 欠勤時間
	 */
	public int getKKJikan();
	
	/**
	 * @return kKTimes 欠勤複数回数
	 */
	public String getKKTimes();

	/**
	 * @return snRiyuu 深夜理由
	 */
	public String getSnRiyuu();
	
	/**
	 * @return snComent 深夜コメント
	 */
	public String getSnComent();
	
	/**
	 * @return snTimes 深夜複数回数
	 */
	public String getSnTimes();


	/**
	 * @return updtTimes アップロード日
	 */
	public String getUpdtTimes();
	
	/**
	 * @return nijiKyu 2時休憩
	 */
	public int getNijiKyu();
	
	/**
	 * @return warimasi1 割増時間
	 */
	public int getWarimasi1();
	
	/**
	 * @return zKinmu Z勤務
	 */
	public String getZKinmu();

	/**
	 * @param kCode 個人キー
	 */
	public void setKCode(String kCode);

	/**
	 * @param hizuke 日付
	 */
	public void setHizuke(String hizuke);
	
	
	/**
	 * @param nen 年
	 */
	public void setNen(int nen);
	
	/**
	 * @param tuki 月
	 */
	public void setTuki(int tuki);
	
	/**
	 * @param hi 日
	 */
	public void setHi(int hi);

	/**
	 * @param syozoku 所属区分
	 */
	public void setSyozoku(String syozoku);
	
	/**
	 * @param ninsyo 認証者Id
	 */
	public void setNinsyo(String ninsyo);

	/**
	 * @param syJikoku 始業時刻
	 */
	public void setSyJikoku(String syJikoku);
	
	/**
	 * @param kinmu 出社
	 */
	public void setKinmu(String kinmu);
	
	
	/**
	 * @param sHankyuKb 出勤半休区分
	 */
	public void setSHankyuKb(String sHankyuKb);
	
	/**
	 * @param kyusyuKb 休出区分
	 */
	public void setKyusyuKb(String kyusyuKb);

	/**
	 * @param tiRiyuu 遅刻理由
	 */
	public void setTiRiyuu(String tiRiyuu);
	
	/**
	 * @param tiComent 遅刻コメント
	 */
	public void setTiComent(String tiComent);
	
	/**
	 * @param tiSyoumei 遅刻確認者Id
	 */
	public void setTiSyoumei(String tiSyoumei);

	/**
	 * @param tiJikan 遅刻時間
	 */
	public void setTiJikan(int tiJikan);
	
	/**
	 * @param syTimes 遅刻複数回数
	 */
	public void setSyTimes(String syTimes);
	
	/**
	 * @param taJikoku 退社時刻
	 */
	public void setTaJikoku(String taJikoku);
	
	/**
	 * @param kinmuJi 勤務時間
	 */
	public void setKinmuJi(int kinmuJi);

	/**
	 * @param kyukeiJi 休憩時間
	 */
	public void setKyukeiJi(int kyukeiJi);
	
	/**
	 * @param tHankyuKb 退勤半休区分
	 */
	public void setTHankyuKb(String tHankyuKb);

	/**
	 * @param soRiyuu 早退理由
	 */
	public void setSoRiyuu(String soRiyuu);
	
	/**
	 * @param soComent 早退コメント
	 */
	public void setSoComent(String soComent);
	
	/**
	 * @param soSyoumei 早退確認者Id
	 */
	public void setSoSyoumei(String soSyoumei);

	/**
	 * @param soJikan 早退時間
	 */
	public void setSoJikan(int soJikan);

	/**
	 * @param zaJikan 残業時間
	 */
	public void setZaJikan(int zaJikan);
	
	/**
	 * @param ksJikan 控除時間
	 */
	public void setKsJikan(int ksJikan);

	/**
	 * @param snJikan 深夜時間
	 */
	public void setSnJikan(int snJikan);
	
	/**
	 * @param syokuji 食事
	 */
	public void setSyokuji(int syokuji);

	/**
	 * @param cyoku1 直行
	 */
	public void setCyoku1(int cyoku1);
	
	/**
	 * @param cyoku2 直行
	 */
	public void setCyoku2(int cyoku2);
	
	/**
	 * @param cyoku3 直行
	 */
	public void setCyoku3(int cyoku3);
	
	
	/**
	 * @param hoka1
	 */
	public void setHoka1(int hoka1);
	/**
	 * @param hoka2
	 */
	public void setHoka2(int hoka2);

	/**
	 * @param hoka3
	 */
	public void setHoka3(int hoka3);
	/**
	 * @param hoka4
	 */
	public void setHoka4(int hoka4);
	/**
	 * @param hoka5
	 */
	public void setHoka5(int hoka5);

	/**
	 * @param taTimes 退勤複数回数
	 */
	public void setTaTimes(String taTimes);
	
	/**
	 * @param kKRiyuu 欠勤理由
	 */
	public void setKKRiyuu(String kKRiyuu);

	/**
	 * @param daiKyuJyu 代休先取り日数
	 */
	public void setDaiKyuJyu(String daiKyuJyu);
	
	/**
	 * @param kKComent 欠勤コメント
	 */
	public void setKKComent(String kKComent);
	
	/**
	 * @param kKSyoumei 欠勤確認者Id
	 */
	public void setKKSyoumei(String kKSyoumei);

	/**
	 * @param kKJikan 欠勤時間
	 */
	public void setKKJikan(int kKJikan);

	/**
	 * @param kKTimes 欠勤複数回数
	 */
	public void setKKTimes(String kKTimes);

	/**
	 * @param snRiyuu 深夜理由
	 */
	public void setSnRiyuu(String snRiyuu);
	
	/**
	 * @param snComent 深夜コメント
	 */
	public void setSnComent(String snComent);
	
	/**
	 * @param snTimes 深夜複数回数
	 */
	public void setSnTimes(String snTimes);

	/**
	 * @param updtTimes アップロード日
	 */
	public void setUpdtTimes(String updtTimes);
	
	/**
	 * @param nijiKyu 2時休憩
	 */
	public void setNijiKyu(int nijiKyu);
	
	/**
	 * @param warimasi1 割増時間
	 */
	public void setWarimasi1(int warimasi1);

	/**
	 * @param zKinmu Z勤務
	 */
	public void setZKinmu(String zKinmu);
}
