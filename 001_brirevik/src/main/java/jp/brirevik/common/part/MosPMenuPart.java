package jp.brirevik.common.part;

/**
 * 権限パーツ。<br>
 */
public class MosPMenuPart extends BasePart {
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public MosPMenuPart() {
		//継承用
	}
	
	/**
	 * {@link BasePart#BasePart(PartInfo)}<br>
	 * @param partInfo パーツ情報
	 */
	public MosPMenuPart(PartInfo partInfo) {
		super(partInfo);
	}
	
}
