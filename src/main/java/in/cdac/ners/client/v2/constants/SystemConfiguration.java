/*
 * Keeps one process-wide configuration: a map of site DTOs by key, the site currently in use, and
 * notification settings. Callers get the single instance from getSystemConfiguration, fill it
 * through the setters or addConfigNersSite, and can check isValid; the current site is set on its
 * own and is not looked up from the map.
 */
package in.cdac.ners.client.v2.constants;

import in.cdac.ners.client.v2.dto.mgt.ConfigNersNotificationDTO;
import in.cdac.ners.client.v2.dto.mgt.ConfigNersSiteDTO;
import in.cdac.ners.client.v2.utils.StringUtils;

import java.io.Serializable;
import java.util.HashMap;

public class SystemConfiguration implements Serializable {

    private static final long serialVersionUID = 5651733704338528655L;

    private static transient SystemConfiguration systemConfiguration;

    private HashMap<String, ConfigNersSiteDTO> configNersSites = new HashMap<>();
    private ConfigNersSiteDTO currentNersSite;
    private ConfigNersNotificationDTO configNersNotification;

    public void setConfigNersSites(HashMap<String, ConfigNersSiteDTO> configNersSites) {
        this.configNersSites = configNersSites;
    }

    public void setCurrentNersSite(ConfigNersSiteDTO currentNersSite) {
        this.currentNersSite = currentNersSite;
    }

    /**
     * Returns the live map, so changes a caller makes to it show up in the singleton.
     */
    public HashMap<String, ConfigNersSiteDTO> getConfigNersSites() {
        return configNersSites;
    }

    public ConfigNersSiteDTO getCurrentNersSite() {
        return currentNersSite;
    }

    public void setConfigNersNotification(ConfigNersNotificationDTO configNersNotification) {
        this.configNersNotification = configNersNotification;
    }

    public ConfigNersNotificationDTO getConfigNersNotification() {
        return configNersNotification;
    }

    private SystemConfiguration() {

    }

    public boolean isValid() {
        // True only when StringUtils.isEmpty reports neither the site map nor the current site as
        // empty; notification settings play no part.
        return !StringUtils.isEmpty(configNersSites) && !StringUtils.isEmpty(currentNersSite);
    }

    public static SystemConfiguration getSystemConfiguration() {
        if (systemConfiguration == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (SystemConfiguration.class) {
                if (systemConfiguration == null) {
                    systemConfiguration = new SystemConfiguration();
                }
            }
        }
        return systemConfiguration;
    }

    /**
     * Adds to whatever map is held now; an existing key is overwritten, and after
     * setConfigNersSites(null) this throws NullPointerException.
     */
    public void addConfigNersSite(String key, ConfigNersSiteDTO configNersSiteDTO) {
        configNersSites.put(key, configNersSiteDTO);
    }

    public ConfigNersSiteDTO getConfigNersSite(String serverKey) {
        return configNersSites.get(serverKey);
    }

    @Override
    public String toString() {
        return "SystemConfiguration [configNersSites=" + configNersSites + ", currentNersSite=" + currentNersSite
                + ",configNersNotification=" + configNersNotification + "]";
    }

}
