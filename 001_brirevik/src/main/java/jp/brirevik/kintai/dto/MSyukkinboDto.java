/*
 * Gives attendance-book rows their own type with no added fields, so DAOs can be typed to it.
 */
package jp.brirevik.kintai.dto;

/**
 * 出勤簿テーブル(M_SYUKKINBO)のDto。<br>
 * 項目は{@link KintaiCommonDto}を参照。<br>
 */
public class MSyukkinboDto extends KintaiCommonDto {
	
	private static final long	serialVersionUID	= -1538902612405377715L;
	
}
