/*
 * Holds one category record (numeric id, display name, table suffix and enable flag). Lombok
 * supplies the setters, toString and field-wise equality, while the getters are written out by
 * hand.
 */
package in.cdac.ners.client.v2.dto.gis;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@EqualsAndHashCode
public class IndexGoiCategoryDTO {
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
