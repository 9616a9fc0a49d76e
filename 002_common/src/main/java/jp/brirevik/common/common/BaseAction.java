package jp.brirevik.common.common;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import jp.brirevik.common.dao.CmCodeDao;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmCodeDto;
import jp.brirevik.common.dto.CmUserDto;

/**
 * アクションの基底クラス
 * <ol>
 * <li>init() メソッドと action() メソッドをオーバーライド</li>
 * <li>doAction()によりアクション実行</li>
 * <li>doAction()の前に preAction()が実行され,</li>
 * <li>後に afterAction()が実行される.</li>
 * </ol>
 */
abstract public class BaseAction extends DBConnBean implements ActionInterface {
	
	/**
	 * ヘッダ処理の要否<br>
	 * 初期値はtrue(処理を行う)
	 */
	private boolean		needHeader	= true;
	/**
	 * セッションの必要性<br>
	 * 初期値はtrue(必要)
	 */
	private boolean		needSession	= true;
	/**
	 * ASPユーザの必要性<br>
	 * 初期値はtrue(必要)
	 */
	private boolean		needAspUser	= true;
	/**
	 * ユーザ情報の必要性<br>
	 * 初期値はtrue(必要)
	 */
	private boolean		needUser	= true;
	/**
	 * プロセスシーケンスのチェック<br>
	 * 初期値はtrue(必要)
	 */
	private boolean		checkProcSeq	= true;
	/**
	 * プロセスシーケンスの必要性<br>
	 * 初期値はtrue(必要)
	 */
	private boolean		needProcSeq	= true;
	/**
	 * 権限チェック<br>
	 * 初期値はtrue(必要)
	 */
	private boolean		checkAuth	= true;
	/**
	 * MosPアプリ<br>
	 * 初期値はコモン用(common)<br>
	 * payroll : 給与計算用
	 */
	private String		application	= "common";
	/**
	 * 権限<br>
	 * 初期値はnull<br>
	 * 権限の配列(=String型のArrayList)
	 */
	private ArrayList<String>
				authorized;
		
	/**
	 * 	リクエスト
	 */
	protected HttpServletRequest	request;
	/**
	 * レスポンス
	 */
	protected HttpServletResponse	response;
	/**
	 * セッション
	 */
	protected HttpSession			session;
	/**
	 * サーブレットコンテキスト
	 */
	protected ServletContext		ctx;
	/**
	 * コントロール
	 */
	protected Properties			ctl;
	/**
	 * 環境設定プロパティ
	 */
	protected Properties			cfg;
	/**
	 * メッセージプロパティ
	 */
	protected Properties			msg;
	/**
	 * 名称プロパティ
	 */
	protected Properties			nam;
	/**
	 * Asp情報
	 */
	protected CmAspUserDto	aspUser;	
	/**
	 * User情報
	 */
	protected CmUserDto user;
	/**
	 * コマンド
	 */
	protected String		cmd;
	/**
	 * キー１
	 */
	protected String		key1;
	/**
	 * キー２
	 */
	protected String		key2;
	/**
	 * キー
	 */
	protected String[]		key;
	
