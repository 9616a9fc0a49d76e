/*
 * Decides whether a request comes from a mobile handset by searching the User-Agent header for
 * carrier marker substrings. The public isMobileUser combines three private checks and returns
 * true when any one matches.
 */
package jp.brirevik.common.common;

import javax.servlet.http.HttpServletRequest;

/**
 * HTTPユーザを分析するユーティリティー
 * 
 */
public class MobileUserUtility  {
	
	/**
	 * コンストラクター
	 */
	public MobileUserUtility() {
				
	}
	
	/**
	 * ユーザーエージェントからモバイルユーザーかどうかをチェックする
	 * @param request HttpServletRequest
	 * @return 結果 true:モバイルユーザー false:PCユーザー
	 */
	public static boolean isMobileUser(HttpServletRequest request) {
		String userAgent = request.getHeader("User-Agent");
		
		// User-Agentが無い場合はモバイルユーザーとしない
		if (userAgent == null) {
			return false;
		}
		
		// indexOf is case-sensitive, so a marker in different letter case does not match; each
		// marker can appear anywhere in the header.
		if (isDocomo(userAgent) || isKDDI(userAgent) || isSoftBank(userAgent)) {
			return true;
		} else {
			return false;
		}
	}
	
	private static boolean isDocomo(String userAgent) {
		if (userAgent.indexOf("DoCoMo") != -1) {
			return true;
		}
		return false;
	}
	
	private static boolean isKDDI(String userAgent) {
		if (userAgent.indexOf("KDDI") != -1) {
			return true;
		}
		return false;
	}
	
	/**
	 * Matches if any of its three marker substrings is present.
	 */
	private static boolean isSoftBank(String userAgent) {
		if ((userAgent.indexOf("SoftBank") != -1) 
			|| (userAgent.indexOf("Vodafone") != -1)
			|| (userAgent.indexOf("J-PHONE") != -1)) {
			return true;
		}
		return false;
	}
	
}
