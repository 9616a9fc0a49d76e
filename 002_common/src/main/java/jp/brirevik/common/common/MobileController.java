/*
 * Front-controller servlet that loads its property sets at startup and then, for each request,
 * checks the input, picks an action class by a five-character command, runs it, and either
 * redirects (POST) or forwards to a view (GET). doProcess first runs doCommonPreProcess, which
 * puts the property sets on the request, reloads them when hot.properties says so, and resolves
 * resType and cmd. Any Exception or Error then goes to handleException, which logs it, may replace
 * the session, and forwards to a page chosen by the exception code. The property fields are shared
 * by all requests and are assigned only after a full read succeeds.
 */
package jp.brirevik.common.common;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.SocketException;
import java.util.List;
import java.util.Properties;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.ParserConfigurationException;

import jp.brirevik.se.SeUtility;

/**
 * フロントコントローラ<br>
 * リクエストに応じたActionクラスをコールする<br>
 * 
 */
public class MobileController extends HttpServlet {
	
	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= 5986464246296477656L;
	
	/**
	 * Captured once in init; used for getRealPath, request dispatchers, and the uploadExist and
	 * seVer context attributes.
	 */
	private transient ServletContext	ctx	= null;
	/**
	 * Maps command codes to action class names and is read by MospUtility.getInstance in
	 * doProcess.
	 */
	private Properties					ctl	= null;
	/**
	 * mosp.properties plus extra.properties, with app.docbase added; doCommonPreProcess reads
	 * app.docbase to find hot.properties.
	 */
	private Properties					cfg	= null;
	private Properties					msg	= null;
	private Properties					nam	= null;
	
	public MobileController() {
	}
	
	/**
	 * 初期化
	 * @param config ServletConfig
	 * @throws ServletException サーブレット例外
	 */
	public void init(ServletConfig config) throws ServletException {
		// Every failure is wrapped in ServletException, so the container does not put the servlet
		// into service.
		try {
			super.init(config);
			
			if (ctx == null) {
				ctx = config.getServletContext();
			}
			
			// プロパティの読み込み
			getResources();
			
			// JARファイルのバージョンを表示
			LogUtility.log(cfg, "", "", "",
				4, "MosP情報",
				"MosPフレームワークバージョン-" + MospUtility.getMospJarVersion());
			
			//seライブラリチェック
			try {
				// Loads the class by name through the context class loader, so its absence shows
				// up as ClassNotFoundException below and seVer is removed; the context then holds
				// seVer only when the class loads.
				Thread.currentThread().getContextClassLoader().loadClass("jp.brirevik.se.SeUtility").newInstance();
					
				String seVer = SeUtility.getMospSeJarVersion();
				ctx.setAttribute("seVer", seVer);
				LogUtility.log(cfg, "", "", "",
					4, "MosP情報",
					"MosPSEユーティリティーバージョン-" + seVer);
			} catch (ClassNotFoundException ex) {
				ctx.removeAttribute("seVer");
			}
			
		} catch (IOException ex) {
			// Failures are passed on, so the servlet does not start with unloaded properties.
			throw new ServletException(ex);
		} catch (InstantiationException ex) {
			throw new ServletException(ex);
		} catch (IllegalAccessException ex) {
			throw new ServletException(ex);
		} catch (Exception ex) {
			throw new ServletException(ex);
		}
	}
	
