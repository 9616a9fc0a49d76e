package jp.brirevik.kintai.common.part;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.HumanBasisDtoInterface;
import jp.brirevik.common.part.BasePart;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.kintai.dao.MYukyuDao;
import jp.brirevik.kintai.dto.MYukyuDto;

/**
 * 有給休暇パーツ。<br>
 * 有給休暇情報(M_YUKYU)の取得、付与日数、繰越・消化後の残日数の算出を行う。<br>
 */
public class PaidHolidayPart extends BasePart {
	
	/**
	 * Mapキー(消滅日数)
	 */
	private static final String	KEY_WASTE_DAYS			= "wasteDays";
	
	/**
	 * Mapキー(当年度分残日数)
	 */
	private static final String	KEY_REMAIN_DAYS			= "remainDays";
	
	/**
	 * Mapキー(前年度分残日数)
	 */
	private static final String	KEY_LAST_REMAIN_DAYS	= "lastRemainDays";
	
	/**
	 * 勤続年数毎の付与日数(労働基準法)。<br>
	 * 6箇月で10日、以後1年毎に11、12、14、16、18日、6年6箇月以上は20日。<br>
	 */
	private static final int[]	SUPPLY_DAYS				= { 10, 11, 12, 14, 16, 18, 20 };
	
	/**
	 * 最初の付与までの勤続月数
	 */
	private static final int	FIRST_SUPPLY_MONTHS		= 6;
	
	
	/**
	 * コンストラクタ。<br>
	 * 継承用。<br>
	 */
	public PaidHolidayPart() {
		//継承用
	}
	
	/**
	 * {@link BasePart#BasePart(PartInfo)}<br>
	 * @param partInfo パーツ情報
	 */
	public PaidHolidayPart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 対象日の年月の有給休暇情報を取得する。<br>
	 * @param kCode      個人キー
	 * @param targetDate 対象日(年月を用いる)
	 * @return 有給休暇DTO(無い場合はnull)
	 * @throws Exception 例外
	 */
	public MYukyuDto getYukyuInfo(String kCode, Date targetDate) throws Exception {
		MYukyuDao dao = (MYukyuDao)getPreparedDao(MYukyuDao.class.getCanonicalName());
		return dao.findForKey(kCode, MospUtility.getYear(targetDate), MospUtility.getMonth(targetDate));
	}
	
	/**
	 * 繰越月に付与する有給休暇日数を取得する。<br>
	 * 入社日(M_KIHON.NYDATE)からシステム日付までの勤続月数により、労働基準法の日数を返す。<br>
	 * 入社日が無い場合、勤続6箇月未満の場合は0。<br>
	 * @param kCode 個人キー
	 * @return 付与日数
	 * @throws Exception 例外
	 */
	public int getCarryForwardSupplyDays(String kCode) throws Exception {
		HumanBasisDtoInterface basis = part().human().getBasisInfo(kCode);
		if (basis == null || basis.getNyDate() == 0) {
			return 0;
		}
		// 勤続月数を算出
		int nyDate = basis.getNyDate();
		Calendar cal = Calendar.getInstance();
		cal.setTime(DateUtil.getSystemDate());
		int months = (cal.get(Calendar.YEAR) - nyDate / 10000) * 12 + (cal.get(Calendar.MONTH) + 1 - nyDate / 100 % 100);
		if (cal.get(Calendar.DATE) < nyDate % 100) {
			months--;
		}
		if (months < FIRST_SUPPLY_MONTHS) {
			return 0;
		}
		return SUPPLY_DAYS[Math.min((months - FIRST_SUPPLY_MONTHS) / 12, SUPPLY_DAYS.length - 1)];
	}
	
	/**
	 * 繰越、消化を考慮した当月の各残日数を算出する。<br>
	 * 繰越月の場合、前年度分の残日数は消滅し、当年度分は前年度分に、付与日数は当年度分になる。<br>
	 * その後、当月の取得日数を前年度分から優先して消化する。<br>
	 * @param lastRemain     前月時点の前年度分残日数
	 * @param remain         前月時点の当年度分残日数
	 * @param useDays        当月の取得日数
	 * @param payment        当月の付与日数
	 * @param isCarryForward 当月が繰越月の場合true
	 * @return 消滅日数、当年度分残日数、前年度分残日数を持つMap
	 */
	public Map<String, Double> getOldCarryForwardInfo(double lastRemain, double remain, double useDays, int payment,
			boolean isCarryForward) {
		double waste = 0;
		double last = lastRemain;
		double current = remain;
		if (isCarryForward) {
			// 繰越処理
			waste = last;
			last = current;
			current = payment;
		}
		// 前年度分から消化
		double useLast = Math.min(useDays, last);
		last = last - useLast;
		current = current - (useDays - useLast);
		Map<String, Double> map = new HashMap<String, Double>();
		map.put(KEY_WASTE_DAYS, waste);
		map.put(KEY_REMAIN_DAYS, current);
		map.put(KEY_LAST_REMAIN_DAYS, last);
		return map;
	}
	
	/**
	 * @param map {@link #getOldCarryForwardInfo(double, double, double, int, boolean)}の結果
	 * @return 消滅日数
	 */
	public static double getMapWasteDays(Map<String, Double> map) {
		return map.get(KEY_WASTE_DAYS);
	}
	
	/**
	 * @param map {@link #getOldCarryForwardInfo(double, double, double, int, boolean)}の結果
	 * @return 当年度分残日数
	 */
	public static double getMapRemainDays(Map<String, Double> map) {
		return map.get(KEY_REMAIN_DAYS);
	}
	
	/**
	 * @param map {@link #getOldCarryForwardInfo(double, double, double, int, boolean)}の結果
	 * @return 前年度分残日数
	 */
	public static double getMapLastRemainDays(Map<String, Double> map) {
		return map.get(KEY_LAST_REMAIN_DAYS);
	}
	
}
