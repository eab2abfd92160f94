/*
 * Bundles the settings of one mail account. It holds the address, account type, user name and
 * password field, and an incoming server with its port and SSL flag. It also holds an outgoing
 * server with its port, TLS flag and authentication flag, plus switches for enabling the account
 * and deleting messages after they are read. Each value goes through an unchecked setter and
 * getter pair. Nothing here keeps ports in the 0 to 65535 range or requires server names to be
 * present, so whoever uses these values must validate them.
 */
package in.cdac.ners.client.v2.dto.mgt;

import java.io.Serializable;

public class ConfigEmailServiceDTO implements Serializable
{
    private static final long   serialVersionUID = -488399101287171806L;
    
    private String              emailAddress;
    /**
     * A free-form String rather than an enum, so the set of accepted account types is decided by
     * whatever reads this value, not here.
     */
    private String              emailAccountType;
    /**
     * Holds whatever String the caller supplies; the accessors neither encrypt nor decrypt it.
     */
    private String              emailPasswordEncr;
    private String              emailUsername;
    private Boolean             incomingEnableSsl;
    private String              incomingMailServer;
    /**
     * The port is held as a Long, wider than any valid port number; narrow it with care when
     * passing it to APIs that take an int.
     */
    private Long                incomingServerPort;
    /**
     * Like every flag in this class, a boxed Boolean that starts as null, so a check such as if
     * (getIsEnable()) throws NullPointerException until the flag is set.
     */
    private Boolean             isEnable;
    private Boolean             outgoingEnableAuth;
    private Boolean             outgoingEnableTls;
    private String              outgoingMailServer;
    private Long                outgoingServerPort;
    private Boolean             deleteAfterRead;
    
    public ConfigEmailServiceDTO()
    {
        
    }
    
    public void setDeleteAfterRead(Boolean deleteAfterRead)
    {
        this.deleteAfterRead = deleteAfterRead;
    }
    
    public void setEmailAccountType(String emailAccountType)
    {
        this.emailAccountType = emailAccountType;
    }
    
    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }
    
    public void setEmailPasswordEncr(String emailPasswordEncr)
    {
        this.emailPasswordEncr = emailPasswordEncr;
    }
    
    public void setEmailUsername(String emailUsername)
    {
        this.emailUsername = emailUsername;
    }
    
    public void setIncomingEnableSsl(Boolean incomingEnableSsl)
    {
        this.incomingEnableSsl = incomingEnableSsl;
    }
    
    public void setIncomingMailServer(String incomingMailServer)
    {
        this.incomingMailServer = incomingMailServer;
    }
    
    public void setIncomingServerPort(Long incomingServerPort)
    {
        this.incomingServerPort = incomingServerPort;
    }
    
    public void setIsEnable(Boolean isEnable)
    {
        this.isEnable = isEnable;
    }
    
    public void setOutgoingEnableAuth(Boolean outgoingEnableAuth)
    {
        this.outgoingEnableAuth = outgoingEnableAuth;
    }
    
    public void setOutgoingEnableTls(Boolean outgoingEnableTls)
    {
        this.outgoingEnableTls = outgoingEnableTls;
    }
    
    public void setOutgoingMailServer(String outgoingMailServer)
    {
        this.outgoingMailServer = outgoingMailServer;
    }
    
    public void setOutgoingServerPort(Long outgoingServerPort)
    {
        this.outgoingServerPort = outgoingServerPort;
    }
    
    @Override
    public String toString()
    {
        // Lists all thirteen fields in declaration order by calling each getter, so a newly added
        // field appears only if it is appended here by hand; null values print as null.
        return "ConfigEmailServiceDTO(" + "emailAddress=" + getEmailAddress() + ", " + "emailAccountType="
                + getEmailAccountType() + ", " + "emailPasswordEncr=" + getEmailPasswordEncr() + ", "
                + "emailUsername=" + getEmailUsername() + ", " + "incomingEnableSsl=" + getIncomingEnableSsl()
                + ", " + "incomingMailServer=" + getIncomingMailServer() + ", " + "incomingServerPort="
                + getIncomingServerPort() + ", " + "isEnable=" + getIsEnable() + ", " + "outgoingEnableAuth="
                + getOutgoingEnableAuth() + ", " + "outgoingEnableTls=" + getOutgoingEnableTls() + ", "
                + "outgoingMailServer=" + getOutgoingMailServer() + ", " + "outgoingServerPort="
                + getOutgoingServerPort() + ", " + "deleteAfterRead=" + getDeleteAfterRead() + ")";
    }
    
    public String getEmailAddress()
    {
        return emailAddress;
    }
    
    public String getEmailAccountType()
    {
        return emailAccountType;
    }
    
    public String getEmailPasswordEncr()
    {
        return emailPasswordEncr;
    }
    
    public String getEmailUsername()
    {
        return emailUsername;
    }
    
    public Boolean getIncomingEnableSsl()
    {
        return incomingEnableSsl;
    }
    
    public String getIncomingMailServer()
    {
        return incomingMailServer;
    }
    
    public Long getIncomingServerPort()
    {
        return incomingServerPort;
    }
    
    public Boolean getIsEnable()
    {
        return isEnable;
    }
    
    public Boolean getOutgoingEnableAuth()
    {
        return outgoingEnableAuth;
    }
    
    public Boolean getOutgoingEnableTls()
    {
        return outgoingEnableTls;
    }
    
    public String getOutgoingMailServer()
    {
        return outgoingMailServer;
    }
    
    public Long getOutgoingServerPort()
    {
        return outgoingServerPort;
    }
    
    public Boolean getDeleteAfterRead()
    {
        return deleteAfterRead;
    }
}
