package jp.brirevik.express;

/**
 * コンパイル専用の代用品(stub)。<br>
 * 作者の任意jarは入手できないため、コントローラが呼ぶバージョン取得だけを持つ。<br>
 * warには含めないので、実行時にはコントローラが「jarなし」の分岐を取る。
 */
public class ExpressUtility {

	/**
	 * jarのバージョンを取得する。
	 * @return バージョン(代用品のため空文字)
	 */
	public static String getMospExpressJarVersion() {
		return "";
	}
}
