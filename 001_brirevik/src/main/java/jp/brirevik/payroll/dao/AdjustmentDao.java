/*
 * Loads year-end adjustment data for employees as AdjustmentDto objects. Each query joins employee
 * base rows with the income-tax declaration, mid-way entry and adjustment total tables, using the
 * fragment from getAdjustmentTable. A WHERE clause is built from the caller's filters, and values
 * are bound to the placeholders in the same order. Then the query runs and each row is copied into
 * a DTO. The methods share the inherited index, rs and prepared statement, so every query follows
 * this order: reset index, prepareStatement, setParam, executeQuery, map the rows, then release.
 */
package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.AdjustmentDto;

/**
 * 年末調整に関するDAOクラス
 */
public class AdjustmentDao extends PayrollDao {
	
	/*
	 * 対象Dto共通項目が指すDBのカラム名を表す。
	 */
	/**
	 * 社員コードを表す。
	 */
	public static final String	COL_K_CODE_KIHON					= "M_KIHON.KCODE";							// KCODE(KIHON)
	/**
	 * These three keys, with COL_K_CODE_KIHON, are used only as join conditions in
	 * getAdjustmentTable; mapping reads the employee code from the KIHON column alone.
	 */
	public static final String	COL_K_CODE_INC_TAX					= "CM_INCOME_TAX.K_CODE";					// KCODE(INCOME_TAX)
	public static final String	COL_K_CODE_MID_ENT					= "CM_MIDWAY_ENTER.K_CODE";					// KCODE(MID_ENT)
	public static final String	COL_K_CODE_ADJUST					= "CD_ADJUSTMENT.K_CODE";					// KCODE(ADJUST)
	public static final String	COL_K_NAME							= "M_KIHON.SIMEI";							// 社員名
	public static final String	COL_K_KANA							= "M_KIHON.FURIGANA";						// 社員カナ
	public static final String	COL_STATION_CODE					= "M_KIHON.SCODE";							// 所属コード
	public static final String	COL_POSITION_CODE					= "M_KIHON.YCODE";							// 職位コード
	public static final String	COL_ENTRANCE_DATE					= "M_KIHON.NYDATE";							// 入社日
	public static final String	COL_RETIREMENT_DATE					= "M_KIHON.TSDATE";							// 退職日

	/*
	 * 給与所得者の扶養控除等申告書に関する項目を表す。
	 */
	public static final String	COL_INC_EXPECTED_DATE				= "CM_INCOME_TAX.INC_EXPECTED_DATE";
	public static final String	COL_INCOME_TAX_TYPE					= "CM_INCOME_TAX.INCOME_TAX_TYPE";			// 源泉徴収タイプ
	public static final String	COL_ADJUSTMENT_TYPE					= "CM_INCOME_TAX.ADJUSTMENT_TYPE";			// 調整額控除タイプ
	public static final String	COL_SELF_WIDOW_TYPE					= "CM_INCOME_TAX.SELF_WIDOW_TYPE";			// 本人寡婦タイプ
	public static final String	COL_SELF_HANDICAP_TYPE				= "CM_INCOME_TAX.SELF_HANDICAP_TYPE";		// 本人障害者タイプ
	public static final String	COL_SELF_STUDENT_TYPE				= "CM_INCOME_TAX.SELF_STUDENT_TYPE";		// 本人勤労学生タイプ
	public static final String	COL_SPOUSE_INTEND_TYPE				= "CM_INCOME_TAX.SPOUSE_INTEND_TYPE";		// 配偶者控除適用タイプ
	public static final String	COL_GENERAL_DEPENDENT				= "CM_INCOME_TAX.GENERAL_DEPENDENT";		// 一般人数
	public static final String	COL_SPECIFIC_DEPENDENT				= "CM_INCOME_TAX.SPECIFIC_DEPENDENT";		// 特定人数
	public static final String	COL_ELDERLY_DEPENDENT				= "CM_INCOME_TAX.ELDERLY_DEPENDENT";		// 老人人数
	public static final String	COL_LIVE_WITH_ELD_REL				= "CM_INCOME_TAX.LIVE_WITH_ELD_REL";		// 同居老親人数
	public static final String	COL_LIVE_WITH_HANDI_GE				= "CM_INCOME_TAX.LIVE_WITH_HANDI_GE";
	public static final String	COL_LIVE_WITH_HANDI_SP				= "CM_INCOME_TAX.LIVE_WITH_HANDI_SP";
	public static final String	COL_LIVE_WITH_HANDI_EL				= "CM_INCOME_TAX.LIVE_WITH_HANDI_EL";
	public static final String	COL_LIVE_WITH_HANDI_ER				= "CM_INCOME_TAX.LIVE_WITH_HANDI_ER";
	public static final String	COL_GENERAL_HANDICAP				= "CM_INCOME_TAX.GENERAL_HANDICAP";			// 一般障害人数
	public static final String	COL_SPECIFIC_HANDICAP				= "CM_INCOME_TAX.SPECIFIC_HANDICAP";		// 特別障害人数
	public static final String	COL_DEPENDENT_COUNT					= "CM_INCOME_TAX.DEPENDENT_COUNT";			// 扶養人数

