/*
 * Gives schedule rows their own type; all of their data lives in the shared parent.
 */
package jp.brirevik.kintai.dto;

/**
 * スケジュール(勤務予定)テーブル(M_SCHEDULE)のDto。<br>
 * 項目は{@link KintaiCommonDto}を参照。<br>
 */
public class MScheduleDto extends KintaiCommonDto {
	
	private static final long	serialVersionUID	= 4716300984272195260L;
	
}
