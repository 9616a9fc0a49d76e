/*
 * HTTP client for integration tests. The first instance starts the web app from src/main/webapp in
 * embedded Jetty; every instance then talks to it with its own cookie jar and fixed User-Agent.
 * post builds a Windows-31J url-encoded form for /srv/, get sends a plain GET, and both go through
 * send, which wraps the reply in Response. Response decodes the body by the reply's charset and
 * pulls out the hidden procSeq, which login and the tests pass into the next request.
 */
package jp.brirevik;

import java.io.File;
import java.math.BigInteger;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * テスト用のHTTPクライアント。<br>
 * 初回に組込みJettyで src/main/webapp を空きポートで起動し(JVMで1回)、そこへ要求を送る。<br>
 * クッキーは保持し、リダイレクトは追わない。
 */
public class WebClient {
	
	/** 文字コード */
	static final Charset	MS932	= Charset.forName("Windows-31J");
	
	/** PCのユーザエージェント */
	static final String		PC		= "Mozilla/5.0 (Windows NT 10.0; Win64; x64)";
	
	/** 起動したサーバのURL */
	static String			base;
	
	/** HTTPクライアント(クッキー保持) */
	final HttpClient		http	= HttpClient.newBuilder().cookieHandler(new CookieManager())
		.followRedirects(HttpClient.Redirect.NEVER).build();
	
	/** ユーザエージェント */
	final String			userAgent;
	
	/** PCのユーザエージェントで作成する。 */
	public WebClient() {
		this(PC);
	}
	
	/**
	 * ユーザエージェントを指定して作成する。
	 * @param userAgent ユーザエージェント
	 */
	public WebClient(String userAgent) {
		this.userAgent = userAgent;
		// Every constructor reaches this call, so the server is running before any request. base
		// is static and shared by all clients.
		start();
	}
	
	/** サーバを起動する(1回のみ)。 */
	static synchronized void start() {
		// synchronized together with this null check starts the server once per JVM, even if
		// several clients are built at the same moment.
		if (base != null) {
			return;
		}
		try {
			// Port 0 lets the OS choose a free port; the actual port is read back after start.
			Server server = new Server(0);
			WebAppContext ctx = new WebAppContext("src/main/webapp", "/");
			// Class lookups try the test classpath first, so the web app and the tests share the
			// same classes.
			ctx.setParentLoaderPriority(true);
			ctx.setTempDirectory(new File("target/jetty"));
			// Registers JSP support so pages under src/main/webapp can compile and render.
			ctx.addServletContainerInitializer(new JettyJasperInitializer());
			server.setHandler(ctx);
			server.start();
			// base is assigned only after a successful start, so a failed start leaves it null and
			// the next constructor tries again.
			base = "http://localhost:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * /srv/ へフォームをPOSTする。
	 * @param nameValuePairs 名前と値の組
	 * @return 応答
	 * @throws Exception 通信失敗
	 */
	public Response post(String... nameValuePairs) throws Exception {
		StringBuilder sb = new StringBuilder();
		// Arguments alternate name and value. For example ("cmd","C1011","procSeq","") becomes
		// cmd=C1011&procSeq=. With an odd count, the last name has no value and indexing past the
		// array throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < nameValuePairs.length; i += 2) {
			sb.append(i == 0 ? "" : "&").append(URLEncoder.encode(nameValuePairs[i], MS932)).append('=')
				.append(URLEncoder.encode(nameValuePairs[i + 1], MS932));
		}
		return send(HttpRequest.newBuilder(URI.create(base + "/srv/"))
			.header("Content-Type", "application/x-www-form-urlencoded")
			.POST(HttpRequest.BodyPublishers.ofString(sb.toString())));
	}
	
	/**
	 * GETする。
	 * @param pathAndQuery パスとクエリ(例 "/pub/common/index.html")
	 * @return 応答
	 * @throws Exception 通信失敗
	 */
	public Response get(String pathAndQuery) throws Exception {
		return send(HttpRequest.newBuilder(URI.create(base + pathAndQuery)).GET());
	}
	
	/**
	 * ログイン画面(C1011)を表示してからログイン(C1012)する。
	 * @param userId   ユーザID
	 * @param password パスワード(MD5にして送る)
	 * @return ログインの応答
	 * @throws Exception 通信失敗
	 */
	public Response login(String userId, String password) throws Exception {
		// Opening the login screen first yields a fresh procSeq. If that page has none, an empty
		// procSeq is sent with the login.
		String procSeq = post("cmd", "C1011", "resType", "html", "procSeq", "").procSeq();
		String md5 = String.format("%032x",
				new BigInteger(1, MessageDigest.getInstance("MD5").digest(password.getBytes(MS932))));
		return post("cmd", "C1012", "resType", "html", "procSeq", procSeq == null ? "" : procSeq, "txtUserId",
				userId, "txtPass", md5);
	}
	
	/**
	 * 要求を送る。
	 * @param builder 要求
	 * @return 応答
	 * @throws Exception 通信失敗
	 */
	Response send(HttpRequest.Builder builder) throws Exception {
		// Sets this client's User-Agent on each request. The body is read as raw bytes so Response
		// can choose the charset.
		return new Response(http.send(builder.header("User-Agent", userAgent).build(),
				HttpResponse.BodyHandlers.ofByteArray()));
	}
	
	/** 応答。 */
	public static class Response {
		
		/** ステータスコード */
		public final int						status;
		
		/** 本文(ブラウザと同じく、Content-Typeのcharset、無ければWindows-31Jで復号) */
		public final String						body;
		
		/** 元の応答 */
		final HttpResponse<byte[]>				res;
		
		/** procSeqのhidden */
		static final Pattern					PROC_SEQ	= Pattern
			.compile("<input[^>]*name=\"procSeq\"[^>]*value=\"([^\"]*)\"|<input[^>]*value=\"([^\"]*)\"[^>]*name=\"procSeq\"");
		
		Response(HttpResponse<byte[]> res) {
			this.res = res;
			status = res.statusCode();
			String type = res.headers().firstValue("Content-Type").orElse("");
			int i = type.indexOf("charset=");
			// Everything after "charset=" is taken as the charset name. For example, "text/html;
			// charset=UTF-8" decodes as UTF-8. With no charset, Windows-31J is used.
			body = new String(res.body(), i < 0 ? MS932 : Charset.forName(type.substring(i + 8)));
		}
		
		/**
		 * ヘッダを取得する。
		 * @param name ヘッダ名
		 * @return 値(無い場合null)
		 */
		public String header(String name) {
			return res.headers().firstValue(name).orElse(null);
		}
		
		/**
		 * 本文のhidden procSeqの値を取得する。
		 * @return 値(無い場合null)
		 */
		public String procSeq() {
			Matcher m = PROC_SEQ.matcher(body);
			// The pattern accepts name before value or value before name, and whichever group
			// matched holds the value. Only the first procSeq input counts, and null is returned
			// when there is none.
			return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
		}
	}
}
