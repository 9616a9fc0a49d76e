<%@ page contentType="text/html; charset=Windows-31J" pageEncoding="UTF-8" import="jp.brirevik.kintai.vo.AttendanceStartCardVo" %><%!
// プルダウンの選択肢を作成する。
private String options(String[][] array, String value) {
	StringBuilder sb = new StringBuilder();
	for (String[] row : array == null ? new String[0][] : array) {
		sb.append("<option value=\"").append(BaseVo.escape(row[0])).append("\"");
		if (row[0].equals(value)) {
			sb.append(" selected");
		}
		sb.append(">").append(BaseVo.escape(row[1])).append("</option>");
	}
	return sb.toString();
}
%><%
// 出勤簿(始業)画面
AttendanceStartCardVo vo = (AttendanceStartCardVo) request.getAttribute("vo");
boolean approved = AttendanceStartCardVo.MODE_APPROVED.equals(vo.getMode());
%><!DOCTYPE html>
<html>
<%@ include file="/jsp/common/header.jsp" %>
<h2>出勤簿(始業)</h2>
<form method="post" action="/srv/">
<input type="hidden" name="cmd" value="K1100">
<input type="hidden" name="resType" value="html">
<input type="hidden" name="procSeq" value="<%= vo.getEscProcSeq() %>">
<table class="list">
<tr><th>日付</th><td id="lblDate"><%= BaseVo.escape(vo.getHidDate()) %></td></tr>
<tr><th>氏名</th><td id="lblName"><%= BaseVo.escape(vo.getHidKCode()) %> <%= BaseVo.escape(vo.getLblName()) %></td></tr>
<tr><th>残業申請</th><td id="lblOverTimeRequest"><%= BaseVo.escape(vo.getLblOverTimeRequest()) %></td></tr>
<tr><th>勤務形態</th><td><select name="<%= AttendanceStartCardVo.PRM_PLT_WORK_TYPE %>"><%= options(vo.aryPltWorkType, vo.getPltWorkType()) %></select></td></tr>
<tr><th><%= BaseVo.escape(vo.NAM_START_TIME) %></th><td><input type="text" name="<%= AttendanceStartCardVo.PRM_TXT_START_TIME %>" value="<%= BaseVo.escape(vo.getTxtStartTime()) %>" size="5" maxlength="5"> (HH:mm)</td></tr>
<tr><th>半休</th><td><select name="<%= AttendanceStartCardVo.PRM_PLT_HALF_HOLIDAY %>"><%= options(vo.aryPltHalfHoliday, vo.getPltHalfHoliday()) %></select></td></tr>
<tr><th>休出区分</th><td><select name="<%= AttendanceStartCardVo.PRM_PLT_WORK_ON_HOLIDAY %>"><%= options(vo.aryPltWorkOnHoliday, vo.getPltWorkOnHoliday()) %></select></td></tr>
<tr><th>遅刻理由</th><td><select name="<%= AttendanceStartCardVo.PRM_PLT_LATE_REASON %>"><%= options(vo.aryPltLateReason, vo.getPltLateReason()) %></select></td></tr>
<tr><th><%= BaseVo.escape(vo.NAM_LATE_COMMENT) %></th><td><input type="text" name="<%= AttendanceStartCardVo.PRM_TXT_LATE_COMMENT %>" value="<%= BaseVo.escape(vo.getTxtLateComment()) %>" size="40" maxlength="<%= AttendanceStartCardVo.LEN_LATE_COMMENT %>"></td></tr>
<tr><th>遅刻証明書</th><td><select name="<%= AttendanceStartCardVo.PRM_PLT_LATE_CERTIFICATE %>"><%= options(vo.aryPltLateCertificate, vo.getPltLateCertificate()) %></select></td></tr>
<tr><th>遅刻時間(分)</th><td id="lblLateTime"><%= BaseVo.escape(vo.getLblLateTime()) %></td></tr>
<tr><th>勤務時間(分)</th><td id="lblWorkTime"><%= BaseVo.escape(vo.getLblWorkTime()) %></td></tr>
<tr><th>休憩時間(分)</th><td id="lblRestTime"><%= BaseVo.escape(vo.getLblRestTime()) %></td></tr>
</table>
<% if (!approved) { %><input type="submit" value="登録" onclick="this.form.cmd.value='K1102';">
<% if (vo.isDraft()) { %><input type="submit" value="下書き" onclick="this.form.cmd.value='K1104';">
<% } %><% if (AttendanceStartCardVo.MODE_UPDATE.equals(vo.getMode())) { %><input type="submit" value="削除" onclick="this.form.cmd.value='K1103'; return confirm('削除しますか？');">
<% } %><input type="submit" value="申請設定反映" onclick="this.form.cmd.value='K1105';">
<input type="submit" value="再計算" onclick="this.form.cmd.value='K1106';">
<% } else { %><p>承認済のため変更できません。</p>
<% } %></form>
<form method="post" action="/srv/">
<input type="hidden" name="cmd" value="">
<input type="hidden" name="resType" value="html">
<input type="hidden" name="procSeq" value="<%= vo.getEscProcSeq() %>">
<% for (String[] button : vo.aryMenuButton == null ? new String[0][] : vo.aryMenuButton) { %><input type="submit" value="<%= BaseVo.escape(button[1]) %>" onclick="this.form.cmd.value='<%= BaseVo.escape(button[0]) %>';">
<% } %></form>
</body>
</html>