	/**
	 * マルチパートフィールド
	 */
	protected List<?>		multipartFieldList;
	/**
	 *	VO
	 */
	private VoInterface		vo;	
	/**
	 * URL
	 */
	private String			url;
	/**
	 * 次のcmd
	 */
	private String			nextCmd;
	/**
	 * 初期化<br>
	 * リクエスト,レスポンス,
	 * キー,コマンドをセットする
	 * @param request  リクエスト
	 * @param response レスポンス
	 * @see jp.brirevik.common.common.ActionInterface#init(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void init(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// リクエスト・レスポンス
		this.request  = request;
		this.response = response;
		// コントロールクラス
		ctx			= (ServletContext) request.getAttribute("ctx");	
		ctl			= (Properties)request.getAttribute("ctl");
		// 環境設定
		cfg			= (Properties)request.getAttribute("cfg");
		// メッセージプロパティ
		msg			= (Properties)request.getAttribute("msg");
		// 名称プロパティ
		nam			= (Properties)request.getAttribute("nam");
		cmd			= (String)request.getAttribute("cmd");
		key1		= request.getParameter("key1");
		key2		= request.getParameter("key2");
		multipartFieldList = (List<?>)request.getAttribute("multipartList");
		// key1 と key2 がパラメータに無い場合はマルチパートフィールドから取得する
		if (key1 == null && multipartFieldList != null) {
			key1 = FileUploadUtility.getMultipartField(multipartFieldList,"key1");
		}
		if (key2 == null && multipartFieldList != null) {
			key2 = FileUploadUtility.getMultipartField(multipartFieldList,"key2");
		}
		key		= request.getParameterValues("key");
	}
	/**
	 * アクション処理<br>
	 * プリ処理として preAction(),	後処理として afterAction()を実行<br>
	 * 例外処理もここで行う.
	 * @see jp.brirevik.common.common.ActionInterface#doAction()
	 */
	public void doAction() throws Exception {
		// Both branches call setParams() so the VO, messages and any redirect command reach the
		// request even when the action throws. afterAction() sits in finally so rollback,
		// connection release and the new process sequence happen on every path.
		try {
			preAction();
			LogUtility.log(request,1,"アクション","開始");
			action();
			LogUtility.log(request,1,"アクション","終了");
			setParams();
		} catch (Exception ex) {
			setParams();
			throw ex;
		} finally {
			afterAction();
		}
	}
	/**
	 * プリ処理<br>
	 * 基本事項をチェックする.<br>
	 * コネクションの作成処理はなし.
	 * @throws Exception 例外
	 */
	private void preAction() throws Exception {
		// リソースタイプの取得
		String resourceType = (String) request.getAttribute("resType");
		// ヘッダ処理の要・不要
		if (needHeader) {
			// ファイル出力の場合は処理をしない
			if (!resourceType.equals("file")) {
				// Cache-suppressing headers are skipped for file output. Expires and the content
				// type below are still set whenever needHeader is true.
				response.setHeader("Pragma", "no-cache");
				response.setHeader("Cache-Control", "no-cache");
				response.addHeader("Cache-Control", "no-store");
			}
			response.setDateHeader("Expires", 0);
			response.setContentType("text/html; charset=Windows-31J");
		}
		// セッションの開始
		session = request.getSession(false);
		if(needSession){
			// With false, no session is created here. A request without one is sent to the index
			// command with message WC1011 and exception 1011.
			if (session == null) {
				// インデックス画面のコマンドを取得する
				nextCmd = getIndexCommand(false);
				addList(bringErrMessage(), MospUtility.getMessage(msg, "WC1011",""));
				throw new MospException(MospConst.EX_SESSION_TIMEOUT);
			}
			// インターバルのセット
			int interval = Integer.parseInt(cfg.getProperty("app.interval"));
			session.setMaxInactiveInterval(interval);
		}
		// ASPユーザチェック
		if (needAspUser) {
			// The ASP user and user checks read from the session obtained above. Either one
			// missing sends the request to the index command with 1012.
			aspUser = (CmAspUserDto) session.getAttribute("aspUser");
			if (aspUser == null) {
				// インデックス画面のコマンドを取得する
				nextCmd = getIndexCommand(false);
				throw new MospException(MospConst.EX_SESSION_INVALID);
			}
			// 各画面表示用にセット
			request.setAttribute("aspUser", aspUser);
		}
		// ユーザ情報のチェック
		if (needUser) {
			user = (CmUserDto) session.getAttribute("user");
			if (user == null) {
				// インデックス画面のコマンドを取得する
				nextCmd = getIndexCommand(false);
				throw new MospException(MospConst.EX_SESSION_INVALID);
			}
			// 各画面表示用にセット
			request.setAttribute("user", user);
		}

		if (checkProcSeq) {
			// The sent sequence is looked up as a request attribute first, then as a parameter,
			// then as a multipart field. If none is found, 4004 is raised.
			String sndProcSeq = (String) request.getAttribute("procSeq");
			if (sndProcSeq == null) {
				sndProcSeq  = request.getParameter("procSeq");
				if (sndProcSeq == null && multipartFieldList != null) {
					sndProcSeq = FileUploadUtility.getMultipartField(
							multipartFieldList, "procSeq");
				}
			}
			if (sndProcSeq == null ) {
				throw new MospException(MospConst.EX_PROCSEQ_NULL);
			} else {
				String holdingProcSeq = (String) session.getAttribute("procSeq");
				// A stale or replayed submit carries a sequence different from the one in the
				// session. Both values are logged, and the index command is chosen with
				// invalidProcSeq set to true.
				if (!sndProcSeq.equals(holdingProcSeq)) {
					String rep = sndProcSeq + "," + holdingProcSeq;
					String message = MospUtility.replace("送信処理シーケンス：%1% と 保持処理シーケンス：%2% が異なります。", rep);
					LogUtility.log(request,4,"MosP情報", message);
					nextCmd = getIndexCommand(true);
					throw new MospException(MospConst.EX_PROCSEQ_INVALID);
				}
			}
		}
		
		if (checkAuth) {
			boolean haveAuthority = false;
			String authority = null;
			
			// 権限の取得
			if (application.equals("common")) {
				authority = user.getMospAuthority();
			}else if(application.equals("payroll")){
				authority = user.getPayrollAuthority();
			}else if(application.equals("expense")){
				authority = user.getExpenseAuthority();
			}else if(application.equals("sales")){
				authority = user.getSalesAuthority();
			}else if(application.equals("lease")){
				authority = user.getExt1Authority();
			}else if(application.equals("ext2")){
				authority = user.getExt2Authority();
			}else if(application.equals("ext3")){
				authority = user.getExt3Authority();
			}else if(application.equals("ext4")){
				authority = user.getExt4Authority();
			}else if(application.equals("ext5")){
				authority = user.getExt5Authority();
			}else{
				throw new MospException(MospConst.EX_APP_PROPERTIES);
			}
			
			// Entries come from authorize(). A null authority matches no entry, and an authority
			// matching none of them is rejected with 4006.
			Iterator<String> it = authorized.iterator();
			while (it.hasNext()) {
				if (it.next().equals(authority)) {
					haveAuthority = true;
					break;
				}
			}
			if (!haveAuthority) {
				throw new MospException(MospConst.EX_AUTHORITY);
			}
		}
	}
	
