package jp.brirevik.common.part;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.brirevik.common.common.MospConst;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;

/**
 * 日付操作を行う為のパーツ
 */
public class JPDatePart extends BasePart {

	/*
	 * 日本固有のデータにアクセスするメソッド群
	 */

	/**
	 * 汎用マスタの和暦名称コード(明治)
	 */
	public static final String	CODE_JC_MEIJI	= "JC_MEIJI";

	/**
	 * 汎用マスタの和暦名称コード(大正)
	 */
	public static final String	CODE_JC_TAISHO	= "JC_TAISH";

	/**
	 * 汎用マスタの和暦名称コード(昭和)
	 */
	public static final String	CODE_JC_SHOUWA	= "JC_SHOUW";

	/**
	 * 汎用マスタの和暦名称コード(平成)
	 */
	public static final String	CODE_JC_HEISEI	= "JC_HEISE";

	/**
	 * 汎用マスタの和暦名称ネーム(明治)
	 */
	public static final String	NAME_JC_MEIJI	= "明治";

	/**
	 * 汎用マスタの和暦名称ネーム(大正)
	 */
	public static final String	NAME_JC_TAISHO	= "大正";

	/**
	 * 汎用マスタの和暦名称ネーム(昭和)
	 */
	public static final String	NAME_JC_SHOUWA	= "昭和";

	/**
	 * 汎用マスタの和暦名称ネーム(平成)
	 */
	public static final String	NAME_JC_HEISEI	= "平成";

	/**
	 * コンストラクタ。
	 * 使用しない
	 */
	public JPDatePart() {
		//継承用
	}

	/**
	 * {@link BasePart#BasePart(jp.brirevik.common.part.PartInfo)}<br>
	 * @param partInfo    パーツフレームインターフェース
	 */
	public JPDatePart(PartInfo partInfo) {
		super(partInfo);
	}

	/**
	 * 日本語の年号を取得する。
	 * @param targetDate           Date 対象日
	 * @throws Exception 例外
	 * @return                        String 処理結果
	 */
	public String getJapaneseDate(Date targetDate) throws Exception {

		// Each matching row is one era: confCode holds its first day and confValue its last day,
		// both as yyyyMMdd, and confId holds the era code.
		List<MosPConfDto> lsResult = part().mospconf().getConfList("JC_%");
		return getDateString(lsResult, part().cmcode().getJPCalendarGengo(), targetDate);
	}

	/**
	 * 日本語の年号を取得する。<br>
	 * <br>
	 * @param targetDate           String 対象日
	 * @throws Exception 例外
	 * @return                        String 処理結果
	 */
	public String getJapaneseDate(String targetDate) throws Exception {
		// If the conversion yields null, getDateString returns an empty string instead of
		// throwing.
		return getJapaneseDate(DateUtil.convHyphenDateToDate(targetDate));
	}

	/**
	 * 日本語の年号を取得する。<br>
	 * <br>
	 * ＊引数lsConfまたはtargetDateがnullの場合には空文字を返す<br>
	 * @param lsConf    和暦の対応日等が保存されているList
	 * @param aryJpCal  汎用マスタの和暦名称コードと名称
	 * @param targetDate  対象日
	 * @return            String 処理結果
	 * @throws            MospException 例外
	 */
	private String getDateString(List<MosPConfDto> lsConf, String[][] aryJpCal, Date targetDate) throws MospException {

		//そもそも引数が不正の場合には何もせずに終了
		if ((null == targetDate) || (null == lsConf)) {
			return "";
		}

		// Throws MospException 5009 when no era row covers the date or a row's date is malformed.
		String[] lsJpDate = getJpImperialCal(lsConf, targetDate);

		//国別コードから該当する名称を取得
		lsJpDate[0] = StringUtil.getCodeName(lsJpDate[0], aryJpCal);

		//日付を表す値が一桁の場合に「０」を付加し、二桁に見やすく整える。
		for (int i = 1; i < lsJpDate.length; i++) {
			// Pads year, month and day alike, so the first year of an era shows as 01年, not 1年.
			lsJpDate[i] = (lsJpDate[i].length() < 2) ? "0" + lsJpDate[i] : lsJpDate[i];
		}
		//表示を構築する。(国別・年・月・日)
		StringBuffer sbJpDate = new StringBuffer();
		sbJpDate.append(lsJpDate[0]);
		sbJpDate.append(lsJpDate[1]);
		sbJpDate.append("年");
		sbJpDate.append(lsJpDate[2]);
		sbJpDate.append("月");
		sbJpDate.append(lsJpDate[3]);
		sbJpDate.append("日");

		return sbJpDate.toString();
	}

