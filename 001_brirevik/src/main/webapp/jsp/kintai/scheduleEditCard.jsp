<%@ page contentType="text/html; charset=Windows-31J" pageEncoding="UTF-8" import="jp.brirevik.kintai.vo.ScheduleEditCardVo" %><%
// スケジュール編集画面(表示頁以外の日の選択値はhidden項目で送信する)
ScheduleEditCardVo vo = (ScheduleEditCardVo) request.getAttribute("vo");
String[][] rows = vo.getAryAttendance();
String[] choices = vo.getArySelectWorktype();
%><!DOCTYPE html>
<html>
<%@ include file="/jsp/common/header.jsp" %>
<style type="text/css">.holiday { color: red; } .saturday { color: blue; }</style>
<h2>スケジュール編集</h2>
<form method="post" action="/srv/">
<input type="hidden" name="cmd" value="K1242">
<input type="hidden" name="resType" value="html">
<input type="hidden" name="procSeq" value="<%= vo.getEscProcSeq() %>">
<select name="pltYear"><% for (String[] opt : vo.aryPltYear) { %><option value="<%= BaseVo.escape(opt[0]) %>"<%= opt[0].equals(vo.getPltYear()) ? " selected" : "" %>><%= BaseVo.escape(opt[1]) %></option><% } %></select>年
<select name="pltMonth"><% for (String[] opt : vo.aryPltMonth) { %><option value="<%= BaseVo.escape(opt[0]) %>"<%= opt[0].equals(vo.getPltMonth()) ? " selected" : "" %>><%= BaseVo.escape(opt[1]) %></option><% } %></select>月
個人キー <input type="text" name="selectKCode" value="<%= BaseVo.escape(vo.getSelectKCode()) %>" size="10">
<input type="submit" value="表示" onclick="this.form.cmd.value='K1242';">
<p><%= BaseVo.escape(vo.getLblKCode()) %> <%= BaseVo.escape(vo.getLblName()) %></p>
<% for (int i = 0; i < vo.getStartIndex(); i++) { %><input type="hidden" name="pltWorkType" value="<%= BaseVo.escape(choices[i]) %>">
<% } %><table class="list">
<tr><th>日付</th><th>曜日</th><th>勤務形態</th><th>始業</th><th>終業</th><th>勤務時間</th><th>休憩時間</th><th>備考</th><th>変更内容</th></tr>
<% for (int i = vo.getStartIndex(); i < vo.getEndIndex(); i++) { String[] row = rows[i]; %><tr class="<%= BaseVo.escape(row[9]) %>">
<td><%= BaseVo.escape(row[0]) %></td><td><%= BaseVo.escape(row[1]) %></td><td><%= BaseVo.escape(row[2]) %></td>
<td><%= BaseVo.escape(row[4]) %></td><td><%= BaseVo.escape(row[5]) %></td><td><%= BaseVo.escape(row[6]) %></td><td><%= BaseVo.escape(row[7]) %></td>
<td><%= BaseVo.escape(row[8]) %></td>
<td><select name="pltWorkType"><% for (String[] opt : vo.aryPltWorkType) { %><option value="<%= BaseVo.escape(opt[0]) %>"<%= opt[0].equals(choices[i]) ? " selected" : "" %>><%= BaseVo.escape(opt[1]) %></option><% } %></select></td>
</tr>
<% } %></table>
<% for (int i = vo.getEndIndex(); i < choices.length; i++) { %><input type="hidden" name="pltWorkType" value="<%= BaseVo.escape(choices[i]) %>">
<% } %><p><%= vo.getPage() %> / <%= vo.getPageCount() %>
<% if (vo.getPage() > 1) { %><input type="submit" value="前頁" onclick="this.form.cmd.value='C1041';">
<% } %><% if (vo.getPage() < vo.getPageCount()) { %><input type="submit" value="次頁" onclick="this.form.cmd.value='C1042';">
<% } %></p>
<input type="submit" value="登録" onclick="this.form.cmd.value='K1244';">
<% for (String[] button : vo.aryMenuButton) { %><input type="submit" value="<%= BaseVo.escape(button[1]) %>" onclick="this.form.cmd.value='<%= BaseVo.escape(button[0]) %>';">
<% } %></form>
</body>
</html>
