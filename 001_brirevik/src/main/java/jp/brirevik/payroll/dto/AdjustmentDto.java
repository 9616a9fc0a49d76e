package jp.brirevik.payroll.dto;

import java.util.Date;

import jp.brirevik.common.common.BaseDto;

/**
 * 年末調整のDto<br>
 * 社員基本、扶養控除等申告書、年末調整中途入社、年末調整集計項目を結合した1行を保持する。
 */
public class AdjustmentDto extends BaseDto {
	
	private static final long	serialVersionUID	= 5108312409713952260L;
	
	private String				kCode;					// 社員コード
	private String				kName;					// 社員名
	private String				kKana;					// 社員カナ
	private String				stationCode;			// 所属コード
	private String				positionCode;			// 職位コード
	private int					entranceDate;			// 入社日(yyyyMMdd)
	private int					retirementDate;			// 退職日(yyyyMMdd、未退職は0)
	private Date				incExpectedDate;		// 扶養控除等申告書適用日
	private String				incomeTaxType;			// 源泉徴収タイプ
	private String				adjustmentType;			// 調整額控除タイプ
	private String				selfWidowType;			// 本人寡婦タイプ
	private String				selfHandicapType;		// 本人障害者タイプ
	private String				selfStudentType;		// 本人勤労学生タイプ
	private String				spouseIntendType;		// 配偶者控除適用タイプ
	private int					generalDependent;		// 一般人数
	private int					specificDependent;		// 特定人数
	private int					elderlyDependent;		// 老人人数
	private int					liveWithEldRel;			// 同居老親人数
	private int					liveWithHandiGe;		// 同居特別障害者人数(一般)
	private int					liveWithHandiSp;		// 同居特別障害者人数(特定)
	private int					liveWithHandiEl;		// 同居特別障害者人数(老人)
	private int					liveWithHandiEr;		// 同居特別障害者人数(同居老親)
	private int					generalHandicap;		// 一般障害人数
	private int					specificHandicap;		// 特別障害人数
	private int					dependentCount;			// 扶養人数
	private String				midwayType;				// 中途入社タイプ
	private int					formerIncome;			// 旧勤務先収入金額
	private int					formerInsurance;		// 旧勤務先保険料控除金額
	private int					formerTax;				// 旧勤務先所得税
	private int					adjustYear;				// 年調年度
	private String				adjustStatus;			// 年調ステータス
	private int					generalLifeIns;			// 一般生命保険
	private int					privatePension;			// 個人年金保険
	private int					lifeInsDeduction;		// 生命保険控除額
	private int					earthquakeIns;			// 地震保険
	private int					longTermDamageIns;		// 長期損害保険
	private int					damageInsDeduction;		// 損害保険料控除額
	private int					socialInsDeduction;		// 社会保険料控除額
	private int					mutualAidDeduction;		// 相互共済掛金
	private int					spouseSumIncome;		// 配偶者合計所得
	private int					spouseSpDeduction;		// 配偶者特別控除
	private int					houseLoanDeduction;		// 住宅借入金等特別控除
	private int					allowanceAdjustment;	// 調整手当額
	private int					taxFreeAdjustment;		// 非課税分考慮額
	private int					socInsAdjustment;		// 給与見込み時社会保険料調整
	private int					taxIncAdjustment;		// 給与見込み時所得税調整
	private String				withholdSlipNotes;		// 給与所得等の源泉徴収票備考欄
	private int					paymentAllowance;		// 給与支払額
	private int					paymentIncomeTax;		// 給与所得税額
	private int					bonusAllowance;			// 賞与支払額
	private int					bonusIncomeTax;			// 賞与所得税額
	private int					midwayAdjustIncome;		// 中途入社調整対象収入
	private int					midwayAdjustTax;		// 中途入社調整対象税
	private int					afterDeductIncome;		// 給与所得控除後の給与等の金額
	private int					payInsDeduction;		// 社会保険料等の金額
	private int					dependentsDeduction;	// 所得控除額の合計額
	private int					calcTaxedIncome;		// 年調の課税給与所得金額
	private int					calcIncomeTax;			// 算出税額
	private int					adjustedIncomeTax;		// 調整税額
	private int					deductedIncomeTax;		// 差引所得税
	private int					finalIncomeTax;			// 年調所得税
	
