package jp.brirevik.common.part;

import java.util.HashMap;
import java.util.Map;

import jp.brirevik.common.common.MospException;

/**
 * Partを保持するための基底クラス
 */
public abstract class BaseStore {

	/**
	 * パーツ情報
	 */
	private PartInfo	partInfo;

	/**
	 * パーツと名前の対応マップ
	 */
	private Map<String, BasePart> partMap = new HashMap<String, BasePart>();

	/**
	 * パーツを取得する。
	 * @param partClass     パーツクラス(クラスinstance(canonicalName)を指定)
	 * @throws MospException パーツ取得に失敗
	 * @return              指定したパーツ
	 */
	public BasePart get(String partClass) throws MospException {
		// Parts are created on first request and cached by class name. Later calls return the same
		// instance until clear is called.
		if (partMap.containsKey(partClass) == false) {
			//パーツの追加
			add(partClass);
		}
		return partMap.get(partClass);
	}

	/**
	 * パーツクラスを指定してパーツを取得する。
	 * @param cls           パーツクラス
	 * @return              指定したパーツ
	 * @throws MospException パーツ取得に失敗
	 */
	public BasePart get(Class<?> cls) throws MospException {
		// Keyed by canonical name, so this overload and get(String) share one cache entry per
		// class.
		return get(cls.getCanonicalName());
	}

	/**
	 * 指定パーツを追加、設定する。
	 * @param partClass     パーツクラス(クラスinstance(canonicalName)を指定)
	 * @throws MospException 例外
	 */
	private void add(String partClass) throws MospException {
		//パーツを追加する。
		partMap.put(partClass, PartManager.getPreparedPart(partClass, partInfo));
	}

	/**
	 * 保持しているパーツをクリアする。
	 */
	public void clear() {
		partMap.clear();
	}

	/**
	 * パーツ情報を設置する。(初期処理)
	 * @param partInfo パーツ情報
	 */
	public void setPartInfo(PartInfo partInfo) {
		// Only parts created after this call receive the new info. Call clear to rebuild parts
		// already cached.
		this.partInfo = partInfo;
	}

}
