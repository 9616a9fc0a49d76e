package jp.brirevik.common.dto;

/**
 * 人事基礎データDtoのインターフェース
 * 
 */
public interface HumanBasisDtoInterface {
	
	/**
	 * @return kCode 個人キー
	 */
	public abstract String getKCode();
	
	/**
	 * @return 氏名
	 */
	public abstract String getSimei();
	
	
	/**
	 * @return sCode 担当区分
	 */
	public abstract String getSCode();
	
	/**
	 * @return nyDate 入社日
	 */
	public abstract int getNyDate();
	
	
	/**
	 * @return jCode 所属区分
	 */
	public abstract String getJCode();
	
	/**
	 * @return yCode 役職区分
	 */
	public abstract String getYCode();
	
	/**
	 * @return tokyu 給与単位
	 */
	public abstract String getTokyu();
	
}
