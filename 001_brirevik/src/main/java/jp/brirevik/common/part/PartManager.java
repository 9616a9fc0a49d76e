/*
 * Creates a part by reflection: loads the named class through the thread's context class loader
 * and calls its PartInfo constructor.
 */
package jp.brirevik.common.part;

import jp.brirevik.common.common.MospException;

/**
 * パーツを作成するクラス。<br>
 */
public class PartManager {
	
	/**
	 * クラス名からパーツを作成する。<br>
	 * パーツの(PartInfo)コンストラクタを使用する。<br>
	 * @param className パーツクラス名
	 * @param partInfo  パーツ情報
	 * @return パーツ
	 * @throws MospException パーツの作成に失敗
	 */
	public static BasePart getPreparedPart(String className, PartInfo partInfo) throws MospException {
		try {
			Class<?> cls = Thread.currentThread().getContextClassLoader().loadClass(className);
			// A class without a public PartInfo constructor fails here with code 5012.
			return (BasePart)cls.getConstructor(PartInfo.class).newInstance(partInfo);
		} catch (ClassNotFoundException e) {
			throw new MospException(5011, className + "のクラスが見つかりません。");
		} catch (ReflectiveOperationException e) {
			throw new MospException(5012, className + "の初期化に失敗しました。");
		}
	}
	
}
