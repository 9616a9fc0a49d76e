/*
 * Points the shared KintaiCommonDao logic at the M_SCHEDULE table, supplying fresh MScheduleDto
 * instances through two hook overrides.
 */
package jp.brirevik.kintai.dao;

import jp.brirevik.kintai.dto.MScheduleDto;

/**
 * スケジュール(勤務予定)テーブル(M_SCHEDULE)のDAO。<br>
 * 検索・登録・削除は{@link KintaiCommonDao}を参照。<br>
 */
public class MScheduleDao extends KintaiCommonDao<MScheduleDto> {
	
	@Override
	protected String getTableName() {
		return "M_SCHEDULE";
	}
	
	@Override
	protected MScheduleDto newDto() {
		return new MScheduleDto();
	}
	
}
