package jp.brirevik.common.part;

/**
 * 画面構築情報パーツ。<br>
 */
public class ComponentPart extends BasePart {
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public ComponentPart() {
		//継承用
	}
	
	/**
	 * {@link BasePart#BasePart(PartInfo)}<br>
	 * @param partInfo パーツ情報
	 */
	public ComponentPart(PartInfo partInfo) {
		super(partInfo);
	}
	
}
