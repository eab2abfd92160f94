/*
 * Describes a coordination centre: its id, name, description, contact numbers and the rescue
 * points configured under it. The rescue point list and the ContactNumberList are stored exactly
 * as given to their setters and returned the same way. Changes a caller makes to those objects
 * after setting or getting them therefore show up here too. Two phone fields exist side by side:
 * landPhoneNo is a String, while mobileNo is a Long.
 */
package in.cdac.ners.client.v2.dto.mgt;

import in.cdac.ners.client.v2.helper.ContactNumberList;

import java.io.Serializable;
import java.util.List;

public class ConfigCoordinationCentreDTO implements Serializable
{
    /**
     * Explicit id, so serialization does not depend on a computed one; it must change if the class
     * shape changes incompatibly.
     */
    private static final long               serialVersionUID = 1L;
    private String                          addlInfo;
    private Integer                         centreId;
    private String                          centreName;
    /**
     * Serializing this object also serializes the nested rescue point DTOs, the list holding them
     * and the ContactNumberList below, so each of those must be serializable as well.
     */
    private List<ConfigRescuePointDTO>      configRescuePoints;
    private String                          description;
    private String                          landPhoneNo;
    private Long                            mobileNo;
    private ContactNumberList               numberList;
    
    public ConfigCoordinationCentreDTO()
    {
        
    }
    
    public void setAddlInfo(String addlInfo)
    {
        this.addlInfo = addlInfo;
    }
    
    public void setCentreId(Integer centreId)
    {
        this.centreId = centreId;
    }
    
    public void setCentreName(String centreName)
    {
        this.centreName = centreName;
    }
    
    public void setConfigRescuePoints(List<ConfigRescuePointDTO> configRescuePoints)
    {
        this.configRescuePoints = configRescuePoints;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public void setLandPhoneNo(String landPhoneNo)
    {
        this.landPhoneNo = landPhoneNo;
    }
    
    public void setMobileNo(Long mobileNo)
    {
        this.mobileNo = mobileNo;
    }
    
    public void setNumberList(ContactNumberList numberList)
    {
        this.numberList = numberList;
    }
    
    public Integer getCentreId()
    {
        return centreId;
    }
    
    public String getAddlInfo()
    {
        return addlInfo;
    }
    
    public String getCentreName()
    {
        return centreName;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public ContactNumberList getNumberList()
    {
        return numberList;
    }
    
    public Long getMobileNo()
    {
        return mobileNo;
    }
    
    public String getLandPhoneNo()
    {
        return landPhoneNo;
    }
    
    public List<ConfigRescuePointDTO> getConfigRescuePoints()
    {
        return configRescuePoints;
    }
    
    @Override
    public String toString()
    {
        // Shows only the centre name, or null when it is unset, so centres that share a name print
        // the same.
        return centreName;
    }
    
}
