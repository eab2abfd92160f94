/*
 * Serializable carrier for a contact group's settings; Lombok @Data generates accessors, equals,
 * hashCode and toString over all eight fields.
 */
package in.cdac.ners.client.v2.dto.gis;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContactsGroupInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer groupId;
    private String groupName;
    private Boolean isEnabled;
    private String groupDesc;
    private String districtCode;
    private Boolean callGroup;
    private Boolean smsGroup;
    private Boolean emailGroup;

}