	/**
	 * 後処理:後処理としてコネクションを開放する.
	 */
	protected void afterAction() throws SQLException {
		// Rollback runs before release so that work not committed by the action is discarded. If
		// no session is held, the sequence is left untouched.
		rollback();
		releaseConnection();
		if (session == null) {
			return;
		}
		String seq = null;
		// With needProcSeq, a new sequence is generated from the one currently held. Otherwise the
		// held value is carried over. It is written to the request, the session and the VO so the
		// next submit can be compared in preAction().
		if (needProcSeq) {
			seq = MospUtility.generateProcSeq(hasMospSeJar(), 
				(String)session.getAttribute("procSeq"));
		} else {
			seq = (String) session.getAttribute("procSeq");
		}
		request.setAttribute("procSeq", seq);
		session.setAttribute("procSeq", seq);
		
		if (vo != null) {
			vo.setProcSeq(seq);
		}
	}
	
	/**
	 * 指定されたDBに従ってコネクションを取得する<br>
	 * <br>
	 * {@link DBConnBean#getConnection(String, String, String, String)}の
	 * 引数にASP情報からDB情報を取得して渡して処理するのみである.<br>
	 * 
	 * @throws ClassNotFoundException ドライバがみつからない
	 * @throws SQLException DBへの接続に失敗
	 */
	protected void getConnection() throws ClassNotFoundException, SQLException {		
		// An open connection is reused. A new one is opened with the ASP user's DB settings, so
		// aspUser must already be set.
		if (conn == null || conn.isClosed()) {
			super.getConnection(aspUser.getDbDriver(), aspUser.getDbUrl(), aspUser.getDbUser(), aspUser.getDbPass());
		}
	}
	/**
	 * 権限設定
	 * @param authority 権限
	 */
	protected void authorize(String authority) {
		// The list is created on first use. Duplicate entries are kept.
		authorized = authorized != null ? authorized : new ArrayList<String>();
		authorized.add(authority);
	}
	/**
	 * パラメータをセットする
	 */
	private void setParams() {
		// A non-null nextCmd means the request is redirected. In that case only "/srv/" and the
		// command are exposed, and the VO and messages are not.
		if (nextCmd == null) {
			// メッセージの取得
			String message = (String)request.getAttribute("message");
			List<String> errMessage = bringErrMessage();
			
			
			// メッセージとエラーメッセージが存在する場合
			if (message != null && vo != null) {
				vo.setMessage(message);
			}
			if (errMessage != null && vo != null) {
				for(int i=0;i<errMessage.size();i++){
					vo.addErrMessage(errMessage.get(i));
				}
			}
			// 各画面表示用にセット
			request.setAttribute("vo"  , vo);
			request.setAttribute("url" , url);
		} else {
			request.setAttribute("url", "/srv/");
			request.setAttribute("nextCmd", nextCmd);
		}
	}
	
