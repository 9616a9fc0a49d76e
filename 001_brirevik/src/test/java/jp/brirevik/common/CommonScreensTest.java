/*
 * End-to-end checks, through the /srv/ controller, of login, menu, logout, password change and
 * exclusion. Each test starts from a reloaded database and a new cookie-keeping client. post fills
 * in cmd, resType=html and the given procSeq before any extra pairs, and sql commits direct row
 * changes before the requests. Most steps pass the procSeq from one reply into the next post,
 * which is how the controller follows a screen flow.
 */
package jp.brirevik.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

import jp.brirevik.DbSupport;
import jp.brirevik.WebClient;
import jp.brirevik.WebClient.Response;

/**
 * 共通画面(ログイン、メニュー、ログアウト、パスワード変更、除外)とコントローラの応答のテスト。
 */
public class CommonScreensTest {
	
	WebClient c;
	
	@Before
	public void setUp() throws Exception {
		// Reloading before every test resets lock counters, delete flags and passwords changed by
		// other tests.
		DbSupport.reset();
		c = new WebClient();
	}
	
	static String md5(String s) throws Exception {
		return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes())));
	}
	
	Response post(String cmd, String procSeq, String... more) throws Exception {
		String[] p = new String[6 + more.length];
		// The three fixed pairs come first and the extra pairs follow in the order given.
		System.arraycopy(new String[]{ "cmd", cmd, "resType", "html", "procSeq", procSeq }, 0, p, 0, 6);
		System.arraycopy(more, 0, p, 6, more.length);
		return c.post(p);
	}
	
	static void sql(String sql) throws Exception {
		try (Connection conn = DbSupport.connection()) {
			conn.createStatement().executeUpdate(sql);
			// The commit is needed because auto-commit is off and the server reads through its own
			// connection.
			conn.commit();
		}
	}
	
	@Test
	public void indexShowsLogin() throws Exception {
		String index = c.get("/pub/common/index.html").body;
		assertTrue(index.contains("C1011") && index.contains("ログイン画面へ移動しています。"));
		Response r = post("C1011", "");
		assertTrue(r.body.contains("txtUserId") && r.body.contains("C1012"));
	}
	
	@Test
	public void loginErrorsStayOnLogin() throws Exception {
		// Marking admin as deleted makes the third case produce the deleted-user message.
		sql("UPDATE CM_USER SET DELETE_FLAG = 1 WHERE USER_ID = 'admin'");
		String[][] cases = { { "user01", "wrong", "ユーザIDまたはパスワードが正しくありません。" },
			{ "nobody", "x", "ユーザIDが登録されていません。" }, { "admin", "admin", "このユーザは削除されています。" } };
		for (String[] cs : cases) {
			Response r = c.login(cs[0], cs[1]);
			assertTrue(cs[2], r.body.contains(cs[2]) && r.body.contains("txtUserId"));
		}
		// Empty user id and password, sent without any procSeq, reach the required-input check.
		Response r = post("C1012", "", "txtUserId", "", "txtPass", "");
		assertTrue(r.body.contains("ユーザIDを入力してください。") && r.body.contains("txtUserId"));
	}
	
	@Test
	public void lockAfterAttemptsAndResetOnSuccess() throws Exception {
		// acc.attempt=5: 4回失敗後の成功で回数が戻り、5回失敗でロックされる
		for (int round = 0; round < 3; round++) {
			// Rounds 0 and 1 fail four times and then succeed, which must reset the count. Round 2
			// fails five times, so even the correct password then meets the lock message.
			for (int i = 0; i < (round < 2 ? 4 : 5); i++) {
				c.login("user01", "wrong");
			}
			assertEquals(round == 2, c.login("user01", "user01").body.contains("アカウントがロックされています"));
		}
	}
	
	@Test
	public void firstLoginForcesPasswordChange() throws Exception {
		Response r = c.login("user01", "user01");
		assertTrue(r.body.contains("パスワードを変更してください") && !r.body.contains("メニューへ戻る"));
		// A wrong current password and mismatched new and confirm values are reported together in
		// one reply.
		r = post("C1051", r.procSeq(), "hdnPassword", md5("bad"), "hdnNewPassword", md5("new1"),
				"hdnConfirmPassword", md5("new2"));
		assertTrue(r.body.contains("現在のパスワードが正しくありません。") && r.body.contains("一致しません。"));
		r = post("C1051", r.procSeq(), "hdnPassword", md5("user01"), "hdnNewPassword", md5("new1"),
				"hdnConfirmPassword", md5("new1"));
		assertTrue(r.body.contains("更新しました。") && r.body.contains("value=\"C1010\""));
		try (Connection conn = DbSupport.connection()) {
			// The stored password is SHA-256 of the MD5 hex the client sends, and the change date
			// must be today.
			ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM CM_USER WHERE USER_ID = 'user01'"
					+ " AND PASSWORD = SHA2(MD5('new1'), 256) AND CHANGE_PASS = CURDATE()");
			rs.next();
			assertEquals(1, rs.getInt(1));
		}
		// A separate client confirms the new password logs straight in without a forced change:
		// the user's name and logout command C1030 appear.
		r = new WebClient().login("user01", "new1");
		assertTrue(r.body.contains("山田 太郎") && r.body.contains("C1030"));
	}
	
	@Test
	public void adminMenuCommand() throws Exception {
		c.login("admin", "admin");
		// C1010 opens the menu. Its procSeq drives C1050, whose reply offers C1015, which lists
		// other users.
		Response r = post("C1050", post("C1010", "").procSeq());
		assertTrue(r.body.contains("value=\"C1015\""));
		assertTrue(post("C1015", r.procSeq()).body.contains("佐藤 花子"));
	}
	
	@Test
	public void staleProcSeqAndLogout() throws Exception {
		c.login("user01", "user01");
		// A procSeq the server never issued returns the user to the login screen.
		assertTrue(post("C1050", "stale").body.contains("txtUserId"));
		Response r = post("C1010", "");
		r = post("C1030", r.procSeq());
		assertTrue(r.body.contains("ログアウトしました。") && r.body.contains("txtUserId"));
		r = post("C1010", "");
		assertTrue(r.body.contains("txtUserId") && !r.body.contains("山田 太郎"));
	}
	
	@Test
	public void xmlAnswersRetCode() throws Exception {
		Response r = c.post("cmd", "C1011", "resType", "xml", "procSeq", "");
		assertTrue(r.header("Content-Type").startsWith("text/xml"));
		assertTrue(r.body.contains("<XmlRetCode>0</XmlRetCode>"));
		c.login("user01", "user01");
		// In XML mode the same unknown procSeq is reported as return code 1013 rather than as a
		// login page.
		r = c.post("cmd", "C1050", "resType", "xml", "procSeq", "stale");
		assertTrue(r.body.contains("<XmlRetCode>1013</XmlRetCode>"));
	}
	
	@Test
	public void excludeShowsErrorPageWithNewSession() throws Exception {
		c.login("user01", "user01");
		String error = post("C1090", "").body;
		assertTrue(error.contains("<h1>エラー</h1>") && error.contains("処理中にエラーが発生しました。"));
		assertTrue(error.contains("href=\"/pub/common/index.html\""));
		// After the error page, C1010 lands on login, showing the earlier session no longer holds
		// the login.
		assertTrue(post("C1010", "").body.contains("txtUserId"));
	}
}
