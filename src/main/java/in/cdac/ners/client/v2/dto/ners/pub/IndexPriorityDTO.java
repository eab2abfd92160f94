/*
 * Serializable holder for a priority entry: an Integer priorityId, a String priority label and a
 * Boolean isenable flag, each with a plain setter and getter.
 */
package in.cdac.ners.client.v2.dto.ners.pub;

import java.io.Serializable;

public class IndexPriorityDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer priorityId;

	private Boolean isenable;

	private String priority;

	public void setIsenable(Boolean isenable) {
		this.isenable = isenable;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setPriorityId(Integer priorityId) {
		this.priorityId = priorityId;
	}

	/**
	 * Unset fields show as null because the getters return the boxed values unchanged.
	 */
	public String toString() {
		return "IndexPriorityDTO(priorityId=" + getPriorityId() + ", isenable=" + getIsenable() + ", priority="
				+ getPriority() + ")";
	}

	public Integer getPriorityId() {
		return this.priorityId;
	}

	public Boolean getIsenable() {
		return this.isenable;
	}

	public String getPriority() {
		return this.priority;
	}
}
