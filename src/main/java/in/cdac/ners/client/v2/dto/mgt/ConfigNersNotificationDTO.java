/*
 * Carries SMS notification settings as seven pairs, each made of a Boolean switch and a String
 * content field. Two pairs are unprefixed (MDT assign and SHO assign). The other five are prefixed
 * pub: register, reply, dispatch, assign MDT and closure. A separate Boolean named key has no
 * paired content field. No method ties a switch to its content, so a switch can be true while its
 * content is null or empty; code that acts on these settings has to check both.
 */
package in.cdac.ners.client.v2.dto.mgt;

import java.io.Serializable;

public class ConfigNersNotificationDTO implements Serializable
{
    private static final long serialVersionUID = -8706895522048481292L;
    
    /**
     * Set and read like the other flags and printed first by toString; nothing in this class reads
     * it to decide anything.
     */
    private Boolean key;
    /**
     * Every switch is a boxed Boolean, so an unset switch is null rather than false, and unboxing
     * it directly in a condition throws NullPointerException.
     */
    private Boolean enableMdtAssignSms;
    private Boolean enableShoAssignSms;
    /**
     * Content fields are plain Strings stored verbatim; nothing here fills placeholders, trims the
     * text or limits its length.
     */
    private String  mdtAssignSmsContent;
    /**
     * The word order differs between this pair's fields: the content is pubAssignMdtSmsContent,
     * but its switch is pubEnableAssignMdtSms. The unprefixed pair uses mdtAssign instead, so take
     * care to match the right fields when wiring them up.
     */
    private String  pubAssignMdtSmsContent;
    private String  pubClosureSmsContent;
    private String  pubDispatchSmsContent;
    private Boolean pubEnableAssignMdtSms;
    private Boolean pubEnableClosureSms;
    private Boolean pubEnableDispatchSms;
    private Boolean pubEnableRegisterSms;
    private Boolean pubEnableReplySms;
    private String  pubRegisterSmsContent;
    private String  pubReplySmsContent;
    private String  shoAssignSmsContent;
    
    public ConfigNersNotificationDTO()
    {
        
    }
    
    public void setEnableMdtAssignSms(Boolean enableMdtAssignSms)
    {
        this.enableMdtAssignSms = enableMdtAssignSms;
    }
    
    public void setEnableShoAssignSms(Boolean enableShoAssignSms)
    {
        this.enableShoAssignSms = enableShoAssignSms;
    }
    
    public void setKey(Boolean key)
    {
        this.key = key;
    }
    
    public void setMdtAssignSmsContent(String mdtAssignSmsContent)
    {
        this.mdtAssignSmsContent = mdtAssignSmsContent;
    }
    
    public void setPubAssignMdtSmsContent(String pubAssignMdtSmsContent)
    {
        this.pubAssignMdtSmsContent = pubAssignMdtSmsContent;
    }
    
    public void setPubClosureSmsContent(String pubClosureSmsContent)
    {
        this.pubClosureSmsContent = pubClosureSmsContent;
    }
    
    public void setPubDispatchSmsContent(String pubDispatchSmsContent)
    {
        this.pubDispatchSmsContent = pubDispatchSmsContent;
    }
    
    public void setPubEnableAssignMdtSms(Boolean pubEnableAssignMdtSms)
    {
        this.pubEnableAssignMdtSms = pubEnableAssignMdtSms;
    }
    
    public void setPubEnableClosureSms(Boolean pubEnableClosureSms)
    {
        this.pubEnableClosureSms = pubEnableClosureSms;
    }
    
    public void setPubEnableDispatchSms(Boolean pubEnableDispatchSms)
    {
        this.pubEnableDispatchSms = pubEnableDispatchSms;
    }
    
    public void setPubEnableRegisterSms(Boolean pubEnableRegisterSms)
    {
        this.pubEnableRegisterSms = pubEnableRegisterSms;
    }
    
    public void setPubEnableReplySms(Boolean pubEnableReplySms)
    {
        this.pubEnableReplySms = pubEnableReplySms;
    }
    
    public void setPubRegisterSmsContent(String pubRegisterSmsContent)
    {
        this.pubRegisterSmsContent = pubRegisterSmsContent;
    }
    
    public void setPubReplySmsContent(String pubReplySmsContent)
    {
        this.pubReplySmsContent = pubReplySmsContent;
    }
    
    public void setShoAssignSmsContent(String shoAssignSmsContent)
    {
        this.shoAssignSmsContent = shoAssignSmsContent;
    }
    
    @Override
    public String toString()
    {
        // Prints all fifteen fields in declaration order through their getters; a field added
        // later appears only if it is appended here, and unset values print as null.
        return "ConfigNersNotificationDTO(" + "key=" + getKey() + ", " + "enableMdtAssignSms=" + getEnableMdtAssignSms() + ", "
                + "enableShoAssignSms=" + getEnableShoAssignSms() + ", " + "mdtAssignSmsContent=" + getMdtAssignSmsContent()
                + ", " + "pubAssignMdtSmsContent=" + getPubAssignMdtSmsContent() + ", " + "pubClosureSmsContent="
                + getPubClosureSmsContent() + ", " + "pubDispatchSmsContent=" + getPubDispatchSmsContent() + ", "
                + "pubEnableAssignMdtSms=" + getPubEnableAssignMdtSms() + ", " + "pubEnableClosureSms=" + getPubEnableClosureSms()
                + ", " + "pubEnableDispatchSms=" + getPubEnableDispatchSms() + ", " + "pubEnableRegisterSms="
                + getPubEnableRegisterSms() + ", " + "pubEnableReplySms=" + getPubEnableReplySms() + ", "
                + "pubRegisterSmsContent=" + getPubRegisterSmsContent() + ", " + "pubReplySmsContent=" + getPubReplySmsContent()
                + ", " + "shoAssignSmsContent=" + getShoAssignSmsContent() + ")";
    }
    
    /**
     * Named getKey, so bean-based mappers see this value as a property called key.
     */
    public Boolean getKey()
    {
        return key;
    }
    
    public Boolean getEnableMdtAssignSms()
    {
        return enableMdtAssignSms;
    }
    
    public Boolean getEnableShoAssignSms()
    {
        return enableShoAssignSms;
    }
    
    public String getMdtAssignSmsContent()
    {
        return mdtAssignSmsContent;
    }
    
    public String getPubAssignMdtSmsContent()
    {
        return pubAssignMdtSmsContent;
    }
    
    public String getPubClosureSmsContent()
    {
        return pubClosureSmsContent;
    }
    
    public String getPubDispatchSmsContent()
    {
        return pubDispatchSmsContent;
    }
    
    public Boolean getPubEnableAssignMdtSms()
    {
        return pubEnableAssignMdtSms;
    }
    
    public Boolean getPubEnableClosureSms()
    {
        return pubEnableClosureSms;
    }
    
    public Boolean getPubEnableDispatchSms()
    {
        return pubEnableDispatchSms;
    }
    
    public Boolean getPubEnableRegisterSms()
    {
        return pubEnableRegisterSms;
    }
    
    public Boolean getPubEnableReplySms()
    {
        return pubEnableReplySms;
    }
    
    public String getPubRegisterSmsContent()
    {
        return pubRegisterSmsContent;
    }
    
    public String getPubReplySmsContent()
    {
        return pubReplySmsContent;
    }
    
    public String getShoAssignSmsContent()
    {
        return shoAssignSmsContent;
    }
    
}
