/*
 * Front controller servlet. At startup it loads the mosp, controller, naming and message property
 * sets from WEB-INF and probes the class loader for optional libraries, recording what it finds as
 * context attributes. Each request first goes through doCommonPreProcess, which checks the upload
 * size, the response type and a five-character command. The command then selects an action from
 * the controller properties, the action runs, and forward renders the result according to the
 * response type. GET is accepted only for image responses, or for HTML from mobile users, and
 * otherwise takes the same path as POST. Every failure goes to handleException, which maps the
 * exception code to a log level, a session reset and a target page, then forwards once more.
 */
package jp.brirevik.common.common;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.net.SocketException;
import java.util.List;
import java.util.Properties;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.ParserConfigurationException;

import jp.brirevik.express.ExpressUtility;
import jp.brirevik.legal.LegalUtility;
import jp.brirevik.se.SeUtility;

import net.sf.jasperreports.engine.JRExporter;
import net.sf.jasperreports.engine.JRExporterParameter;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.jopendocument.dom.spreadsheet.SpreadSheet;

public class Controller extends HttpServlet {
    private static final long serialVersionUID = 5986464246296477656L;
    /**
     * transient keeps the context out of the servlet's serialized form; init sets it from the
     * ServletConfig and getResources and forward depend on it.
     */
    private transient ServletContext ctx = null;
    /**
     * The four property sets are replaced together by getResources and copied onto each request by
     * doCommonPreProcess; ctl is the table doPost passes with the command to
     * MospUtility.getInstance to obtain the action.
     */
    private Properties ctl = null;
    private Properties cfg = null;
    private Properties nam = null;
    private Properties msg = null;

