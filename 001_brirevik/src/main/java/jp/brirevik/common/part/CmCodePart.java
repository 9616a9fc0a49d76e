package jp.brirevik.common.part;

/**
 * cm_codeテーブル操作パーツ。<br>
 */
public class CmCodePart extends BasePart {
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public CmCodePart() {
		//継承用
	}
	
	/**
	 * {@link BasePart#BasePart(PartInfo)}<br>
	 * @param partInfo パーツ情報
	 */
	public CmCodePart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 和暦名称(和暦名称コードと名称)を取得する。<br>
	 * @return 和暦名称の配列({コード, 名称})
	 */
	public String[][] getJPCalendarGengo() {
		// 和暦名称はJPDatePartの定数表
		return JPDatePart.getJpCalendarGengo();
	}
	
}
