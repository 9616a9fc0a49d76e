package jp.brirevik.common.part;

/**
 * 権限強化テーブル情報パーツ。<br>
 */
public class AuthorityPart extends BasePart {
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public AuthorityPart() {
		//継承用
	}
	
	/**
	 * {@link BasePart#BasePart(PartInfo)}<br>
	 * @param partInfo パーツ情報
	 */
	public AuthorityPart(PartInfo partInfo) {
		super(partInfo);
	}
	
}
