package jp.brirevik.common.part;

import jp.brirevik.common.dao.MosPUserDao;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.utils.VariousUtil;

/**
 * ユーザパーツクラス。<br>
 */
public class MosPUserPart extends BasePart {
	
	
	private MosPUserDao userDao;
	
	
	/**
	 * MosPUserPartコンストラクタ。<br>
	 * 使用不可とする。
	 */
	public MosPUserPart() {
		
		//使用不可
		super();
	}
	
	/**
	 * 引数付きのインスタンスを生成する。
	 * 
	 * @param partInfo パーツフレーム情報
	 */
	public MosPUserPart(PartInfo partInfo) {
		super(partInfo);
	}


	/**
	 * MosPUserDaoを取得する。
	 * 
	 * @return MosPUserDao
	 * @throws Exception 例外
	 */
	public MosPUserDao getMosPUserDao() throws Exception{

		// The DAO is fetched once per part instance and reused by every lookup below.
		if( VariousUtil.isNull(userDao)){

			userDao = (MosPUserDao)getPreparedDao(MosPUserDao.class.getCanonicalName());

		}

		return userDao;

	}

	/**
	 * アカウントIDをもとにユーザー情報を取得する
	 * @param userId アカウントID
	 * @return ユーザー情報
	 * @throws Exception 例外
	 */
	public CmUserDto getUserInfo(String userId) throws Exception {

		// Looks up by account ID; getUserInfoForKCode looks up by personal key instead.
		return getMosPUserDao().findForKey(userId);

	}

	/**
	 * 個人キーをもとにユーザー情報を取得する
	 * @param kcode 個人キー
	 * @return ユーザー情報
	 * @throws Exception 例外
	 */
	public CmUserDto getUserInfoForKCode(String kcode) throws Exception{

		return getMosPUserDao().findForKCode(kcode);

	}
}