    @Override
    public void init(ServletConfig config) throws ServletException {
        try {
            super.init(config);
            // ctx must be set before getResources, which asks it for the real path of the web
            // root.
            if (ctx == null) {
                ctx = config.getServletContext();
            }

            // The properties are loaded before the first log call because LogUtility.log is handed
            // cfg.
            getResources();
            LogUtility.log(cfg,"", "", "", 4, 
                        "MosP情報",
                        "MosPフレームワークバージョン-" +
                        MospUtility.getMospJarVersion());
            
            // loadClass throws ClassNotFoundException when the jar is absent, and the attribute is
            // then removed. An InstantiationException or IllegalAccessException from any probe
            // jumps to the outer catch, and the servlet fails to start.
            try {
                /* MOSP SE ユーティリティの jar ファイルが登録されているかを確認する．
                 * 存在する場合、ログを記録しバージョンを取得する．
                 * 存在しない場合、ログ出力を行わない．*/
                Thread.currentThread().getContextClassLoader().loadClass("jp.brirevik.se.SeUtility").newInstance();
                // Presence is recorded as the context attribute seVer holding the version;
                // legalVer and expressVer below follow the same pattern.
                String seVer = SeUtility.getMospSeJarVersion();
                ctx.setAttribute("seVer", seVer);
                LogUtility.log(cfg,"", "", "", 4, 
                        "MosP情報",
                        "MosPSEユーティリティーバージョン-" + seVer);
            } catch (ClassNotFoundException e) {
                // 存在しない場合
                ctx.removeAttribute("seVer");
            }

            try {
                /* MOSP 法定ユーティリティの jar ファイルが登録されているかを確認する．
                 * 存在する場合、ログを記録しバージョンを取得する．
                 * 存在しない場合、ログ出力を行わない．*/
                Thread.currentThread().getContextClassLoader().loadClass("jp.brirevik.legal.LegalUtility").newInstance();
                String legalVer = LegalUtility.getMospLegalJarVersion();
                ctx.setAttribute("legalVer", legalVer);
                LogUtility.log(cfg,"", "", "", 4, 
                        "MosP情報",
                        "MosP法定ユーティリティーバージョン-" + legalVer);
            } catch (ClassNotFoundException e) {
                // 存在しない場合
                ctx.removeAttribute("legalVer");
            }
            
            try {
                /* MOSP 計算式ユーティリティの jar ファイルが登録されているかを確認する。
                 * 存在する場合、ログを記録しバージョンを取得する。
                 * 存在しない場合、ログ出力を行わない。*/
                Thread.currentThread().getContextClassLoader().loadClass("jp.brirevik.express.ExpressUtility").newInstance();
                String expressVer = ExpressUtility.getMospExpressJarVersion();
                ctx.setAttribute("expressVer", expressVer);
                LogUtility.log(cfg,"", "", "", 4, 
                        "MosP情報",
                        "MosP計算式ユーティリティーバージョン-" + expressVer);
            } catch (ClassNotFoundException e) {
                // 存在しない場合
                ctx.removeAttribute("expressVer");
            }
            
            // The library probes from here on store only a true flag; forward and
            // doCommonPreProcess test these attributes for null and never read the value.
            try {
                /* Excel 出力用クラスの jar ファイルが存在するかを確認する。
                 * 存在する場合、 Apache organization の POI を使用した Excel ファイルの出力が可能。*/
                Thread.currentThread().getContextClassLoader().loadClass("org.apache.poi.hssf.usermodel.HSSFWorkbook").newInstance();
                ctx.setAttribute("poiExist", true);
            } catch (ClassNotFoundException e) {
                // 存在しない場合
                ctx.removeAttribute("poiExist");
            }
            
            try {
                /* ODF 出力用クラスの jar ファイルが存在するかを確認する。
                 * 存在する場合、JOpenDocument を使用した OpenDocument ファイルの出力が可能。*/
                Thread.currentThread().getContextClassLoader().loadClass("org.jopendocument.dom.ODPackage").newInstance();
                ctx.setAttribute("jodExist", true);
            } catch (ClassNotFoundException e) {
                // 存在しない場合
                ctx.removeAttribute("jodExist");
            }
            
            try {
                /* JasperReports 用クラスの jar ファイルが存在するかを確認する。
                 * 存在する場合、 JasperReports を使用した　各種ファイルの出力が可能。*/
                Thread.currentThread().getContextClassLoader().loadClass("net.sf.jasperreports.engine.JasperPrint").newInstance();
                ctx.setAttribute("jasperExist", true);
            } catch (ClassNotFoundException e) {
                // 存在しない場合
                ctx.removeAttribute("jasperExist");
            }
            
            try {
                /* Upload 用クラスの jar ファイルが存在するかを確認する。
                 * 存在する場合、 Apache Commons の File-Upload を使用したファイルのアップロードが可能。*/
                Thread.currentThread().getContextClassLoader().loadClass("org.apache.commons.fileupload.servlet.ServletFileUpload").newInstance();
                ctx.setAttribute("uploadExist", true);
            } catch (ClassNotFoundException e) {
                // 存在しない場合
                ctx.removeAttribute("uploadExist");
            }
        } catch (IOException e) {
            // Every startup failure, including an IOException from a missing property file, is
            // rethrown as ServletException, so the container does not put the servlet into
            // service.
            throw new ServletException(e);
        } catch (InstantiationException e) {
            throw new ServletException(e);
        } catch (IllegalAccessException e) {
            throw new ServletException(e);
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    public void doGet(HttpServletRequest request, HttpServletResponse response) {
        try {
            // 認可されていないアクセスかどうかを判断する
            /* 認可されていないアクセスであった場合、例外処理を行う */
            String responseType = request.getParameter("resType");
            String cmd = request.getParameter("cmd");
            String procSeq = request.getParameter("procSeq");
            // All three parameters must be present on a GET. cfg is placed on the request because
            // doCommonPreProcess, which normally does that, has not run before handleException
            // receives this exception.
            if (responseType == null || cmd == null || procSeq == null) {
                request.setAttribute("cfg", cfg);
                throw new MospException(MospConst.EX_REQUEST_TYPE);
            }
            // Image requests skip the mobile check and take the full POST path.
            if (responseType.equals("image")) {
                doPost(request, response);
                return;
            }
            // Any other GET passes only when resType is html and MobileUserUtility accepts the
            // request as mobile; for example, resType xml on a GET is refused with
            // EX_REQUEST_TYPE.
            if (!responseType.equals("html") ||
                !MobileUserUtility.isMobileUser(request)) {
                request.setAttribute("cfg", cfg);
                throw new MospException(MospConst.EX_REQUEST_TYPE);
            }
            doPost(request, response);
        } catch (Exception e) {
            handleException(e, request, response);
        }
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response) {
        try {
            // 初期処理
            doCommonPreProcess(request);

            // アクセスログ記録開始
            LogUtility.log(request, 0, "アクセス", "");

            // メイン処理
            String cmd = (String) request.getAttribute("cmd");
            // The command validated by doCommonPreProcess is the lookup key. The returned object
            // must implement ActionInterface, or the cast fails and the ClassCastException goes to
            // handleException.
            ActionInterface action = (ActionInterface) MospUtility.getInstance(ctl, cmd);
            action.init(request, response);
            action.doAction();
            action = null;

            // 後処理
            forward(request, response);
        } catch (Exception e) {
            handleException(e, request, response);
        } catch (Error e) {
            // Errors thrown by an action, such as NoClassDefFoundError, are caught as well, so
            // they also reach the error page instead of the container.
            handleException(e, request, response);
        }
    }

    /**
     * リソースの読み込み。
     */
    private void getResources() throws IOException {
        // getRealPath gives the file system path of the web root. Every property file is read from
        // its WEB-INF directory, and the path is saved as app.docbase for doCommonPreProcess to
        // use later.
        String docbase = ctx.getRealPath("");

        // アプリケーション情報の取得
        Properties cfg = MospUtility.getResource(docbase + "/WEB-INF/" + "mosp.properties");
        MospUtility.addResources(cfg, docbase + "/WEB-INF/", "extra.properties");
        cfg.setProperty("app.docbase", docbase); // ドキュメントルートを設定

        // コントローラーの取得
        Properties ctl = MospUtility.getResource(docbase + "/WEB-INF/" + "controller.properties");
        MospUtility.addResources(ctl, docbase + "/WEB-INF/", "controller.properties");

        // ネーミングの取得
        Properties nam;
        try {
            // naming.properties alone may be missing and then starts empty. A missing mosp,
            // controller or message file throws out of getResources, and init then fails.
            nam = MospUtility.getResource(docbase + "/WEB-INF/" + "naming.properties");
        } catch (IOException e) {
            nam = new Properties();
        }
        MospUtility.addResources(nam, docbase + "/WEB-INF/", "naming.properties");

        // メッセージの取得
        Properties msg = MospUtility.getResource(docbase + "/WEB-INF/" + "message.properties");
        MospUtility.addResources(msg, docbase + "/WEB-INF/", "message.properties");

        MospUtility.convProperties(msg, cfg.getProperty("app.docbase") 
                + "/pub/common/js/message.js", "msg");
        // 読み込みを終えてから差し替える(再読み込み中の他のリクエストが読みかけのプロパティを見ないように)
        this.cfg = cfg;
        this.ctl = ctl;
        this.nam = nam;
        this.msg = msg;
    }

    private void forward(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, MospException {
        // リクエストを転送
        String url = null;
        // resType here is the request attribute that doCommonPreProcess validated, or the one
        // handleException changed. It is null when the failure came before it was set.
        String responseType = (String) request.getAttribute("resType");

        if (responseType == null) {
            // 例外を転送
            url = (String) request.getAttribute("url");
            // With no response type, only the index page survives as a target, and any other URL
            // becomes the error page. Example: code 2500 raised before resType was set gives /srv/
            // in handleException and error.html here.
            if (url == null || !url.equals("/pub/common/index.html")) {
                url = "/pub/common/error.html";
            }

        } else if (responseType.equals("html")) {
            // HTML出力
            url = (String) request.getAttribute("url");

        } else if (responseType.equals("xml")) {
            // 通信結果の XML を出力
            url = "/jsp/common/xml.jsp";

        } else if (responseType.equals("file")) {
            // ダウンロードファイルを出力
            Object objFile = request.getAttribute("fileObject");
            String strFile = (String) request.getAttribute("fileName");
            // File output writes straight to the response and returns without dispatching; the
            // file name is put into Content-Disposition as given.
            response.setContentType ("application/octet-stream; charset=Windows-31J");
            response.setHeader("Content-Disposition", "attachment; filename=" + strFile);
            // Text content is printed through the writer; the binary kinds below use the output
            // stream instead.
            if (objFile instanceof String || objFile instanceof StringBuffer) {
                PrintWriter pw = response.getWriter();
                pw.print(objFile);
            } else {
                boolean hasPoi = true;
                boolean hasJOpenDoc = true;
                boolean hasJasperReport = true;
                
                if (ctx.getAttribute("poiExist") == null) {
                    // org.apache.poi.hssf.usermodel のクラスが存在しない場合
                    hasPoi = false;
                }
                if (ctx.getAttribute("jodExist") == null) {
                    // org.jopendocument.dom のクラスが存在しない場合
                    hasJOpenDoc = false;
                }
                if (ctx.getAttribute("jasperExist") == null) {
                    // net.sf.jasperreports.engine のクラスが存在しない場合
                    hasJasperReport = false;
                }
                
                // Each flag is tested before its instanceof, so a type whose library was not found
                // at startup is never checked. Such an object falls to the final branch and is
                // printed as text.
                if (hasPoi && objFile instanceof HSSFWorkbook) {
                    // POI を使用した Excel ファイル出力
                    HSSFWorkbook workbook = (HSSFWorkbook) objFile;
                    workbook.write(response.getOutputStream());
                } else if (hasJOpenDoc && objFile instanceof SpreadSheet) {
                    // ODF を使用したスプレッドシート出力
                    SpreadSheet spreadSheet = (SpreadSheet) objFile;
                    spreadSheet.getPackage().save(response.getOutputStream());
                } else if (hasJasperReport && objFile instanceof JRExporter) {
                    // JasperReports を使用した各種出力
                    JRExporter exporter = (JRExporter) objFile;
                    // Only the output stream is set here; all other exporter settings come with
                    // the object the action stored.
                    exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, response.getOutputStream());
                    try {
                        exporter.exportReport();
                    } catch (Exception e) {
                        // Any export failure is reported as EX_RUNTIME_ERR, which handleException
                        // then processes.
                        throw new MospException(MospConst.EX_RUNTIME_ERR);
                    }
                } else {
                    PrintWriter pw = response.getWriter();
                    pw.print(objFile);
                }
            }
            return;
        }  else if (responseType.equals("image")) {
            Object objFile = request.getAttribute("fileObject");
            int len;
            byte[] data = new byte[1024];
            response.setContentType ("image/jpeg");
            ServletOutputStream out = response.getOutputStream();
            // fileObject must be a BufferedInputStream here; anything else raises
            // ClassCastException into handleException. Data is copied in 1024-byte chunks until
            // read returns -1, and the input stream is closed even if writing fails.
            BufferedInputStream in = (BufferedInputStream) objFile;
            try {
                while ((len = in.read(data, 0, 1024)) != -1) {
                    out.write(data,0,len);
                }
            } finally {
                in.close();
            }
            return;
        } else {
            // エラー画面を出力
            url = "/pub/common/error.html";
        }

        // An html response whose action set no url also ends here, and the gap is logged at level
        // 6.
        if (url == null) {
            url = "/pub/common/error.html";
            LogUtility.log(request, 6, "MosPエラー",
                    "フォワード先が設定されていません。");
        }

        // The dispatcher resolves the path inside this context; a path mapped to this servlet
        // brings the same request back through doPost.
        RequestDispatcher rd = ctx.getRequestDispatcher(url);
        rd.forward(request, response);
    }

    /**
     * コントローラの共通の前処理を行う。
     * @param request   HTTPサーブレットリクエスト
     * @throws Exception 例外
     */
    private void doCommonPreProcess(HttpServletRequest request) throws Exception {
        // 必要な情報をリクエストに設定
        request.setAttribute("ctx", ctx);
        // Actions and JSPs get the resource sets from the request. These are set before the reload
        // below, so a request that triggers a reload still carries the previous sets.
        request.setAttribute("ctl", ctl);
        request.setAttribute("cfg", cfg);
        request.setAttribute("nam", nam);
        request.setAttribute("msg", msg);

        // アップロード量チェック
        if (MospConst.CONTENT_MAX_LEN < request.getContentLength()) {
            // getContentLength returns -1 when the length is unknown, which always passes this
            // check.
            throw new MospException(MospConst.EX_CONTENT_LENGTH);
        }

        // プロパティ再読み込みオプションが設定されていた場合、プロパティを再読み込み
        Properties hot = MospUtility.getResource(cfg.getProperty("app.docbase")
                + "/WEB-INF/" + "hot.properties");
        // hot.properties is read from disk on every request. When app.hot equals 0, all property
        // sets are reloaded and the log level is reset from the new cfg.
        if (hot.getProperty("app.hot").equals("0")) {
            getResources();
            LogUtility.setLevel(cfg);
        }

        // 最大フォワード回数判定
        Integer forward = (Integer) request.getAttribute("forward");
        // The counter is whatever an earlier pass over this same request stored; absent counts as
        // 0.
        forward = (forward != null) ? forward : new Integer(0);
        // A first pass with cmd from the parameters clears the counter. Two chained nextCmd passes
        // then set it to 1 and 2, and a fourth pass reads 2 and throws EX_COUNT_FORWARD.
        if (forward.intValue() > 1) {
            throw new MospException(MospConst.EX_COUNT_FORWARD);
        }

        // 文字コード設定
        String contentType = request.getHeader("content-type");
        if (contentType != null) {
            // Windows-31J is applied only when the client named no charset. It is set before the
            // multipart parsing and getParameter calls below, because the servlet API ignores a
            // later setting once parameters have been read.
            if (contentType.indexOf("charset") == -1) { // content-typeに文字コードが設定されていない場合のみ設定
                request.setCharacterEncoding("Windows-31J");
            }
        }

        // マルチパートフィールドマップの設定
        List<?> multipartFieldList = null;
        // Multipart parsing runs only when the upload library was found at startup; otherwise the
        // list stays null and is stored as null.
        if (ctx.getAttribute("uploadExist") != null) {
            multipartFieldList = FileUploadUtility.getMultipartFieldList(request);
        }
        request.setAttribute("multipartList", multipartFieldList);

        // resTypeの設定
        String responseType = (String) request.getAttribute("resType");

        // Lookup order is the attribute from an earlier pass, then the query or form parameter,
        // then a multipart field. The result must be html, file, xml or image.
        if (responseType == null) {
            responseType = request.getParameter("resType");
        }

        if (responseType == null && (multipartFieldList != null)) {
            responseType = FileUploadUtility.getMultipartField(multipartFieldList, "resType");
        }

        if (responseType == null) {
            throw new MospException(MospConst.EX_RESTYPE_NULL);
        } else {
            if (!responseType.equals("html") && !responseType.equals("file")
                    && !responseType.equals("xml") && !responseType.equals("image")) {
                throw new MospException(MospConst.EX_RESTYPE_INVALID);
            }
        }
        request.setAttribute("resType", responseType);

        // コマンドを設定
        String cmd = (String) request.getAttribute("nextCmd");
        // nextCmd is consumed so it applies to one pass only. A command taken from the parameters
        // clears the forward counter, while one taken from nextCmd raises it.
        request.removeAttribute("nextCmd");
        if (cmd == null) {
            cmd = request.getParameter("cmd");
            if (cmd == null) {
                cmd = FileUploadUtility.getMultipartField(multipartFieldList, "cmd");
            }
            if (cmd == null) {
                throw new MospException(MospConst.EX_CMD_NULL);
            } else {
                request.removeAttribute("forward");
            }
        } else {
            request.setAttribute("forward",
                    new Integer(forward.intValue() + 1));
        }
        // Only the length is checked: any five-character command passes here and is then looked up
        // in ctl by doPost.
        if (cmd.length() != 5) {
            throw new MospException(MospConst.EX_CMD_FORMAT);
        }
        request.setAttribute("cmd", cmd);
    }

    /**
     * 例外処理を行う。
     * @param obj       オブジェクト
     * @param request   HTTPサーブレットリクエスト
     * @param response  HTTPサーブレットレスポンス
     */
    private void handleException(Object obj, HttpServletRequest request, HttpServletResponse response) {
        try {
            // Once output has been committed nothing more can be forwarded, so the error is
            // dropped before any logging.
            if (response.isCommitted()) {
                return;
            }

            String url = "/pub/common/error.html";
            // The session is fetched without creating one, so only an existing session is
            // invalidated.
            HttpSession session = request.getSession(false);
            String responseType = (String) request.getAttribute("resType");
            // エラーログ出力
            if (obj instanceof MospException) {
                MospException me = (MospException) obj;
                int exCode = me.getExCode();
                int logLevel = getExLogLevel(exCode);
                String logType = getExLogType(exCode);
                StringBuffer message = new StringBuffer();
                // The log text is the code, a hyphen, and either the exception's own message or
                // the LOG_MSG constant for that code. For example, code 5011 from InstanceFactory
                // gives 5011- followed by its class-not-found text.
                message.append(exCode);
                message.append("-");
                if (me.getExMessage() == null) {
                    message.append(getExLogMessage(exCode));
                } else {
                    message.append(me.getExMessage());
                }
                LogUtility.log(request, logLevel, logType, message.toString());

                // セッションクリア
                if (needInitSession(exCode)) {
                    // Outside codes 1000 to 2999, the user starts over with a new, empty session.
                    if (session != null) {
                        session.invalidate();
                    }
                    request.getSession(true);
                }

                // 送り先URL
                url = getUrl(exCode, request);
            } else if (obj instanceof Exception) {
                Exception ex = (Exception) obj;
                LogUtility.outputErrorLog(ex, request);

                // 通信が切れただけの場合は無視する。
                if (ex.getCause() instanceof SocketException && responseType.equals("file")) {
                    return;
                }

                // セッションクリア
                if (session != null) {
                    session.invalidate();
                }
                request.getSession(true);

                // 送り先URL
                url = "/pub/common/error.html";

            } else if (obj instanceof Error) {
                // Errors are handled like other exceptions, except that no disconnect check is
                // made.
                Error er = (Error) obj;
                LogUtility.outputErrorLog(er, request);

                // セッションクリア
                if (session != null) {
                    session.invalidate();
                }
                request.getSession(true);

                // 送り先URL
                url = "/pub/common/error.html";
            }
            // The chosen URL is stored as the url attribute because forward reads it from there
            // for html and null types.
            request.setAttribute("url", url);

            // エラー時リソースタイプ設定
            if (responseType != null) {
                if (responseType.equals("file")) {
                    // A failed download is shown as an HTML error page, since the file branch of
                    // forward never dispatches to url.
                    request.setAttribute("resType", "html");
                } else if (responseType.equals("xml")) {
                    // An xml request keeps its type, so forward sends it to xml.jsp with the
                    // return code set on the value object.
                    setXmlErrCode(obj, request);
                }
            }

            // 画面遷移
            forward(request, response);
        } catch (Exception e) {
            // Failures while handling an error are only printed, so nothing is rethrown to the
            // container.
            e.printStackTrace();
        }
    }

    /**
     * XMLエラーコードを設定する。
     * @param ex            例外オブジェクト
     * @param request       HTTPサーブレットリクエスト
     * @throws ParserConfigurationException XMLパースの例外
     */
    private void setXmlErrCode(Object ex, HttpServletRequest request) throws ParserConfigurationException {

        // リクエストからBaseVoを取得
        BaseVo vo = (BaseVo) request.getAttribute("vo");
        // A request that failed before any action stored a vo gets a new BaseVo, stored under vo.
        if (vo == null) {
            vo = new BaseVo();
            request.setAttribute("vo", vo);
        }

        // XMLのインスタンス生成
        vo.initXmlDoc();

        // エラーコードを設定
        if (ex instanceof MospException) {
            MospException me = (MospException) ex;
            // The return code is the numeric exception code as text, or EX_RUNTIME_ERR for any
            // other exception or Error.
            vo.setXmlRetCode(String.valueOf(me.getExCode()));
        } else {
            vo.setXmlRetCode(String.valueOf(MospConst.EX_RUNTIME_ERR));
        }

        // XML DOM が存在しない場合、生成する
        if (vo.getDocXml() == null) {
            vo.initXmlDoc();
        }
    }

    /**
     * ログメッセージ取得。
     * @param exCode 例外コード
     * @return ログメッセージ
     */
    private String getExLogMessage(int exCode) {
        String message = "";
        Field field;
        try {
            // The message constant is found by name: code 1234, for example, looks up the public
            // field LOG_MSG_1234, and get(null) reads it as a static field.
            field = MospConst.class.getField("LOG_MSG_" + String.valueOf(exCode));
            message = (String) field.get(null);
        } catch (NoSuchFieldException e) {
            // A code without such a field gets a fixed fallback text instead of breaking the error
            // handling.
            message = "ログメッセージが取得できませんでした。";
        } catch (IllegalAccessException e) {
            message = "ログメッセージが取得できませんでした。";
        }
        return message;
    }

    /**
     * ログタイプ取得。
     * @param exCode 例外コード
     * @return ログタイプ
     */
    private String getExLogType(int exCode) {
        String logType = "";
        // Codes 1000 to 3999 are informational and 4000 to 4999 are security warnings. Everything
        // else, including codes below 1000 and the 5000 range, is an error; getExLogLevel uses the
        // same bounds.
        if (exCode >= 1000 && exCode < 4000) {
            logType = "MosP情報";
        } else if (exCode >= 4000 && exCode < 5000) {
            logType = "セキュリティ警告";
        } else {
            logType = "MosPエラー";
        }
        return logType;
    }

    /**
     * ログレベル取得。
     * @param exCode 例外コード
     * @return ログレベル
     */
    private int getExLogLevel(int exCode) {
        int logLevel = 0;
        if (exCode >= 1000 && exCode < 4000) {
            // Levels 4, 5 and 6 match the informational and error levels used by the log calls in
            // init and forward.
            logLevel = 4;
        } else if (exCode >= 4000 && exCode < 5000) {
            logLevel = 5;
        } else {
            logLevel = 6;
        }
        return logLevel;
    }

    /**
     * セッション消去判定。
     * @param exCode 例外コード
     * @return true:セッション消去の必要あり、false:セッション消去の必要なし
     */
    private boolean needInitSession(int exCode) {
        // Only codes 1000 to 2999 keep the current session; for example, 3500 leads
        // handleException to invalidate it and start a new one.
        if (exCode >= 1000 && exCode < 3000) {
            return false;
        }
        return true;
    }

    /**
     * URL取得。
     * @param exCode 例外コード
     * @param request HTTPサーブレットリクエスト
     * @return URL
     */
    private String getUrl(int exCode, HttpServletRequest request) {
        String url = "";
        if (exCode >= 1000 && exCode < 2000) {
            // Codes 1000 to 1999 return to the url the action set, which may be null; forward then
            // sends an html request to the error page and logs it.
            url = (String) request.getAttribute("url");
        } else if (exCode >= 2000
                && exCode < 3000) {
            // Codes 2000 to 2999 go to /srv/ and 3000 to 3999 to the index page, which is also the
            // only target kept when the response type is null.
            url = "/srv/";
        } else if (exCode >= 3000
                && exCode < 4000) {
            url = "/pub/common/index.html";
        } else {
            url = "/pub/common/error.html";
        }
        return url;
    }

}
