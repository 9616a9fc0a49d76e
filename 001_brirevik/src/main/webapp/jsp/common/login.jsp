<%@ page contentType="text/html; charset=Windows-31J" pageEncoding="UTF-8" import="jp.brirevik.common.vo.LoginVo" %><%
// ログイン画面。パスワードは送信時にMD5(16進数)へ変換してtxtPassで送る。
LoginVo vo = (LoginVo) request.getAttribute("vo");
%><!DOCTYPE html>
<html lang="ja">
<%@ include file="/jsp/common/header.jsp" %>
<script type="text/javascript" src="/webjars/js-md5/0.7.3/build/md5.min.js"></script>
<script type="text/javascript">
function doLogin(form) {
	var pass = document.getElementById("txtPassInput").value;
	form.txtPass.value = pass == "" ? "" : md5(pass);
	return true;
}
</script>
<form method="post" action="/srv/" onsubmit="return doLogin(this);">
	<input type="hidden" name="cmd" value="C1012">
	<input type="hidden" name="resType" value="html">
	<input type="hidden" name="procSeq" value="<%= vo.getEscProcSeq() %>">
	<input type="hidden" name="txtPass" value="">
	<table>
		<tr><th><%= LoginVo.escape(vo.NAM_USER_ID) %></th>
			<td><input type="text" name="txtUserId" maxlength="<%= LoginVo.LEN_USER_ID %>" value="<%= LoginVo.escape(vo.getUserId()) %>"></td></tr>
		<tr><th><%= LoginVo.escape(vo.NAM_PASS) %></th>
			<td><input type="password" id="txtPassInput"></td></tr>
	</table>
	<input type="submit" value="ログイン">
</form>
</body>
</html>