	/**
	 * 引数の日付が属する国別と年を返す。
	 * @param lsConf       和暦の対応日等が保存されているList
	 * @param dtTargetDate 対応日
	 * @return             String[4]{国別コード,年,月,日}
	 * @throws             MospException 例外
	 */
	private String[] getJpImperialCal(List<MosPConfDto> lsConf, Date dtTargetDate) throws MospException {
		//該当する和暦の設定
		MosPConfDto conf = null;
		//最終処理結果
		String[] lsJpDate = new String[4];

		//対応日が無くなる場合処理なしで終了
		if (null == dtTargetDate) {
			return lsJpDate;
		}
		//ラスト／ファースト一致チェック
		Date dtFirst;
		Date dtEnd;

		// Rows are scanned in list order and the first range holding the date wins. An empty or
		// exhausted list throws 5009, so this loop never ends without a match.
		for (Iterator<MosPConfDto> it = lsConf.iterator(); true;) {

			//結果が無くなった場合例外
			if (!it.hasNext()) {

				throw new MospException(MospConst.EX_DATE_INVALID);
			}

			conf = it.next();
			//対応日の取得
			dtFirst = getDate(conf.getConfCode());
			dtEnd = getDate(conf.getConfValue());

			//対応する対象日が存在する場合に処理終了
			if ((0 >= dtFirst.compareTo(dtTargetDate)) && (0 <= dtEnd.compareTo(dtTargetDate))) {

				// Both ends of the range are inclusive: first day <= target <= last day.
				break;
			}
		}

		// The era's first calendar year counts as year 1. E.g. first day 19890108 and a target in
		// 2010 gives 2010 - 1989 + 1 = 22.
		int intYear = MospUtility.getYear(dtTargetDate) - MospUtility.getYear(dtFirst) + 1;

		//String[]に該当日の国別コードや日付を設定
		lsJpDate[0] = conf.getConfId();
		lsJpDate[1] = String.valueOf(intYear);
		lsJpDate[2] = String.valueOf(MospUtility.getMonth(dtTargetDate));
		lsJpDate[3] = String.valueOf(MospUtility.getDay(dtTargetDate));

		//要求されている日付の国別と年の表示に値する配列を返す。 
		return lsJpDate;
	}

	/**
	 *年月日から日付を取得する。
	 * @param strTargetDate 年月日(yyyyMMdd)
	 * @return dtTragetDate 日付
	 * @throws             MospException 例外
	 */
	private Date getDate(String strTargetDate) throws MospException {

		Date dtTargetDate = null;

		// Only an 8-character value is accepted; null or any other length throws 5009. E.g.
		// 19890108 is rewritten as 1989/01/08 before parsing.
		if ((null != strTargetDate) && 8 == strTargetDate.length()) {
			strTargetDate =
					strTargetDate.substring(0, 4) + "/" + strTargetDate.substring(4, 6) + "/"
							+ strTargetDate.substring(6, 8);

			dtTargetDate = MospUtility.getDate(strTargetDate);
		} else {
			throw new MospException(MospConst.EX_DATE_INVALID);
		}

		return dtTargetDate;
	}

	/*
	 * 固有定数一覧
	 */

	/**
	 * 汎用マスタの和暦名称
	 */
	private static final String[][]	JP_CALENDAR_GENGO				= {
			{ CODE_JC_MEIJI, NAME_JC_MEIJI },
			{ CODE_JC_TAISHO, NAME_JC_TAISHO },
			{ CODE_JC_SHOUWA, NAME_JC_SHOUWA },
			{ CODE_JC_HEISEI, NAME_JC_HEISEI } };

	/**
	 * 和暦名称
	 * @return 和暦名称
	 */
	public static final String[][] getJpCalendarGengo() {
		// clone copies only the outer array; the inner code/name pairs are shared with the
		// constant.
		return JP_CALENDAR_GENGO.clone();
	}
}
