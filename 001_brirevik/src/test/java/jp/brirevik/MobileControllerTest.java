/*
 * Sends a login POST to /mobile/ from a mobile User-Agent and expects a 303 whose Location is a
 * GET for the next screen (C1052). In that mobile session the screen is the forced password
 * change. A new PC client with no session cookie that opens the same URL gets the login screen
 * instead.
 */
package jp.brirevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpRequest;
import java.security.MessageDigest;

import org.junit.Test;

import jp.brirevik.WebClient.Response;

/**
 * 携帯用フロントコントローラ(POST → 303 → GET)のテスト。<br>
 * /mobile/ へのPOSTにWebClientのパッケージ内のメンバを用いるため、このパッケージに置く。
 */
public class MobileControllerTest {
	
	@Test
	public void postRedirectsToGetForMobileOnly() throws Exception {
		DbSupport.reset();
		WebClient m = new WebClient("DoCoMo/2.0 P903i");
		assertTrue(m.get("/mobile/?resType=html&cmd=C1011&procSeq=").body.contains("ユーザID"));
		// %032x keeps leading zeros, so the MD5 digest is always 32 lowercase hex digits, the same
		// form WebClient.login sends.
		String pass = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("user01".getBytes())));
		Response r = m.send(HttpRequest.newBuilder(URI.create(WebClient.base + "/mobile/"))
			.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers
				.ofString("cmd=C1012&resType=html&procSeq=&txtUserId=user01&txtPass=" + pass)));
		// WebClient never follows redirects, so the 303 and its Location header can be read
		// directly.
		assertEquals(303, r.status);
		URI loc = URI.create(r.header("Location"));
		// Only the path and query are kept because WebClient.get prepends its own base URL.
		String path = loc.getRawPath() + "?" + loc.getRawQuery();
		assertTrue(path.contains("cmd=C1052"));
		assertTrue(m.get(path).body.contains("hdnNewPassword"));
		// This client has its own empty cookie jar, so it carries none of the mobile session.
		Response pc = new WebClient().get(path);
		assertFalse(pc.body.contains("hdnNewPassword"));
		assertTrue(pc.body.contains("C1011"));
	}
}
