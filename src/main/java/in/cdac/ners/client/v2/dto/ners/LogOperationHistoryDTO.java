/*
 * Carries one operation-history record as nine mutable properties, one of them a nested
 * IndexOperationTypeDTO, filled through setters and read through getters with no validation. Every
 * field is null until set, and toString prints them all in declaration order.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.dto.ners.pub.IndexOperationTypeDTO;

import java.io.Serializable;

public class LogOperationHistoryDTO implements Serializable{
	/**
	 * A fixed value of 1 still pins the serialized form; changing it breaks reading objects
	 * written before the change.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	private String auditTrial;
	private String loginName;
	private String operData;
	private String operDesc;
	private String operTableName;
	/**
	 * Boxed Long whose unit is not fixed by this class; it stays null until set, and unboxing it
	 * then throws NullPointerException.
	 */
	private Long operTime;
	private Long voipExtn;
	/**
	 * Holds a reference to the nested object, not a copy, so later changes through either
	 * reference are seen by both.
	 */
	private IndexOperationTypeDTO indexOperationType;

	public void setAuditTrial(String auditTrial) {
		this.auditTrial = auditTrial;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setIndexOperationType(IndexOperationTypeDTO indexOperationType) {
		this.indexOperationType = indexOperationType;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	public void setOperData(String operData) {
		this.operData = operData;
	}
	public void setOperDesc(String operDesc) {
		this.operDesc = operDesc;
	}
	public void setOperTableName(String operTableName) {
		this.operTableName = operTableName;
	}
	public void setOperTime(Long operTime) {
		this.operTime = operTime;
	}
	public void setVoipExtn(Long voipExtn) {
		this.voipExtn = voipExtn;
	}
	@Override
	public String toString() {
		// The nested indexOperationType is printed through its own toString, so that part of the
		// text depends on IndexOperationTypeDTO; a null reference prints as null.
		return "LogOperationHistoryDTO("
				+ "id="+getId()
				+ ", auditTrial="+getAuditTrial()
				+ ", loginName="+getLoginName()
				+ ", operData="+getOperData()
				+ ", operDesc="+getOperDesc()
				+ ", operTableName="+getOperTableName()
				+ ", operTime="+getOperTime()
				+ ", voipExtn="+getVoipExtn()
				+ ", indexOperationType="+getIndexOperationType()
				+")";
	}
	public Long getId() {
		return id;
	}
	public String getAuditTrial() {
		return auditTrial;
	}
	public String getLoginName() {
		return loginName;
	}
	public String getOperData() {
		return operData;
	}
	public String getOperDesc() {
		return operDesc;
	}
	public String getOperTableName() {
		return operTableName;
	}
	public Long getOperTime() {
		return operTime;
	}
	public Long getVoipExtn() {
		return voipExtn;
	}
	public IndexOperationTypeDTO getIndexOperationType() {
		return indexOperationType;
	}
}
