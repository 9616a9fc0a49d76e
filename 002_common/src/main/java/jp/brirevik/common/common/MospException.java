package jp.brirevik.common.common;

public class MospException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	
	private int exCode;
	private String exMessage;
	
	
	/**
	 * コンストラクタ
	 * @param exCode 例外コード
	 */
	public MospException(int exCode) {
		// exMessage stays null here. The controller then logs the LOG_MSG text registered for this
		// code instead.
		this.exCode = exCode;
	}
	
	/**
	 * コンストラクタ
	 * @param exCode 例外コード
	 * @param exMessage 例外メッセージ
	 */
	public MospException(int exCode, String exMessage) {
		this.exCode = exCode;
		this.exMessage = exMessage;
	}
	
	/**
	 * 例外コード取得
	 * @return 例外コード
	 */
	public int getExCode() {
		return exCode;
	}
	
	/**
	 * 例外メッセージ取得
	 * @return 例外メッセージ
	 */
	public String getExMessage() {
		return exMessage;
	}
	
}