	/*
	 * 年末調整中途入社に関する項目を表す。
	 */
	public static final String	COL_MIDWAY_TYPE						= "CM_MIDWAY_ENTER.MIDWAY_TYPE";			// 中途入社タイプ
	public static final String	COL_FORMER_INCOME					= "CM_MIDWAY_ENTER.FORMER_INCOME";			// 旧勤務先収入金額
	public static final String	COL_FORMER_INSURANCE				= "CM_MIDWAY_ENTER.FORMER_INSURANCE";		// 旧勤務先保険料控除金額
	public static final String	COL_FORMER_TAX						= "CM_MIDWAY_ENTER.FORMER_TAX";				// 旧勤務先所得税

	/*
	 * 年末調整集計項目に関する項目を表す。
	 */
	public static final String	COL_ADJUST_YEAR						= "CD_ADJUSTMENT.ADJUST_YEAR";				// 年調年度
	public static final String	COL_ADJUST_STATUS					= "CD_ADJUSTMENT.ADJUST_STATUS";			// 年調ステータス
	public static final String	COL_GENERAL_LIFE_INS				= "CD_ADJUSTMENT.GENERAL_LIFE_INS";			// 一般生命保険
	public static final String	COL_PRIVATE_PENSION					= "CD_ADJUSTMENT.PRIVATE_PENSION";			// 個人年金保険
	public static final String	COL_LIFE_INS_DEDUCTION				= "CD_ADJUSTMENT.LIFE_INS_DEDUCTION";		// 生命保険控除額
	public static final String	COL_EARTHQUAKE_INS					= "CD_ADJUSTMENT.EARTHQUAKE_INS";			// 地震保険
	public static final String	COL_LONG_TERM_DAMAGE_INS			= "CD_ADJUSTMENT.LONG_TERM_DAMAGE_INS";		// 長期損害保険
	public static final String	COL_DAMAGE_INS_DEDUCTION			= "CD_ADJUSTMENT.DAMAGE_INS_DEDUCTION";		// 損害保険料控除額
	public static final String	COL_SOCIAL_INS_DEDUCTION			= "CD_ADJUSTMENT.SOCIAL_INS_DEDUCTION";		// 社会保険料控除額
	public static final String	COL_MUTUAL_AID_DEDUCTION			= "CD_ADJUSTMENT.MUTUAL_AID_DEDUCTION";		// 相互共済掛金
	public static final String	COL_SPOUSE_SUM_INCOME				= "CD_ADJUSTMENT.SPOUSE_SUM_INCOME";		// 配偶者合計所得
	public static final String	COL_SPOUSE_SP_DEDUCTION				= "CD_ADJUSTMENT.SPOUSE_SP_DEDUCTION";		// 配偶者特別控除
	public static final String	COL_HOUSE_LOAN_DEDUCTION			= "CD_ADJUSTMENT.HOUSE_LOAN_DEDUCTION";		// 住宅借入金等特別控除
	public static final String	COL_ALLOWANCE_ADJUSTMENT			= "CD_ADJUSTMENT.ALLOWANCE_ADJUSTMENT";		// 調整手当額
	public static final String	COL_TAX_FREE_ADJUSTMENT				= "CD_ADJUSTMENT.TAX_FREE_ADJUSTMENT";		// 非課税分考慮額
	public static final String	COL_SOC_INS_ADJUSTMENT				= "CD_ADJUSTMENT.SOC_INS_ADJUSTMENT";		// 給与見込み時社会保険料調整
	public static final String	COL_TAX_INC_ADJUSTMENT				= "CD_ADJUSTMENT.TAX_INC_ADJUSTMENT";		// 給与見込み時所得税調整
	public static final String	COL_WITHHOLD_SLIP_NOTES				= "CD_ADJUSTMENT.WITHHOLD_SLIP_NOTES";		// 給与所得等の源泉徴収票備考欄
	public static final String	COL_PAYMENT_ALLOWANCE				= "CD_ADJUSTMENT.PAYMENT_ALLOWANCE";		// 給与支払額
	public static final String	COL_PAYMENT_INCOME_TAX				= "CD_ADJUSTMENT.PAYMENT_INCOME_TAX";		// 給与所得税額
	public static final String	COL_BONUS_ALLOWANCE					= "CD_ADJUSTMENT.BONUS_ALLOWANCE";			// 賞与支払額
	public static final String	COL_BONUS_INCOME_TAX				= "CD_ADJUSTMENT.BONUS_INCOME_TAX";			// 賞与所得税額
	public static final String	COL_MIDWAY_ADJUST_INCOME			= "CD_ADJUSTMENT.MIDWAY_ADJUST_INCOME";		// 中途入社調整対象収入
	public static final String	COL_MIDWAY_ADJUST_TAX				= "CD_ADJUSTMENT.MIDWAY_ADJUST_TAX";		// 中途入社調整対象税
	public static final String	COL_AFTER_DEDUCT_INCOME				= "CD_ADJUSTMENT.AFTER_DEDUCT_INCOME";		// 給与所得控除後の給与等の金額
	public static final String	COL_PAY_INS_DEDUCTION				= "CD_ADJUSTMENT.PAY_INS_DEDUCTION";		// 社会保険料等の金額
	public static final String	COL_DEPENDENTS_DEDUCTION			= "CD_ADJUSTMENT.DEPENDENTS_DEDUCTION";		// 所得控除額の合計額
	public static final String	COL_CALC_TAXED_INCOME				= "CD_ADJUSTMENT.CALC_TAXED_INCOME";		// 年調の課税給与所得金額
	public static final String	COL_CALC_INCOME_TAX					= "CD_ADJUSTMENT.CALC_INCOME_TAX";			// 算出税額
	public static final String	COL_ADJUSTED_INCOME_TAX				= "CD_ADJUSTMENT.ADJUSTED_INCOME_TAX";		// 調整税額
	public static final String	COL_DEDUCTED_INCOME_TAX				= "CD_ADJUSTMENT.DEDUCTED_INCOME_TAX";		// 差引所得税
	public static final String	COL_FINAL_INCOME_TAX				= "CD_ADJUSTMENT.FINAL_INCOME_TAX";			// 年調所得税

