<%@ page contentType="text/html; charset=Windows-31J" pageEncoding="UTF-8" import="jp.brirevik.common.vo.MenuVo" %><%
// メインメニュー画面。各リンクはコマンドを設定してフォームを送信する。
MenuVo vo = (MenuVo) request.getAttribute("vo");
%><!DOCTYPE html>
<html lang="ja">
<%@ include file="/jsp/common/header.jsp" %>
<script type="text/javascript">
function submitCmd(cmd) {
	document.menuForm.cmd.value = cmd;
	document.menuForm.submit();
}
</script>
<p><%= MenuVo.escape(vo.getUser().getUserName()) %> さん</p>
<form name="menuForm" method="post" action="/srv/">
	<input type="hidden" name="cmd" value="">
	<input type="hidden" name="resType" value="html">
	<input type="hidden" name="procSeq" value="<%= vo.getEscProcSeq() %>">
</form>
<ul>
	<li><a href="javascript:submitCmd('K1100');">出勤簿</a></li>
	<li><a href="javascript:submitCmd('K1300');">有給休暇</a></li>
	<li><a href="javascript:submitCmd('K1230');">スケジュール</a></li>
	<li><a href="javascript:submitCmd('K1240');">スケジュール編集</a></li>
	<li><a href="javascript:submitCmd('C1050');">パスワード変更</a></li>
	<li><a href="javascript:submitCmd('C1030');">ログアウト</a></li>
</ul>
</body>
</html>
