/*
 * Describes one configurable service. Its id is a ServiceType value, and it has a name, a
 * description and an enable switch. It also holds the zones configured for it and two groups of
 * connection settings: integration (flag, URL, parameters) and authentication (flag, URL,
 * payload). Every value is stored and returned exactly as given, with no validation. toString
 * prints every field, and the zone list is printed through its own toString.
 */
package in.cdac.ners.client.v2.dto.mgt;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;

import java.io.Serializable;
import java.util.List;

public class ConfigNersServiceDTO implements Serializable
{
    private static final long serialVersionUID = 8194190543770191119L;
    
    private String                        additionalInfo;
    /**
     * A primitive int, unlike the boxed integrationFlag, so it can never be null and reads as 0 on
     * any instance whose setter was never called.
     */
    private int                           authenticationFlag;
    private String                        authenticationPayload;
    private String                        authenticationUrl;
    /**
     * Serializing the service also serializes every ConfigNersZoneDTO in this list, so the list
     * and its elements must be serializable too.
     */
    private List<ConfigNersZoneDTO>       configNersZones;
    /**
     * A boxed Integer, so an unset value is null; compare it with equals, or unbox it only after a
     * null check.
     */
    private Integer                       integrationFlag;
    private String                        integrationParameters;
    private String                        integrationUrl;
    private Boolean                       isEnable;
    private String                        serviceDesc;
    /**
     * Typed as ServiceType rather than a number, so only constants of that enum, or null, can
     * serve as the id.
     */
    private ServiceType                   serviceId;
    private String                        serviceName;
    
    public ConfigNersServiceDTO()
    {
    }
    
    public void setAdditionalInfo(String additionalInfo)
    {
        this.additionalInfo = additionalInfo;
    }
    
    public void setAuthenticationFlag(int authenticationFlag)
    {
        this.authenticationFlag = authenticationFlag;
    }
    
    public void setAuthenticationPayload(String authenticationPayload)
    {
        this.authenticationPayload = authenticationPayload;
    }
    
    public void setAuthenticationUrl(String authenticationUrl)
    {
        this.authenticationUrl = authenticationUrl;
    }
    
    public void setConfigNersZones(List<ConfigNersZoneDTO> configNersZones)
    {
        this.configNersZones = configNersZones;
    }
    
    public void setIntegrationFlag(Integer integrationFlag)
    {
        this.integrationFlag = integrationFlag;
    }
    
    public void setIntegrationParameters(String integrationParameters)
    {
        this.integrationParameters = integrationParameters;
    }
    
    public void setIntegrationUrl(String integrationUrl)
    {
        this.integrationUrl = integrationUrl;
    }
    
    public void setIsEnable(Boolean isEnable)
    {
        this.isEnable = isEnable;
    }
    
    public void setServiceDesc(String serviceDesc)
    {
        this.serviceDesc = serviceDesc;
    }
    
    public void setServiceId(ServiceType serviceId)
    {
        this.serviceId = serviceId;
    }
    
    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }
    
    @Override
    public String toString()
    {
        // Lists the twelve fields starting with serviceId. configNersZones expands through the
        // list's toString, so a service with many zones produces a long string, and a null list
        // prints as null.
        return "ConfigNersServiceDTO(" + "serviceId=" + getServiceId() + ", " + "serviceDesc=" + getServiceDesc()
                + ", " + "serviceName=" + getServiceName() + ", " + "isEnable=" + getIsEnable() + ", "
                + "configNersZones=" + getConfigNersZones() + ", " + "integrationFlag=" + getIntegrationFlag()
                + ", " + "integrationUrl=" + getIntegrationUrl() + ", " + "integrationParameters="
                + getIntegrationParameters() + ", " + "additionalInfo=" + getAdditionalInfo() + ", "
                + "authenticationFlag=" + getAuthenticationFlag() + ", " + "authenticationPayload="
                + getAuthenticationPayload() + ", " + "authenticationUrl=" + getAuthenticationUrl()
                + ")";
    }
    
    public ServiceType getServiceId()
    {
        return serviceId;
    }
    
    public String getServiceDesc()
    {
        return serviceDesc;
    }
    
    public String getServiceName()
    {
        return serviceName;
    }
    
    public Boolean getIsEnable()
    {
        return isEnable;
    }
    
    public List<ConfigNersZoneDTO> getConfigNersZones()
    {
        return configNersZones;
    }
    
    public Integer getIntegrationFlag()
    {
        return integrationFlag;
    }
    
    public String getIntegrationUrl()
    {
        return integrationUrl;
    }
    
    public String getIntegrationParameters()
    {
        return integrationParameters;
    }
    
    public String getAdditionalInfo()
    {
        return additionalInfo;
    }
    
    public int getAuthenticationFlag()
    {
        return authenticationFlag;
    }
    
    public String getAuthenticationPayload()
    {
        return authenticationPayload;
    }
    
    public String getAuthenticationUrl()
    {
        return authenticationUrl;
    }
}