	/**
	 * コンストラクタ。
	 */
	public AdjustmentDao() {
		super();
		// Runs after super(), so these four assignments replace whatever the base constructor put
		// in the inherited fields.
		INSERT_DATE = "";
		INSERT_USER = "";
		UPDATE_DATE = "";
		UPDATE_USER = "";
	}

	/**
	 * SQL実行時の結果をDtoのリストに挿入する。
	 * @return DTOリスト
	 * @throws SQLException SQL実行エラー
	 */
	private List<AdjustmentDto> mappingAll() throws SQLException {
		// Starts reading from the current cursor position, so call it only right after
		// executeQuery; a query with no rows gives an empty list, not null.
		List<AdjustmentDto> all = new ArrayList<AdjustmentDto>();
		while (rs.next()) {
			all.add(mapping());
		}
		return all;
	}

	/**
	 * SQL実行時の結果をDtoに挿入する。
	 * @return DTO
	 * @throws SQLException SQL実行エラー
	 */
	private AdjustmentDto mapping() throws SQLException {
		// Reads every value by its table-qualified column name from the row rs is on now, so the
		// caller must already have moved rs with next(). Under standard JDBC, getInt returns 0 for
		// SQL NULL, and getString and getDate return null. An employee with no matching row in a
		// LEFT-JOINed table therefore gets zeros and nulls for that table's fields.
		AdjustmentDto dto = new AdjustmentDto();

		// 基本
		dto.setKCode(rs.getString(COL_K_CODE_KIHON));
		dto.setKName(rs.getString(COL_K_NAME));
		dto.setKKana(rs.getString(COL_K_KANA));
		dto.setStationCode(rs.getString(COL_STATION_CODE));
		dto.setPositionCode(rs.getString(COL_POSITION_CODE));
		// Both dates are stored as integers; the retirement filter in findForCondition compares
		// them with DateUtil.convDateToInteger(lastDate) and treats a retirement date of 0 as none
		// set.
		dto.setEntranceDate(rs.getInt(COL_ENTRANCE_DATE));
		dto.setRetirementDate(rs.getInt(COL_RETIREMENT_DATE));

		// 給与所得者の扶養控除等申告書
		dto.setIncExpectedDate(rs.getDate(COL_INC_EXPECTED_DATE));
		dto.setIncomeTaxType(rs.getString(COL_INCOME_TAX_TYPE));
		dto.setAdjustmentType(rs.getString(COL_ADJUSTMENT_TYPE));
		dto.setSelfWidowType(rs.getString(COL_SELF_WIDOW_TYPE));
		dto.setSelfHandicapType(rs.getString(COL_SELF_HANDICAP_TYPE));
		dto.setSelfStudentType(rs.getString(COL_SELF_STUDENT_TYPE));
		dto.setSpouseIntendType(rs.getString(COL_SPOUSE_INTEND_TYPE));
		dto.setGeneralDependent(rs.getInt(COL_GENERAL_DEPENDENT));
		dto.setSpecificDependent(rs.getInt(COL_SPECIFIC_DEPENDENT));
		dto.setElderlyDependent(rs.getInt(COL_ELDERLY_DEPENDENT));
		dto.setLiveWithEldRel(rs.getInt(COL_LIVE_WITH_ELD_REL));
		dto.setLiveWithHandiGe(rs.getInt(COL_LIVE_WITH_HANDI_GE));
		dto.setLiveWithHandiSp(rs.getInt(COL_LIVE_WITH_HANDI_SP));
		dto.setLiveWithHandiEl(rs.getInt(COL_LIVE_WITH_HANDI_EL));
		dto.setLiveWithHandiEr(rs.getInt(COL_LIVE_WITH_HANDI_ER));
		dto.setGeneralHandicap(rs.getInt(COL_GENERAL_HANDICAP));
		dto.setSpecificHandicap(rs.getInt(COL_SPECIFIC_HANDICAP));
		dto.setDependentCount(rs.getInt(COL_DEPENDENT_COUNT));

		// 年末調整中途入社
		dto.setMidwayType(rs.getString(COL_MIDWAY_TYPE));
		dto.setFormerIncome(rs.getInt(COL_FORMER_INCOME));
		dto.setFormerInsurance(rs.getInt(COL_FORMER_INSURANCE));
		dto.setFormerTax(rs.getInt(COL_FORMER_TAX));

		// 年末調整集計項目
		dto.setAdjustYear(rs.getInt(COL_ADJUST_YEAR));
		dto.setAdjustStatus(rs.getString(COL_ADJUST_STATUS));
		dto.setGeneralLifeIns(rs.getInt(COL_GENERAL_LIFE_INS));
		dto.setPrivatePension(rs.getInt(COL_PRIVATE_PENSION));
		dto.setLifeInsDeduction(rs.getInt(COL_LIFE_INS_DEDUCTION));
		dto.setEarthquakeIns(rs.getInt(COL_EARTHQUAKE_INS));
		dto.setLongTermDamageIns(rs.getInt(COL_LONG_TERM_DAMAGE_INS));
		dto.setDamageInsDeduction(rs.getInt(COL_DAMAGE_INS_DEDUCTION));
		dto.setSocialInsDeduction(rs.getInt(COL_SOCIAL_INS_DEDUCTION));
		dto.setMutualAidDeduction(rs.getInt(COL_MUTUAL_AID_DEDUCTION));
		dto.setSpouseSumIncome(rs.getInt(COL_SPOUSE_SUM_INCOME));
		dto.setSpouseSpDeduction(rs.getInt(COL_SPOUSE_SP_DEDUCTION));
		dto.setHouseLoanDeduction(rs.getInt(COL_HOUSE_LOAN_DEDUCTION));
		dto.setAllowanceAdjustment(rs.getInt(COL_ALLOWANCE_ADJUSTMENT));
		dto.setTaxFreeAdjustment(rs.getInt(COL_TAX_FREE_ADJUSTMENT));
		dto.setSocInsAdjustment(rs.getInt(COL_SOC_INS_ADJUSTMENT));
		dto.setTaxIncAdjustment(rs.getInt(COL_TAX_INC_ADJUSTMENT));
		dto.setWithholdSlipNotes(rs.getString(COL_WITHHOLD_SLIP_NOTES));
		dto.setPaymentAllowance(rs.getInt(COL_PAYMENT_ALLOWANCE));
		dto.setPaymentIncomeTax(rs.getInt(COL_PAYMENT_INCOME_TAX));
		dto.setBonusAllowance(rs.getInt(COL_BONUS_ALLOWANCE));
		dto.setBonusIncomeTax(rs.getInt(COL_BONUS_INCOME_TAX));
		dto.setMidwayAdjustIncome(rs.getInt(COL_MIDWAY_ADJUST_INCOME));
		dto.setMidwayAdjustTax(rs.getInt(COL_MIDWAY_ADJUST_TAX));
		dto.setAfterDeductIncome(rs.getInt(COL_AFTER_DEDUCT_INCOME));
		dto.setPayInsDeduction(rs.getInt(COL_PAY_INS_DEDUCTION));
		dto.setDependentsDeduction(rs.getInt(COL_DEPENDENTS_DEDUCTION));
		dto.setCalcTaxedIncome(rs.getInt(COL_CALC_TAXED_INCOME));
		dto.setCalcIncomeTax(rs.getInt(COL_CALC_INCOME_TAX));
		dto.setAdjustedIncomeTax(rs.getInt(COL_ADJUSTED_INCOME_TAX));
		dto.setDeductedIncomeTax(rs.getInt(COL_DEDUCTED_INCOME_TAX));
		dto.setFinalIncomeTax(rs.getInt(COL_FINAL_INCOME_TAX));

		return dto;

	}

