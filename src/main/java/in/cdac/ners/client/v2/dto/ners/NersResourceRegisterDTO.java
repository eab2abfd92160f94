/*
 * Serializable data holder for a resource tied to an event by eventId, carrying its content type,
 * file extension, size in kilobytes, name, URL, upload time and user, enable flag, agent type and
 * description, with Lombok generating getters, setters and toString.
 */
package in.cdac.ners.client.v2.dto.ners;

import in.cdac.ners.client.v2.constants.enumerations.AgentType;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class NersResourceRegisterDTO implements Serializable {

    private static final long serialVersionUID = 1399748882517553778L;
    private Long resourceId;
    private String contentType;
    private Long eventId;
    private String fileExtn;
    private Long fileSizeKb;
    private Boolean isEnable;
    private String resourceName;
    private String resourceUrl;
    private Long uploadedTime;
    private String uploadedUser;
    private AgentType agentType;
    private String resourceDescription;
}
