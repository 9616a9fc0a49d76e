<%@ page contentType="text/html; charset=Windows-31J" pageEncoding="UTF-8" import="jp.brirevik.kintai.vo.ScheduleMenuVo" %><%
// スケジュール画面メニュー
ScheduleMenuVo vo = (ScheduleMenuVo) request.getAttribute("vo");
%><!DOCTYPE html>
<html>
<%@ include file="/jsp/common/header.jsp" %>
<h2>スケジュール</h2>
<form method="post" action="/srv/">
<input type="hidden" name="cmd" value="K1240">
<input type="hidden" name="resType" value="html">
<input type="hidden" name="procSeq" value="<%= vo.getEscProcSeq() %>">
<input type="submit" value="スケジュール編集" onclick="this.form.cmd.value='K1240';">
<input type="submit" value="メインメニュー" onclick="this.form.cmd.value='C1010';">
</form>
</body>
</html>
