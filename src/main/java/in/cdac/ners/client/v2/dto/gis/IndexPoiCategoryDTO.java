/*
 * Describes one point-of-interest category, adding catalog-table and GIS-layer flags to the id,
 * name, suffix and enable flag. Its isValid check is reused by PoiDTO.isValid to validate the
 * nested category.
 */
package in.cdac.ners.client.v2.dto.gis;

import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class IndexPoiCategoryDTO implements Serializable
{
    private static final long         serialVersionUID = 3169934507357238628L;
    private Integer categoryId;
    private String categoryName;
    private String tableSuffix;
    private Boolean   isEnable;
    private Boolean   isCatalogTable;
    private Boolean   isGisLayer;

    public IndexPoiCategoryDTO() {
    	
    }
    
    /**
     * True only when the id passes StringUtils.isValidInt and both name and table suffix pass the
     * StringUtils.isEmpty check; the three Boolean flags are never examined.
     */
    public boolean isValid() {
    	return (StringUtils.isValidInt(categoryId)&&(!StringUtils.isEmpty(categoryName))&&(!StringUtils.isEmpty(tableSuffix)));
    }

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

	public Boolean getIsCatalogTable() {
		return isCatalogTable;
	}

	public Boolean getIsGisLayer() {
		return isGisLayer;
	}

	/**
	 * Returns just the category name, so lists and logs show the name; with no name set it returns
	 * null.
	 */
	@Override
	public String toString() {
		return categoryName;
	}

	
}
