/*
 * Creates objects by class name through their no-argument constructors. Each reflection failure
 * becomes a MospException with a code from 5010 to 5013, which Controller logs at error level
 * before sending the user to the error page.
 */
package jp.brirevik.common.common;

/**
 * インスタンス生成用クラス
 */
public class InstanceFactory {

	public static Object loadInstance(String className) throws MospException {
		Object obj = null;
		try {
			if (className == null) {
				// A null name is routed through the NullPointerException catch, giving code 5010.
				throw new NullPointerException();
			}
			obj = Thread.currentThread().getContextClassLoader().loadClass(className).newInstance();
		}catch(NullPointerException e){
			throw new MospException(5010, "クラス名が入力されていません。");
		} catch(ClassNotFoundException e){
			throw new MospException(5011, className + "のクラスが見つかりません。");
		} catch(InstantiationException e){
			throw new MospException(5012, className + "の初期化に失敗しました。");
		} catch(IllegalAccessException e){
			throw new MospException(5013, className + "のコンストラクタにアクセスできませんでした。");
		}
		return obj;
	}

	public static Object simplifiedInstance(String className) throws MospException {
		Object obj = null;
		try {
			if (className == null) {
				throw new NullPointerException();
			}
			// Unlike loadInstance, this resolves the name with Class.forName, which uses the class
			// loader of this class instead of the thread's context loader.
			obj = Class.forName(className).newInstance();
		}catch(NullPointerException e){
			throw new MospException(5010, "クラス名が入力されていません。");
		} catch(ClassNotFoundException e){
			throw new MospException(5011, className + "のクラスが見つかりません。");
		} catch(InstantiationException e){
			throw new MospException(5012, className + "の初期化に失敗しました。");
		} catch(IllegalAccessException e){
			throw new MospException(5013, className + "のコンストラクタにアクセスできませんでした。");
		}
		return obj;
	}

}