	/**
	 * GETメソッド（画像、またはモバイルユーザーのHTMLのみ）
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) {
		try {
			// GET is accepted only for image responses, or for html when the User-Agent is a
			// mobile handset, and all three parameters must be present.
			String responseType = request.getParameter("resType");
			String cmd			= request.getParameter("cmd");
			String procSeq	= request.getParameter("procSeq");
			
			if ( (responseType == null) || (cmd == null) || (procSeq == null) ) {
				// cfg is put on the request here because doCommonPreProcess, which normally sets
				// it, has not run before this throw.
				request.setAttribute("cfg", cfg);
				throw new MospException(MospConst.EX_REQUEST_TYPE);
			}
			
			if (responseType.equals("image")) {
				doProcess(request, response, false);
			}
			else if (responseType.equals("html") &&	MobileUserUtility.isMobileUser(request)) {
				doProcess(request, response, false);
			}
			else {
				request.setAttribute("cfg", cfg);
				throw new MospException(MospConst.EX_REQUEST_TYPE);
			}
			
		} catch (Exception ex) {
			handleException(ex, request, response);
		}
	}
	
	/**
	 * POSTメソッド
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) {
		// POST always finishes with a 303 redirect built from nextCmd, not a forward.
		doProcess(request, response, true);
	}
	
	/**
	 * Order matters: pre-processing resolves cmd before the action is looked up; each request gets
	 * a new action instance, with init called before doAction.
	 */
	private void doProcess(HttpServletRequest request, HttpServletResponse response, boolean doRedirect) {
		try {
			// 共通前処理
			doCommonPreProcess(request);
			
			LogUtility.log(request, 0, "アクセス", "");
			
			// コマンドから処理を振り分ける
			String cmd = (String)request.getAttribute("cmd");
			ActionInterface action = (ActionInterface)MospUtility.getInstance(ctl, cmd);
			action.init(request, response);
			action.doAction();
			action = null;
			
			if (doRedirect) {
				redirect(request, response);
			}
			else {
				forward(request, response);
			}
			
		} catch (Exception ex) {
			handleException(ex, request, response);
		} catch (Error er) {
			handleException(er, request, response);
		}
	}
	
	/**
	 * Reads from WEB-INF under the application's real path. The mosp, controller and message files
	 * are required, and their IOException propagates; naming.properties falls back to an empty
	 * set. addResources then layers any project-specific entries on top.
	 */
	private void getResources() throws IOException {
		
		// アプリケーションのDocumentBaseを取得
		String docbase = ctx.getRealPath("");
		
		// mosp.propertiesを読み込む
		Properties cfg = MospUtility.getResource(docbase + "/WEB-INF/" + "mosp.properties");
		
		// プロジェクト個別のプロパティがある場合追加
		MospUtility.addResources(cfg, (docbase + "/WEB-INF/"), "extra.properties");
		
		// DocumentBaseをputする
		cfg.setProperty("app.docbase", docbase);
		
		// controller.propertiesを読み込む
		Properties ctl = MospUtility.getResource(docbase + "/WEB-INF/" + "controller.properties");
		// プロジェクト個別のプロパティがある場合追加
		MospUtility.addResources(ctl, (docbase + "/WEB-INF/"), "controller.properties");
		
		// naming.propertiesを読み込む(無い場合は空で始める)
		Properties nam;
		try {
			nam = MospUtility.getResource(docbase + "/WEB-INF/" + "naming.properties");
		} catch (IOException e) {
			nam = new Properties();
		}
		// プロジェクト個別のプロパティがある場合追加
		MospUtility.addResources(nam, (docbase + "/WEB-INF/"), "naming.properties");
		
		// message.propertiesを読み込む
		Properties msg = MospUtility.getResource(docbase + "/WEB-INF/" + "message.properties");
		// プロジェクト個別のプロパティがある場合追加
		MospUtility.addResources(msg, (docbase + "/WEB-INF/"), "message.properties");
		
		// 読み込みを終えてから差し替える(再読み込み中の他のリクエストが読みかけのプロパティを見ないように)
		this.cfg = cfg;
		this.ctl = ctl;
		this.nam = nam;
		this.msg = msg;
	}
	
	
	/**
	 * Picks the target by resType. With no resType, only a url attribute equal to
	 * /pub/common/index.html is kept, and anything else becomes the error page. With html, the url
	 * attribute set by the action or handleException is used. Any other type goes to the error
	 * page; for example, resType null with url /pub/menu.html yields error.html.
	 */
	private void forward(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		
		String url				= null;
		String responseType = (String)request.getAttribute("resType");
	
		if (responseType == null) {
			url = (String)request.getAttribute("url");
			if ((url == null) || (! url.equals("/pub/common/index.html")))
				url = "/pub/common/error.html";
		
		} else if (responseType.equals("html")) {
			url = (String)request.getAttribute("url");
		} else {
			url = "/pub/common/error.html";
		}
	  
		// 想定外の異常：フォワード先が取得できない場合
		if (url == null) {
			url = "/pub/common/error.html";
			LogUtility.log(request, 6, "MosPエラー", "フォワード先が設定されていません。");
		}
	  
	  //RequestDispatcherを取得してフォワード
	  RequestDispatcher rd = ctx.getRequestDispatcher(url);
	  rd.forward(request, response);
	}
	
