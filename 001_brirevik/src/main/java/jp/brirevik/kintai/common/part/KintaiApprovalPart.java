package jp.brirevik.kintai.common.part;

import jp.brirevik.kintai.dto.MSyukkinboDto;

/**
 * 出勤簿の承認状態を判定するパーツ。<br>
 * 承認状態は出勤簿の判定区分(SN_RIYUU)で表す。<br>
 * <ul>
 * <li>"0"：登録済(未承認)</li>
 * <li>"1"：1次承認済</li>
 * <li>"2"：2次承認済(最終承認)</li>
 * <li>"5"：下書き</li>
 * </ul>
 * 1次承認済以上を承認済とし、承認済の出勤簿は変更・削除できない。<br>
 */
public class KintaiApprovalPart {
	
	/**
	 * 判定区分(下書き)。<br>
	 */
	public static final String	APPROVAL_DRAFT	= "5";
	
	/**
	 * 判定区分(1次承認済)。<br>
	 */
	public static final String	APPROVAL_1ST	= "1";
	
	/**
	 * 判定区分(2次承認済)。<br>
	 */
	public static final String	APPROVAL_2ND	= "2";
	
	/**
	 * 下書きであるかを判定する。<br>
	 * @param dto 出勤簿情報
	 * @return 下書きの場合true
	 */
	public static boolean isDraft(MSyukkinboDto dto) {
		return APPROVAL_DRAFT.equals(dto.getSnRiyuu());
	}
	
	/**
	 * 承認済(1次承認済または2次承認済)であるかを判定する。<br>
	 * @param dto 出勤簿情報
	 * @return 承認済の場合true
	 */
	public static boolean isApproved(MSyukkinboDto dto) {
		return APPROVAL_1ST.equals(dto.getSnRiyuu()) || is2ndApproved(dto);
	}
	
	/**
	 * 2次承認済であるかを判定する。<br>
	 * @param dto 出勤簿情報
	 * @return 2次承認済の場合true
	 */
	public static boolean is2ndApproved(MSyukkinboDto dto) {
		return APPROVAL_2ND.equals(dto.getSnRiyuu());
	}
	
}
