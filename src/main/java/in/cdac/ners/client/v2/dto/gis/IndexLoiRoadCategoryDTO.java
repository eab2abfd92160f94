/*
 * Carries a road category's id, name, table suffix and enable flag as a Serializable record.
 * Lombok generates the setters, toString, equals and hashCode from all four fields.
 */
package in.cdac.ners.client.v2.dto.gis;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@EqualsAndHashCode
public class IndexLoiRoadCategoryDTO implements Serializable {
	/**
	 * This is the fixed stream version id used by Java serialization, and it is the same value as
	 * in IndexPoiCategoryDTO.
	 */
	private static final long serialVersionUID = 3169934507357238628L;
	private Integer categoryId;
	private String categoryName;
	private String tableSuffix;
	private Boolean isEnable;

	public Integer getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getTableSuffix() {
		return tableSuffix;
	}

	public Boolean getIsEnable() {
		return isEnable;
	}
}
