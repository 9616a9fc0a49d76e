/*
 * Reads form fields from multipart requests using Commons FileUpload. getMultipartFieldList parses
 * the request once into FileItem objects, and getMultipartField then scans that list for a named
 * form field; headers and values are both decoded with the same request encoding.
 */
package jp.brirevik.common.common;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * マルチパート(ファイルアップロード)のリクエストを扱うユーティリティ。
 */
public class FileUploadUtility {
	
	/**
	 * マルチパートのフィールドリストを取得する。
	 * @param request リクエスト
	 * @return フィールドリスト(マルチパートでない場合はnull)
	 * @throws FileUploadException 解析に失敗
	 */
	public static List<FileItem> getMultipartFieldList(HttpServletRequest request) throws FileUploadException {
		if (!ServletFileUpload.isMultipartContent(request)) {
			// A non-multipart request gives null, and getMultipartField treats that null as a
			// missing field.
			return null;
		}
		ServletFileUpload upload = new ServletFileUpload(new DiskFileItemFactory());
		upload.setHeaderEncoding(MospConst.REQUEST_CHAR_ENC);
		return upload.parseRequest(request);
	}
	
	/**
	 * マルチパートのフィールド値を取得する。
	 * @param list フィールドリスト
	 * @param name フィールド名
	 * @return 値(リストがnull、フィールドが無い場合はnull)
	 * @throws UnsupportedEncodingException 文字コードが不正
	 */
	public static String getMultipartField(List<?> list, String name) throws UnsupportedEncodingException {
		if (list == null) {
			return null;
		}
		for (Object obj : list) {
			FileItem item = (FileItem)obj;
			// File parts are skipped, and if a field name repeats, the first matching form field
			// wins.
			if (item.isFormField() && item.getFieldName().equals(name)) {
				return item.getString(MospConst.REQUEST_CHAR_ENC);
			}
		}
		return null;
	}
}
