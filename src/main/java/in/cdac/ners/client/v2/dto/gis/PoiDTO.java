/*
 * Represents one point of interest: its gid, name, description, table suffix, site code, district,
 * enable flag, coordinates, phone, email, extra contact numbers and POI category. Instances are
 * filled either by the all-field constructor or by the no-arg constructor plus Lombok setters, and
 * isValid checks the name, suffix, site code and nested category together.
 */
package in.cdac.ners.client.v2.dto.gis;

import in.cdac.ners.client.v2.helper.ContactNumberList;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;

import lombok.Setter;

@Setter
public class PoiDTO implements Serializable
{
    private static final long serialVersionUID = -5115064341798790388L;
    private Long    gid;
    private String  poiName;
    private String poiDesc;
    private String  tableSuffix;
    private String siteCode;
    private String district;
    private Boolean isenable;
    private Double latitude;
    private Double longitude;
    private Long    phoneNo;
    private String  emailId;
    private ContactNumberList alternateNoList;
    private IndexPoiCategoryDTO indexPoiCategory;

    public Long getGid() {
        return gid;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getPoiDesc() {
        return poiDesc;
    }

    public String getTableSuffix() {
        return tableSuffix;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getDistrict() {
        return district;
    }

    public Boolean getIsenable() {
        return isenable;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Long getPhoneNo() {
        return phoneNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public ContactNumberList getAlternateNoList() {
        return alternateNoList;
    }

    public IndexPoiCategoryDTO getIndexPoiCategory() {
        return indexPoiCategory;
    }

    public PoiDTO() {

    }
    
   

    /**
     * The last argument becomes indexPoiCategory; nothing is validated here, so isValid has to be
     * called separately to check the result.
     */
    public PoiDTO(Long gid, String poiName, String poiDesc, String tableSuffix, String siteCode, String district, Boolean isenable, Double latitude, Double longitude, Long phoneNo, String emailId, ContactNumberList alternateNoList, IndexPoiCategoryDTO poiCategoryDTO) {
        this.gid = gid;
        this.poiName = poiName;
        this.poiDesc = poiDesc;
        this.tableSuffix = tableSuffix;
        this.siteCode = siteCode;
        this.district = district;
        this.isenable = isenable;
        this.latitude = latitude;
        this.longitude = longitude;
        this.phoneNo = phoneNo;
        this.emailId = emailId;
        this.alternateNoList = alternateNoList;
        this.indexPoiCategory = poiCategoryDTO;
    }

	/**
	 * Requires a non-null name longer than two characters, so "ATM" passes and "PS" fails, plus a
	 * non-null suffix and site code, and a category that passes StringUtils.isEmpty and its own
	 * isValid. The conditions run left to right and stop at the first false one.
	 */
	public boolean isValid() {
		return (this.poiName!=null)&&(this.poiName.length()>2)&&(this.tableSuffix!=null)&&(this.siteCode!=null)&&(!StringUtils.isEmpty(indexPoiCategory)) && (indexPoiCategory.isValid());
	}

	/**
	 * Returns only the POI name for display; it is null when no name has been set.
	 */
	@Override
    public String toString() {
        return poiName;
    }
}
