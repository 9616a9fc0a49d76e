<%@ page contentType="text/html; charset=Windows-31J" pageEncoding="UTF-8" import="jp.brirevik.kintai.vo.PaidHolidayCardVo" %><%
// 有給休暇詳細画面
PaidHolidayCardVo vo = (PaidHolidayCardVo) request.getAttribute("vo");
%><!DOCTYPE html>
<html>
<%@ include file="/jsp/common/header.jsp" %>
<h2>有給休暇詳細</h2>
<table class="list">
<tr><th>明細計算年月</th><td colspan="2"><%= BaseVo.escape(vo.getLblAttendanceCalcY()) %>年<%= BaseVo.escape(vo.getLblAttendanceCalcM()) %>月</td></tr>
<tr><th></th><th>前年度分</th><th>当年度分</th></tr>
<tr><th>前月時点の残日数</th><td id="lblPaidHolidayLY"><%= BaseVo.escape(vo.getLblPaidHolidayLY()) %></td><td id="lblPaidHolidayTY"><%= BaseVo.escape(vo.getLblPaidHolidayTY()) %></td></tr>
<tr><th>当月残日数</th><td id="lblThisMRestLY"><%= BaseVo.escape(vo.getLblThisMRestLY()) %></td><td id="lblThisMRestTY"><%= BaseVo.escape(vo.getLblThisMRestTY()) %></td></tr>
</table>
<table class="list">
<tr><th>当月付与日数</th><td id="lblThisMGet"><%= BaseVo.escape(vo.getLblThisMGet()) %></td></tr>
<tr><th>当月消滅日数</th><td id="lblThisMDispose"><%= BaseVo.escape(vo.getLblThisMDispose()) %></td></tr>
<tr><th>当月取得日数(承認済)</th><td id="lblApproved"><%= BaseVo.escape(vo.getLblApproved()) %></td></tr>
<tr><th>当月取得日数(申請中)</th><td id="lblRemainApproved"><%= BaseVo.escape(vo.getLblRemainApproved()) %></td></tr>
</table>
<form method="post" action="/srv/">
<input type="hidden" name="cmd" value="C1010">
<input type="hidden" name="resType" value="html">
<input type="hidden" name="procSeq" value="<%= vo.getEscProcSeq() %>">
<input type="submit" value="メインメニュー">
</form>
</body>
</html>
