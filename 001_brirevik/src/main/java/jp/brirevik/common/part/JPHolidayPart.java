package jp.brirevik.common.part;

/**
 * 祝日情報パーツ。<br>
 */
public class JPHolidayPart extends BasePart {
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public JPHolidayPart() {
		//継承用
	}
	
	/**
	 * {@link BasePart#BasePart(PartInfo)}<br>
	 * @param partInfo パーツ情報
	 */
	public JPHolidayPart(PartInfo partInfo) {
		super(partInfo);
	}
	
}