	/**
	 * メッセージをセットする
	 * @param message メッセージ
	 */
	protected void setMessage(String message) {
		request.setAttribute("message", message);
	}
	/**
	 * エラーメッセージをセットする
	 * @param errMessage エラーメッセージ
	 */
	protected void addErrMessage(String errMessage) {
		addList(bringErrMessage(),errMessage);
	}
	
	/**
	 * エラーメッセージを取得する
	 * @return リスト型エラーメッセージ
	 */
	@SuppressWarnings("unchecked")
	private List<String> bringErrMessage() {
		
		// A new list is stored in the request when none exists, so repeated calls within one
		// request add to the same list.
		Object object = request.getAttribute("errMessage");
		if (object != null && object instanceof List<?>) {
			return (List<String>)object;
		}
		
		List<String> errMessage = new ArrayList<String>();
		request.setAttribute("errMessage",errMessage);
		return errMessage;
	}
	
	
	
	/**
	 * Storeデータを保持する
	 * @param key キー
	 * @param vo VO
	 */
	protected void storeVo(String key, VoInterface vo) {
		// The VO is also kept as formerVo, the most recently stored one.
		putMap(bringStoredVo(),key, vo);
		session.setAttribute("formerVo", vo);		
	}
	/**
	 * Storeデータを取得する
	 * @param key キー
	 * @return Object Storeデータ
	 */
	protected VoInterface getStoredVo(String key) {
		return bringStoredVo().get(key);
	}
	/**
	 * Storeデータを削除する
	 * @param key キー
	 */
	protected void removeStoredVo(String key) {
		bringStoredVo().remove(key);
	}
	
	/**
	 * Mapを取得する
	 * @return Map Mapデータ
	 */
	@SuppressWarnings("unchecked")
	private Map<String, VoInterface> bringStoredVo() {
		// The map is created and stored in the session on first use, so stored VOs survive across
		// requests until initStoredData() removes them.
		Object object = session.getAttribute("storeVo");
		if (object != null && object instanceof Map<?, ?>) {
			return (Map<String, VoInterface>) object;
		}
		Map<String, VoInterface> storedVo = new HashMap<String, VoInterface>();
		session.setAttribute("storeVo", storedVo);
		return storedVo;
	}
	
	protected BaseVo prepareVo() throws MospException {
		BaseVo vo = getSpecificVo();
		// 具象VOが無い場合は処理終了
		if (vo == null) {
			return null;
		}
		//　古いデータの取出
		Object oldVo = getStoredVo(vo.getClassName());
		// 古いデータが無ければ新たに作成したデータを利用
		if (oldVo != null) {
			// 古いデータが取り出せた場合
			chkInstance(oldVo instanceof BaseVo); // 利用できるか判定(BaseVo以外はエラー)
			vo = (BaseVo) oldVo;
		}

		// データをアクションにストアする
		storeVo(vo.getClassName(), vo);
		// VOの初期値設定
		vo.initVo(cfg, msg, nam, cmd, aspUser, user);
		// VOエラーデータの初期化
		vo.clearMessage();
		// Messages and error fields from the previous request are cleared on every call.
		vo.clearErrField();
		// VOの保管
		setVo(vo);
		// URLの保管
		setUrl(vo.getRetUrl());
		return vo;
	}

