/*
 * Carries one category record as a serializable bean with an integer id, a category type code, its
 * description and an enable flag, each set and read through plain accessors.
 */
package in.cdac.ners.client.v2.dto.mgt.pub;

import java.io.Serializable;

public class IndexMdtCategoryDTO implements Serializable {
	/**
	 * An explicit version id keeps serialized copies readable after a recompile.
	 */
	private static final long serialVersionUID = 1L;
	
	private Integer categoryId;
	private String categoryType;
	private String categoryTypeDesc;
	/**
	 * Boxed Boolean, so null means never set, and unboxing an unset flag to boolean throws
	 * NullPointerException.
	 */
	private Boolean isEnable;
	
	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}
	public void setCategoryType(String categoryType) {
		this.categoryType = categoryType;
	}
	public void setCategoryTypeDesc(String categoryTypeDesc) {
		this.categoryTypeDesc = categoryTypeDesc;
	}
	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}
	
	@Override
	public String toString() {
		return "IndexMdtCategoryDTO(categoryId=" + this.getCategoryId() + ", categoryType=" + this.getCategoryType()
				+ ", categoryTypeDesc=" + this.getCategoryTypeDesc() + ", isEnable=" + this.getIsEnable() + ")";
	}
	
	public Integer getCategoryId() {
		return categoryId;
	}
	public String getCategoryType() {
		return categoryType;
	}
	public String getCategoryTypeDesc() {
		return categoryTypeDesc;
	}
	public Boolean getIsEnable() {
		return isEnable;
	}
}
