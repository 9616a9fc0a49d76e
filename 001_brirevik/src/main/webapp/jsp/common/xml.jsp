<%@ page contentType="text/xml; charset=Windows-31J" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" import="jp.brirevik.common.common.BaseVo,javax.xml.transform.OutputKeys,javax.xml.transform.Transformer,javax.xml.transform.TransformerFactory,javax.xml.transform.dom.DOMSource,javax.xml.transform.stream.StreamResult" %><%
// VOのXMLドキュメントを出力する。ドキュメントが無い場合は正常終了(XmlRetCode 0)のドキュメントを作成して出力する。
BaseVo vo = (BaseVo) request.getAttribute("vo");
if (vo == null) {
	vo = new BaseVo();
}
if (vo.getDocXml() == null) {
	vo.initXmlDoc();
}
Transformer transformer = TransformerFactory.newInstance().newTransformer();
transformer.setOutputProperty(OutputKeys.ENCODING, "Shift_JIS");
transformer.transform(new DOMSource(vo.getDocXml()), new StreamResult(out));
%>