	/**
	 * 指定した条件でDTOリストを取得する。<br>
	 * @param adjustYear 年調年度
	 * @param lastDate 年末日
	 * @param kCode 社員コード
	 * @param kName 社員名
	 * @param kKana 社員カナ
	 * @param retirementFlag 退職者表示フラグ
	 * @param positionCode 職位コード
	 * @param adjustmentType 調整タイプ
	 * @param midwayType 中途入社タイプ
	 * @param adjustStatus 調整ステータス
	 * @return 年末調整DTOリスト
	 * @throws IllegalAccessException 
	 * @throws SQLException SQL実行エラー
	 */
	public List<AdjustmentDto> findForCondition(int adjustYear,
			Date lastDate,
			String kCode,
			String kName,
			String kKana,
			String retirementFlag,
			String positionCode,
			String adjustmentType,
			String midwayType,
			String adjustStatus) throws IllegalAccessException, SQLException {

		// Placeholders are numbered from 1 and index is a shared field, so it must be reset on
		// every call before any binding.
		index = 1;

		// 条件指定SQL分の文字列を作成
		StringBuffer sb = new StringBuffer();
		sb.append("WHERE ");

		// The three LIKE conditions are always added, and their parameters are wrapped in % at
		// binding, so the search is a substring match. An empty search string becomes "%%", which
		// matches every non-null value.
		sb.append(COL_K_CODE_KIHON + " LIKE ? ");
		sb.append("AND ");

		sb.append(COL_K_NAME + " LIKE ? ");
		sb.append("AND ");

		sb.append(COL_K_KANA + " LIKE ? ");

		// Flag "1" keeps employees whose retirement date is on or before the year-end, and flag
		// "0" keeps those with no retirement date or one after it. Any other value, including
		// null, adds no condition and binds no parameter.
		if (retirementFlag != null && retirementFlag.equals("1")) {
			// 退職者を表示
			sb.append("AND ");
			sb.append(COL_RETIREMENT_DATE + " <= ? ");
		} else if (retirementFlag != null && retirementFlag.equals("0")) {
			// 退職者を非表示
			sb.append("AND ");
			sb.append("( ");
			sb.append(COL_RETIREMENT_DATE + " = 0 ");
			sb.append("OR ");
			sb.append(COL_RETIREMENT_DATE + " > ? ");
			sb.append(") ");
		}

		// Each optional filter below adds one equality placeholder only when its value is
		// non-empty; the binding section repeats the same tests so placeholder count and parameter
		// count stay equal.
		if (positionCode != null && !positionCode.equals("")) {
			// 職位コードが空ではない場合
			sb.append("AND ");
			sb.append(COL_POSITION_CODE + " = ? ");
		}

		if (adjustmentType != null && !adjustmentType.equals("")) {
			// 調整タイプが空ではない場合
			sb.append("AND ");
			sb.append(COL_ADJUSTMENT_TYPE + " = ? ");
		}

		if (midwayType != null && !midwayType.equals("")) {
			// 中途入社タイプが空ではない場合
			sb.append("AND ");
			sb.append(COL_MIDWAY_TYPE + " = ? ");
		}

		// Status "0" adds IS NULL with no placeholder, which is why the matching binding at the
		// end skips "0".
		if (adjustStatus != null && adjustStatus.equals("0")) {
			// 処理ステータスが未処理の場合、年調ステータスがnullの場合
			sb.append("AND ");
			sb.append(COL_ADJUST_STATUS + " IS NULL ");
		} else if (adjustStatus != null && !adjustStatus.equals("")) {
			// 処理ステータスが未処理以外の場合
			sb.append("AND ");
			sb.append(COL_ADJUST_STATUS + " = ? ");
		}

		try {

			// The statement is the inherited SELECT column list, then the FROM and join fragment,
			// then this WHERE clause. The first three placeholders belong to the join fragment, so
			// the integer year-end date, the Date year-end and the year are bound first, in
			// fragment order. Example: flag "0", positionCode set, status "0" and other filters
			// empty use placeholders 1–3 for the joins, 4–6 for code, name and kana, 7 for the
			// retirement date and 8 for the position.
			prepareStatement(getSelectStatement(this.getClass()) + getAdjustmentTable() + sb.toString());

			// 結合テーブル用の抽出条件
			setParam(index++, DateUtil.convDateToInteger(lastDate));

			setParam(index++, lastDate);

			setParam(index++, adjustYear);

			// Binding must follow the order in which conditions were appended above; moving one of
			// these calls would shift every later parameter.
			setParam(index++, "%" + kCode + "%");

			setParam(index++, "%" + kName + "%");

			setParam(index++, "%" + kKana + "%");

			// Both retirement branches add exactly one placeholder, and both compare against the
			// integer form of lastDate.
			if (retirementFlag != null && (retirementFlag.equals("1") || retirementFlag.equals("0"))) {
				// 退職者条件の日付
				setParam(index++, DateUtil.convDateToInteger(lastDate));
			}

			if (positionCode != null && !positionCode.equals("")) {
				// 職位コードが空以外の場合
				setParam(index++, positionCode);
			}

			if (adjustmentType != null && !adjustmentType.equals("")) {
				// 調整タイプが空以外の場合
				setParam(index++, adjustmentType);
			}

			if (midwayType != null && !midwayType.equals("")) {
				// 中途入社タイプが空ではない場合
				setParam(index++, midwayType);
			}

			// Binds a value only for the "= ?" branch of the status filter, which excludes both
			// empty and "0".
			if (adjustStatus != null && !adjustStatus.equals("") && !adjustStatus.equals("0")) {
				// 処理ステータスが空、未処理以外の場合
				setParam(index++, adjustStatus);
			}

			executeQuery();
			// The list is fully built before the finally block releases the result set, so the
			// DTOs do not depend on the closed cursor.
			return mappingAll();

		} catch (SQLException e) {
			// The exception is rethrown unchanged; the finally block still releases the result set
			// and statement first.
			throw e;
		} finally {
			// Runs on success and on failure, so the next call on this DAO starts without an open
			// result set or statement.
			releaseResultSet();
			releasePreparedStatement();
		}

	}