	/**
	 * アプリ側で作成するためオーバライド用. BaseVoがデフォルトとなる.
	 * @return 具象VO
	 */
	protected BaseVo getSpecificVo() {
		return new BaseVo();
	}

	
	/**
	 * Storeデータ関係の初期化<br>
	 * 検索画面からの遷移時、新規登録画面からの遷移時に呼び出す
	 */
	protected void initStoredData() {
		// Removes every session entry this class keeps for screen state, so the next prepareVo()
		// starts from a fresh VO.
		session.removeAttribute("storeVo");
		session.removeAttribute("formerVo");
		session.removeAttribute("dto");
		session.removeAttribute("list");
	}
	/**
	 * 存在チェック<br>
	 * @param dto  dto
	 * @throws MospException dtoがnull
	 */
	protected void chkExist(BaseDto dto) throws MospException {
		if (dto == null) {
			throw new MospException(MospConst.EX_NO_DATA);
		}
	}
	/**
	 * 更新チェック<br>
	 * @param dto  dto
	 * @throws MospException dtoがnull(更新対象が存在しない)
	 */
	protected void chkUpdate(BaseDto dto) throws MospException {
		if (dto == null) {
			throw new MospException(MospConst.EX_UPDATE_FAILED);
		}
	}
	/**
	 * 登録チェック<br>
	 * @param dto  dto
	 * @throws MospException dtoがnull(登録失敗)
	 */
	protected void chkInsert(BaseDto dto) throws MospException {
		if (dto == null) {
			throw new MospException(MospConst.EX_INSERT_FAILED);
		}
	}
	/**
	 * 重複チェック<br>
	 * @param dto  dto
	 * @param vo vo
	 * @throws MospException dtoがnotnull(重複データ有り)
	 */
	protected void chkDuplicate(BaseDto dto,VoInterface vo) throws MospException {
		if (dto != null) {		
			vo.addErrMessage(MospUtility.getMessage(msg, "WC1023", ""));
			throw new MospException(MospConst.EX_DUPLICATE);
		}
	}	
	
	/**
	 * 排他チェック<br>
	 * 更新日時で判定する<br>
	 * 
	 * @param formerObject 前Object
	 * @param currentObject 現Object
	 * @param vo VO
	 * @throws MospException 処理連携エラー
	 */
	protected void chkExclusive(BaseDto formerObject, BaseDto currentObject, VoInterface vo)
			throws MospException {
		// 対象存在チェック
		chkExist(currentObject);
		// A differing update date means another update happened after the former object was read.
		// The current object is checked for null first, raising 4007.
		if (formerObject.getUpdateDate().compareTo(currentObject.getUpdateDate()) != 0) {
			vo.addErrMessage(MospUtility.getMessage(msg, "WC1024", ""));
			throw new MospException(MospConst.EX_EXCLUSIVE);
		}
	}
	
	
	/**
	 * コード存在判定(単票用)
	 * @param dto  dto
	 * @param terms 対象項目
	 * @param vo vo
	 * @throws MospException 処理連携エラー
	 */
	protected void chkCodeExist(BaseDto dto,String terms,VoInterface vo) throws MospException {
		if (dto == null) {
			vo.addErrMessage(MospUtility.getMessage(msg, "WC1006", ""));
			// The single-row variant marks the field. The multi-row variant marks the field on the
			// given row.
			vo.addErrField(terms);
			throw new MospException(MospConst.EX_NO_CODE);
		}
	}
	
	/**
	 * コード存在判定(複数行用)
	 * @param dto  dto
	 * @param rowNo 行数
	 * @param terms 対象項目
	 * @param vo vo
	 * @throws MospException 処理連携エラー
	 */
	protected void chkCodeExist(BaseDto dto,int rowNo,String terms,VoInterface vo) throws MospException {
		if (dto == null) {
			vo.addErrMessage(MospUtility.getMessage(msg, "WC1006", ""));
			vo.addErrDetails(rowNo, terms);
			throw new MospException(MospConst.EX_NO_CODE);
		}
	}
	
