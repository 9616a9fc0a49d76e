/*
 * Contract for the view objects that actions fill and pages read. It carries messages, error lists
 * with field and row details, the process sequence, page text and extra CSS and JS lists, the XML
 * return code and a dialog flag.
 */
package jp.brirevik.common.common;

import java.util.List;

public interface VoInterface {
	
	public abstract void setMessage(String message);
	public abstract void setErrMessage(List<String> exMessage);
	public abstract void setProcSeq(String procSeq);
	public abstract String getEscTitle();
	public abstract String getEscVersion();
	public abstract String getEscCopy();
	public abstract String getEscCommonCss();
	public abstract List<String> getExtraCss();
	public abstract List<String> getExtraJs();
	public abstract String getEscProcSeq();
	public abstract String getEscMessage();
	public abstract List<String> getErrMessage();
	public abstract void addErrMessage(String exMessage);
	public abstract void addErrField(String exField);
	/**
	 * Ties an error to a row number as well as a field name, unlike addErrField.
	 */
	public abstract void addErrDetails(int errDetailRowNo, String exField);
	public abstract String getXmlRetCode();
	/**
	 * Both overloads take the action's class, one also an action instance, and either may throw
	 * IllegalAccessException.
	 */
	public abstract String getDirectJs(Class<?> actionClass)  throws IllegalAccessException;
	public abstract String getDirectJs(Class<?> actionClass, Object actionObj)  throws IllegalAccessException;
	public abstract boolean getIsDialog();
	public abstract String getClassName();
	
}