	/**
	 * 指定した社員のDTOを取得する。<br>
	 * @param adjustDate 対象日
	 * @param endDate 年末日
	 * @param kCode 社員コード
	 * @return 年末調整DTO
	 * @throws IllegalAccessException 
	 * @throws SQLException SQL実行エラー
	 */
	public AdjustmentDto findForEmployee(Date adjustDate, Date endDate, String kCode) throws IllegalAccessException,
			SQLException {

		index = 1;

		// 条件指定SQL分の文字列を作成
		StringBuffer sb = new StringBuffer();
		sb.append("WHERE ");

		// Exact match on the employee code, unlike the LIKE search in findForCondition.
		sb.append(COL_K_CODE_KIHON + " = ? ");

		try {

			// Uses the same column list and join fragment as findForCondition, with one WHERE
			// condition, so the result has the same shape.
			prepareStatement(getSelectStatement(this.getClass()) + getAdjustmentTable() + sb.toString());

			// 結合テーブル用の抽出条件
			setParam(index++, endDate);
			// The three join placeholders receive endDate, then adjustDate twice, before the
			// employee code is bound at position 4.
			setParam(index++, adjustDate);
			setParam(index++, adjustDate);
			setParam(index++, kCode);

			executeQuery();
			AdjustmentDto dto = null;
			// Only the first row is mapped; if no employee matches, the method returns null
			// instead of throwing.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;

		} catch (SQLException e) {
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}

	}

