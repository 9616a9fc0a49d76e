<%@ page contentType="text/html; charset=Windows-31J" pageEncoding="UTF-8" import="jp.brirevik.common.vo.PasswordVo" %><%
// パスワード変更画面(表示モード1は強制パスワード変更)。各パスワードは送信時にMD5(16進数)へ変換して送る。
PasswordVo vo = (PasswordVo) request.getAttribute("vo");
%><!DOCTYPE html>
<html lang="ja">
<%@ include file="/jsp/common/header.jsp" %>
<script type="text/javascript" src="/webjars/js-md5/0.7.3/build/md5.min.js"></script>
<script type="text/javascript">
function setDigest(form, hidden, input) {
	var value = document.getElementById(input).value;
	form[hidden].value = value == "" ? "" : md5(value);
}
function doChange(form) {
	setDigest(form, "<%= PasswordVo.PRM_HDN_PASSWORD %>", "txtPassword");
	setDigest(form, "<%= PasswordVo.PRM_HDN_NEW_PASSWORD %>", "txtNewPassword");
	setDigest(form, "<%= PasswordVo.PRM_HDN_CONFIRM_PASSWORD %>", "txtConfirmPassword");
	return true;
}
</script>
<% if (vo.getMode() == 1) { %><p>パスワードを変更してください。</p>
<% } %><p><%= PasswordVo.escape(vo.getUserId()) %> <%= PasswordVo.escape(vo.getUserName()) %></p>
<form method="post" action="/srv/" onsubmit="return doChange(this);">
	<input type="hidden" name="cmd" value="C1051">
	<input type="hidden" name="resType" value="html">
	<input type="hidden" name="procSeq" value="<%= vo.getEscProcSeq() %>">
	<input type="hidden" name="<%= PasswordVo.PRM_HDN_PASSWORD %>" value="">
	<input type="hidden" name="<%= PasswordVo.PRM_HDN_NEW_PASSWORD %>" value="">
	<input type="hidden" name="<%= PasswordVo.PRM_HDN_CONFIRM_PASSWORD %>" value="">
	<table>
		<tr><th><%= PasswordVo.escape(vo.NAM_PASSWORD) %></th><td><input type="password" id="txtPassword"></td></tr>
		<tr><th><%= PasswordVo.escape(vo.NAM_NEW_PASSWORD) %></th><td><input type="password" id="txtNewPassword"></td></tr>
		<tr><th><%= PasswordVo.escape(vo.NAM_CONFIRM_PASSWORD) %></th><td><input type="password" id="txtConfirmPassword"></td></tr>
	</table>
	<input type="submit" value="変更">
</form>
<% if (vo.getMode() == 0) { %><form method="post" action="/srv/">
	<input type="hidden" name="cmd" value="<%= PasswordVo.escape(vo.getCmdMenu()) %>">
	<input type="hidden" name="resType" value="html">
	<input type="hidden" name="procSeq" value="<%= vo.getEscProcSeq() %>">
	<input type="submit" value="メニューへ戻る">
</form>
<% } %></body>
</html>
