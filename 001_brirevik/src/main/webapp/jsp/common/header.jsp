<%@ page pageEncoding="UTF-8" import="jp.brirevik.common.common.BaseVo" %><%
// 各画面共通のヘッダ(タイトル、CSS、メッセージ、エラーメッセージ)。各画面から静的インクルードする。
BaseVo headerVo = (BaseVo) request.getAttribute("vo");
%><head>
<meta http-equiv="Content-Type" content="text/html; charset=Windows-31J">
<title><%= headerVo.getEscTitle() %></title>
<link rel="stylesheet" type="text/css" href="<%= headerVo.getEscCommonCss() %>">
<script type="text/javascript" src="/pub/common/js/message.js" charset="UTF-8"></script>
<% if (headerVo.isNeedDirectJs()) { %><script type="text/javascript">
<%= headerVo.getDirectJs(headerVo.getClass(), headerVo) %></script>
<% } %></head>
<body>
<h1><%= headerVo.getEscTitle() %></h1>
<% if (!headerVo.getEscMessage().isEmpty()) { %><p class="message"><%= headerVo.getEscMessage() %></p>
<% } %><% for (String err : headerVo.getErrMessage()) { %><p class="error"><%= BaseVo.escape(err) %></p>
<% } %>