	/**
	 * インスタンスか否かの判定<br>
	 * 判定が偽(false)の場合は
	 * 9002のMospExceptionをスロー
	 * @param expressionValue 判定式
	 * @throws MospException 処理連携エラー
	 */
	protected void chkInstance(boolean expressionValue) throws MospException {
		if (expressionValue) {
			return;
		}
		throw new MospException(MospConst.EX_WRONG_INSTANCE);
	}

	/**
	 * コード値の配列を取得する<br>
	 * <p>
	 * コネクション作成から開放までを行う.
	 * 
	 * @param tId コード種別
	 * @return String[][] コード配列
	 * @throws Exception SQL実行例外
	 */
	protected String[][] getCodeArray(String tId) throws Exception {
	
		try {
			// コネクション作成
			getConnection();
			// DAOを初期化
			CmCodeDao dao = new CmCodeDao(cfg,cmd,aspUser, user, conn);
			// 引数条件でコード検索の実行
	
			List<CmCodeDto> list = dao.findForCondition(tId);
			// コード値の配列を定義
			String[][] array = new String[list.size()][2];
	
			// Each code becomes {code, name}; for example, two codes give a 2x2 array. No codes
			// give a zero-length array.
			for (int i = 0; i < list.size(); i++) {
				CmCodeDto dto = list.get(i);
				array[i][0] = dto.getTCode();
				array[i][1] = dto.getTName();
			}
			return array;
		} catch (Exception ex) {
			// The exception is rethrown as is. The finally block always rolls back and releases,
			// so this method never leaves the connection open.
			throw ex;
		} finally {
			// ロールバック
			rollback();
			// コネクション開放
			releaseConnection();
		}
	}
	
	/**
	 * Listにデータを設定する
	 * @param list リスト
	 * @param obj オブジェクト
	 */
	protected void addList(List list,Object obj){
		list.add(obj);
	}
	/**
	 * Mapにデータを設定する
	 * @param map マップ
	 * @param key キー
	 * @param obj オブジェクト
	 */
	protected void putMap(Map map,Object key,Object obj){
		map.put(key, obj);
	}
	/**
	 * CSVデータ文字列を返す
	 * @param data CSVデータ
	 * @return CSVデータ文字列
	 */
	protected String getCsvData(String data){
		// A null value gives an empty, unquoted field.
		if(data == null){
			return "";
		}
		// Embedded quotes are doubled before wrapping; for example, a"b becomes "a""b".
		String newData = data.replaceAll("\"", "\"\"");
		return "\"" + newData + "\"";
	}
	/**
	 * CSVデータ文字列を返す
	 * @param data CSVデータ
	 * @return CSVデータ文字列
	 */
	protected String getCsvData(int data){
		// Numbers are always wrapped in quotes.
		return "\"" + String.valueOf(data) + "\"";
	}
	/**
	 * CSVデータ文字列を返す
	 * @param data CSVデータ
	 * @return CSVデータ文字列
	 */
	protected String getCsvData(float data){
		return "\"" + String.valueOf(data) + "\"";
	}
	/**
	 * CSVデータ文字列を返す
	 * @param data CSVデータ
	 * @return CSVデータ文字列
	 */
	protected String getCsvData(Date data,String format){
		// A null date gives an empty, unquoted field.
		if(data == null){
			return "";
		}
		String newData = MospUtility.getDateString(data,format);
		return "\"" + newData + "\"";
	}
	/**
	 * 	セキュリティエンジンjarの存在有無を返す
	 * @return boolean
	 */
	protected boolean hasMospSeJar(){
		// The jar counts as present only when its version attribute is non-empty. The two checks
		// below follow the same rule.
		String seVer = (String)ctx.getAttribute("seVer");
		if(seVer != null && !seVer.equals("")){
			return true;
		}		
		return false;
	}
	/**
	 * 	給与法令jarの存在有無を返す
	 * @return boolean
	 */
	protected boolean hasMospLegalJar(){
		String legalVer = (String)ctx.getAttribute("legalVer");
		if(legalVer != null && !legalVer.equals("")){
			return true;
		}		
		return false;
	}
	/**
	 * 表示支援jarの存在有無を返す
	 * @return boolean
	 */
	protected boolean hasMospExpressJar(){
		String expressVer = (String)ctx.getAttribute("expressVer");
		if(expressVer != null && !expressVer.equals("")){
			return true;
		}		
		return false;
	}
	