	/**
	 * @return 社員コード
	 */
	public String getKCode() {
		return kCode;
	}
	
	/**
	 * @param kCode 社員コード
	 */
	public void setKCode(String kCode) {
		this.kCode = kCode;
	}
	
	/**
	 * @return 社員名
	 */
	public String getKName() {
		return kName;
	}
	
	/**
	 * @param kName 社員名
	 */
	public void setKName(String kName) {
		this.kName = kName;
	}
	
	/**
	 * @return 社員カナ
	 */
	public String getKKana() {
		return kKana;
	}
	
	/**
	 * @param kKana 社員カナ
	 */
	public void setKKana(String kKana) {
		this.kKana = kKana;
	}
	
	/**
	 * @return 所属コード
	 */
	public String getStationCode() {
		return stationCode;
	}
	
	/**
	 * @param stationCode 所属コード
	 */
	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}
	
	/**
	 * @return 職位コード
	 */
	public String getPositionCode() {
		return positionCode;
	}
	
	/**
	 * @param positionCode 職位コード
	 */
	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}
	
	/**
	 * @return 入社日(yyyyMMdd)
	 */
	public int getEntranceDate() {
		return entranceDate;
	}
	
	/**
	 * @param entranceDate 入社日(yyyyMMdd)
	 */
	public void setEntranceDate(int entranceDate) {
		this.entranceDate = entranceDate;
	}
	
	/**
	 * @return 退職日(yyyyMMdd、未退職は0)
	 */
	public int getRetirementDate() {
		return retirementDate;
	}
	
	/**
	 * @param retirementDate 退職日(yyyyMMdd、未退職は0)
	 */
	public void setRetirementDate(int retirementDate) {
		this.retirementDate = retirementDate;
	}
	
	/**
	 * @return 扶養控除等申告書適用日
	 */
	public Date getIncExpectedDate() {
		return getDateField(incExpectedDate);
	}
	
	/**
	 * @param incExpectedDate 扶養控除等申告書適用日
	 */
	public void setIncExpectedDate(Date incExpectedDate) {
		this.incExpectedDate = getDateField(incExpectedDate);
	}
	
	/**
	 * @return 源泉徴収タイプ
	 */
	public String getIncomeTaxType() {
		return incomeTaxType;
	}
	
	/**
	 * @param incomeTaxType 源泉徴収タイプ
	 */
	public void setIncomeTaxType(String incomeTaxType) {
		this.incomeTaxType = incomeTaxType;
	}
	
	/**
	 * @return 調整額控除タイプ
	 */
	public String getAdjustmentType() {
		return adjustmentType;
	}
	
	/**
	 * @param adjustmentType 調整額控除タイプ
	 */
	public void setAdjustmentType(String adjustmentType) {
		this.adjustmentType = adjustmentType;
	}
	
	/**
	 * @return 本人寡婦タイプ
	 */
	public String getSelfWidowType() {
		return selfWidowType;
	}
	
	/**
	 * @param selfWidowType 本人寡婦タイプ
	 */
	public void setSelfWidowType(String selfWidowType) {
		this.selfWidowType = selfWidowType;
	}
	
	/**
	 * @return 本人障害者タイプ
	 */
	public String getSelfHandicapType() {
		return selfHandicapType;
	}
	
	/**
	 * @param selfHandicapType 本人障害者タイプ
	 */
	public void setSelfHandicapType(String selfHandicapType) {
		this.selfHandicapType = selfHandicapType;
	}
	
	/**
	 * @return 本人勤労学生タイプ
	 */
	public String getSelfStudentType() {
		return selfStudentType;
	}
	
	/**
	 * @param selfStudentType 本人勤労学生タイプ
	 */
	public void setSelfStudentType(String selfStudentType) {
		this.selfStudentType = selfStudentType;
	}
	
	/**
	 * @return 配偶者控除適用タイプ
	 */
	public String getSpouseIntendType() {
		return spouseIntendType;
	}
	
	/**
	 * @param spouseIntendType 配偶者控除適用タイプ
	 */
	public void setSpouseIntendType(String spouseIntendType) {
		this.spouseIntendType = spouseIntendType;
	}
	
	/**
	 * @return 一般人数
	 */
	public int getGeneralDependent() {
		return generalDependent;
	}
	
	/**
	 * @param generalDependent 一般人数
	 */
	public void setGeneralDependent(int generalDependent) {
		this.generalDependent = generalDependent;
	}
	
	/**
	 * @return 特定人数
	 */
	public int getSpecificDependent() {
		return specificDependent;
	}
	
	/**
	 * @param specificDependent 特定人数
	 */
	public void setSpecificDependent(int specificDependent) {
		this.specificDependent = specificDependent;
	}
	
	/**
	 * @return 老人人数
	 */
	public int getElderlyDependent() {
		return elderlyDependent;
	}
	
	/**
	 * @param elderlyDependent 老人人数
	 */
	public void setElderlyDependent(int elderlyDependent) {
		this.elderlyDependent = elderlyDependent;
	}
	
	/**
	 * @return 同居老親人数
	 */
	public int getLiveWithEldRel() {
		return liveWithEldRel;
	}
	
	/**
	 * @param liveWithEldRel 同居老親人数
	 */
	public void setLiveWithEldRel(int liveWithEldRel) {
		this.liveWithEldRel = liveWithEldRel;
	}
	
	/**
	 * @return 同居特別障害者人数(一般)
	 */
	public int getLiveWithHandiGe() {
		return liveWithHandiGe;
	}
	
	/**
	 * @param liveWithHandiGe 同居特別障害者人数(一般)
	 */
	public void setLiveWithHandiGe(int liveWithHandiGe) {
		this.liveWithHandiGe = liveWithHandiGe;
	}
	
	/**
	 * @return 同居特別障害者人数(特定)
	 */
	public int getLiveWithHandiSp() {
		return liveWithHandiSp;
	}
	
	/**
	 * @param liveWithHandiSp 同居特別障害者人数(特定)
	 */
	public void setLiveWithHandiSp(int liveWithHandiSp) {
		this.liveWithHandiSp = liveWithHandiSp;
	}
	
	/**
	 * @return 同居特別障害者人数(老人)
	 */
	public int getLiveWithHandiEl() {
		return liveWithHandiEl;
	}
	
	/**
	 * @param liveWithHandiEl 同居特別障害者人数(老人)
	 */
	public void setLiveWithHandiEl(int liveWithHandiEl) {
		this.liveWithHandiEl = liveWithHandiEl;
	}
	
	/**
	 * @return 同居特別障害者人数(同居老親)
	 */
	public int getLiveWithHandiEr() {
		return liveWithHandiEr;
	}
	
	/**
	 * @param liveWithHandiEr 同居特別障害者人数(同居老親)
	 */
	public void setLiveWithHandiEr(int liveWithHandiEr) {
		this.liveWithHandiEr = liveWithHandiEr;
	}
	
	/**
	 * @return 一般障害人数
	 */
	public int getGeneralHandicap() {
		return generalHandicap;
	}
	
	/**
	 * @param generalHandicap 一般障害人数
	 */
	public void setGeneralHandicap(int generalHandicap) {
		this.generalHandicap = generalHandicap;
	}
	
	/**
	 * @return 特別障害人数
	 */
	public int getSpecificHandicap() {
		return specificHandicap;
	}
	
	/**
	 * @param specificHandicap 特別障害人数
	 */
	public void setSpecificHandicap(int specificHandicap) {
		this.specificHandicap = specificHandicap;
	}
	
	/**
	 * @return 扶養人数
	 */
	public int getDependentCount() {
		return dependentCount;
	}
	
	/**
	 * @param dependentCount 扶養人数
	 */
	public void setDependentCount(int dependentCount) {
		this.dependentCount = dependentCount;
	}
	
	/**
	 * @return 中途入社タイプ
	 */
	public String getMidwayType() {
		return midwayType;
	}
	
	/**
	 * @param midwayType 中途入社タイプ
	 */
	public void setMidwayType(String midwayType) {
		this.midwayType = midwayType;
	}
	
	/**
	 * @return 旧勤務先収入金額
	 */
	public int getFormerIncome() {
		return formerIncome;
	}
	
	/**
	 * @param formerIncome 旧勤務先収入金額
	 */
	public void setFormerIncome(int formerIncome) {
		this.formerIncome = formerIncome;
	}
	
	/**
	 * @return 旧勤務先保険料控除金額
	 */
	public int getFormerInsurance() {
		return formerInsurance;
	}
	
	/**
	 * @param formerInsurance 旧勤務先保険料控除金額
	 */
	public void setFormerInsurance(int formerInsurance) {
		this.formerInsurance = formerInsurance;
	}
	
	/**
	 * @return 旧勤務先所得税
	 */
	public int getFormerTax() {
		return formerTax;
	}
	
	/**
	 * @param formerTax 旧勤務先所得税
	 */
	public void setFormerTax(int formerTax) {
		this.formerTax = formerTax;
	}
	
	/**
	 * @return 年調年度
	 */
	public int getAdjustYear() {
		return adjustYear;
	}
	
	/**
	 * @param adjustYear 年調年度
	 */
	public void setAdjustYear(int adjustYear) {
		this.adjustYear = adjustYear;
	}
	
	/**
	 * @return 年調ステータス
	 */
	public String getAdjustStatus() {
		return adjustStatus;
	}
	
	/**
	 * @param adjustStatus 年調ステータス
	 */
	public void setAdjustStatus(String adjustStatus) {
		this.adjustStatus = adjustStatus;
	}
	
	/**
	 * @return 一般生命保険
	 */
	public int getGeneralLifeIns() {
		return generalLifeIns;
	}
	
	/**
	 * @param generalLifeIns 一般生命保険
	 */
	public void setGeneralLifeIns(int generalLifeIns) {
		this.generalLifeIns = generalLifeIns;
	}
	
	/**
	 * @return 個人年金保険
	 */
	public int getPrivatePension() {
		return privatePension;
	}
	
	/**
	 * @param privatePension 個人年金保険
	 */
	public void setPrivatePension(int privatePension) {
		this.privatePension = privatePension;
	}
	
	/**
	 * @return 生命保険控除額
	 */
	public int getLifeInsDeduction() {
		return lifeInsDeduction;
	}
	
	/**
	 * @param lifeInsDeduction 生命保険控除額
	 */
	public void setLifeInsDeduction(int lifeInsDeduction) {
		this.lifeInsDeduction = lifeInsDeduction;
	}
	
	/**
	 * @return 地震保険
	 */
	public int getEarthquakeIns() {
		return earthquakeIns;
	}
	
	/**
	 * @param earthquakeIns 地震保険
	 */
	public void setEarthquakeIns(int earthquakeIns) {
		this.earthquakeIns = earthquakeIns;
	}
	
	/**
	 * @return 長期損害保険
	 */
	public int getLongTermDamageIns() {
		return longTermDamageIns;
	}
	
	/**
	 * @param longTermDamageIns 長期損害保険
	 */
	public void setLongTermDamageIns(int longTermDamageIns) {
		this.longTermDamageIns = longTermDamageIns;
	}
	
	/**
	 * @return 損害保険料控除額
	 */
	public int getDamageInsDeduction() {
		return damageInsDeduction;
	}
	
	/**
	 * @param damageInsDeduction 損害保険料控除額
	 */
	public void setDamageInsDeduction(int damageInsDeduction) {
		this.damageInsDeduction = damageInsDeduction;
	}
	
	/**
	 * @return 社会保険料控除額
	 */
	public int getSocialInsDeduction() {
		return socialInsDeduction;
	}
	
	/**
	 * @param socialInsDeduction 社会保険料控除額
	 */
	public void setSocialInsDeduction(int socialInsDeduction) {
		this.socialInsDeduction = socialInsDeduction;
	}
	
	/**
	 * @return 相互共済掛金
	 */
	public int getMutualAidDeduction() {
		return mutualAidDeduction;
	}
	
	/**
	 * @param mutualAidDeduction 相互共済掛金
	 */
	public void setMutualAidDeduction(int mutualAidDeduction) {
		this.mutualAidDeduction = mutualAidDeduction;
	}
	
	/**
	 * @return 配偶者合計所得
	 */
	public int getSpouseSumIncome() {
		return spouseSumIncome;
	}
	
	/**
	 * @param spouseSumIncome 配偶者合計所得
	 */
	public void setSpouseSumIncome(int spouseSumIncome) {
		this.spouseSumIncome = spouseSumIncome;
	}
	
	/**
	 * @return 配偶者特別控除
	 */
	public int getSpouseSpDeduction() {
		return spouseSpDeduction;
	}
	
	/**
	 * @param spouseSpDeduction 配偶者特別控除
	 */
	public void setSpouseSpDeduction(int spouseSpDeduction) {
		this.spouseSpDeduction = spouseSpDeduction;
	}
	
	/**
	 * @return 住宅借入金等特別控除
	 */
	public int getHouseLoanDeduction() {
		return houseLoanDeduction;
	}
	
	/**
	 * @param houseLoanDeduction 住宅借入金等特別控除
	 */
	public void setHouseLoanDeduction(int houseLoanDeduction) {
		this.houseLoanDeduction = houseLoanDeduction;
	}
	
	/**
	 * @return 調整手当額
	 */
	public int getAllowanceAdjustment() {
		return allowanceAdjustment;
	}
	
	/**
	 * @param allowanceAdjustment 調整手当額
	 */
	public void setAllowanceAdjustment(int allowanceAdjustment) {
		this.allowanceAdjustment = allowanceAdjustment;
	}
	
	/**
	 * @return 非課税分考慮額
	 */
	public int getTaxFreeAdjustment() {
		return taxFreeAdjustment;
	}
	
	/**
	 * @param taxFreeAdjustment 非課税分考慮額
	 */
	public void setTaxFreeAdjustment(int taxFreeAdjustment) {
		this.taxFreeAdjustment = taxFreeAdjustment;
	}
	
	/**
	 * @return 給与見込み時社会保険料調整
	 */
	public int getSocInsAdjustment() {
		return socInsAdjustment;
	}
	
	/**
	 * @param socInsAdjustment 給与見込み時社会保険料調整
	 */
	public void setSocInsAdjustment(int socInsAdjustment) {
		this.socInsAdjustment = socInsAdjustment;
	}
	
	/**
	 * @return 給与見込み時所得税調整
	 */
	public int getTaxIncAdjustment() {
		return taxIncAdjustment;
	}
	
	/**
	 * @param taxIncAdjustment 給与見込み時所得税調整
	 */
	public void setTaxIncAdjustment(int taxIncAdjustment) {
		this.taxIncAdjustment = taxIncAdjustment;
	}
	
	/**
	 * @return 給与所得等の源泉徴収票備考欄
	 */
	public String getWithholdSlipNotes() {
		return withholdSlipNotes;
	}
	
	/**
	 * @param withholdSlipNotes 給与所得等の源泉徴収票備考欄
	 */
	public void setWithholdSlipNotes(String withholdSlipNotes) {
		this.withholdSlipNotes = withholdSlipNotes;
	}
	
	/**
	 * @return 給与支払額
	 */
	public int getPaymentAllowance() {
		return paymentAllowance;
	}
	
	/**
	 * @param paymentAllowance 給与支払額
	 */
	public void setPaymentAllowance(int paymentAllowance) {
		this.paymentAllowance = paymentAllowance;
	}
	
	/**
	 * @return 給与所得税額
	 */
	public int getPaymentIncomeTax() {
		return paymentIncomeTax;
	}
	
	/**
	 * @param paymentIncomeTax 給与所得税額
	 */
	public void setPaymentIncomeTax(int paymentIncomeTax) {
		this.paymentIncomeTax = paymentIncomeTax;
	}
	
	/**
	 * @return 賞与支払額
	 */
	public int getBonusAllowance() {
		return bonusAllowance;
	}
	
	/**
	 * @param bonusAllowance 賞与支払額
	 */
	public void setBonusAllowance(int bonusAllowance) {
		this.bonusAllowance = bonusAllowance;
	}
	
	/**
	 * @return 賞与所得税額
	 */
	public int getBonusIncomeTax() {
		return bonusIncomeTax;
	}
	
	/**
	 * @param bonusIncomeTax 賞与所得税額
	 */
	public void setBonusIncomeTax(int bonusIncomeTax) {
		this.bonusIncomeTax = bonusIncomeTax;
	}
	
	/**
	 * @return 中途入社調整対象収入
	 */
	public int getMidwayAdjustIncome() {
		return midwayAdjustIncome;
	}
	
	/**
	 * @param midwayAdjustIncome 中途入社調整対象収入
	 */
	public void setMidwayAdjustIncome(int midwayAdjustIncome) {
		this.midwayAdjustIncome = midwayAdjustIncome;
	}
	
	/**
	 * @return 中途入社調整対象税
	 */
	public int getMidwayAdjustTax() {
		return midwayAdjustTax;
	}
	
	/**
	 * @param midwayAdjustTax 中途入社調整対象税
	 */
	public void setMidwayAdjustTax(int midwayAdjustTax) {
		this.midwayAdjustTax = midwayAdjustTax;
	}
	
	/**
	 * @return 給与所得控除後の給与等の金額
	 */
	public int getAfterDeductIncome() {
		return afterDeductIncome;
	}
	
	/**
	 * @param afterDeductIncome 給与所得控除後の給与等の金額
	 */
	public void setAfterDeductIncome(int afterDeductIncome) {
		this.afterDeductIncome = afterDeductIncome;
	}
	
	/**
	 * @return 社会保険料等の金額
	 */
	public int getPayInsDeduction() {
		return payInsDeduction;
	}
	
	/**
	 * @param payInsDeduction 社会保険料等の金額
	 */
	public void setPayInsDeduction(int payInsDeduction) {
		this.payInsDeduction = payInsDeduction;
	}
	
	/**
	 * @return 所得控除額の合計額
	 */
	public int getDependentsDeduction() {
		return dependentsDeduction;
	}
	
	/**
	 * @param dependentsDeduction 所得控除額の合計額
	 */
	public void setDependentsDeduction(int dependentsDeduction) {
		this.dependentsDeduction = dependentsDeduction;
	}
	
	/**
	 * @return 年調の課税給与所得金額
	 */
	public int getCalcTaxedIncome() {
		return calcTaxedIncome;
	}
	
	/**
	 * @param calcTaxedIncome 年調の課税給与所得金額
	 */
	public void setCalcTaxedIncome(int calcTaxedIncome) {
		this.calcTaxedIncome = calcTaxedIncome;
	}
	
	/**
	 * @return 算出税額
	 */
	public int getCalcIncomeTax() {
		return calcIncomeTax;
	}
	
	/**
	 * @param calcIncomeTax 算出税額
	 */
	public void setCalcIncomeTax(int calcIncomeTax) {
		this.calcIncomeTax = calcIncomeTax;
	}
	
	/**
	 * @return 調整税額
	 */
	public int getAdjustedIncomeTax() {
		return adjustedIncomeTax;
	}
	
	/**
	 * @param adjustedIncomeTax 調整税額
	 */
	public void setAdjustedIncomeTax(int adjustedIncomeTax) {
		this.adjustedIncomeTax = adjustedIncomeTax;
	}
	
	/**
	 * @return 差引所得税
	 */
	public int getDeductedIncomeTax() {
		return deductedIncomeTax;
	}
	
	/**
	 * @param deductedIncomeTax 差引所得税
	 */
	public void setDeductedIncomeTax(int deductedIncomeTax) {
		this.deductedIncomeTax = deductedIncomeTax;
	}
	
	/**
	 * @return 年調所得税
	 */
	public int getFinalIncomeTax() {
		return finalIncomeTax;
	}
	
	/**
	 * @param finalIncomeTax 年調所得税
	 */
	public void setFinalIncomeTax(int finalIncomeTax) {
		this.finalIncomeTax = finalIncomeTax;
	}
}