	/**
	 * Runs before every action: exposes the property sets, checks size, optionally reloads
	 * configuration, parses multipart data, then resolves resType and cmd. Each failure is a
	 * MospException carrying a distinct code.
	 */
	private void doCommonPreProcess(HttpServletRequest request) throws Exception {
		
		request.setAttribute("ctx", ctx);
		request.setAttribute("ctl", ctl);
		request.setAttribute("cfg", cfg);
		request.setAttribute("msg", msg);
		request.setAttribute("nam", nam);
	
		// cmd, resTypeを取得
		// Encodingにcharsetが指定されていなければ
		// Windows-31Jとして解釈する。
		Properties hot;
		List<?> multipartFieldList;
		String contentType;
	
		// getContentLength returns -1 when the length is unknown, which passes this check.
		if ( MospConst.CONTENT_MAX_LEN < request.getContentLength()) {
			throw new MospException(MospConst.EX_CONTENT_LENGTH);
		}
		//propertiesファイルを読む
		hot = MospUtility.getResource(cfg.getProperty("app.docbase") + "/WEB-INF/" + "hot.properties");
	
		// hot.properties is reread on every request; when app.hot is "0" all property sets are
		// reloaded and the log level reset.
		if(hot.getProperty("app.hot").equals("0")){
			getResources();
			LogUtility.setLevel(cfg);
		}
	  //フォワードカウンタを取得
	  Integer forward = (Integer)request.getAttribute("forward");
	  // Counts chained passes driven by nextCmd. Entry 1 from the client: counter 0, attribute
	  // removed. Entry 2 with nextCmd: 0 passes, set to 1. Entry 3: 1 passes, set to 2. Entry 4: 2
	  // > 1 fails.
	  if (forward == null) {
		  forward = new Integer(0);
	  }
	  //フォワード回数が１回より大きい場合エラーとする
	  if ( forward.intValue() > 1) {
		  throw new MospException(MospConst.EX_COUNT_FORWARD);
	  }
	  
	  //contentTypeを取得
	  contentType = request.getHeader("content-type");
	  
	  // Without a charset in Content-Type, parameters are decoded as Windows-31J; this must run
	  // before the first parameter read below.
	  if (contentType != null  &&  contentType.indexOf("charset") == -1) {
		 request.setCharacterEncoding("Windows-31J");
	  }
	  
	  // ファイルアップロードの場合マルチパートフィールドを取得
		multipartFieldList = null;
	  // Multipart bodies are parsed only when the context carries uploadExist; otherwise the list
	  // stays null.
	  if (ctx.getAttribute("uploadExist") != null) {
			multipartFieldList = FileUploadUtility.getMultipartFieldList(request);
	  }
	  //マルチパートリストをSET
	  request.setAttribute("multipartList", multipartFieldList);

	  // resTypeを取得
	  String resType = "resType";
	  // Lookup order: request attribute, then query or form parameter, then multipart field. The
	  // result must be one of html, file, xml or image.
	  String responseType = (String)request.getAttribute(resType);
	  if (responseType == null) {
			responseType = request.getParameter(resType);
	  }
	  if ((responseType == null) && (multipartFieldList != null)) {
			responseType = FileUploadUtility.getMultipartField(multipartFieldList, resType);
	  }
	  if (responseType == null) {
		throw new MospException(MospConst.EX_RESTYPE_NULL);
	  }
	  if ((responseType.equals("html") || responseType.equals("file")
						|| responseType.equals("xml") || responseType.equals("image")) == false) {
		throw new MospException(MospConst.EX_RESTYPE_INVALID);
	  }
		request.setAttribute(resType, responseType);
	
		// コマンドを取得
		String cmd = (String)request.getAttribute("nextCmd");
		// forwardしても"nextCmd"が呼ばれないようにするためremoveする。
		request.removeAttribute("nextCmd");
	
	  // A nextCmd means an internal chain and bumps the counter; a client command clears the
	  // counter so each new request starts from zero.
	  if (cmd == null) {
		cmd = request.getParameter("cmd");
		if (cmd == null) {
		  cmd = FileUploadUtility.getMultipartField(multipartFieldList, "cmd");
		}
		if (cmd == null) {
		  throw new MospException(MospConst.EX_CMD_NULL);
		}
		request.removeAttribute("forward");
	  } else {
		request.setAttribute("forward", new Integer(forward.intValue()+ 1));
	  }
	
		// Commands are exactly five characters, e.g. "C1011"; this is also the key format looked
		// up in ctl.
		if (cmd.length() != 5) {
			throw new MospException(MospConst.EX_CMD_FORMAT);
		}
		request.setAttribute("cmd", cmd);
	}
	