	/**
	 * インデックス画面用コマンドを返す<br>
	 * @param invalidProcSeq 処理シーケンスが不一致の場合true
	 * @return インデックスのコマンド
	 */
	protected String getIndexCommand(boolean invalidProcSeq) {
		// The same command is returned regardless of the argument. Overrides can use it to handle
		// a sequence mismatch differently.
		return "C1011";
	}
	
	/**
	 * ヘッダ処理の要否を設定
	 * @param needHeader ヘッダ処理の要否
	 */
	protected void setNeedHeader(boolean needHeader) {
		this.needHeader = needHeader;
	}
	
	/**
	 * セッションの必要性を設定
	 * @param needSession セッションの必要性
	 */
	protected void setNeedSession(boolean needSession) {
		this.needSession = needSession;
	}
	
	/**
	 * ASPユーザの必要性を設定
	 * @param needAspUser ASPユーザの必要性
	 */
	protected void setNeedAspUser(boolean needAspUser) {
		this.needAspUser = needAspUser;
	}
	
	/**
	 * ユーザ情報の必要性を設定
	 * @param needUser ユーザ情報の必要性
	 */
	protected void setNeedUser(boolean needUser) {
		this.needUser = needUser;
	}
	
	/**
	 * プロセスシーケンスのチェックを設定
	 * @param checkProcSeq プロセスシーケンスのチェック
	 */
	protected void setCheckProcSeq(boolean checkProcSeq) {
		this.checkProcSeq = checkProcSeq;
	}
	
	/**
	 * プロセスシーケンスの必要性を設定
	 * @param needProcSeq プロセスシーケンスの必要性
	 */
	protected void setNeedProcSeq(boolean needProcSeq) {
		this.needProcSeq = needProcSeq;
	}
	
	/**
	 * 権限チェックを設定
	 * @param checkAuth 権限チェック
	 */
	protected void setCheckAuth(boolean checkAuth) {
		this.checkAuth = checkAuth;
	}
	
	/**
	 * MosPアプリを設定
	 * @param application MosPアプリ
	 */
	protected void setApplication(String application) {
		this.application = application;
	}
	
	/**
	 * @param ctl セットする ctl
	 */
	public void setCtl(Properties ctl) {
		this.ctl = ctl;
	}
	
	/**
	 * @param cfg セットする cfg
	 */
	public void setCfg(Properties cfg) {
		this.cfg = cfg;
	}
	/**
	 * @param msg セットする msg
	 */
	public void setMsg(Properties msg) {
		this.msg = msg;
	}
	/**
	 * @param aspUser セットする aspUser
	 */
	public void setAspUser(CmAspUserDto aspUser) {
		this.aspUser = aspUser;
	}
	/**
	 * Userを設定する
	 * @param user User
	 */
	public void setUser(CmUserDto user) {
		this.user = user;
	}
	
	/**
	 * @param cmd セットする cmd
	 */
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	/**
	 * @param vo セットする vo
	 */
	public void setVo(VoInterface vo) {
		this.vo = vo;
	}
	/**
	 * @return vo 
	 */
	public VoInterface getVo() {
		return vo;
	}
	/**
	 * @param url セットする url
	 */
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * @return url
	 */
	public String getUrl() {
		return url;
	}
	/**
	 * @param nextCmd セットする nextCmd
	 */
	public void setNextCmd(String nextCmd) {
		this.nextCmd = nextCmd;
	}
	/**
	 * @return nextCmd
	 */
	public String getNextCmd() {
		return nextCmd;
	}
}
