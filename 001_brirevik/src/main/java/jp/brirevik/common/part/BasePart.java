package jp.brirevik.common.part;

import jp.brirevik.common.common.BaseDao;
import jp.brirevik.common.common.InstanceFactory;
import jp.brirevik.common.common.MospException;

/**
 * パーツの基底クラス。<br>
 */
public class BasePart {
	
	/**
	 * パーツ情報
	 */
	private PartInfo	partInfo;
	
	/**
	 * 同じパーツ情報のパーツストア(最初の使用時に作成)
	 */
	private PartStore	partStore;
	
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public BasePart() {
		//継承用
	}
	
	/**
	 * パーツ情報を設定するコンストラクタ。<br>
	 * @param partInfo パーツ情報
	 */
	public BasePart(PartInfo partInfo) {
		this.partInfo = partInfo;
	}
	
	/**
	 * @return パーツ情報
	 */
	protected PartInfo getPartInfo() {
		return partInfo;
	}
	
	/**
	 * 同じパーツ情報のパーツストアを取得する。<br>
	 * @return パーツストア
	 */
	public PartStore part() {
		// パーツ毎に一度だけ作成
		if (partStore == null) {
			partStore = PartStore.getInstance(partInfo);
		}
		return partStore;
	}
	
	/**
	 * クラス名からDAOを作成し、パーツのコネクションを設定して取得する。<br>
	 * @param className DAOクラス名
	 * @return コネクションを設定したDAO
	 * @throws MospException DAOの作成に失敗
	 */
	protected BaseDao getPreparedDao(String className) throws MospException {
		BaseDao dao = (BaseDao)InstanceFactory.loadInstance(className);
		// コネクション設定
		dao.setConnection(partInfo.getConn());
		return dao;
	}
	
}