	/**
	 * @return 結合テーブルを出力出来るようにするためにスーパーに発行する、COLUMNS後の一連のSQL文を返す。
	 */
	public String getAdjustmentTable() throws IllegalAccessException {
		// These DAOs are created only to obtain their table SQL fragments; no query runs on them
		// here.
		MKihonPayrollDao kihonPayrollDao = new MKihonPayrollDao();
		CmIncomeTaxDao cmIncomeTaxDao = new CmIncomeTaxDao();
		CdAdjustmentDao cdAdjustmentDao = new CdAdjustmentDao();
		StringBuffer sb = new StringBuffer();
		// The leading space separates FROM from the end of the column list it is appended to.
		sb.append(" ");
		sb.append("FROM ");
		// The nested parentheses group the joins explicitly, as (((base LEFT JOIN tax) LEFT JOIN
		// midway) LEFT JOIN adjustment). Each closing parenthesis below ends one level.
		sb.append("(");
		sb.append("(");
		sb.append("(");
		sb.append(kihonPayrollDao.getHistoryTable() + " ");
		// LEFT JOIN keeps every employee row from the base fragment even when the declaration,
		// mid-way or adjustment table has no match; those columns then come back NULL.
		sb.append("LEFT JOIN ");
		sb.append(cmIncomeTaxDao.getHistoryTableForDate() + " ");
		sb.append("ON " + COL_K_CODE_KIHON + " = " + COL_K_CODE_INC_TAX);
		sb.append(") ");
		sb.append("LEFT JOIN ");
		// The mid-way entry table is joined directly by name, with no date-based fragment and no
		// placeholder.
		sb.append("CM_MIDWAY_ENTER ");
		sb.append("ON " + COL_K_CODE_KIHON + " = " + COL_K_CODE_MID_ENT);
		sb.append(") ");
		sb.append("LEFT JOIN ");
		// Comes last in the FROM text, so its placeholder is the third join parameter bound by
		// both finder methods.
		sb.append(cdAdjustmentDao.getTableForDate() + " ");
		sb.append("ON " + COL_K_CODE_KIHON + " = " + COL_K_CODE_ADJUST);
		sb.append(") ");
		return sb.toString();
	}

}