	/**
	 * Nothing can be forwarded once the response is committed, so such failures end here silently.
	 */
	private void handleException(Object obj, HttpServletRequest request, HttpServletResponse response) {
		try {
			if (response.isCommitted()) {
				return;
			}
	
			String url = "/pub/common/error.html";
			HttpSession session = request.getSession(false);
			String responseType = (String)request.getAttribute("resType");
	
			// The code range decides the log level, log type, session reset and target. For
			// example, 2500 gives level 4, "MosP情報", session kept, /srv/; 4100 gives level 5,
			// "セキュリティ警告", session replaced, error.html.
			if (obj instanceof MospException) {
				
				MospException me = (MospException)obj;
				
				int exCode = me.getExCode();
				int logLevel = getExLogLevel(exCode);
				String logType = getExLogType(exCode);
	
				StringBuffer message = new StringBuffer();
				
				message.append(exCode);
				message.append("-");
				// The logged text is "<code>-<text>", where the text comes from the exception or
				// from the MospConst field LOG_MSG_<code>.
				if (me.getExMessage() == null) {
					message.append(getExLogMessage(exCode));
				} else {
					message.append(me.getExMessage());
				}
	
				LogUtility.log(request, logLevel, logType, message.toString());
	
				if (needInitSession(exCode)) {
		
					if (session != null) {
						session.invalidate();
					}
					request.getSession(true);
				}
				url = getUrl(exCode, request);
			}
	  
			else if (obj instanceof Exception) {
			  Exception ex = (Exception)obj;
				LogUtility.outputErrorLog(ex, request);
	
				//SocketExceptionかつファイルダウンロードの場合 エラーページを返さずに強制終了する
				if (ex.getCause() instanceof SocketException && "file".equals(responseType)) {
					return;
				}
	
				// Any other exception discards the current session and creates a fresh one before
				// showing the error page.
				if (session != null) {
					session.invalidate();
				}
				//セッションを作り直す
				request.getSession(true);
				url = "/pub/common/error.html";
			} 

			else if (obj instanceof Error) {
			  Error er = (Error)obj;
				LogUtility.outputErrorLog(er, request);
	
				if (session != null) {
					session.invalidate();
				}
	
				//セッションを作り直す
				request.getSession(true);
				url = "/pub/common/error.html";
			}
			request.setAttribute("url", url);
	
	  
			// A file response is switched to html so that forward honours the url set above
			// instead of always using the error page.
			if ((responseType != null) && responseType.equals("file")) {
				request.setAttribute("resType", "html");
			} else if ((responseType != null) && responseType.equals("xml")) {
				// XMLアクセスの場合はエラーコードを書き込む
				setXmlErrCode(obj, request);
			}
			
			forward(request, response);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Puts a BaseVo with a fresh XML document on the request and sets its return code to the
	 * MospException code, or to EX_RUNTIME_ERR for any other throwable.
	 */
	private void setXmlErrCode(Object ex, HttpServletRequest request) throws ParserConfigurationException {
		
		BaseVo vo = (BaseVo) request.getAttribute("vo");
		if (vo == null) {
			vo = new BaseVo();
			request.setAttribute("vo", vo);
		}
		vo.initXmlDoc();
	
		if (ex instanceof MospException) {
			MospException me = (MospException)ex;
			vo.setXmlRetCode(String.valueOf(me.getExCode()));
		} else {
			vo.setXmlRetCode(String.valueOf(MospConst.EX_RUNTIME_ERR));
		}
	
		if (vo.getDocXml() == null) {
			vo.initXmlDoc();
		}
	}
	
	/**
	 * Resolves a public static constant by reflection; for example, code 1001 reads
	 * MospConst.LOG_MSG_1001. A missing or inaccessible field yields a fixed fallback text.
	 */
	private String getExLogMessage(int exCode) {
	
		String message = "";
		Field field;
	
		try {
			field = MospConst.class.getField("LOG_MSG_" + String.valueOf(exCode));
			message = (String)field.get(null);
		} catch (NoSuchFieldException e) {
			message = "ログメッセージが取得できませんでした。";
		} catch (IllegalAccessException e) {
			message = "ログメッセージが取得できませんでした。";
		}
		return message;
	}
	
	private String getExLogType(int exCode) {
		String logType = "";
		
		if ((exCode >= 1000) && (exCode < 4000)) {
			logType = "MosP情報";
		} else if ((exCode >= 4000) && (exCode < 5000)) {
			logType = "セキュリティ警告";
		} else {
			logType = "MosPエラー";
		}
		return logType;
	}
	
	/**
	 * 1000–3999 gives 4, 4000–4999 gives 5, and everything else, including codes below 1000, gives
	 * 6; the ranges match getExLogType.
	 */
	private int getExLogLevel(int exCode) {
		int logLevel = 0;
	  
		if ((exCode >= 1000) && ( exCode < 4000) ) {
			logLevel = 4;
		} else if ((exCode >= 4000) && (exCode < 5000)) {
			logLevel = 5;
		} else {
			logLevel = 6;
		}
		return logLevel;
	}
	
	/**
	 * Only codes 1000–2999 keep the session; every other code, including those below 1000,
	 * replaces it.
	 */
	private boolean needInitSession(int exCode) {
	
	  if ((exCode >= 1000) && (exCode < 3000)) {
			return false;
		}
	  return true;
	}
	
	/**
	 * The code range selects the page. 1000–1999 reuses the request's url attribute, 2000–2999
	 * goes to /srv/, 3000–3999 to the index page, and all others to the error page.
	 */
	private String getUrl(int exCode, HttpServletRequest request) {
	
	  String url = "";
	
	  if ((exCode >= 1000) && (exCode < 2000)) {
		  url = (String)request.getAttribute("url");
	  } else if ((exCode >= 2000)	&& (exCode < 3000)) {
		  url = "/srv/";
	  } else if ((exCode >= 3000) && (exCode < 4000)) {
		  url = "/pub/common/index.html";
	  } else {
		  url = "/pub/common/error.html";
	  }
	  return url;
	}
	
	/**
	 * Sends 303 See Other with a Location header; commands C1030 and C1011 skip session-id
	 * rewriting of the target.
	 */
	private void redirect(HttpServletRequest request, HttpServletResponse response)
		throws IOException {
  	boolean addJSessionId = true;

		String cmd = (String)request.getAttribute("cmd");
		if ("C1030".equals(cmd) || "C1011".equals(cmd)) {
			addJSessionId = false;
		}

		String url = getRedirectUrl(request, response, addJSessionId);

		response.setStatus(HttpServletResponse.SC_SEE_OTHER);
		response.setHeader("Location", url);
	}
	
	private String getRedirectUrl(HttpServletRequest request, HttpServletResponse response,
		boolean addJSessionId) {

		StringBuffer path = new StringBuffer();
		path.append(request.getRequestURL());

		String cmd = "";
		// Without a nextCmd the redirect falls back to C1011, always without a session id.
		if (request.getAttribute("nextCmd") == null) {

			cmd = "C1011";

			// jsessionidを付けないようにする。
			addJSessionId = false;
		} else {
			cmd = (String)request.getAttribute("nextCmd");
		}

		// Produces e.g. <request URL>?resType=html&cmd=C1011&procSeq=, with procSeq left empty
		// when the attribute is absent.
		path.append("?");
		path.append("resType");
		path.append("=");
		path.append("html");
		path.append("&");
		path.append("cmd");
		path.append("=");
		path.append(cmd);
		path.append("&");
		path.append("procSeq");
		path.append("=");

		Object procSeq = request.getAttribute("procSeq");
		if (procSeq == null) {
			procSeq = new String();
		}
		path.append(procSeq);

		// encodeRedirectURL may add the session id to the URL when the container is not tracking
		// the session by cookie.
		if (addJSessionId) {
			return response.encodeRedirectURL(path.toString());
		} else {
			return path.toString();
		}
	}
	
}
