/*
 * Represents one road feature: its gid, name, type, site code, table suffix, the LatLong points of
 * its geometry and its road category record. It can be created empty with a ready point list, or
 * filled at once through the all-field constructor; Lombok adds setters and toString.
 */
package in.cdac.ners.client.v2.dto.gis;

import in.cdac.ners.client.v2.utils.LatLong;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class LoiRoadDTO implements Serializable {
	private static final long serialVersionUID = -5115064341798790388L;
	private Long gid;
	private String roadName;
	private String roadType;
	private String siteCode;
	private String tableSuffix;
	private List<LatLong> geometryPoints;
	private IndexLoiRoadCategoryDTO indexLoiRoadCategory;

	public Long getGid() {
		return gid;
	}

	public String getRoadName() {
		return roadName;
	}

	public String getRoadType() {
		return roadType;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public String getTableSuffix() {
		return tableSuffix;
	}

	public List<LatLong> getGeometryPoints() {
		return geometryPoints;
	}

	public IndexLoiRoadCategoryDTO getIndexLoiRoadCategory() {
		return indexLoiRoadCategory;
	}

	/**
	 * Starts with an empty ArrayList so callers can add points straight away without a null check.
	 */
	public LoiRoadDTO() {
		this.geometryPoints = new ArrayList<LatLong>();
	}

	/**
	 * Keeps the given list reference itself, so later changes to that list show up here, and a
	 * null argument leaves geometryPoints null, unlike the no-arg constructor.
	 */
	public LoiRoadDTO(Long gid, String roadName,String roadType,String siteCode,String tableSuffix,List<LatLong> geometryPoints,IndexLoiRoadCategoryDTO indexLoiRoadCategory) {
		this.gid = gid;
		this.roadName = roadName;
		this.roadType = roadType;
		this.siteCode = siteCode;
		this.tableSuffix = tableSuffix;
		this.geometryPoints = geometryPoints;
		this.indexLoiRoadCategory = indexLoiRoadCategory;
	}

	/**
	 * Always returns true, since no field is checked, unlike PoiDTO.isValid.
	 */
	public boolean isValid() {
		return true;
	}

}
